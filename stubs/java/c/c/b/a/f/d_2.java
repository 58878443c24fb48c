package c.c.b.a.f;

/** Stand-in for Play services' OnCompleteListener. */
public interface d_2<T> {
    void onComplete(h<T> task);
}
