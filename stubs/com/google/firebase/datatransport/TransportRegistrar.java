// Stand-in for firebase-datatransport's TransportRegistrar (not served): its component lambda, which hands out the transport factory.
package com.google.firebase.datatransport;

import backends.TransportFactory;
import com.google.firebase.components.ComponentContainer;
import transportimpl.TransportImpl;

public class TransportRegistrar {
    public static TransportFactory a(ComponentContainer container) {
        return new TransportImpl();
    }
}
