package d.a.a.a;

/**
 * A request message: its request line and headers.
 */
public interface q {
    e0 i();

    e_2[] t();
}
