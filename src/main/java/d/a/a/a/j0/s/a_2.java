/*
 * Encodes the parameters once, at construction, and keeps the resulting bytes; the length, each
 * input stream and each write all read that same array, so the content can be read again. The
 * header value joins the form mime type with the given charset name.
 */
package d.a.a.a.j0.s;

import d.a.a.a.k;
import d.a.a.a.y;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Entity of form parameters, encoded as application/x-www-form-urlencoded.
 */
public class a_2 implements k {
    private final byte[] content;
    private final d.a.a.a.e_2 contentType;

    public a_2(final List<? extends y> parameters, final Charset charset) {
        // One charset both percent-encodes and turns the text into bytes; name a with value 'b c'
        // gives a=b+c.
        this.content = d.a.a.a.j0.w.e_2.format(parameters, charset).getBytes(charset);
        this.contentType = new d.a.a.a.e_2("Content-Type",
                d.a.a.a.o0.e_2.d_4.f() + "; charset=" + charset.name());
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public long o() {
        return this.content.length;
    }

    @Override
    public d.a.a.a.e_2 a() {
        return this.contentType;
    }

    @Override
    public d.a.a.a.e_2 g() {
        return null;
    }

    @Override
    public InputStream n() {
        // A fresh stream per call starts at the first byte.
        return new ByteArrayInputStream(this.content);
    }

    @Override
    public void c(final OutputStream out) throws IOException {
        out.write(this.content);
    }

    @Override
    public boolean l() {
        return false;
    }

    @Override
    @Deprecated
    public void m() {
    }
}
