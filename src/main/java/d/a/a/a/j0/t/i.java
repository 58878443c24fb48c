package d.a.a.a.j0.t;

import d.a.a.a.q;

import java.net.URI;

/**
 * A request addressed by a URI.
 */
public interface i extends q {
    URI p();
}
