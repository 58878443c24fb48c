package d.a.a.a;

/**
 * A name-value pair, such as a form or query parameter.
 */
public class y {
    private final String a;
    private final String b;

    public y(final String name, final String value) {
        this.a = name;
        this.b = value;
    }

    public String getName() {
        return this.a;
    }

    public String getValue() {
        return this.b;
    }
}
