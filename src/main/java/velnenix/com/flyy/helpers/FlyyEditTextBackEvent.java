/*
 * An AppCompatEditText that reports the back key, with the field's current text, to a listener set
 * through setOnBackListener. onKeyPreIme sees key events before the input method consumes them, so
 * a back press that closes the keyboard still reaches this view. The three constructors match the
 * view constructors used from code and from XML layouts.
 */
package velnenix.com.flyy.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the gift-card forms (name, email). It tells an optional listener when the back
 * key closes the keyboard while the field has focus.
 */
public class FlyyEditTextBackEvent extends AppCompatEditText {

    /** Told when the back key is released while the keyboard is up. */
    public interface OnBackListener {
        void onBack(FlyyEditTextBackEvent editText, String text);
    }

    /**
     * Null until setOnBackListener runs; setting null later turns the reporting off again.
     */
    private OnBackListener backListener;

    public FlyyEditTextBackEvent(Context context) {
        super(context);
    }

    public FlyyEditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlyyEditTextBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBackListener(OnBackListener listener) {
        this.backListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back arrives as a down and an up event; reacting only to ACTION_UP calls the listener
        // once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.onBack(this, String.valueOf(getText()));
        }
        // The super result is returned unchanged, so the keyboard still closes and the listener
        // cannot consume the key.
        return super.onKeyPreIme(keyCode, event);
    }
}
