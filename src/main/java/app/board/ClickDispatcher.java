package app.board;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseAdapter2;
import au.com.dortelio.domain.model.UserModel;

import listeners.ItemClickListener;

import java.util.List;

/**
 * Click handler shared by several rows and dialog buttons; kind says which. Kind 0 is a board
 * list's add-card footer (activity, list, board). Kind 3 is a row of a
 * list adapter (holder, adapter, binding): the row's item goes to the adapter's click listener;
 * kind 9 a sleep check row, whose status is picked from a popup first. Kind 4 is a menu child row (adapter, item, holder).
 * Kind 2 is the child screen's note for parents (field, screen, dialog): the note is sent and the
 * dialog closes. Kind 10 is a saved account's delete in Settings (screen, row, account): the
 * account goes once the user confirms. Kind 7 is the reflection editor's team picker's Confirm (screen,
 * the picker's copies of the staff, dialog): the copies' ticks become the team's and the picker closes.
 * Kinds 5 and 6 are the room check-in's room list's confirm (list binding, rooms, screen): the picked
 * room is checked in to with a PIN. The other dialog kinds (16) hand the click to the screen that opened the dialog, when it
 * listens for items, and close the dialog.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ClickDispatcher(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // A board list's "Add another card" footer (activity, list, board): the card screen
                // opens for a new card on that list.
                au.com.dortelio.domain.model.BoardModel list = (au.com.dortelio.domain.model.BoardModel) second;
                au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity.launchAddCard((au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity) first,
                        list.boardId, list.listId, (au.com.dortelio.domain.model.BoardModel) third, null);
                return;
            }
            case 3:
                rowClick(second, ((RecyclerView.ViewHolder) first).getBindingAdapterPosition(), view);
                return;
            case 9: {
                // A sleep check row (SleepReportViewHolder): the status choices open in a popup;
                // the picked one is recorded for the row's child (PopupItemClickListener).
                app.ralbelia.SleepReportViewHolder holder = (app.ralbelia.SleepReportViewHolder) first;
                app.ralbelia.CalvoTorAdapter adapter = (app.ralbelia.CalvoTorAdapter) second;
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                androidx.appcompat.widget.ListPopupWindow popup = new androidx.appcompat.widget.ListPopupWindow(adapter.context);
                popup.setAdapter(new app.ui.listing.ListingOptionAdapter(1, adapter.context, adapter.items));
                popup.setAnchorView(view);
                popup.setModal(true);
                popup.setOnItemClickListener(new app.ralbelia.PopupItemClickListener(adapter.items,
                        (au.com.dortelio.domain.model.UserModel) adapter.displayItems.get(position), adapter, holder, popup));
                popup.show();
                return;
            }
            case 2: {
                app.childdetail.ChildDetailFragment fragment = (app.childdetail.ChildDetailFragment) second;
                au.com.dortelio.ui.childdetail.ChildDetailViewModel model = (au.com.dortelio.ui.childdetail.ChildDetailViewModel) fragment.childViewModel.getValue();
                String note = ((android.widget.TextView) first).getText().toString();
                com.google.android.gms.internal.ads.kn0.Z(model.attendanceRepository.updateChild(app.ui.listing.SessionPrefs.getCentreId(),
                        app.ui.listing.SessionPrefs.getUserId(), app.ui.listing.SessionPrefs.getToken(), note, fragment.user.id, fragment.user.name, true),
                        com.bumptech.glide.d_2.B(model));
                ((Dialog) third).dismiss();
                return;
            }
            case 10: {
                app.setting.SettingContext fragment = (app.setting.SettingContext) first;
                new android.app.AlertDialog.Builder(fragment.requireContext())
                        .setMessage(au.com.dortelio.R.string.msg_are_you_sure_want_to_delete)
                        .setPositiveButton(au.com.dortelio.R.string.delete,
                                new app.setting.SettingsDialogListener(fragment, second, ((model.DbAccountModel) third).accountId, 0))
                        .setNegativeButton(au.com.dortelio.R.string.cancel, null)
                        .show();
                return;
            }
            case 4: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) third;
                // The menu's rows hand the click to the menu screen, the adapter's listener.
                Object listener = first instanceof app.menu.MenuAdapter ? ((app.menu.MenuAdapter) first).listener : first;
                if (listener instanceof ItemClickListener) {
                    ((ItemClickListener) listener).onItemClick(holder.getBindingAdapterPosition(), view, second);
                }
                return;
            }
            case 7: {
                au.com.dortelio.ui.reflections.addreflection.ReflectionActivity screen = (au.com.dortelio.ui.reflections.addreflection.ReflectionActivity) first;
                List<?> copies = (List<?>) second;
                for (int i = 0; i < copies.size(); i++) screen.memberList.get(i).isSelected = ((UserModel) copies.get(i)).isSelected;
                screen.refreshSelectedMembers();
                ((Dialog) third).dismiss();
                return;
            }
            case 5:
            case 6: {
                // The room list's confirm on the PIN screen (5) or the kiosk (6) (list binding, rooms,
                // screen): the list closes and the room picked is checked in to with a PIN, asked as the
                // centre check-in asks it; the result comes where that one's does (loadingEvents).
                au.com.dortelio.domain.model.RoomModel room = (au.com.dortelio.domain.model.RoomModel) ((app.talletra.TalleTraAdapter) second).cachedItem;
                if (room == null) {
                    return;
                }
                boolean kiosk = kind == 6;
                app.ui.base.BaseFragment fragment = (app.ui.base.BaseFragment) third;
                au.com.dortelio.ui.publicmode.PublicModeHomeViewModel model = kiosk ? ((au.com.dortelio.ui.publicmode.PublicModeHomeFragment) third).getViewModel()
                        : ((app.pin.PinFragment) third).getHomeViewModel();
                Dialog list = kiosk ? ((au.com.dortelio.ui.publicmode.PublicModeHomeFragment) third).pinDialog : ((app.pin.PinFragment) third).dialog;
                if (list != null) {
                    list.dismiss();
                }
                databinding.DialogDiaryCompleteBinding pin = databinding.DialogDiaryCompleteBinding.bind(
                        android.view.LayoutInflater.from(fragment.getBaseActivity()).inflate(au.com.dortelio.R.layout.dialog_centre_in_out, null, false));
                ((android.widget.TextView) pin.content).setText(room.getDisplayName(fragment.getBaseActivity()));
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(fragment.getBaseActivity()).setCancelable(true).setView(pin.root).create();
                pin.submitButton.setOnClickListener(v -> {
                    android.widget.EditText code = (android.widget.EditText) pin.pinEdt;
                    if (me.AppUtils.validateText(code, true)) {
                        model.submitCheckIn(String.valueOf(code.getText()), room.roomId, room.roomName);
                    }
                });
                pin.cancelButton.setOnClickListener(v -> dialog.dismiss());
                if (kiosk) {
                    ((au.com.dortelio.ui.publicmode.PublicModeHomeFragment) third).pinDialog = dialog;
                } else {
                    ((app.pin.PinFragment) third).dialog = dialog;
                }
                dialog.show();
                return;
            }
            default: {
                Object screen = second instanceof ItemClickListener ? second : first;
                if (screen instanceof ItemClickListener) {
                    ((ItemClickListener) screen).onItemClick(kind, view, first);
                }
                if (third instanceof Dialog) {
                    ((Dialog) third).dismiss();
                }
            }
        }
    }

    private static void rowClick(Object adapter, int position, View view) {
        if (!(adapter instanceof BaseAdapter2) || position == RecyclerView.NO_POSITION) {
            return;
        }
        BaseAdapter2 list = (BaseAdapter2) adapter;
        if (list.clickListener != null && position < list.displayItems.size()) {
            list.clickListener.onItemClick(position, view, list.displayItems.get(position));
        }
    }
}
