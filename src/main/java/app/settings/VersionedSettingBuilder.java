/*
 * Builder for VersionedSetting: its dynamicMethod constructs one from DEFAULT_INSTANCE, and
 * newBuilder's cast of createBuilder's result depends on that; both overrides simply forward to
 * GeneratedMessageLite.Builder.
 */
package app.settings;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class VersionedSettingBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return (GeneratedMessageLite) super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public VersionedSettingBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
