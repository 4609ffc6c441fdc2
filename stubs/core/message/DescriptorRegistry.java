// Stands in for the optimized build's proto descriptor registry: init() is all ProtoRegistryInit calls; the lite runtime here needs no descriptors registered, so it records only that it ran.
package core.message;

public final class DescriptorRegistry {
    public static volatile boolean initialized;

    public static void init() {
        initialized = true;
    }
}
