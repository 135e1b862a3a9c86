/*
 * Stores the views of one daily report row, handed in by whoever builds it. Nothing here inflates
 * or looks anything up, and getRoot returns the row's LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_report_daily, one child's row in the daily report: the step buttons, the tick,
 * the bottle, note and water fields, the input row, avatar, status marks, portion and name.
 */
public final class AdministeredItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Every field except rootView is typed as a plain View, so callers must cast to the widget
     * type they expect before using widget methods.
     */
    public final View btnStepOne;
    public final View btnStepTwo;
    public final View dailyCb;
    public final View dailyEdtBottle;
    public final View dailyEdtNote;
    public final View dailyEdtWater;
    /**
     * root is a separate slot from rootView, and the constructor does not make them the same view.
     */
    public final View root;
    public final View dailyLlInput;
    public final View imvAvatar;
    public final View imvBlack;
    public final View imvRed;
    public final View spnPortion;
    public final View tvName;

    /**
     * Because all thirteen child parameters share the View type, passing them in the wrong order
     * still compiles but wires the wrong views to the fields.
     */
    public AdministeredItemBinding(LinearLayout rootView, View btnStepOne, View btnStepTwo, View dailyCb,
            View dailyEdtBottle, View dailyEdtNote, View dailyEdtWater, View root, View dailyLlInput,
            View imvAvatar, View imvBlack, View imvRed, View spnPortion, View tvName) {
        this.rootView = rootView;
        this.btnStepOne = btnStepOne;
        this.btnStepTwo = btnStepTwo;
        this.dailyCb = dailyCb;
        this.dailyEdtBottle = dailyEdtBottle;
        this.dailyEdtNote = dailyEdtNote;
        this.dailyEdtWater = dailyEdtWater;
        this.root = root;
        this.dailyLlInput = dailyLlInput;
        this.imvAvatar = imvAvatar;
        this.imvBlack = imvBlack;
        this.imvRed = imvRed;
        this.spnPortion = spnPortion;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
