package app.childdetail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.board.BoardClickListener2;
import app.databinding.ChildDetailBinding2;
import app.listboard.MultiTypeAdapter;

import au.com.dortelio.ui.view.CircularImageView;

/**
 * Row of a child's parent contacts: avatar, the email icon, the phone numbers, name and
 * relationship, in the binding's slot order.
 */
public final class ParentContactHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 1;

    public final CircularImageView avatarView;
    public final ImageView emailView;
    public final TextView phoneView;
    public final TextView nameView;
    public final TextView relationshipView;

    public ParentContactHolder(MultiTypeAdapter adapter, ChildDetailBinding2 binding) {
        super(binding.root);
        this.avatarView = (CircularImageView) binding.slot1;
        this.emailView = (ImageView) binding.slot2;
        this.phoneView = (TextView) binding.slot3;
        this.nameView = (TextView) binding.slot4;
        this.relationshipView = (TextView) binding.slot5;
        // A tap on the avatar previews the parent's photo.
        avatarView.setOnClickListener(new BoardClickListener2(8, adapter, this));
    }
}
