package d.a.a.a.m0;

import java.io.IOException;

/**
 * Releases a connection with i().
 */
public interface i {
    void i() throws IOException;
}
