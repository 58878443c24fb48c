package com.google.firebase.components;

/** Stand-in for Firebase's Dependency: a type a component needs, and whether as one instance, a set or a provider. */
public final class Dependency {
    private static final int REQUIRED = 0;
    private static final int SET = 1;
    private static final int PROVIDER = 2;
    private final Class<?> anInterface;
    private final int type;

    private Dependency(Class<?> anInterface, int type) {
        this.anInterface = anInterface;
        this.type = type;
    }

    public static Dependency h(Class<?> anInterface) {
        return new Dependency(anInterface, REQUIRED);
    }

    public static Dependency j(Class<?> anInterface) {
        return new Dependency(anInterface, SET);
    }

    public static Dependency i(Class<?> anInterface) {
        return new Dependency(anInterface, PROVIDER);
    }
}
