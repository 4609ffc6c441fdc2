/*
 * Runs DescriptorRegistry.init once, from the static initializer, when this class is first loaded.
 */
package core.message;

public final class ProtoRegistryInit implements ProtoInitializer {
   static {
      DescriptorRegistry.init();
   }
}
