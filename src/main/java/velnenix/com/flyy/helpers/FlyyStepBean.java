/*
 * Plain holder set through the constructor; FlyyHorizontalStepView casts each element of its steps
 * list to this type and reads name and icon.
 */
package velnenix.com.flyy.helpers;

import android.graphics.drawable.Drawable;

/**
 * One step of a FlyyHorizontalStepView: its label, its state and the small icon drawn under it.
 */
public class FlyyStepBean {
    /**
     * Values for the state field.
     */
    public static final int STEP_UNDO = -1;
    public static final int STEP_CURRENT = 0;
    public static final int STEP_COMPLETED = 1;

    public String name;
    public int state;
    public Drawable icon;

    public FlyyStepBean(String name, int state, Drawable icon) {
        this.name = name;
        this.state = state;
        this.icon = icon;
    }
}
