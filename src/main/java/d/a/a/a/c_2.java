/*
 * Holds UTF-8 as a shared constant; the URI rebuilder defaults to it.
 */
package d.a.a.a;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private c_2() {
    }
}
