// Stands in for appcompat's MenuBuilder as the merged menu callbacks see it (appcompat keeps the presenters that pass it package-private).
package menu;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    /**
     * Only sets a flag in this stub; MenuBuilder also notifies its presenters.
     */
    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
