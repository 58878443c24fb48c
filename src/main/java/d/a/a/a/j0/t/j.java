package d.a.a.a.j0.t;

import d.a.a.a.c0;
import d.a.a.a.k;
import d.a.a.a.l;
import d.a.a.a.q;
import d.a.a.a.s0.r;
import d.a.a.a.y;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Builds a request from a method, URI, headers, entity and parameters.
 */
public class j {
    private String a;
    private Charset b;
    private c0 c;
    private URI d_4;
    private r e;
    private k f;
    private List<y> g;
    private d.a.a.a.j0.r.a_2 h;

    /**
     * The method stays null unless a request is copied in.
     */
    j() {
        this(null);
    }

    j(final String method) {
        super();
        this.b = d.a.a.a.c_2.a;
        this.a = method;
    }


    /**
     * Creates a builder holding a copy of all properties of the given request.
     */
    public static j b(final q request) {
        d.a.a.a.x0.a_2.i(request, "HTTP request");
        final j builder = new j();
        return builder.c(request);
    }


    /**
     * Copies all properties of the given request into this builder.
     */
    private j c(final q request) {
        if (request == null) {
            return this;
        }
        this.a = request.i().c();
        this.c = request.i().a();
        // The header holder is reused and cleared, so only the copied request's headers remain.
        if (this.e == null) {
            e = new r();
        }
        this.e.clear();
        this.e.i(request.t());
        // Parameters and entity are reset before copying so that nothing from an earlier request
        // survives.
        this.g = null;
        this.f = null;
        if (request instanceof l) {
            final k entity = ((l) request).b();

            final d.a.a.a.o0.e_2 contentType = d.a.a.a.o0.e_2.d(entity);
            // An entity of the d_4 content type is parsed into parameters instead of being kept.
            // If parsing yields nothing, both g and f end up null; if it throws, the entity is kept.
            if (contentType != null
                    && contentType.f().equals(
                    d.a.a.a.o0.e_2.d_4.f())) {
                try {
                    final List<y> formParams = d.a.a.a.j0.w.e_2.h(entity);
                    if (!formParams.isEmpty()) {
                        this.g = formParams;
                    }
                } catch (final IOException ex) {
                    this.f = entity;
                }
            } else {
                this.f = entity;
            }
        }
        final URI originalUri;
        // The URI comes from p() when the request is an i, otherwise from the request line.
        if (request instanceof i) {
            originalUri = ((i) request).p();
        } else {
            originalUri = URI.create(request.i().d());
        }
        final d.a.a.a.j0.w.c_2 uriBuilder = new d.a.a.a.j0.w.c_2(originalUri);
        // Query parameters are taken only when the entity supplied none, so the two sources are
        // never merged.
        if (this.g == null) {
            final List<y> queryParams = uriBuilder.l();
            if (!queryParams.isEmpty()) {
                this.g = queryParams;
                uriBuilder.d();
            } else {
                this.g = null;
            }
        }
        try {
            this.d_4 = uriBuilder.b();
        } catch (final URISyntaxException ex) {
            // If the URI cannot be rebuilt, the original URI is kept as is.
            this.d_4 = originalUri;
        }
        if (request instanceof d_2) {
            this.h = ((d_2) request).j();
        } else {
            this.h = null;
        }
        return this;
    }

    /**
     * Builds the request; parameters become a form entity for POST and PUT
     * without an entity, otherwise they are added to the URI.
     */
    public i a() {
        // A missing URI becomes "/".
        URI uriNotNull = d_4 != null ? d_4 : URI.create("/");
        k entityCopy = f;
        if (g != null && !g.isEmpty()) {
            // Only POST or PUT without an entity turns parameters into a form entity. Every other
            // case appends them to the URI, and they are lost silently if that rebuild fails.
            if (entityCopy == null && ("POST".equalsIgnoreCase(a) || "PUT".equalsIgnoreCase(a))) {
                entityCopy = new d.a.a.a.j0.s.a_2(g, d.a.a.a.v0.d_2.a);
            } else {
                try {
                    final d.a.a.a.j0.w.c_2 uriBuilder = new d.a.a.a.j0.w.c_2(uriNotNull);
                    uriBuilder.p(this.b);
                    uriBuilder.a(g);
                    uriNotNull = uriBuilder.b();
                } catch (final URISyntaxException ex) {
                }
            }
        }
        h result;
        // Requests without an entity use b_2 and those with one use a_2. Both return the stored
        // method, which may be null.
        if (entityCopy == null) {
            result = new b_2(a);
        } else {
            result = new a_2(a);
            ((e_2) result).y(entityCopy);
        }

        result.D(this.c);
        result.E(uriNotNull);
        if (this.e != null) {
            result.x(this.e.c());
        }
        result.C(this.h);
        return result;
    }

    static class a_2 extends e_2 {

        private final String i;

        a_2(final String method) {
            super();
            this.i = method;
        }

        @Override
        public String c() {
            return this.i;
        }
    }

    static class b_2 extends h {

        private final String h;

        b_2(final String method) {
            super();
            this.h = method;
        }

        @Override
        public String c() {
            return this.h;
        }
    }

    /**
     * Replaces any URI copied from a request. Parameters are still applied on top of it in a().
     */
    public j d(final URI uri) {
        this.d_4 = uri;
        return this;
    }
}
