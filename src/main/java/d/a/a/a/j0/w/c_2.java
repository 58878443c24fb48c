/*
 * Splits a URI into scheme, raw authority, raw path, raw fragment and a decoded query list;
 * callers clear or append query pairs, then b() reassembles a new URI. Raw parts keep their
 * escapes as they were, while the query is decoded here and encoded again on output.
 */
package d.a.a.a.j0.w;

import d.a.a.a.y;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds a URI with its query parameters changed.
 */
public class c_2 {
    private final String scheme;
    private final String authority;
    private final String path;
    private final String fragment;
    private final List<y> queryParams;
    private Charset charset = d.a.a.a.c_2.a;

    public c_2(final URI uri) {
        this.scheme = uri.getScheme();
        this.authority = uri.getRawAuthority();
        this.path = uri.getRawPath();
        this.fragment = uri.getRawFragment();
        // Parsing uses the field default, UTF-8; a charset set later through p() changes only how
        // b() encodes the query.
        this.queryParams = e_2.parse(uri.getRawQuery(), this.charset);
    }

    public List<y> l() {
        // A copy, so edits to it leave the builder's list alone.
        return new ArrayList<>(this.queryParams);
    }

    public c_2 d() {
        this.queryParams.clear();
        return this;
    }

    public c_2 a(final List<y> params) {
        this.queryParams.addAll(params);
        return this;
    }

    public c_2 p(final Charset charset) {
        this.charset = charset;
        return this;
    }

    public URI b() throws URISyntaxException {
        final StringBuilder sb = new StringBuilder();
        if (this.scheme != null) {
            sb.append(this.scheme).append(':');
        }
        if (this.authority != null) {
            sb.append("//").append(this.authority);
        }
        if (this.path != null) {
            sb.append(this.path);
        }
        // An empty list writes no '?', so d() followed by b() drops the query.
        if (!this.queryParams.isEmpty()) {
            sb.append('?').append(e_2.format(this.queryParams, this.charset));
        }
        if (this.fragment != null) {
            sb.append('#').append(this.fragment);
        }
        return new URI(sb.toString());
    }
}
