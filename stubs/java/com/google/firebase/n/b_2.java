package com.google.firebase.n;

/** Stand-in for Firebase's Provider: hands out an instance when asked. */
public interface b_2<T> {
    T get();
}
