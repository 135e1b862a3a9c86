/*
 * Lets inserted text through only when every character is an ASCII letter, digit or space; any
 * other insertion is replaced by an empty string, so nothing from it is added.
 */
package app.home;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class AlphanumericInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int n,
                                     int n2, Spanned spanned, int n3, int n4) {
        final String string = charSequence.toString();
        final Pattern compile = Pattern.compile("[a-zA-Z \\d]+");
        CharSequence charSequence2;
        // Deletions pass an empty source, which fails the + and returns the same empty string, so
        // deleting still works.
        if (compile.matcher(string).matches()) {
            charSequence2 = charSequence.toString();
        } else {
            charSequence2 = "";
        }
        return charSequence2;
    }
}
