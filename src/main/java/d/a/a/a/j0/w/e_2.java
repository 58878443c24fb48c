/*
 * Converts between form or query text and name-value pairs: parse splits on '&' and the first '='
 * and decodes each side, format encodes and joins pairs, and h reads an entity's whole stream as
 * text before parsing. One charset serves for both bytes and percent-escapes.
 */
package d.a.a.a.j0.w;

import d.a.a.a.k;
import d.a.a.a.y;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes application/x-www-form-urlencoded parameters.
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * Parses the entity's content into parameters, in the entity's charset or ISO-8859-1.
     */
    public static List<y> h(final k entity) throws IOException {
        final d.a.a.a.o0.e_2 contentType = d.a.a.a.o0.e_2.d(entity);
        final Charset charset = contentType != null && contentType.getCharset() != null
                ? contentType.getCharset() : d.a.a.a.v0.d_2.a;
        try (InputStream in = entity.n()) {
            // The whole stream is read into memory before decoding.
            return parse(new String(in.readAllBytes(), charset), charset);
        }
    }

    public static List<y> parse(final String s, final Charset charset) {
        final List<y> result = new ArrayList<>();
        // A null string, as from a URI with no query, gives an empty list.
        if (s == null) {
            return result;
        }
        for (final String part : s.split("&")) {
            final int eq = part.indexOf('=');
            // Only a name of at least one character splits: 'a=1' gives (a, 1), while '=1' becomes
            // name '=1' with a null value; empty parts from '&&' are dropped.
            if (eq > 0) {
                result.add(new y(URLDecoder.decode(part.substring(0, eq), charset),
                        URLDecoder.decode(part.substring(eq + 1), charset)));
            } else if (!part.isEmpty()) {
                result.add(new y(URLDecoder.decode(part, charset), null));
            }
        }
        return result;
    }

    public static String format(final List<? extends y> pairs, final Charset charset) {
        final StringBuilder sb = new StringBuilder();
        for (final y pair : pairs) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(pair.getName(), charset));
            // A null value writes the bare name, so 'a' parses and formats back as 'a'.
            if (pair.getValue() != null) {
                sb.append('=').append(URLEncoder.encode(pair.getValue(), charset));
            }
        }
        return sb.toString();
    }
}
