// Stand-in for a kotlinx-serialization builder lambda that only the optimized build had (kind 0: the elements of
// a sealed class serializer's descriptor: its "type" name and its "value").
package Zf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import java.util.Collections;

public final class d_2 implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final SealedClassSerializer<?> serializer;
    public final int kind;

    public d_2(SealedClassSerializer<?> serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
                Collections.emptyList(), false);
        String valueName = "kotlinx.serialization.Sealed<" + serializer.getBaseClass().getSimpleName() + ">";
        // The value descriptor gets no elements here; kotlinx adds one per subclass, named by its
        // serial name.
        builder.element("value", SerialDescriptorsKt.buildSerialDescriptor(valueName, SerialKind.CONTEXTUAL.INSTANCE,
                new SerialDescriptor[0], valueBuilder -> Unit.INSTANCE), Collections.emptyList(), false);
        return Unit.INSTANCE;
    }
}
