/*
 * Defers a DeviceAttributeHandler call taking the stored handler and value; invoke returns that
 * call's result.
 */
package moengage.deviceattr;

import com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler;

import kotlin.jvm.functions.Function0;

public final class DeviceAttributeValueTask implements Function0 {
   /**
    * 0 selects l; every other value selects i.
    */
   public final int type;
   public final DeviceAttributeHandler handler;
   /**
    * Forwarded as Object without a check; the chosen call decides which types it handles.
    */
   public final Object value;

   public DeviceAttributeValueTask(DeviceAttributeHandler handler, Object value, int type) {
      this.type = type;
      this.handler = handler;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      Object value = this.value;
      DeviceAttributeHandler handler = this.handler;
      switch (type) {
         case 0:
            return DeviceAttributeHandler.l(handler, value);
         default:
            return DeviceAttributeHandler.i(handler, value);
      }
   }
}
