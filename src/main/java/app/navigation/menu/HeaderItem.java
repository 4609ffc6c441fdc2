/*
 * Marker entry for the single header row of the flattened menu list.
 */
package app.navigation.menu;

public final class HeaderItem implements MenuEntry {
}
