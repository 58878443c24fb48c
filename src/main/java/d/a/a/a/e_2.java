package d.a.a.a;

/**
 * A message header: a name and a value.
 */
public final class e_2 extends y {
    public e_2(final String name, final String value) {
        super(name, value);
    }
}
