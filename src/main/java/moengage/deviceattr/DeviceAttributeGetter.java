/*
 * Defers one of eleven static DeviceAttributeHandler calls as a Kotlin Function0. The constructor
 * stores the handler and a type code, and invoke picks the call by that code and returns its
 * result.
 */
package moengage.deviceattr;

import com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler;

import kotlin.jvm.functions.Function0;

public final class DeviceAttributeGetter implements Function0 {
   /**
    * Codes 0 to 9 each select their own method; any other value, negatives included, falls to o.
    */
   public final int type;
   public final DeviceAttributeHandler handler;

   public DeviceAttributeGetter(DeviceAttributeHandler handler, int type) {
      this.type = type;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      // Each call receives only the stored handler and nothing is cached, so every invoke repeats
      // the call.
      switch (this.type) {
         case 0:
            return DeviceAttributeHandler.a(this.handler);
         case 1:
            return DeviceAttributeHandler.b(this.handler);
         case 2:
            return DeviceAttributeHandler.d(this.handler);
         case 3:
            return DeviceAttributeHandler.f(this.handler);
         case 4:
            return DeviceAttributeHandler.e(this.handler);
         case 5:
            return DeviceAttributeHandler.k(this.handler);
         case 6:
            return DeviceAttributeHandler.g(this.handler);
         case 7:
            return DeviceAttributeHandler.r(this.handler);
         case 8:
            return DeviceAttributeHandler.j(this.handler);
         case 9:
            return DeviceAttributeHandler.p(this.handler);
         default:
            return DeviceAttributeHandler.o(this.handler);
      }
   }
}
