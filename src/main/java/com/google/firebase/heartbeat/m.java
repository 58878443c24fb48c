package com.google.firebase.heartbeat;

import java.util.List;

/** One user agent with the dates its heartbeats were stored on. */
public final class m {
    private final String userAgent;
    private final List<String> dates;

    m(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }

    public String c() {
        return userAgent;
    }

    public List<String> b() {
        return dates;
    }
}
