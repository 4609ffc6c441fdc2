// Stand-in for a library config-default holder (renamed ConfigValues).
package config;

public final class ConfigValues {
    public static Object defaultValue;
}
