package serial.fields;

import bg.f_2;

/**
 * Reads values one after another. getNested and getNestedSource open readers for the structure
 * given by a descriptor.
 */
public interface ValueSource {
    FieldReader getNested(f_2 descriptor);

    ValueSource getNestedSource(f_2 descriptor);

    boolean nextBoolean();

    byte nextByte();

    char nextChar();

    double nextDouble();

    float nextFloat();

    int nextInt();

    long nextLong();

    Object nextObject(Zf.a_2 deserializer);

    short nextShort();

    boolean hasNext();

    String nextString();

    int getCount(f_2 descriptor);
}
