package d.a.a.a.j0.t;

/**
 * A request whose connection request or release can be aborted.
 */
public interface a_2 {
    @Deprecated
    void l(d.a.a.a.m0.e_2 connRequest);

    @Deprecated
    void r(d.a.a.a.m0.i releaseTrigger);
}
