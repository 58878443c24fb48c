package c.c.b.a.f;

/** Stand-in for Play services' OnSuccessListener. */
public interface f<T> {
    void a(T result);
}
