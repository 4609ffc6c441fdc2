package app.garririx.ui2;

import velnenix.com.flyy.model.TabStatus;

/**
 * Maps TabStatus constants to the case numbers used when switching on them.
 */
public abstract class TabStatusSwitchMap {
    /**
     * Indexed by ordinal, so Expired and any other unlisted constant stay 0, matching no case.
     * Each catch of NoSuchFieldError keeps the class loading if a named constant no longer exists
     * at runtime.
     */
    public static final int[] $SwitchMap$velnenix$com$flyy$model$TabStatus = new int[TabStatus.values().length];

    static {
        try {
            $SwitchMap$velnenix$com$flyy$model$TabStatus[TabStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$velnenix$com$flyy$model$TabStatus[TabStatus.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
