/*
 * Binds one scratch-card row view to its adapter and wires up the row's click.
 */
package offers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.garririx.listeners.ViewActionListener;

/**
 * Row of the stamps screen's scratch-card list (ScratchDialogState). A click opens the scratch
 * dialog for the offer in the row's tag (ViewActionListener 9).
 */
public final class ScratchDialogHolder extends RecyclerView.ViewHolder {
    public final ScratchDialogState state;

    public ScratchDialogHolder(ScratchDialogState state, View view) {
        super(view);
        this.state = state;
        // The holder is handed to the listener with kind 9. The offer comes from the tag that
        // onBindViewHolder sets on this same view.
        view.setOnClickListener(new ViewActionListener(this, 9));
    }
}
