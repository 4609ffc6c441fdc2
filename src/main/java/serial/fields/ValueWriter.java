/*
 * Declares sequential writes of single values. putEnum writes a descriptor and an index, and
 * putObject delegates to a serialization strategy. fieldWriter, fieldWriterAt and nestedWriter
 * open writers for a structured or nested value.
 */
package serial.fields;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.SerializationStrategy;

public interface ValueWriter {
    FieldWriter fieldWriter(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    FieldWriter fieldWriterAt(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int i);

    void flush();

    SerializersModule getSchema();

    ValueWriter nestedWriter(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    void putBoolean(boolean z);

    void putByte(byte b);

    void putChar(char c);

    void putDouble(double d);

    void putEnum(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int i);

    void putFloat(float f);

    void putInt(int i);

    void putLong(long j);

    void putObject(SerializationStrategy serializer, Object obj);

    void putShort(short s);

    void putString(String str);
}
