package serial.fields;

import Zf.g_2;

import bg.f_2;

import dg.U_2;

/**
 * Each write takes a descriptor or U_2 and the field index i, then the value.
 */
public interface FieldWriter {
    void writeBoolean(f_2 descriptor, int i, boolean z);

    void writeByte(U_2 u, int i, byte b);

    void writeChar(U_2 u, int i, char c);

    void writeDouble(f_2 descriptor, int i, double d);

    void writeFloat(U_2 u, int i, float f);

    /**
     * Unlike the other writers, writeInt takes its two ints before the descriptor.
     */
    void writeInt(int i, int i2, f_2 descriptor);

    void writeLong(f_2 descriptor, int i, long j);

    void writeObject(f_2 descriptor, int i, g_2 serializer, Object obj);

    void writeObjectNoTag(f_2 descriptor, int i, g_2 serializer, Object obj);

    void writeShort(U_2 u, int i, short s);

    void writeString(f_2 descriptor, int i, String str);

    boolean hasValue(f_2 descriptor);

    void skipField(f_2 descriptor);

    ValueWriter getNestedWriter(U_2 u, int i);
}
