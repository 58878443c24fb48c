package com.google.android.play.core.review;

/** Stand-in for Play in-app review's ReviewInfo: the flow granted to one package. */
public class ReviewInfo {
    final String packageName;

    ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
