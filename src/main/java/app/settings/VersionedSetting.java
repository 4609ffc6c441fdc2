package app.settings;

import E7.A_2;
import E7.G_2;
import E7.b0_2;
import E7.f0_2;
import E7.i_2;
import E7.j_2;
import E7.s_2;
import E7.z_2;
import util.EnumOrdinals;

public final class VersionedSetting extends A_2 {
    private static final VersionedSetting DEFAULT_INSTANCE;
    private static volatile b0_2 PARSER;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private j_2 keyValue_ = j_2.b;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private Params params_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public static VersionedSettingBuilder newBuilder() {
        return (VersionedSettingBuilder) DEFAULT_INSTANCE.h();
    }

    public static VersionedSetting parseFrom(j_2 data, s_2 extensionRegistry) throws G_2 {
        return (VersionedSetting)A_2.r(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearVersion(VersionedSetting versionedSetting) {
        versionedSetting.version_ = 0;
    }

    public static void setParams(VersionedSetting versionedSetting, Params params) {
        versionedSetting.getClass();
        params.getClass();
        versionedSetting.params_ = params;
    }

    public static void setKeyValue(VersionedSetting versionedSetting, i_2 byteString) {
        versionedSetting.getClass();
        versionedSetting.keyValue_ = byteString;
    }

    @Override
    public final Object i(int methodToInvokeNumber) {
        Object[] objectArray;
        Object object;
        switch (EnumOrdinals.ordinal(methodToInvokeNumber)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declared fields.
                objectArray = new Object[]{"version_", "params_", "keyValue_"};
                object = "";
                return new f0_2(DEFAULT_INSTANCE, (String)object, objectArray);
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
                    object = new z_2();
                    PARSER = (b0_2)object;
                }
                return object;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final Params getParams() {
        Params params = this.params_;
        if (params != null) return params;
        Params params2 = Params.getDefaultInstance();
        return params2;
    }

    public final j_2 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        VersionedSetting versionedSetting;
        DEFAULT_INSTANCE = versionedSetting = new VersionedSetting();
        A_2.t(VersionedSetting.class, versionedSetting);
    }
}
