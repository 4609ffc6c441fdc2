// Stands in for the marker interface of the optimized build's proto registry initialisers (ProtoRegistryInit); no member of it is called.
package core.message;

public interface ProtoInitializer {
}
