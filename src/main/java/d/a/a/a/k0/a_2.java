package d.a.a.a.k0;

/**
 * Something that can be cancelled; e() returns whether it was.
 */
public interface a_2 {
    boolean e();
}
