// Stand-in for Firebase components' ComponentFactory: Firebase components are not served by the registry.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
