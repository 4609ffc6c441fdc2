/*
 * Declares indexed reads of a structured value's fields for kotlinx.serialization. One read exists
 * per primitive type and for strings, and object reads also take a deserialization strategy and an
 * extra object argument. countItems and skipField work on a descriptor alone, and getDescriptor
 * exposes a module.
 */
package serial.fields;

import kotlinx.serialization.descriptors.SerialDescriptor;


/**
 * Each read takes a descriptor and the field index i. readMessage returns a ValueSource for
 * a nested value.
 */
public interface FieldReader {
    /**
     * Despite its name, returns a SerializersModule rather than a descriptor.
     */
    kotlinx.serialization.modules.SerializersModule getDescriptor();

    void skipField(SerialDescriptor descriptor);

    String readString(SerialDescriptor descriptor, int i);

    Object readObjectField(SerialDescriptor descriptor, int i, kotlinx.serialization.DeserializationStrategy deserializer, Object obj);

    Object readObject(SerialDescriptor descriptor, int i, kotlinx.serialization.DeserializationStrategy deserializer, Object obj);

    short readShort(SerialDescriptor u, int i);

    char readChar(SerialDescriptor u, int i);

    byte readByte(SerialDescriptor u, int i);

    float readFloat(SerialDescriptor u, int i);

    boolean readBoolean(SerialDescriptor descriptor, int i);

    int countItems(SerialDescriptor descriptor);

    double readDouble(SerialDescriptor descriptor, int i);

    long readLong(SerialDescriptor descriptor, int i);

    int readInt(SerialDescriptor descriptor, int i);

    ValueSource readMessage(SerialDescriptor u, int i);
}
