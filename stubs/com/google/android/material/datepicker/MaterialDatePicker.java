// Stand-in for Material's date picker: toggleInputMode is the click handler of its header toggle; the app shows no date picker.
package com.google.android.material.datepicker;

import android.view.View;

public final class MaterialDatePicker {
    public boolean inputMode;

    /** The header toggle switches between the calendar and the text input. */
    public static void toggleInputMode(MaterialDatePicker picker, View toggle) {
        picker.inputMode = !picker.inputMode;
    }
}
