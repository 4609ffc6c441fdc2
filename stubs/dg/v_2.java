// Stand-in for kotlinx-serialization EnumSerializer's internals (its values and overridden descriptor, private
// there) that the code names under this alias.
package dg;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class v_2 {
    public final Enum[] a;
    public PluginGeneratedSerialDescriptor b;

    public v_2(Enum[] values, PluginGeneratedSerialDescriptor overriddenDescriptor) {
        this.a = values;
        this.b = overriddenDescriptor;
    }
}
