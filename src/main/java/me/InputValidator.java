package me;

import android.widget.EditText;

/**
 * The text-field check under the name the board screen calls it: AppUtils.validateText.
 */
public final class InputValidator {

    private InputValidator() {
    }

    public static boolean validate(EditText editText, boolean fillRequired) {
        return AppUtils.validateText(editText, fillRequired);
    }
}
