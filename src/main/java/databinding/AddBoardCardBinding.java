/*
 * Binds the add-board-card layout: twelve views under a ConstraintLayout root, among them
 * description and due-date edits, a relevance Spinner, a PagerMediaView, a RecyclerView and a
 * bottom LinearLayout. The constructor only stores what it is given, so bind is where ids are
 * resolved. inflate creates the view tree and delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView;

/** Binding of layout activity_add_board_card: the views the code looks up. */
public final class AddBoardCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomClickTextView addCardBtnDelete;
    public final CustomEditText addCardEdtDescription;
    public final CustomEditText addCardEdtDueDate;
    public final CustomTextView addCardLbDueDate;
    public final CustomTextView addCardLbMedia;
    public final PagerMediaView addCardMediaView;
    public final RecyclerView addCardRecyclerView;
    public final RelativeLayout addCardRlMedia;
    public final Spinner addCardSpnRelevance;
    public final CustomTextView addCardTvDescription;
    public final CustomClickTextView addCardTvMedia;
    public final LinearLayout layoutBottom;

    /**
     * Arguments must follow the declared order. Several share a type, such as the two
     * CustomClickTextView and three CustomTextView parameters, so swapping two of them still
     * compiles but wires the wrong view to a field.
     */
    public AddBoardCardBinding(ConstraintLayout rootView, CustomClickTextView addCardBtnDelete, CustomEditText addCardEdtDescription, CustomEditText addCardEdtDueDate, CustomTextView addCardLbDueDate, CustomTextView addCardLbMedia, PagerMediaView addCardMediaView, RecyclerView addCardRecyclerView, RelativeLayout addCardRlMedia, Spinner addCardSpnRelevance, CustomTextView addCardTvDescription, CustomClickTextView addCardTvMedia, LinearLayout layoutBottom) {
        this.rootView = rootView;
        this.addCardBtnDelete = addCardBtnDelete;
        this.addCardEdtDescription = addCardEdtDescription;
        this.addCardEdtDueDate = addCardEdtDueDate;
        this.addCardLbDueDate = addCardLbDueDate;
        this.addCardLbMedia = addCardLbMedia;
        this.addCardMediaView = addCardMediaView;
        this.addCardRecyclerView = addCardRecyclerView;
        this.addCardRlMedia = addCardRlMedia;
        this.addCardSpnRelevance = addCardSpnRelevance;
        this.addCardTvDescription = addCardTvDescription;
        this.addCardTvMedia = addCardTvMedia;
        this.layoutBottom = layoutBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddBoardCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddBoardCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately keeps one path
        // into bind for both cases; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_add_board_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddBoardCardBinding bind(View rootView) {
        // Lookups run in parameter order, and each cast checks only the type; an id missing from
        // the layout gives a null field rather than an exception. For example, if
        // add_card_spn_relevance held a TextView, the Spinner cast would throw ClassCastException
        // and no binding would be returned.
        return new AddBoardCardBinding((ConstraintLayout) rootView,
                (CustomClickTextView) rootView.findViewById(R.id.add_card_btn_delete),
                (CustomEditText) rootView.findViewById(R.id.add_card_edt_description),
                (CustomEditText) rootView.findViewById(R.id.add_card_edt_due_date),
                (CustomTextView) rootView.findViewById(R.id.add_card_lb_due_date),
                (CustomTextView) rootView.findViewById(R.id.add_card_lb_media),
                (PagerMediaView) rootView.findViewById(R.id.add_card_media_view),
                (RecyclerView) rootView.findViewById(R.id.add_card_recycler_view),
                (RelativeLayout) rootView.findViewById(R.id.add_card_rl_media),
                (Spinner) rootView.findViewById(R.id.add_card_spn_relevance),
                (CustomTextView) rootView.findViewById(R.id.add_card_tv_description),
                (CustomClickTextView) rootView.findViewById(R.id.add_card_tv_media),
                (LinearLayout) rootView.findViewById(R.id.layout_bottom));
    }
}
