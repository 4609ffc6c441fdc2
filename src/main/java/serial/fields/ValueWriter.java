package serial.fields;

import Z7.f_2;

import Zf.g_2;

/**
 * Writes values one at a time. fieldWriter and nestedWriter return writers for the structure given
 * by a descriptor.
 */
public interface ValueWriter {
    FieldWriter fieldWriter(bg.f_2 descriptor);

    FieldWriter fieldWriterAt(bg.f_2 descriptor, int i);

    void flush();

    f_2 getSchema();

    ValueWriter nestedWriter(bg.f_2 descriptor);

    void putBoolean(boolean z);

    void putByte(byte b);

    void putChar(char c);

    void putDouble(double d);

    void putEnum(bg.f_2 descriptor, int i);

    void putFloat(float f);

    void putInt(int i);

    void putLong(long j);

    void putObject(g_2 serializer, Object obj);

    void putShort(short s);

    void putString(String str);
}
