package d.a.a.a.j0.t;

/**
 * A request that carries its own configuration.
 */
public interface d_2 {
    d.a.a.a.j0.r.a_2 j();
}
