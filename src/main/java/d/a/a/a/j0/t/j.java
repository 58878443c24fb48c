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
    private String method;
    private Charset charset;
    private c0 version;
    private URI uri;
    private r headerGroup;
    private k entity;
    private List<y> parameters;
    private d.a.a.a.j0.r.a_2 config;

    /**
     * The method stays null unless a request is copied in.
     */
    j() {
        this(null);
    }

    j(final String method) {
        super();
        this.charset = d.a.a.a.c_2.a;
        this.method = method;
    }


    /**
     * Creates a builder holding a copy of all properties of the given request.
     */
    public static j b(final q request) {
        d.a.a.a.x0.a_2.i(request, "HTTP request");
        final j builder = new j();
        return builder.copy(request);
    }


    /**
     * Copies all properties of the given request into this builder.
     */
    private j copy(final q request) {
        if (request == null) {
            return this;
        }
        this.method = request.i().c();
        this.version = request.i().a();
        // The header holder is reused and cleared, so only the copied request's headers remain.
        if (this.headerGroup == null) {
            headerGroup = new r();
        }
        this.headerGroup.clear();
        this.headerGroup.i(request.t());
        // Parameters and entity are reset before copying so that nothing from an earlier request
        // survives.
        this.parameters = null;
        this.entity = null;
        if (request instanceof l) {
            final k entity = ((l) request).b();

            final d.a.a.a.o0.e_2 contentType = d.a.a.a.o0.e_2.d(entity);
            // An entity of the form content type is parsed into parameters instead of being kept.
            // If parsing yields nothing, both parameters and entity end up null; if it throws, the
            // entity is kept.
            if (contentType != null
                    && contentType.f().equals(
                    d.a.a.a.o0.e_2.d_4.f())) {
                try {
                    final List<y> formParams = d.a.a.a.j0.w.e_2.h(entity);
                    if (!formParams.isEmpty()) {
                        this.parameters = formParams;
                    }
                } catch (final IOException ex) {
                    this.entity = entity;
                }
            } else {
                this.entity = entity;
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
        if (this.parameters == null) {
            final List<y> queryParams = uriBuilder.l();
            if (!queryParams.isEmpty()) {
                this.parameters = queryParams;
                uriBuilder.d();
            } else {
                this.parameters = null;
            }
        }
        try {
            this.uri = uriBuilder.b();
        } catch (final URISyntaxException ex) {
            // If the URI cannot be rebuilt, the original URI is kept as is.
            this.uri = originalUri;
        }
        if (request instanceof d_2) {
            this.config = ((d_2) request).j();
        } else {
            this.config = null;
        }
        return this;
    }

    /**
     * Builds the request; parameters become a form entity for POST and PUT
     * without an entity, otherwise they are added to the URI.
     */
    public i a() {
        // A missing URI becomes "/".
        URI uriNotNull = uri != null ? uri : URI.create("/");
        k entityCopy = entity;
        if (parameters != null && !parameters.isEmpty()) {
            // Only POST or PUT without an entity turns parameters into a form entity. Every other
            // case appends them to the URI, and they are lost silently if that rebuild fails.
            if (entityCopy == null && ("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method))) {
                entityCopy = new d.a.a.a.j0.s.a_2(parameters, d.a.a.a.v0.d_2.a);
            } else {
                try {
                    final d.a.a.a.j0.w.c_2 uriBuilder = new d.a.a.a.j0.w.c_2(uriNotNull);
                    uriBuilder.p(this.charset);
                    uriBuilder.a(parameters);
                    uriNotNull = uriBuilder.b();
                } catch (final URISyntaxException ex) {
                }
            }
        }
        h result;
        // Requests without an entity use InternalRequest and those with one use
        // InternalEntityEnclosingRequest. Both return the stored method, which may be null.
        if (entityCopy == null) {
            result = new InternalRequest(method);
        } else {
            result = new InternalEntityEnclosingRequest(method);
            ((e_2) result).y(entityCopy);
        }

        result.D(this.version);
        result.E(uriNotNull);
        if (this.headerGroup != null) {
            result.x(this.headerGroup.c());
        }
        result.C(this.config);
        return result;
    }

    static class InternalEntityEnclosingRequest extends e_2 {

        private final String method;

        InternalEntityEnclosingRequest(final String method) {
            super();
            this.method = method;
        }

        @Override
        public String c() {
            return this.method;
        }
    }

    static class InternalRequest extends h {

        private final String method;

        InternalRequest(final String method) {
            super();
            this.method = method;
        }

        @Override
        public String c() {
            return this.method;
        }
    }

    /**
     * Replaces any URI copied from a request. Parameters are still applied on top of it in a().
     */
    public j d(final URI uri) {
        this.uri = uri;
        return this;
    }
}
