package d.a.a.a;

/**
 * A response message.
 */
public interface s {
}
