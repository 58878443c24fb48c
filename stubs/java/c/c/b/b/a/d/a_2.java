package c.c.b.b.a.d;

/** Stand-in for Play core's OnCompleteListener. */
public interface a_2 {
    void a(e_2 task);
}
