// Stand-in for a merged library holder whose library the code does not show, under the name the code uses; the code reads nothing from it.
package config;

public final class ConfigHolder {
}
