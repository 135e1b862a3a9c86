/*
 * Wraps the board details layout, a ConstraintLayout holding one BoardView, and offers inflate and
 * bind to build it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import com.woxthebox.draglistview.BoardView;

/** Binding of layout activity_board_details: the views the code looks up. */
public final class BoardDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BoardView boardView;

    public BoardDetailsBinding(ConstraintLayout rootView, BoardView boardView) {
        this.rootView = rootView;
        this.boardView = boardView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BoardDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached; attachToParent true needs a non-null parent.
     */
    public static BoardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_board_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The board view is looked up without a check, so a layout lacking board_details_board_view
     * yields a null boardView rather than an exception. A root that is not a ConstraintLayout
     * throws ClassCastException.
     */
    public static BoardDetailsBinding bind(View rootView) {
        return new BoardDetailsBinding((ConstraintLayout) rootView,
                (BoardView) rootView.findViewById(R.id.board_details_board_view));
    }
}
