/*
 * Holds one checklist row's views, taken from its binding, and wires the row's checkbox, answer
 * field and signature pad to listeners that write back into the adapter's items. Each listener
 * receives the adapter and this holder and finds its item by bound position when an event fires,
 * so one holder can be rebound to any row.
 */
package app.checklist;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import adapter.MultiTypeAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.dortelio.R;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.jb1;

import databinding.EightViewBinding;

public final class CheckListViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final CustomClickTextView nameView;
    public final CustomEditText editText;
    public final SignatureView signaturePad;
    public final ImageView signImage;
    public final ConstraintLayout itemLayout;
    /**
     * Every view field is final and set once in the constructor from the binding.
     */
    public final View separator;

    public CheckListViewHolder(MultiTypeAdapter adapter, EightViewBinding binding) {
        super(binding.getRoot());
        CheckBox checkBox = (CheckBox) binding.itemChecklistSw;
        jb1.g(checkBox, "itemChecklistSw");
        this.checkBox = checkBox;
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.itemChecklistTvName;
        jb1.g(customClickTextView, "itemChecklistTvName");
        this.nameView = customClickTextView;
        CustomEditText customEditText = (CustomEditText) binding.itemChecklistEdt;
        jb1.g(customEditText, "itemChecklistEdt");
        this.editText = customEditText;
        SignatureView signatureView = (SignatureView) binding.itemChecklistSv;
        jb1.g(signatureView, "itemChecklistSv");
        this.signaturePad = signatureView;
        ImageView imageView = (ImageView) binding.itemChecklistImvSign;
        jb1.g(imageView, "itemChecklistImvSign");
        this.signImage = imageView;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.itemCheckListView;
        jb1.g(constraintLayout, "itemCheckListView");
        this.itemLayout = constraintLayout;
        View view = (View) binding.itemChecklistVSep;
        jb1.g(view, "itemChecklistVSep");
        this.separator = view;
        // The pad gets its hint and signed listener in the constructor, so signing or clearing
        // always updates the item's signature bitmap and the submit state.
        signatureView.setHint(R.string.signature);
        signatureView.setSignedListener(new SignatureListener(adapter, this));
        // Kind 0 selects the checklist branch in both CheckChangeListener and DraftTextWatcher;
        // DraftTextWatcher takes the adapter as target and this holder as context.
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(adapter, this, 0));
        customEditText.addTextChangedListener(new DraftTextWatcher(0, adapter, this));
    }

}
