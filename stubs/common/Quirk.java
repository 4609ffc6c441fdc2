// Stand-in for the camera library's Quirk marker interface (a device-specific workaround), named under this alias.
package common;

public interface Quirk {
}
