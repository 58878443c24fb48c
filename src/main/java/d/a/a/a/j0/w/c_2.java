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
    private final String a;
    private final String b;
    private final String c;
    private final String e;
    private final List<y> f;
    private Charset g = d.a.a.a.c_2.a;

    public c_2(final URI uri) {
        this.a = uri.getScheme();
        this.b = uri.getRawAuthority();
        this.c = uri.getRawPath();
        this.e = uri.getRawFragment();
        this.f = e_2.parse(uri.getRawQuery(), this.g);
    }

    public List<y> l() {
        return new ArrayList<>(this.f);
    }

    public c_2 d() {
        this.f.clear();
        return this;
    }

    public c_2 a(final List<y> params) {
        this.f.addAll(params);
        return this;
    }

    public c_2 p(final Charset charset) {
        this.g = charset;
        return this;
    }

    public URI b() throws URISyntaxException {
        final StringBuilder sb = new StringBuilder();
        if (this.a != null) {
            sb.append(this.a).append(':');
        }
        if (this.b != null) {
            sb.append("//").append(this.b);
        }
        if (this.c != null) {
            sb.append(this.c);
        }
        if (!this.f.isEmpty()) {
            sb.append('?').append(e_2.format(this.f, this.g));
        }
        if (this.e != null) {
            sb.append('#').append(this.e);
        }
        return new URI(sb.toString());
    }
}
