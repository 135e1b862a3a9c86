package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.board.ClickDispatcher;
import app.databinding.TextRowBinding;
import app.listboard.MultiTypeAdapter;

import au.com.dortelio.ui.view.CustomTextView;

/** Row of the parent news list: title, date and text of one article; a tap opens it. */
public final class ParentNewsHolder extends RecyclerView.ViewHolder {
    public final CustomTextView titleView;
    public final CustomTextView dateView;
    public final CustomTextView contentView;

    public ParentNewsHolder(MultiTypeAdapter adapter, TextRowBinding binding) {
        super(binding.root);
        this.titleView = binding.titleView;
        this.dateView = binding.dateView;
        this.contentView = binding.contentView;
        binding.root.setOnClickListener(new ClickDispatcher(this, adapter, binding, 3));
    }
}
