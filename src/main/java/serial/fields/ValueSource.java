/*
 * Declares sequential reads of single values, each next call taking the following value, plus
 * access to nested readers and element counts for a descriptor.
 */
package serial.fields;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueSource {
    FieldReader getNested(SerialDescriptor descriptor);

    ValueSource getNestedSource(SerialDescriptor descriptor);

    boolean nextBoolean();

    byte nextByte();

    char nextChar();

    double nextDouble();

    float nextFloat();

    int nextInt();

    long nextLong();

    Object nextObject(kotlinx.serialization.DeserializationStrategy deserializer);

    short nextShort();

    boolean hasNext();

    String nextString();

    int getCount(SerialDescriptor descriptor);
}
