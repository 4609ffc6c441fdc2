// Stand-in for Firebase components' ComponentContainer: Firebase components are not served by the registry; nothing is read from it here.
package com.google.firebase.components;

public interface ComponentContainer {
}
