/*
 * Holds ISO-8859-1, the fallback charset when an entity names none.
 */
package d.a.a.a.v0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d_2 {
    public static final Charset a = StandardCharsets.ISO_8859_1;

    private d_2() {
    }
}
