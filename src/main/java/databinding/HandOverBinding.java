/*
 * Binds the handover layout: a LinearLayout root; comment, bottle, breakfast and sytalio text
 * fields; four time fields; four clear icons; and an included spinner block bound as its own
 * MarketCommentBinding. The inflate overloads end in the three-argument form, which inflates
 * without attaching, attaches on request and calls bind. bind resolves every child through require
 * before building the binding. The constructor then copies the four time fields into second names,
 * so each time input can be reached through two fields that point at one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomEditText;

/** View binding for layout/activity_handover.xml: the views this screen binds. */
public final class HandOverBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomEditText handoverEdtBottle;
    public final CustomEditText handoverEdtBreakfast;
    public final CustomEditText handoverEdtComment;
    public final CustomEditText handoverEdtSytalio;
    public final CustomEditText handoverEdtTimeBottle;
    public final CustomEditText handoverEdtTimeBreakfast;
    public final CustomEditText handoverEdtTimeSytalio;
    public final CustomEditText handoverEdtTimeWoke;
    public final ImageView handoverImvClearBf;
    public final ImageView handoverImvClearBottle;
    public final ImageView handoverImvClearSytalio;
    public final ImageView handoverImvClearTime;
    /**
     * Nested binding built by MarketCommentBinding.bind from the layout_spinners view, which
     * require has already checked for null.
     */
    public final MarketCommentBinding layoutSpinners;
    /**
     * These four are not separate views: the constructor points wokeTimeInput, lastBottleInput,
     * breakfastInput and sytalioChangeInput at handoverEdtTimeWoke, handoverEdtTimeBottle,
     * handoverEdtTimeBreakfast and handoverEdtTimeSytalio, so text set through either name shows
     * in the same field.
     */
    public final CustomEditText wokeTimeInput;
    public final CustomEditText lastBottleInput;
    public final CustomEditText breakfastInput;
    public final CustomEditText sytalioChangeInput;

    public HandOverBinding(LinearLayout rootView, CustomEditText handoverEdtBottle, CustomEditText handoverEdtBreakfast, CustomEditText handoverEdtComment, CustomEditText handoverEdtSytalio, CustomEditText handoverEdtTimeBottle, CustomEditText handoverEdtTimeBreakfast, CustomEditText handoverEdtTimeSytalio, CustomEditText handoverEdtTimeWoke, ImageView handoverImvClearBf, ImageView handoverImvClearBottle, ImageView handoverImvClearSytalio, ImageView handoverImvClearTime, MarketCommentBinding layoutSpinners) {
        this.rootView = rootView;
        this.handoverEdtBottle = handoverEdtBottle;
        this.handoverEdtBreakfast = handoverEdtBreakfast;
        this.handoverEdtComment = handoverEdtComment;
        this.handoverEdtSytalio = handoverEdtSytalio;
        this.handoverEdtTimeBottle = handoverEdtTimeBottle;
        this.handoverEdtTimeBreakfast = handoverEdtTimeBreakfast;
        this.handoverEdtTimeSytalio = handoverEdtTimeSytalio;
        this.handoverEdtTimeWoke = handoverEdtTimeWoke;
        this.handoverImvClearBf = handoverImvClearBf;
        this.handoverImvClearBottle = handoverImvClearBottle;
        this.handoverImvClearSytalio = handoverImvClearSytalio;
        this.handoverImvClearTime = handoverImvClearTime;
        this.layoutSpinners = layoutSpinners;
        // Each second name gets the very instance passed for its time field, which is why the
        // constructor has no parameters for these four.
        this.wokeTimeInput = handoverEdtTimeWoke;
        this.lastBottleInput = handoverEdtTimeBottle;
        this.breakfastInput = handoverEdtTimeBreakfast;
        this.sytalioChangeInput = handoverEdtTimeSytalio;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HandOverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HandOverBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Passing parent lets the inflater read the root's layout params; the root is attached here
     * only if attachToParent is true, and then parent must be non-null.
     */
    public static HandOverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_handover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each require call throws on the first absent id, so a partial binding is never built, and
     * the included layout_spinners view is checked before it is handed on.
     */
    public static HandOverBinding bind(View root) {
        CustomEditText handoverEdtBottle = require(root, au.com.dortelio.R.id.handover_edt_bottle);
        CustomEditText handoverEdtBreakfast = require(root, au.com.dortelio.R.id.handover_edt_breakfast);
        CustomEditText handoverEdtComment = require(root, au.com.dortelio.R.id.handover_edt_comment);
        CustomEditText handoverEdtSytalio = require(root, au.com.dortelio.R.id.handover_edt_sytalio);
        CustomEditText handoverEdtTimeBottle = require(root, au.com.dortelio.R.id.handover_edt_time_bottle);
        CustomEditText handoverEdtTimeBreakfast = require(root, au.com.dortelio.R.id.handover_edt_time_breakfast);
        CustomEditText handoverEdtTimeSytalio = require(root, au.com.dortelio.R.id.handover_edt_time_sytalio);
        CustomEditText handoverEdtTimeWoke = require(root, au.com.dortelio.R.id.handover_edt_time_woke);
        ImageView handoverImvClearBf = require(root, au.com.dortelio.R.id.handover_imv_clear_bf);
        ImageView handoverImvClearBottle = require(root, au.com.dortelio.R.id.handover_imv_clear_bottle);
        ImageView handoverImvClearSytalio = require(root, au.com.dortelio.R.id.handover_imv_clear_sytalio);
        ImageView handoverImvClearTime = require(root, au.com.dortelio.R.id.handover_imv_clear_time);
        MarketCommentBinding layoutSpinners = MarketCommentBinding.bind(require(root, au.com.dortelio.R.id.layout_spinners));
        // Argument order must follow the constructor, where several CustomEditText and ImageView
        // parameters sit side by side and a swap would still compile.
        return new HandOverBinding((LinearLayout) root, handoverEdtBottle, handoverEdtBreakfast, handoverEdtComment, handoverEdtSytalio, handoverEdtTimeBottle, handoverEdtTimeBreakfast, handoverEdtTimeSytalio, handoverEdtTimeWoke, handoverImvClearBf, handoverImvClearBottle, handoverImvClearSytalio, handoverImvClearTime, layoutSpinners);
    }

    /**
     * T is inferred from the assignment in bind, and a null result becomes a NullPointerException
     * naming the resource, e.g. handover_imv_clear_bf if that icon is absent.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
