package d.a.a.a.m0;

/**
 * A pending connection request that can be aborted with a().
 */
public interface e_2 {
    void a();
}
