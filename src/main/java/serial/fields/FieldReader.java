package serial.fields;

import bg.f_2;

import dg.U_2;

/**
 * Each read takes a descriptor or U_2 and the field index i. readMessage returns a ValueSource for
 * a nested value.
 */
public interface FieldReader {
    Z7.f_2 getDescriptor();

    void skipField(f_2 descriptor);

    String readString(f_2 descriptor, int i);

    Object readObjectField(f_2 descriptor, int i, Zf.a_2 deserializer, Object obj);

    Object readObject(f_2 descriptor, int i, Zf.a_2 deserializer, Object obj);

    short readShort(U_2 u, int i);

    char readChar(U_2 u, int i);

    byte readByte(U_2 u, int i);

    float readFloat(U_2 u, int i);

    boolean readBoolean(f_2 descriptor, int i);

    int countItems(f_2 descriptor);

    double readDouble(f_2 descriptor, int i);

    long readLong(f_2 descriptor, int i);

    int readInt(f_2 descriptor, int i);

    ValueSource readMessage(U_2 u, int i);
}
