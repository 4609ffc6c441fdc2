/*
 * A provider that implements Kotlin's Function0 and picks its value by a fixed index. Each invoke
 * call runs the switch again and returns the chosen static value, serializer descriptor or new
 * IndexedTask. A single class therefore stands in for many small providers. Callers keep an
 * instance and call invoke when they need the value; nothing is cached here, so any reuse depends
 * on what the callee returns.
 */
package factories;

import app.firebase.core.IndexedTask;

import com.moengage.core.internal.push.PushManager;
import com.moengage.core.internal.push.pushamp.PushAmpManager;
import com.moengage.core.internal.repository.CoreRepository;
import com.moengage.core.internal.rest.NetworkResponse;
import com.moengage.core.internal.rtt.RttManager;
import com.moengage.core.internal.storage.StorageUtilsKt;
import com.moengage.core.internal.storage.database.DatabaseUtilsKt;
import com.moengage.trigger.evaluator.internal.UtilsKt;

import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import json.serializers.GammaSerializer;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of many values chosen by the index fixed at construction. The numbers are a
 * contract with the code that builds these providers, so renumbering a case changes what existing
 * callers receive.
 */
public final class DescriptorFactory implements Function0 {
    /**
     * Set once and final, so an instance always takes the same branch. For example, new
     * DescriptorFactory(5).invoke() always goes to the JsonPrimitiveSerializer descriptor case.
     */
    public final int index;

    public DescriptorFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The return type is Object, so each caller casts the result to what its index produces.
        // The index and that cast must agree.
        switch (this.index) {
            case 0:
                // Cases 0 to 2 call static members of PushManager again on every invoke rather
                // than reusing an earlier result.
                return PushManager.c();
            case 1:
                return PushManager.b();
            case 2:
                return PushManager.d();
            case 3:
                // Unlike the other cases, this builds a new object on every call, so two
                // invocations never return the same instance.
                return new IndexedTask(5);
            case 4:
                return PushAmpManager.a();
            case 5:
                // Cases 5 to 9 read the descriptor from each serializer's singleton INSTANCE, so
                // no serializer object is created here.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 6:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 7:
                return GammaSerializer.INSTANCE.getDescriptor();
            case 8:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 9:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 10:
                // Cases 10 to 28 forward directly to static members of other classes. The switch
                // adds no logic of its own, so what they return is entirely up to those callees.
                return CoreRepository.i();
            case 11:
                return CoreRepository.f();
            case 12:
                return CoreRepository.m();
            case 13:
                return CoreRepository.p();
            case 14:
                return CoreRepository.c();
            case 15:
                return UtilsKt.b();
            case 16:
                return UtilsKt.a();
            case 17:
                return UtilsKt.c();
            case 18:
                return NetworkResponse.a();
            case 19:
                return RttManager.a();
            case 20:
                return com.moengage.core.internal.security.SecurityManager.a();
            case 21:
                return StorageUtilsKt.b();
            case 22:
                return StorageUtilsKt.a();
            case 23:
                return StorageUtilsKt.h();
            case 24:
                return StorageUtilsKt.d();
            case 25:
                return StorageUtilsKt.i();
            case 26:
                return StorageUtilsKt.f();
            case 27:
                return StorageUtilsKt.g();
            case 28:
                return StorageUtilsKt.c();
            // Every index other than 0 to 28, including negative ones, lands here and returns
            // DatabaseUtilsKt.a() instead of failing.
            default:
                return DatabaseUtilsKt.a();
        }
    }
}
