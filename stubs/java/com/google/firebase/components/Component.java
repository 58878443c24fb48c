package com.google.firebase.components;

/**
 * Stand-in for Firebase's Component: the factory that makes an instance from a container. The
 * interfaces and dependencies it is declared with are for Firebase's runtime, which is not here.
 */
public final class Component<T> {
    private final ComponentFactory<T> factory;

    private Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }

    @SafeVarargs
    public static <T> Builder<T> builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        return new Builder<>();
    }

    /** Makes the instance, as Firebase's runtime does, from the container holding its dependencies. */
    public T create(ComponentContainer container) {
        return factory.create(container);
    }

    public static final class Builder<T> {
        private ComponentFactory<T> factory;

        public Builder<T> add(Dependency dependency) {
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> c() {
            return new Component<>(factory);
        }
    }
}
