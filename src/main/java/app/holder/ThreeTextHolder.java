/*
 * RecyclerView holder for one row view with three TextView slots.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ThreeTextHolder extends RecyclerView.ViewHolder {

	public TextView firstText;

	public TextView secondText;

	public TextView thirdText;

    /**
     * Sets no fields, so all three stay null until assigned.
     */
    public ThreeTextHolder(View view) {
        super(view);
    }
    
}
