/*
 * Row holder with three text fields that the constructor leaves null until they are assigned.
 */
package app.sytalio;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

public final class SimpleTextViewHolder extends o_2 {
    public CustomTextView firstText;
    public CustomTextView secondText;
    public CustomTextView thirdText;

    public SimpleTextViewHolder(View itemView) {
        super(itemView);
    }
}
