package d.a.a.a.j0.t;

import d.a.a.a.c0;
import d.a.a.a.e0;

import java.net.URI;

/**
 * Base of requests: protocol version, URI and configuration; subclasses give the method.
 */
public abstract class h extends b_2 implements i, d_2 {
    private c0 version;
    private URI uri;
    private d.a.a.a.j0.r.a_2 config;

    public abstract String c();

    public void D(final c0 version) {
        this.version = version;
    }

    public void E(final URI uri) {
        this.uri = uri;
    }

    public void C(final d.a.a.a.j0.r.a_2 config) {
        this.config = config;
    }

    @Override
    public URI p() {
        return this.uri;
    }

    @Override
    public d.a.a.a.j0.r.a_2 j() {
        return this.config;
    }

    /**
     * The request line; a missing version is HTTP/1.1 and a missing or empty URI is "/".
     */
    @Override
    public e0 i() {
        final String uri = this.uri != null ? this.uri.toASCIIString() : "";
        return new e0(c(), uri.isEmpty() ? "/" : uri, this.version != null ? this.version : c0.HTTP_1_1);
    }
}
