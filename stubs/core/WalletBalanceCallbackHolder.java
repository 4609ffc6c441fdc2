// Stand-in for the Flutter engine PlatformViewsController2 internals (view registry, create, dispose, touch) that the code names under this alias.
package core;

import platformview.ViewRegistry;
import views.CreateParams;
import embedding.TouchEvent;

public class WalletBalanceCallbackHolder {
    public Object registry = new ViewRegistry();

    public void create(CreateParams params) {
        // Always throws here; Flutter's controller throws only when the view type has no
        // registered factory.
        throw new IllegalStateException("No platform view factory for " + params.viewType);
    }

    public void dispose(int viewId) {
        ((ViewRegistry) registry).views.remove(viewId);
    }

    public void touch(TouchEvent event) {
        if (((ViewRegistry) registry).views.get(event.viewId) == null) {
            throw new IllegalStateException("Sending touch to an unknown view with id: " + event.viewId);
        }
    }
}
