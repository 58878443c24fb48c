package com.google.android.gms.common.api;

/** Stand-in for Play services' Status: S1() is its message. */
public class Status {
    private final String message;

    public Status(String message) {
        this.message = message;
    }

    public String S1() {
        return message;
    }
}
