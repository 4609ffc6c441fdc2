// Stands in for appcompat's MenuItemImpl as the menu stand-ins carry it (only its id is read).
package menu;

public class MenuEntry {
    public int itemId;
}
