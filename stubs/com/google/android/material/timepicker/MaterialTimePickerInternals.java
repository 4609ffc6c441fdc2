// Stand-in for MaterialTimePicker's private state (activePresenter), which no public member exposes:
// the picker's posted "reset the text-input chips" job reads it.
package com.google.android.material.timepicker;

import java.lang.reflect.Field;

public final class MaterialTimePickerInternals {
    private MaterialTimePickerInternals() {
    }

    /** When the picker's active presenter is the text-input one, resets its checked chips. */
    public static void resetCheckedIfTextInput(MaterialTimePicker picker) {
        Object presenter;
        try {
            Field field = MaterialTimePicker.class.getDeclaredField("activePresenter");
            field.setAccessible(true);
            presenter = field.get(picker);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (presenter instanceof TimePickerTextInputPresenter) {
            ((TimePickerTextInputPresenter) presenter).resetChecked();
        }
    }
}
