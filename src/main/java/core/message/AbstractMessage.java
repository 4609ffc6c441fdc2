/*
 * Builder over a message: it keeps a default instance as a prototype and a working instance
 * derived from it, and buildPartial returns that working instance. build adds an initialization
 * check that throws UninitializedMessageException. Field copying is delegated to the schema that
 * SchemaRegistry holds for the target's runtime class.
 */
package core.message;

public abstract class AbstractMessage implements MessageBuilder, Cloneable {
   public final Message defaultInstance;
   public Message instance;

   public AbstractMessage(Message defaultInstance) {
      this.defaultInstance = defaultInstance;
      if (defaultInstance.isImmutable()) {
         throw new IllegalArgumentException("Default instance must be immutable.");
      } else {
         this.instance = defaultInstance.newMutableInstance();
      }
   }

   /**
    * Merges other into msg through the schema looked up for msg's class, so other must be of a
    * type that schema accepts.
    */
   public static void copyFields(Object msg, Object other) {
      SchemaRegistry.INSTANCE.schemaFor(msg.getClass()).mergeFrom(msg, other);
   }

   public final Message build() {
      Message result = this.buildPartial();
      if (!Message.isInitialized(result, true)) {
         throw new UninitializedMessageException();
      }
      return result;
   }

   public final Message buildPartial() {
      if (!this.instance.isImmutable()) {
         return this.instance;
      } else {
         Message current = this.instance;
         SchemaRegistry registry = SchemaRegistry.INSTANCE;
         registry.schemaFor(current.getClass()).makeImmutable(current);
         current.markImmutable();
         return this.instance;
      }
   }

   /**
    * The new builder's instance is this builder's buildPartial result, the same object, so both
    * builders share it until one of them replaces it.
    */
   public final AbstractMessage cloneBuilder() {
      AbstractMessage builder = defaultInstance.newMessageInstance();
      builder.instance = buildPartial();
      return builder;
   }

   public final void ensureMutable() {
      if (!this.instance.isImmutable()) {
         Message msg = this.defaultInstance.newMutableInstance();
         copyFields(msg, this.instance);
         this.instance = msg;
      }

   }
}
