/*
 * Returns the character count of a text field's contents, read through String.valueOf.
 */
package forms;

import com.google.android.material.textfield.TextInputEditText;

public final class TextLengths {
    public static int textLength(TextInputEditText textInputEditText) {
        return String.valueOf(textInputEditText.getText()).length();
    }
}
