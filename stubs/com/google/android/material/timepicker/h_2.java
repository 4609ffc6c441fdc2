// Stand-in for material's TimePickerTextInputPresenter (package-private in the library): a(int) is
// onSelectionChanged, called by the hour/minute chip click; e() is resetChecked.
package com.google.android.material.timepicker;

public interface h_2 {
    void a(int selection);

    void e();
}
