package d.a.a.a.j0.r;

/**
 * Configuration of a request.
 */
public class a_2 {
}
