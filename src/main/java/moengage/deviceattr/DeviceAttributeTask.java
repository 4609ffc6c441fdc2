/*
 * Defers a DeviceAttributeHandler call taking the stored handler, key and value, and returns that
 * call's result when invoke runs.
 */
package moengage.deviceattr;

import com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler;

import kotlin.jvm.functions.Function0;

public final class DeviceAttributeTask implements Function0 {
   /**
    * 0 selects h; every other value selects n, both with the same three arguments.
    */
   public final int type;
   public final DeviceAttributeHandler handler;
   public final String key;
   /**
    * Kept as Object and forwarded without a check, so its type is whatever the selected call
    * accepts.
    */
   public final Object value;

   public DeviceAttributeTask(DeviceAttributeHandler handler, String key, Object value, int type) {
      this.type = type;
      this.handler = handler;
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      String key = this.key;
      Object value = this.value;
      DeviceAttributeHandler handler = this.handler;
      switch (type) {
         case 0:
            return DeviceAttributeHandler.h(handler, key, value);
         default:
            return DeviceAttributeHandler.n(handler, key, value);
      }
   }
}
