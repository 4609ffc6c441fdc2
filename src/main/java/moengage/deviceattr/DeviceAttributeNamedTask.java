/*
 * Defers a DeviceAttributeHandler call that takes the stored handler and name, returning its
 * result from invoke.
 */
package moengage.deviceattr;

import com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler;

import kotlin.jvm.functions.Function0;

public final class DeviceAttributeNamedTask implements Function0 {
   /**
    * 0 selects c; every other value selects q.
    */
   public final int type;
   public final DeviceAttributeHandler handler;
   /**
    * Passed unchanged as the second argument of whichever call type selects.
    */
   public final String name;

   public DeviceAttributeNamedTask(DeviceAttributeHandler handler, String name, int type) {
      this.type = type;
      this.handler = handler;
      this.name = name;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      String name = this.name;
      DeviceAttributeHandler handler = this.handler;
      switch (type) {
         case 0:
            return DeviceAttributeHandler.c(handler, name);
         default:
            return DeviceAttributeHandler.q(handler, name);
      }
   }
}
