/*
 * Holds a protocol name with major and minor version numbers; toString joins them as
 * protocol/major.minor, the form the request line prints.
 */
package d.a.a.a;

/**
 * Protocol version of a message, such as HTTP/1.1.
 */
public final class c0 {
    public static final c0 HTTP_1_1 = new c0("HTTP", 1, 1);

    private final String protocol;
    private final int major;
    private final int minor;

    public c0(final String protocol, final int major, final int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return this.protocol + "/" + this.major + "." + this.minor;
    }
}
