/*
 * Keeps the title, description, image and checkbox views of a DialogDiaryCompleteBinding for
 * MixedItemAdapter. Taps anywhere on the root view go back to the adapter through
 * BoardClickListener2 with code 24 and this holder; KbcViewHolder passes 23 to the same class.
 */
package app.dormevia;

import android.widget.CheckBox;
import android.widget.ImageView;

import app.adapter.MixedItemAdapter;
import app.board.BoardClickListener2;
import app.databinding.DialogDiaryCompleteBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class PhoenixCupViewHolder extends androidx.recyclerview.widget.o_2 {
    public static final int CLASS_INIT;
    public final CustomClickTextView titleView;
    public final CustomTextView descriptionView;
    public final ImageView imageView;
    public final CheckBox checkBox;

    static {
        // Fixed at 0 by the static initializer.
        CLASS_INIT = 0;
    }

    public PhoenixCupViewHolder(MixedItemAdapter mixedItemAdapter, DialogDiaryCompleteBinding dialogDiaryCompleteBinding) {
        super(dialogDiaryCompleteBinding.getRoot());
        CustomClickTextView customClickTextView = (CustomClickTextView) dialogDiaryCompleteBinding.title;
        jb1.g(customClickTextView, "itemPhoenixCupTvTitle");
        this.titleView = customClickTextView;
        CustomTextView customTextView = (CustomTextView) dialogDiaryCompleteBinding.description;
        jb1.g(customTextView, "itemPhoenixCupTvDes");
        this.descriptionView = customTextView;
        ImageView imageView = (ImageView) dialogDiaryCompleteBinding.image;
        jb1.g(imageView, "itemPhoenixCupImv");
        this.imageView = imageView;
        CheckBox checkBox = (CheckBox) dialogDiaryCompleteBinding.checkBox;
        jb1.g(checkBox, "itemPhoenixCupCb");
        this.checkBox = checkBox;
        // The whole root is the tap target, so taps on the checkbox area and the text share one
        // listener.
        dialogDiaryCompleteBinding.getRoot().setOnClickListener(new BoardClickListener2(24, mixedItemAdapter, this));
    }
}
