package com.google.firebase.p;

/** Stand-in for Firebase's UserAgentPublisher: the user agent string. */
public interface i {
    String a();
}
