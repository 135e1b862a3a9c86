/*
 * Holds the avatar, name, header and detail views of one user row; the constructor only passes the
 * view up, so all four fields stay null until they are assigned.
 */
package app.nottagged.coroutines;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

public final class UserViewHolder extends o_2 {
    public LinearLayout detailLayout;
    public CustomTextView headerText;
    public CircularImageView avatarView;
    public CustomClickTextView nameText;

    public UserViewHolder(View view) {
        super(view);
    }
}
