/*
 * Recognizes serialization descriptors of Kotlin's four unsigned integer types (UInt, ULong,
 * UByte, UShort). It does so by testing a descriptor against a fixed set built once when the class
 * loads.
 */
package app.core.types;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;

import java.util.Set;

public abstract class InlineTypeChecker {

    /**
     * Both tests must pass: the descriptor must report itself inline and must equal one of the
     * set's descriptors. A null node throws from the not-null check before either test runs.
     */
    public static final boolean isSpecialInline(SerialDescriptor node) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        return node.isInline() && specialInlineTypes.contains(node);
    }

    /**
     * Membership is decided by descriptor equality, so any other inline class gives false.
     */
    public static final Set specialInlineTypes = SetsKt.setOf(new SerialDescriptor[]{
            UIntSerializer.INSTANCE.getDescriptor(), ULongSerializer.INSTANCE.getDescriptor(), UByteSerializer.INSTANCE.getDescriptor(), UShortSerializer.INSTANCE.getDescriptor(),
    });
}
