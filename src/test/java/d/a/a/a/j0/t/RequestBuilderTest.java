/*
 * Checks what j.b(request).a() builds from requests of type h and this package's e_2, and how h
 * handles aborts. A POST copy moves its query into the entity body, a GET copy keeps it in the
 * URI, and a PUT with a form entity keeps both. The abort tests expect n() to run only the latest
 * registered callback, once, and a clone to share that state but not its headers.
 */
package d.a.a.a.j0.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import d.a.a.a.c0;
import d.a.a.a.e_2;
import d.a.a.a.k;
import d.a.a.a.l;
import d.a.a.a.y;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class RequestBuilderTest {

    /**
     * c() supplies the method; URI.create throws IllegalArgumentException on an unparsable string.
     */
    private static h request(final String method, final String uri) {
        final h request = new h() {
            @Override
            public String c() {
                return method;
            }
        };
        request.E(URI.create(uri));
        return request;
    }

    /**
     * Decodes as ISO-8859-1, one char per byte, so the expected text matches the raw body bytes.
     */
    private static String content(final k entity) throws Exception {
        return new String(entity.n().readAllBytes(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void copiedPostTurnsQueryIntoFormEntity() throws Exception {
        final h post = request("POST", "http://host/p?a=1&b=x+y");
        post.D(new c0("HTTP", 1, 0));
        post.x(new e_2[] {new e_2("X-A", "1")});
        final i copy = j.b(post).a();
        assertEquals("POST http://host/p HTTP/1.0", copy.i().toString());
        assertEquals("X-A", copy.t()[0].getName());
        // The body is the query as written: x+y stays encoded.
        assertEquals("a=1&b=x+y", content(((l) copy).b()));
    }

    @Test
    public void getKeepsParametersInUriAndNewUriTakesThem() throws Exception {
        final h get = request("GET", "http://host/p?a=1");
        final i copy = j.b(get).a();
        assertFalse(copy instanceof l);
        assertEquals("http://host/p?a=1", copy.p().toString());
        // The new URI's own query comes first and the copied one follows: z=2 then a=1.
        assertEquals("http://other/q?z=2&a=1", j.b(get).d(URI.create("http://other/q?z=2")).a().p().toString());
    }

    @Test
    public void formEntityIsParsedAndBuiltBackWithoutTakingTheQuery() throws Exception {
        final d.a.a.a.j0.t.e_2 put = new d.a.a.a.j0.t.e_2() {
            @Override
            public String c() {
                return "PUT";
            }
        };
        put.E(URI.create("http://host/f?q=1"));
        put.y(new d.a.a.a.j0.s.a_2(List.of(new y("k", "v w")), StandardCharsets.UTF_8));
        final i copy = j.b(put).a();
        assertEquals("http://host/f?q=1", copy.p().toString());
        final k entity = ((l) copy).b();
        assertEquals("k=v+w", content(entity));
        // Built with UTF-8, the rebuilt entity is expected to declare ISO-8859-1.
        assertEquals("application/x-www-form-urlencoded; charset=ISO-8859-1", entity.a().getValue());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void abortRunsLastCancellableOnceAndDropsLaterOnes() {
        final h request = request("GET", "/");
        final AtomicInteger first = new AtomicInteger();
        final AtomicInteger last = new AtomicInteger();
        final AtomicInteger late = new AtomicInteger();
        request.B(() -> first.incrementAndGet() > 0);
        request.r(() -> first.incrementAndGet());
        // Each registration replaces the previous one, so first never runs.
        request.l(() -> last.incrementAndGet());
        assertFalse(request.f());
        request.n();
        // Added after n(), it is expected never to run, and the second n() must not rerun last.
        request.B(() -> late.incrementAndGet() > 0);
        request.n();
        assertTrue(request.f());
        assertEquals(0, first.get());
        assertEquals(1, last.get());
        assertEquals(0, late.get());
    }

    @Test
    public void cloneSharesAbortFlagAndCopiesHeaders() throws Exception {
        final h request = request("GET", "/");
        request.x(new e_2[] {new e_2("A", "1")});
        final h clone = (h) request.clone();
        clone.x(new e_2[0]);
        assertEquals(1, request.t().length);
        request.n();
        assertTrue(clone.f());
    }
}
