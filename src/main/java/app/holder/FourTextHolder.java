/*
 * RecyclerView holder for one row view with four TextView slots.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class FourTextHolder extends RecyclerView.ViewHolder {

    public TextView firstText;

    public TextView secondText;

    public TextView thirdText;

    public TextView fourthText;

    /**
     * Sets no fields, so all four stay null until assigned.
     */
    public FourTextHolder(View view) {
        super(view);
    }

}
