/*
 * Routes a view click to one of four actions, chosen by the type given at construction. Target and
 * data are stored untyped and cast back in onClick. Type 0 opens a board list dialog on a
 * BoardDetailsActivity. Type 1 forwards an InjuryModel row click to a MultiTypeAdapter's item
 * listener. Type 2 records a QIP row's code and views on a QIPActivity, then starts the media
 * editor. Any other type forwards a HomePopupModel row click to a RosterAdapter's item listener.
 */
package app.board;

import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import app.dailyreport.Navigator;
import app.databinding.ItemProgramDetailBinding;
import me.AppHelpers;
import app.injection.StringRes;
import app.listboard.MultiTypeAdapter;
import listeners.ItemClickListener;
import app.roster.RosterAdapter;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.qip.QIPActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

public final class BoardClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int position;
    /**
     * Selects the branch in onClick. Target and data must be of the types that branch casts to, or
     * the cast throws ClassCastException when the view is clicked.
     */
    public final int type;

    /**
     * Fixes type to 2 and keeps the row binding as data, so the QIP branch can read the row's
     * image and text views.
     */
    public BoardClickListener(QIPActivity activity, int position, ItemProgramDetailBinding binding) {
        this.type = 2;
        this.target = activity;
        this.position = position;
        this.data = binding;
    }

    /**
     * General form for the other branches: 0 for a board column header, 1 for an incident adapter
     * row, and any value other than 0, 1 or 2 for a roster row.
     */
    public BoardClickListener(Object target, Parcelable data, int position, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                BoardDetailsActivity activity = (BoardDetailsActivity) target;
                BoardModel list = (BoardModel) data;
                jb1.h(activity, "this$0");
                jb1.h(list, "$list");
                int flag = BoardDetailsActivity.initialColumnIndex;
                // Passes the list id, the position captured when this listener was built, and the
                // list name to the dialog.
                activity.showBoardListDialog(list.listId, position, list.name);
                return;
            case 1:
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                InjuryModel incidentReport = (InjuryModel) data;
                jb1.h(adapter, "this$0");
                jb1.h(incidentReport, "$incidentReport");
                ItemClickListener clickListener = adapter.clickListener;
                // If no listener is set on the adapter, the click is dropped.
                if (clickListener != null) {
                    jb1.e(view);
                    clickListener.onItemClick(position, view, incidentReport);
                }
                return;
            case 2:
                int i = QIPActivity.classFlag;
                QIPActivity qipActivity = (QIPActivity) target;
                ItemProgramDetailBinding qaBinding = (ItemProgramDetailBinding) data;
                jb1.h(qipActivity, "this$0");
                jb1.h(qaBinding, "$qaBinding");
                // Maps position to a code from 111 to 117 by matching it against the seven qip_qa
                // string ids. For example, a position equal to StringRes.qip_qa3 gives 113, and no
                // match gives 0.
                qipActivity.selectedQaCode = (position == StringRes.qip_qa1) ? 111 : (position == StringRes.qip_qa2 ? 112
                        : (position == StringRes.qip_qa3 ? 113 : (position == StringRes.qip_qa4 ? 114
                        : (position == StringRes.qip_qa5 ? 115 : (position == StringRes.qip_qa6 ? 116
                        : (position == StringRes.qip_qa7 ? 117 : 0))))));
                // Stores the tapped row's image and text views on the activity before the media
                // editor is started for that position.
                qipActivity.qaImageView = (ImageView) qaBinding.qaImage;
                qipActivity.qaTextView = (CustomClickTextView) qaBinding.qaText;
                Navigator navigator = AppHelpers.navigator;
                Navigator.startEditMedia(qipActivity, qipActivity.editMedia, false, qipActivity.getQaMedia(position));
                return;
            default:
                // Any type other than 0, 1 or 2 is handled as a roster row.
                RosterAdapter adapter2 = (RosterAdapter) target;
                HomePopupModel roster = (HomePopupModel) data;
                jb1.h(adapter2, "this$0");
                jb1.h(roster, "$roster");
                ItemClickListener clickListener2 = adapter2.clickListener;
                if (clickListener2 != null) {
                    jb1.e(view);
                    clickListener2.onItemClick(position, view, roster);
                }
                return;
        }
    }
}
