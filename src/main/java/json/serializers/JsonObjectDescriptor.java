/*
 * Describes a JSON object to kotlinx.serialization as a map from String keys to JsonElement
 * values. A fixed serial name, MAP kind and non-nullable, non-inline flags are returned directly.
 * Element indexes and element descriptors come from a delegate built from the built-in map
 * serializer. Annotation and optionality queries always answer empty and false.
 */
package json.serializers;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

import java.util.List;

public final class JsonObjectDescriptor implements SerialDescriptor {
   public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
   public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
   // Element index, element descriptor and element checks are answered by this descriptor
   public final SerialDescriptor delegate;

   public JsonObjectDescriptor() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      // The delegate is built from the descriptor of a String to JsonElement map serializer, so
      // element lookups match that map's layout.
      delegate = BuiltinSerializersKt.MapSerializer(serializer, JsonElementSerializer.INSTANCE).getDescriptor();
   }

   @Override
   public String getSerialName() {
      return SERIAL_NAME;
   }

   @Override
   public boolean isNullable() {
      return false;
   }

   @Override
   public int getElementIndex(String name) {
      return delegate.getElementIndex(name);
   }

   @Override
   public SerialKind getKind() {
      return StructureKind.MAP.INSTANCE;
   }

   @Override
   public int getElementsCount() {
      // A map descriptor has two elements, the key at index 0 and the value at index 1.
      return 2;
   }

   @Override
   public String getElementName(int index) {
      // Element names are just the index as text, so index 1 is named "1".
      return String.valueOf(index);
   }

   @Override
   public List getAnnotations() {
      return CollectionsKt.emptyList();
   }

   @Override
   public List getElementAnnotations(int index) {
      delegate.getElementAnnotations(index);
      // The delegate's result is discarded; annotations are always reported empty.
      return CollectionsKt.emptyList();
   }

   @Override
   public SerialDescriptor getElementDescriptor(int index) {
      return delegate.getElementDescriptor(index);
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public boolean isElementOptional(int index) {
      delegate.isElementOptional(index);
      // Whatever the delegate reports, no element is ever optional.
      return false;
   }
}
