package d.a.a.a;

/**
 * A message header: a name and a value.
 */
public final class e_2 {
    private final String a;
    private final String b;

    public e_2(final String name, final String value) {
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
