/*
 * Builds the heartbeat controller through its component factory with a stub container, records
 * heartbeats with j() and reads the header with a(), waiting on each task. The stub hands out the
 * application context, an app keyed 'key', the consumer set each test passes, and a user agent
 * provider that reads the agent field at call time. Header text is decoded from URL-safe base64
 * and gunzipped before it is compared with JSON.
 */
package com.google.firebase.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;
import android.util.Base64;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.n.b_2;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultHeartBeatControllerTest {
    private static final String EMPTY = "{\"heartbeats\":[],\"version\":\"2\"}";
    private final Context context = RuntimeEnvironment.getApplication();
    private String agent;

    @SuppressWarnings("unchecked")
    private DefaultHeartBeatController controller(Set<h> consumers) {
        com.google.firebase.h app = new com.google.firebase.h("key");
        return DefaultHeartBeatController.b().create(new ComponentContainer() {
            @Override
            public <T> T a(Class<T> type) {
                // Context requests get the context and every other type gets the app; a type the
                // app is not would fail the cast.
                return type.cast(type == Context.class ? context : app);
            }

            @Override
            public <T> Set<T> b(Class<T> type) {
                return (Set<T>) consumers;
            }

            @Override
            public <T> b_2<T> c(Class<T> type) {
                // The lambda reads agent on each call, so record() can switch agents between
                // heartbeats.
                return () -> type.cast((com.google.firebase.p.i) () -> agent);
            }
        });
    }

    private static <T> T await(c.c.b.a.f.h<T> task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        task.f(result -> done.countDown());
        // Fails the test if the latch is not released within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return task.m();
    }

    private String header(DefaultHeartBeatController controller) throws Exception {
        // The flags match a URL-safe, unpadded, single-line encoding; the decoded bytes are gzip
        // of UTF-8 JSON.
        byte[] gzip = Base64.decode(await(controller.a()), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new String(new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes(), "UTF-8");
    }

    private void record(DefaultHeartBeatController controller, String userAgent) throws Exception {
        agent = userAgent;
        await(controller.j());
    }

    @Test
    public void recordsEachAgentOnceADayAndHeaderClearsThem() throws Exception {
        DefaultHeartBeatController controller = controller(Collections.singleton(new h() {}));
        record(controller, "agent-a");
        // The same agent on the same UTC day stores one date, so agent-a lists today only once.
        record(controller, "agent-a");
        record(controller, "agent-b");
        // Dates are stored by UTC day, so the expected date uses UTC as well.
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        assertEquals("{\"heartbeats\":[{\"agent\":\"agent-a\",\"dates\":[\"" + today + "\"]},"
                + "{\"agent\":\"agent-b\",\"dates\":[\"" + today + "\"]}],\"version\":\"2\"}", header(controller));
        // The first header read empties storage, so the next one holds no heartbeats.
        assertEquals(EMPTY, header(controller));
    }

    @Test
    public void withoutConsumersNothingIsRecorded() throws Exception {
        DefaultHeartBeatController controller = controller(Collections.emptySet());
        record(controller, "agent-a");
        assertEquals(EMPTY, header(controller));
    }

    @Test
    public void lockedUserGetsEmptyHeaderAndRecordsNothing() throws Exception {
        DefaultHeartBeatController controller = controller(Collections.singleton(new h() {}));
        // While locked the header is an empty string, not empty JSON; after unlocking, the empty
        // JSON shows the locked record was not kept.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        record(controller, "agent-a");
        assertEquals("", await(controller.a()));
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(true);
        assertEquals(EMPTY, header(controller));
    }
}
