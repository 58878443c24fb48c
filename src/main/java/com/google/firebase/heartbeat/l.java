package com.google.firebase.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Heartbeat storage: one string set of UTC dates per user agent key, in preferences named after
 * the persistence key so that two apps' heartbeats do not mix.
 */
public class l {
    private final SharedPreferences preferences;

    public l(Context context, String persistenceKey) {
        preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    /** Stores the UTC date of millis under the user agent; a date already stored is kept once. */
    public synchronized void e(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, Collections.emptySet()));
        if (dates.add(format.format(new Date(millis)))) {
            preferences.edit().putStringSet(userAgent, dates).commit();
        }
    }

    /** Returns the user agents in key order, each with its dates sorted. */
    @SuppressWarnings("unchecked")
    public synchronized List<m> c() {
        List<m> results = new ArrayList<>();
        for (Map.Entry<String, ?> entry : new TreeMap<>(preferences.getAll()).entrySet()) {
            List<String> dates = new ArrayList<>((Set<String>) entry.getValue());
            Collections.sort(dates);
            results.add(new m(entry.getKey(), dates));
        }
        return results;
    }

    public synchronized void b() {
        preferences.edit().clear().commit();
    }
}
