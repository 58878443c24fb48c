package com.google.firebase.components;

/**
 * Stand-in for Firebase's Dependency: a type a component needs, as one instance (h), a set (j) or a
 * provider (i). Only Firebase's runtime, which is not here, reads it.
 */
public final class Dependency {
    private Dependency() {
    }

    public static Dependency h(Class<?> anInterface) {
        return new Dependency();
    }

    public static Dependency j(Class<?> anInterface) {
        return new Dependency();
    }

    public static Dependency i(Class<?> anInterface) {
        return new Dependency();
    }
}
