/*
 * Row holder with one text view field, left null by the constructor, which only passes the row
 * view on.
 */
package app.calvotor;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

public final class TextViewHolder extends o_2 {

    public CustomTextView textView;

    public TextViewHolder(View view) {
        super(view);
    }
}
