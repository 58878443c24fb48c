package d.a.a.a;

/**
 * Protocol version of a message, such as HTTP/1.1.
 */
public final class c0 {
    public static final c0 HTTP_1_1 = new c0("HTTP", 1, 1);

    private final String a;
    private final int b;
    private final int c;

    public c0(final String protocol, final int major, final int minor) {
        this.a = protocol;
        this.b = major;
        this.c = minor;
    }

    @Override
    public String toString() {
        return this.a + "/" + this.b + "." + this.c;
    }
}
