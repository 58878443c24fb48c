package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Firebase's Component: the types an instance is provided under, the dependencies it
 * declares, and the factory that makes it from a container.
 */
public final class Component<T> {
    private final List<Class<? super T>> providedInterfaces;
    private final List<Dependency> dependencies;
    private final ComponentFactory<T> factory;

    private Component(List<Class<? super T>> providedInterfaces, List<Dependency> dependencies, ComponentFactory<T> factory) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    @SafeVarargs
    public static <T> Builder<T> builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        return new Builder<>(anInterface, additionalInterfaces);
    }

    /** Makes the instance, as Firebase's runtime does, from the container holding its dependencies. */
    public T create(ComponentContainer container) {
        return factory.create(container);
    }

    public static final class Builder<T> {
        private final List<Class<? super T>> providedInterfaces = new ArrayList<>();
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory<T> factory;

        private Builder(Class<T> anInterface, Class<? super T>[] additionalInterfaces) {
            providedInterfaces.add(anInterface);
            providedInterfaces.addAll(Arrays.asList(additionalInterfaces));
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> c() {
            return new Component<>(providedInterfaces, dependencies, factory);
        }
    }
}
