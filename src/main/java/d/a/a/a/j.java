/*
 * Connection contract extending Closeable. Here close() is redeclared without IOException, while
 * shutdown() can still throw it.
 */
package d.a.a.a;

import java.io.Closeable;
import java.io.IOException;

public interface j extends Closeable {

    void shutdown() throws IOException;

    @Override
    void close();

    boolean K1();

    boolean f();

    void z(int timeout);
}
