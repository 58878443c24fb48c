/*
 * Splits a Content-Type value into a lowercased mime type and an optional charset parameter; the
 * form constant carries ISO-8859-1.
 */
package d.a.a.a.o0;

import d.a.a.a.k;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A content type: a mime type and an optional charset.
 */
public final class e_2 {
    public static final e_2 d_4 = new e_2("application/x-www-form-urlencoded", d.a.a.a.v0.d_2.a);

    private final String mimeType;
    private final Charset charset;

    private e_2(final String mimeType, final Charset charset) {
        this.mimeType = mimeType;
        this.charset = charset;
    }

    /**
     * Reads the content type header of the entity; null when there is none.
     */
    public static e_2 d(final k entity) {
        // A null entity, header or header value gives null; the form parser then falls back to
        // ISO-8859-1.
        if (entity == null || entity.a() == null || entity.a().getValue() == null) {
            return null;
        }
        // E.g. 'Text/HTML; Charset="utf-8"' gives text/html and UTF-8; the parameter name matches
        // in any case and quotes are stripped.
        final String[] parts = entity.a().getValue().split(";");
        Charset charset = null;
        for (int n = 1; n < parts.length; n++) {
            final String[] param = parts[n].split("=", 2);
            if (param.length == 2 && param[0].trim().equalsIgnoreCase("charset")) {
                // Charset.forName throws on an unknown name, and a later charset parameter
                // overrides an earlier one.
                charset = Charset.forName(param[1].trim().replace("\"", ""));
            }
        }
        return new e_2(parts[0].trim().toLowerCase(Locale.ROOT), charset);
    }

    public String f() {
        return this.mimeType;
    }

    public Charset getCharset() {
        return this.charset;
    }
}
