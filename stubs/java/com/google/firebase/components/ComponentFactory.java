package com.google.firebase.components;

/** Stand-in for Firebase's ComponentFactory: makes an instance from its container. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
