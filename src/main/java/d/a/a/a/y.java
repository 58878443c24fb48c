package d.a.a.a;

/**
 * A name-value pair, such as a form or query parameter.
 */
public class y {
    private final String name;
    private final String value;

    public y(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
