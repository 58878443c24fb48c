/*
 * Records timestamped user-agent entries in persistent storage and later returns them as one
 * gzip-compressed, URL-safe Base64 JSON string. The component factory b() builds the controller
 * from the container. Its private constructor supplies storage through a lambda that constructs an
 * l from the context and the persistence key, and it supplies a one-thread executor. j() queues a
 * store of the current time and user agent, and a() queues the read-and-encode step. Both steps
 * lock this, so a store and a build never overlap.
 */
package com.google.firebase.heartbeat;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.heartbeat.h;
import com.google.firebase.heartbeat.k;
import com.google.firebase.heartbeat.l;
import com.google.firebase.heartbeat.m;
import com.google.firebase.n.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultHeartBeatController implements HeartBeatController, k {
    private static final ThreadFactory threadFactory = runnable -> new Thread(runnable, "heartbeat-information-executor");
    private final b_2<l> storageProvider;
    private final Set<h> heartBeatInfos;
    private final Executor executor;
    private final b_2<com.google.firebase.p.i> userAgentPublisherProvider;
    private final Context context;

    private DefaultHeartBeatController(Context context, String persistenceKey, Set<h> heartBeatInfos, b_2<com.google.firebase.p.i> userAgentPublisherProvider) {
        // Core size 0, maximum 1 and an unbounded queue mean at most one worker thread runs the
        // queued tasks in submission order. That thread ends after 30 idle seconds.
        this(
                () -> {
                    // Each get() on this provider constructs a new l from the same context and
                    // persistence key, and both the build and store paths go through it.
                    return new l(context, persistenceKey);
                },
                heartBeatInfos,
                new ThreadPoolExecutor(
                        0,
                        1,
                        30,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory),
                userAgentPublisherProvider,
                context);
    }

    DefaultHeartBeatController(
            b_2<l> storageProvider,
            Set<h> heartBeatInfos,
            Executor executor,
            b_2<com.google.firebase.p.i> userAgentPublisherProvider,
            Context context) {
        this.storageProvider = storageProvider;
        this.heartBeatInfos = heartBeatInfos;
        this.executor = executor;
        this.userAgentPublisherProvider = userAgentPublisherProvider;
        this.context = context;
    }

    /**
     * Registers the controller under itself, HeartBeatController and k. The factory reads the four
     * declared dependencies back with container.a, b and c in declaration order.
     */
    public static Component<DefaultHeartBeatController> b() {
        Component.Builder<DefaultHeartBeatController> builder =
                Component.builder(DefaultHeartBeatController.class, HeartBeatController.class, k.class);
        builder.add(Dependency.h(Context.class));
        builder.add(Dependency.h(com.google.firebase.h.class));
        builder.add(Dependency.j(h.class));
        builder.add(Dependency.i(com.google.firebase.p.i.class));
        builder.factory(
                container -> {
                    // The persistence key passed to storage is whatever l() returns on the
                    // com.google.firebase.h instance.
                    return new DefaultHeartBeatController(
                            container.a(Context.class),
                            container.a(com.google.firebase.h.class).l(),
                            container.b(h.class),
                            container.c(com.google.firebase.p.i.class));
                });
        return builder.c();
    }

    private String buildHeartBeatsJson() throws IOException, JSONException {
        // Holding the lock across storage.c(), storage.b() and encoding keeps storeHeartBeatSync
        // from running between the read and the b() call.
        synchronized (this) {
            l storage = storageProvider.get();
            List<m> results = storage.c();
            storage.b();
            JSONArray outerArray = new JSONArray();
            // Each m becomes an object {"agent": c(), "dates": [b() values]}, so two entries give
            // an outer array of two objects.
            for (int i = 0; i < results.size(); i++) {
                m result = results.get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("agent", result.c());
                jsonObject.put("dates", new JSONArray(result.b()));
                outerArray.put(jsonObject);
            }
            JSONObject heartBeatsWrapper = new JSONObject();
            heartBeatsWrapper.put("heartbeats", outerArray);
            // The payload before compression has the shape {"heartbeats":[...],"version":"2"}.
            heartBeatsWrapper.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Bytes flow JSON to gzip to Base64 to the byte buffer. Closing the streams at the end
            // of the try block writes the gzip trailer and the last Base64 group, so the buffer
            // must only be read after the block.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(
                    byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                 GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                gzipOutputStream.write(heartBeatsWrapper.toString().getBytes("UTF-8"));
            }
            // The Base64 output is ASCII, so decoding it as UTF-8 yields exactly the encoded
            // characters.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    private Void storeHeartBeatSync() {
        synchronized (this) {
            l storage = storageProvider.get();
            long currentTime = System.currentTimeMillis();
            String userAgent = userAgentPublisherProvider.get().a();
            // Each stored entry pairs the wall-clock time in milliseconds with the string returned
            // by the publisher's a().
            storage.e(currentTime, userAgent);
            return null;
        }
    }

    @Override
    public c.c.b.a.f.h<String> a() {
        // When UserManagerCompat.isUserUnlocked(context) returns false, the result is an already
        // completed task holding "", and storage is never touched.
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return c.c.b.a.f.k.e("");
        }
        return c.c.b.a.f.k.c(
                executor,
                () -> {
                    return buildHeartBeatsJson();
                });
    }

    public c.c.b.a.f.h<Void> j() {
        // Nothing is stored when no h was registered or while the user is still locked, and in
        // both cases storage is not touched.
        if (heartBeatInfos.size() <= 0) {
            return c.c.b.a.f.k.e(null);
        }
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return c.c.b.a.f.k.e(null);
        }
        return c.c.b.a.f.k.c(executor, () -> {  return storeHeartBeatSync(); });
    }
}
