package com.google.firebase.components;

import com.google.firebase.n.b_2;

import java.util.Set;

/** Stand-in for Firebase's ComponentContainer: what a component's factory takes its dependencies from. */
public interface ComponentContainer {
    <T> T a(Class<T> anInterface);

    <T> Set<T> b(Class<T> anInterface);

    <T> b_2<T> c(Class<T> anInterface);
}
