package app.settings;

import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedSetting extends GeneratedMessageLite {
    private static final VersionedSetting DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_ = ByteString.EMPTY;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private AesEaxParams params_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public static VersionedSettingBuilder newBuilder() {
        return (VersionedSettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearVersion(VersionedSetting versionedSetting) {
        versionedSetting.version_ = 0;
    }

    public static void setParams(VersionedSetting versionedSetting, AesEaxParams params) {
        versionedSetting.getClass();
        params.getClass();
        versionedSetting.params_ = params;
    }

    public static void setKeyValue(VersionedSetting versionedSetting, ByteString byteString) {
        versionedSetting.getClass();
        versionedSetting.keyValue_ = byteString;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object[] objectArray;
        Object object;
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declared fields.
                objectArray = new Object[]{"version_", "params_", "keyValue_"};
                // The message info: proto3, fields 1-3 as uint32, message and bytes.
                object = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\n";
                return newMessageInfo(DEFAULT_INSTANCE, (String)object, objectArray);
            }
            case 3: {
                return new VersionedSetting();
            }
            case 4: {
                return new VersionedSettingBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                object = PARSER;
                if (object != null) return object;
                Class<VersionedSetting> class_ = VersionedSetting.class;
                synchronized (class_) {
                    object = PARSER;
                    if (object != null) return object;
                    object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = (Parser)object;
                }
                return object;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final AesEaxParams getParams() {
        AesEaxParams params = this.params_;
        if (params != null) return params;
        AesEaxParams params2 = AesEaxParams.getDefaultInstance();
        return params2;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        VersionedSetting versionedSetting;
        DEFAULT_INSTANCE = versionedSetting = new VersionedSetting();
        GeneratedMessageLite.registerDefaultInstance(VersionedSetting.class, versionedSetting);
    }
}
