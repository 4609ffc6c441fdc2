// Stand-in for the engagement SDK's look-up of the condition enums' wire-name serializers (their companions, which Kotlin code can't name past the nested class).
package com.moengage.condition.evaluator.internal.model;

import kotlinx.serialization.KSerializer;

final class FilterSerializers {
    private FilterSerializers() {
    }

    static KSerializer operator() {
        return SupportedOperator.Companion.serializer();
    }

    static KSerializer dataType() {
        return SupportedDataType.Companion.serializer();
    }

    static KSerializer arrayFilterType() {
        return ArrayFilterType.Companion.serializer();
    }
}
