package d.a.a.a;

/**
 * Request line: method, URI and protocol version.
 */
public final class e0 {
    private final String a;
    private final String b;
    private final c0 c;

    public e0(final String method, final String uri, final c0 version) {
        this.a = method;
        this.b = uri;
        this.c = version;
    }

    public String c() {
        return this.a;
    }

    public c0 a() {
        return this.c;
    }

    public String d() {
        return this.b;
    }

    @Override
    public String toString() {
        return this.a + " " + this.b + " " + this.c;
    }
}
