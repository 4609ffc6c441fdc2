/*
 * Text watcher that clears the error shown on a FlyyEditTextBackEvent whenever its text changes.
 * The kind chosen in the constructor routes the before and after callbacks to private hooks. All
 * four hooks are empty and both onTextChanged branches call setError(null), so every kind behaves
 * the same.
 */
package app.garririx.ui;

import android.text.Editable;
import android.text.TextWatcher;

import velnenix.com.flyy.helpers.FlyyEditTextBackEvent;

public final class ErrorClearWatcher implements TextWatcher {
    public final int kind;
    public final FlyyEditTextBackEvent editText;

    public ErrorClearWatcher(FlyyEditTextBackEvent flyyEditTextBackEvent, int i) {
        this.kind = i;
        this.editText = flyyEditTextBackEvent;
    }

    private final void onBeforeChangedAlt(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onBeforeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAfterChangedAlt(Editable editable) {
    }

    private final void onAfterChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                onAfterChanged(editable);
                return;
            default:
                onAfterChangedAlt(editable);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                onBeforeChanged(i, i2, i3, charSequence);
                return;
            default:
                onBeforeChangedAlt(i, i2, i3, charSequence);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                this.editText.setError(null);
                return;
            default:
                this.editText.setError(null);
                return;
        }
    }
}
