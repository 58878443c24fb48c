package d.a.a.a;

import java.io.IOException;

/**
 * Client side of a connection: sends requests and receives responses.
 */
public interface i extends j {
    s O0();

    void F0(l request) throws IOException;

    void j(s response);

    void q1(q request) throws IOException;

    void flush() throws IOException;

    /**
     * Takes an int timeout and can throw IOException.
     */
    boolean O(int timeout) throws IOException;
}
