package app.models;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListHolder implements MessageCallback {
   public final List items;

   /**
    * Keeps the caller's list itself, so later changes to it show here.
    */
   public ListHolder(List items) {
      this.items = items;
   }

   // The marker argument only selects this overload and is not kept.
   public ListHolder(DefaultConstructorMarker marker, List items) {
      this.items = items;
   }
}
