package com.google.firebase;

/** Stand-in for FirebaseApp: an app known here by its persistence key. */
public class h {
    private final String persistenceKey;

    public h(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String l() {
        return persistenceKey;
    }
}
