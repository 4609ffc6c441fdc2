// Stands in for material's NavigationMenuPresenter subheader, separator and header view holders,
// which only wrap their row view.
package app.navigation.menu;

import android.view.View;

public class SimpleViewHolder extends BaseViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
