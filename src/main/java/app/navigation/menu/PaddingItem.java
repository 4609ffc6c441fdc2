/*
 * Spacer entry whose top and bottom padding are applied to a separator row.
 */
package app.navigation.menu;

public final class PaddingItem implements MenuEntry {
    public final int topPadding;
    public final int bottomPadding;

    public PaddingItem(int topPadding, int bottomPadding) {
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }
}
