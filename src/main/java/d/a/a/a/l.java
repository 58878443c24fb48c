package d.a.a.a;

/**
 * A request that carries an entity.
 */
public interface l extends q {
    k b();
}
