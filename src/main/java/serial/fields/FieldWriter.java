/*
 * Declares indexed writes of a structured value's fields for kotlinx.serialization. One write
 * exists per primitive type and for strings, and object writes take a serialization strategy. It
 * also offers a way to skip a field, a hasValue query on a descriptor and a nested ValueWriter for
 * one element.
 */
package serial.fields;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;


/**
 * Each write takes a descriptor and the field index i, then the value.
 */
public interface FieldWriter {
    void writeBoolean(SerialDescriptor descriptor, int i, boolean z);

    void writeByte(SerialDescriptor u, int i, byte b);

    void writeChar(SerialDescriptor u, int i, char c);

    void writeDouble(SerialDescriptor descriptor, int i, double d);

    void writeFloat(SerialDescriptor u, int i, float f);

    /**
     * Unlike the other writes, the two ints come first and the descriptor comes last.
     */
    void writeInt(int i, int i2, SerialDescriptor descriptor);

    void writeLong(SerialDescriptor descriptor, int i, long j);

    void writeObject(SerialDescriptor descriptor, int i, SerializationStrategy serializer, Object obj);

    void writeObjectNoTag(SerialDescriptor descriptor, int i, SerializationStrategy serializer, Object obj);

    void writeShort(SerialDescriptor u, int i, short s);

    void writeString(SerialDescriptor descriptor, int i, String str);

    boolean hasValue(SerialDescriptor descriptor);

    void skipField(SerialDescriptor descriptor);

    ValueWriter getNestedWriter(SerialDescriptor u, int i);
}
