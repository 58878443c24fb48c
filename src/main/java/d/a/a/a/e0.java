/*
 * Keeps the three request-line parts exactly as given; the request base class builds one with its
 * defaults already filled in.
 */
package d.a.a.a;

/**
 * Request line: method, URI and protocol version.
 */
public final class e0 {
    private final String method;
    private final String uri;
    private final c0 version;

    public e0(final String method, final String uri, final c0 version) {
        this.method = method;
        this.uri = uri;
        this.version = version;
    }

    public String c() {
        return this.method;
    }

    public c0 a() {
        return this.version;
    }

    public String d() {
        return this.uri;
    }

    @Override
    public String toString() {
        // Single spaces join the parts, e.g. POST /a HTTP/1.1.
        return this.method + " " + this.uri + " " + this.version;
    }
}
