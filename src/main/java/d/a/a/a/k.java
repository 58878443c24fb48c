/*
 * Contract for message content. It is read as a stream through n() or written to an OutputStream
 * through c(), and m() is deprecated.
 */
package d.a.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Content of a request or response message.
 */
public interface k {
    boolean e();

    boolean f();

    long o();

    e_2 a();

    e_2 g();

    InputStream n() throws IOException;

    void c(OutputStream out) throws IOException;

    boolean l();

    @Deprecated
    void m() throws IOException;
}
