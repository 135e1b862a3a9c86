/*
 * Holds the four views of one bottle row and prepares them once, when the holder is created. It
 * fills the row's spinner from the shared ReportAdapter's labels and tints the spinner background
 * with the primary color. It also attaches a selection listener to the spinner and a text watcher
 * to the note field, and both are handed the adapter and this holder. The adapter's context and
 * labels must therefore be set before any holder is built.
 */
package bottles;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.Spinner;



import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

import app.checklist.DraftTextWatcher;

import compat.ColorResolver;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemReportBottleBinding;

import app.injection.ColorRes;
import app.injection.LayoutRes;

import selection.SpinnerSelectionListener;

import viewmodel.ViewModelLazyFactory;

import java.util.List;

public final class BottleViewHolder extends RecyclerView.ViewHolder {

    public final CustomClickTextView tvName;
    public final CircularImageView imvAvatar;

    public final Spinner spnBottle;
    public final CustomEditText edtNote;

    /**
     * The binding's root becomes the item view, and each child view is kept as a field so that
     * onBindViewHolder can set the name, avatar, amount and note without looking up views again.
     */
    public BottleViewHolder(ReportAdapter adapter, ItemReportBottleBinding binding) {
        super(binding.getRoot());

        CustomClickTextView customClickTextView = (CustomClickTextView) binding.nameView;
        jb1.g(customClickTextView, "itemReportTvName");
        this.tvName = customClickTextView;

        CircularImageView circularImageView = (CircularImageView) binding.avatarView;
        jb1.g(circularImageView, "itemReportImvAvatar");
        this.imvAvatar = circularImageView;

        Spinner spinner = (Spinner) binding.spinnerView;
        jb1.g(spinner, "itemReportBottleSpn");
        this.spnBottle = spinner;

        CustomEditText customEditText = (CustomEditText) binding.noteView;
        jb1.g(customEditText, "itemReportBottleEdtNote");
        this.edtNote = customEditText;

        Context ctx = adapter.context;
        jb1.h(ctx, "ctx");
        List labels = adapter.labels;
        jb1.h(labels, "item");
        // Each holder gets its own ArrayAdapter over the same shared labels list, so spinner
        // position i shows labels.get(i). In the bottle list, position 0 is the blank entry and
        // position 3 shows "15".
        ArrayAdapter spinnerAdapter = new ArrayAdapter(ctx, LayoutRes.item_spn_bottle, labels);
        spinner.setAdapter(spinnerAdapter);

        // update color spn
        Drawable background = spinner.getBackground();
        jb1.g(background, "getBackground(...)");
        int color = ColorResolver.resolveColor(ctx, ColorRes.colorPrimary);
        // SRC_ATOP paints the primary color over only the background's visible pixels, so the
        // spinner keeps its shape and changes only its color.
        background.setColorFilter(new android.graphics.PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP));

        // Both listeners receive this holder and the adapter, so a change made in this row can be
        // handled together with the adapter's data; the leading numbers are passed as they are.
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(4, this, adapter));

        DraftTextWatcher draftTextWatcher = new DraftTextWatcher(2, adapter, this);
        edtNote.addTextChangedListener(draftTextWatcher);
    }
}
