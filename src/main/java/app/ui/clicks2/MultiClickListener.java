/*
 * Routes every click in many lists and screens through one View.OnClickListener, where the int
 * kind picks the behaviour and first and second carry the two objects that behaviour needs. These
 * are usually an adapter and the clicked view holder, or a fragment or activity plus a value.
 * onClick switches on kind and casts first and second to the types that branch expects. The branch
 * then forwards the clicked item to the adapter's ItemClickListener, toggles selection or
 * expansion flags and refreshes rows, validates a PIN field before calling a view model, or opens
 * an activity, popup, print job or clipboard copy. A caller must pair each kind with objects of
 * exactly the cast types, or the click fails with ClassCastException. Any kind other than 0 to 28
 * runs the default branch, which treats the pair as a reflection staff adapter and holder.
 */
package app.ui.clicks2;

import model.DbAccountModel;
import app.mibeno.AttendanceModeAdapter;
import app.mibeno.AttendanceModeViewHolder;
import account.AccountRepository;
import app.calvotor.ChildDetailViewHolder;
import app.adapter.MixedItemAdapter;
import app.post.feedback.RoomFragment;
import app.talletra.TalleTraAdapter;
import databinding.DialogDiaryCompleteBinding;
import databinding.MarketCommentBinding;
import app.datetimepicker.DateFormatUtils;
import listeners.ItemClickListener;
import app.norrotia.MixedContentAdapter;
import app.listboard.MultiTypeAdapter;
import app.privatenote.NoteMediaViewHolder;
import app.feed.ParentNewsHolder;
import app.pin.PinFragment;
import popup.PopupItemClickListener;
import app.publicmode.ItemListingViewHolder;
import app.publicmode.ItemViewHolder;
import qip.QipMediaViewHolder;
import app.relatedpost.RelatedPostViewHolder;
import app.telrifen.ReportAdapter;
import au.com.dortelio.R;
import app.injection.StringRes;
import app.roster.RosterFragment;
import app.roster.RosterSFlowCollector;
import app.schooling.SchoolingViewHolder;
import selectable.SelectableAdapter;
import app.ui.listing.ListingOptionAdapter;
import app.ui.listing.SessionPrefs;
import app.setting.SettingContext;
import app.setting.SettingFlowCollectorL;
import app.staff.StaffProfileFragment;
import app.staff.StaffViewHolder;
import app.altavio.RoomViewHolder;
import app.velnovex.StaffMeetingViewHolder;
import app.calvelix.TitleContentHolder;
import app.reflection.ReflectionStaffAdapter;
import app.reflection.ReflectionStaffViewHolder;
import app.obtarex.StaffTimeSheetAdapter;
import app.obtarex.TimeSheetMenuListener;
import app.obtarex.TimeSheetViewHolder;
import statementprint.StatementPrintAdapter;
import app.sunscreen.SunscreenHolder;
import jaltenia.JalteNiaAdapter;
import jaltenia.JalteNiaViewHolder;
import me.AppUtils;
import me.SessionHolder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.ListPopupWindow;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.PublicModeListModel;
import au.com.dortelio.domain.model.RelatedPostModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.TimeSheetModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel;
import au.com.dortelio.ui.publicmode.PublicModeViewModel;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;
import au.com.dortelio.ui.setting.SettingViewModel;
import au.com.dortelio.ui.statementinvoices.StatementInvoicesActivity;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.kn0;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * The three fields are final and set once, so an instance keeps one behaviour for its whole life;
 * the adapters and models it reaches through are what get changed on each click.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 through 28 each have their own case, and every other value
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the type its kind expects; for most list kinds this is the adapter that
     * owns displayItems and clickListener, but kind 21 reverses the pair and puts the holder here.
     */
    public final Object first;
    /**
     * The companion of first, usually the clicked view holder, and in some kinds a dialog, a
     * string, a media model or an account model.
     */
    public final Object second;

    /**
     * Stores the values without any check, so a mismatched or null pair only shows up when the
     * view is actually clicked and a cast or dereference fails.
     */
    public MultiClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Each kind selects the click handler of one screen or list item.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in a return, so no branch falls through into the next.
        switch (this.kind) {
            case 0: {
                // The item is looked up by the holder's binding position at click time, not the
                // position it had when bound, so inserts or moves since binding are reflected; the
                // listener receives 0 as its position argument.
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.first;
                StaffNotificationViewHolder holder = (StaffNotificationViewHolder) this.second;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(0, view, item);
                    return;
                }
                return;
            }
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.first;
                // Same lookup and forward as kind 0, but for a news row holder.
                ParentNewsHolder holder = (ParentNewsHolder) this.second;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(0, view, item);
                    return;
                }
                return;
            }
            case 2: {
                AttendanceModeAdapter adapter = (AttendanceModeAdapter) this.first;
                AttendanceModeViewHolder holder = (AttendanceModeViewHolder) this.second;
                Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                ReportModel reportModel = (ReportModel) item;
                // A report whose signOutParentId is non-empty ignores the click, so it can never
                // join the multi-selection.
                if (reportModel.signOutParentId.length() > 0) {
                    return;
                }
                // recordedItems is the adapter's own selection list; this branch adds to and
                // removes from it directly rather than through a setter.
                ArrayList<ReportModel> arrayList = adapter.recordedItems;
                if (arrayList.size() != 0) {
                    ReportModel firstRecorded = arrayList.get(0);
                    // Only items of the same kind as the first recorded one can be selected together.
                    if (AttendanceModeAdapter.hasNotes(firstRecorded) != AttendanceModeAdapter.hasNotes(reportModel)) {
                        return;
                    }
                }
                CompoundButton compoundButton = holder.cbMode;
                // The checkbox is flipped first and its new state decides the rest: going from
                // unchecked to checked appends the report and marks it expanded, going back clears
                // expanded and removes it from recordedItems.
                compoundButton.setChecked(!compoundButton.isChecked());
                if (compoundButton.isChecked()) {
                    arrayList.add(reportModel);
                    reportModel.expanded = true;
                    ItemClickListener itemClickListener = adapter.clickListener;
                    if (itemClickListener != null) {
                        // On checking, the listener is called twice, first with the report here
                        // and then with null below; unchecking produces only the null call.
                        itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, reportModel);
                    }
                } else {
                    reportModel.expanded = false;
                    arrayList.remove(reportModel);
                }
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    // This null-item call runs after both add and remove, with the current binding
                    // position, so the listener hears of every change to the selection.
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, null);
                    return;
                }
                return;
            }
            case 3: {
                MarketCommentBinding binding = (MarketCommentBinding) this.first;
                PinFragment fragment = (PinFragment) this.second;
                DialogDiaryCompleteBinding signBinding = (DialogDiaryCompleteBinding) binding.signBinding;
                // An empty signature stops the flow with a toast before the PIN is looked at, so
                // PIN validation only runs once a signature is drawn.
                if (((SignatureView) signBinding.viewSign).isEmpty()) {
                    fragment.getBaseActivity().showToast(StringRes.must_sign_signature);
                    return;
                }
                AppCompatEditText pinEdt = (CustomEditText) binding.pinEdt;
                // The upload happens only when validateText, given the field and true, returns
                // true; otherwise the click does nothing further here.
                if (AppUtils.validateText(pinEdt, true)) {
                    String pin = String.valueOf(pinEdt.getText());
                    PublicModeHomeViewModel homeViewModel = fragment.getHomeViewModel();
                    // The signature bitmap is read from the pad at click time and passed with the
                    // PIN text to uploadAvatar on the fragment's home view model.
                    Bitmap signatureBitmap = ((SignatureView) signBinding.viewSign).getSignaturePad().getSignatureBitmap();
                    homeViewModel.uploadAvatar(pin, signatureBitmap);
                    return;
                }
                return;
            }
            case 4: {
                DialogDiaryCompleteBinding binding = (DialogDiaryCompleteBinding) this.first;
                PinFragment fragment = (PinFragment) this.second;
                AppCompatEditText pinEdt = (CustomEditText) binding.pinEdt;
                if (AppUtils.validateText(pinEdt, true)) {
                    String pin = String.valueOf(pinEdt.getText());
                    // Only the PIN is submitted; the two other arguments of submitCheckIn are
                    // passed as null.
                    fragment.getHomeViewModel().submitCheckIn(pin, null, null);
                    return;
                }
                return;
            }
            case 5: {
                MediaModel model = (MediaModel) this.first;
                PreviewActivity activity = (PreviewActivity) this.second;
                ArrayList arrayList = new ArrayList<>();
                // The single media model is wrapped in a one-element list so the caller receives
                // it under intent_injury_media in the same list form.
                arrayList.add(model);
                Intent intent = new Intent();
                intent.putExtra("intent_injury_media", arrayList);
                // -1 is Activity.RESULT_OK; the result is set before finish so the calling screen
                // gets it when this preview closes.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            case 6: {
                MixedContentAdapter adapter = (MixedContentAdapter) this.first;
                NoteMediaViewHolder holder = (NoteMediaViewHolder) this.second;
                int viewType = NoteMediaViewHolder.UNSET;
                // The same adapter.mediaUrl is sent for every row. Only the index from holder.getBindingAdapterPosition()
                // differs between rows.
                String str = adapter.mediaUrl;
                int position = holder.getBindingAdapterPosition();
                Context ctx = adapter.context;
                Intent intent = new Intent(ctx, PreviewActivity.class);
                intent.putExtra("intent_preview_media", str);
                // The preview screen receives the shared URL, false for intent_preview_is_local,
                // and the tapped row's index under intent_preview_media_post.
                intent.putExtra("intent_preview_is_local", false);
                intent.putExtra("intent_preview_media_post", position);
                ctx.startActivity(intent);
                return;
            }
            case 7: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.first;
                ItemListingViewHolder holder = (ItemListingViewHolder) this.second;
                Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                // The item is cast to PublicModeListModel before forwarding, so a displayItems
                // entry of another type at this position throws; the listener gets 0 as position.
                PublicModeListModel publicModeListModel = (PublicModeListModel) item;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0, view, publicModeListModel);
                    return;
                }
                return;
            }
            case 8: {
                DialogDiaryCompleteBinding binding = (DialogDiaryCompleteBinding) this.first;
                PublicModeActivity activity = (PublicModeActivity) this.second;
                int state = PublicModeActivity.DEFAULT_STATE;
                AppCompatEditText pinEdt = (CustomEditText) binding.pinEdt;
                if (AppUtils.validateText(pinEdt, true)) {
                    SessionPrefs sessionPrefs = SessionHolder.session;
                    DbAccountModel dbAccountModel = null;
                    // An account is built from the stored session fields only when a user id is
                    // stored; with an empty id, validatePin receives null as the current account.
                    if (SessionPrefs.getUserId().length() > 0) {
                        String userId = SessionPrefs.getUserId();
                        String firstName = SessionPrefs.getFirstName();
                        String surname = SessionPrefs.getSurname();
                        String email = SessionPrefs.getEmail();
                        String password = SessionPrefs.getPassword();
                        dbAccountModel = new DbAccountModel(userId, firstName, surname, email, password);
                    }
                    DbAccountModel currentAccount = dbAccountModel;
                    String pin = String.valueOf(pinEdt.getText());
                    activity.getViewModel().validatePin(pin, currentAccount);
                    return;
                }
                return;
            }
            case 9: {
                DialogDiaryCompleteBinding binding = (DialogDiaryCompleteBinding) this.first;
                PublicModeHomeFragment fragment = (PublicModeHomeFragment) this.second;
                int state = PublicModeHomeFragment.UNSET_STATE;
                AppCompatEditText pinEdt = (CustomEditText) binding.pinEdt;
                if (AppUtils.validateText(pinEdt, true)) {
                    String pin = String.valueOf(pinEdt.getText());
                    // Same PIN-only check-in as kind 4, but through the view model of the public
                    // mode home fragment.
                    fragment.getViewModel().submitCheckIn(pin, null, null);
                    return;
                }
                return;
            }
            case 10: {
                MarketCommentBinding binding = (MarketCommentBinding) this.first;
                PublicModeHomeFragment fragment = (PublicModeHomeFragment) this.second;
                int state = PublicModeHomeFragment.UNSET_STATE;
                DialogDiaryCompleteBinding signBinding = (DialogDiaryCompleteBinding) binding.signBinding;
                // Same signature-then-PIN order as kind 3, with uploadAvatar called on the
                // fragment's getViewModel instead of getHomeViewModel.
                if (((SignatureView) signBinding.viewSign).isEmpty()) {
                    fragment.getBaseActivity().showToast(StringRes.must_sign_signature);
                    return;
                }
                AppCompatEditText pinEdt = (CustomEditText) binding.pinEdt;
                if (AppUtils.validateText(pinEdt, true)) {
                    String pin = String.valueOf(pinEdt.getText());
                    PublicModeHomeViewModel viewModel = fragment.getViewModel();
                    Bitmap signatureBitmap = ((SignatureView) signBinding.viewSign).getSignaturePad().getSignatureBitmap();
                    viewModel.uploadAvatar(pin, signatureBitmap);
                    return;
                }
                return;
            }
            case 11: {
                TalleTraAdapter adapter = (TalleTraAdapter) this.first;
                ItemViewHolder holder = (ItemViewHolder) this.second;
                Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                UserModel userModel = (UserModel) item;
                // cachedItem is used here as a list of selected users; removing the head before
                // adding keeps a single-selection flow to one entry, and cancelWindowMillis holds
                // the row of the current selection.
                if (((List) adapter.cachedItem).size() > 0) {
                    String selectedId = ((UserModel) ((List) adapter.cachedItem).get(0)).id;
                    // Tapping the already selected user returns with no change, so a selection
                    // can't be cleared by tapping it again.
                    if (Objects.equals(userModel.id, selectedId)) {
                        return;
                    }
                    ((UserModel) ((List) adapter.cachedItem).get(0)).expanded = false;
                    ((List) adapter.cachedItem).remove(0);
                    int previousPosition = adapter.cancelWindowMillis;
                    // A negative stored position skips refreshing the old row. For example, with
                    // row 2 selected and row 5 tapped, row 2's user loses expanded and is removed,
                    // row 2 is refreshed, cancelWindowMillis becomes 5, and row 5's user is added,
                    // expanded and refreshed.
                    if (previousPosition >= 0) {
                        adapter.notifyItemChanged(previousPosition);
                    }
                }
                adapter.cancelWindowMillis = holder.getBindingAdapterPosition();
                ((List) adapter.cachedItem).add(userModel);
                userModel.expanded = true;
                adapter.notifyItemChanged(adapter.cancelWindowMillis);
                return;
            }
            case 12: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.first;
                QipMediaViewHolder holder = (QipMediaViewHolder) this.second;
                int viewType = QipMediaViewHolder.VIEW_TYPE_MEDIA;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    // Only the position is forwarded; the item argument is null, so the listener
                    // must look the row up itself.
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, null);
                    return;
                }
                return;
            }
            case 13: {
                SelectableAdapter adapter = (SelectableAdapter) this.first;
                RelatedPostViewHolder holder = (RelatedPostViewHolder) this.second;
                int viewType = RelatedPostViewHolder.VIEW_TYPE_ITEM;
                Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                RelatedPostModel relatedPostModel = (RelatedPostModel) item;
                // The tapped post's flag is flipped; tapping the same post again just flips it
                // back, because the previous-item clear below only runs when the ids differ.
                relatedPostModel.isSelected ^= true;
                RelatedPostModel selectedModel = (RelatedPostModel) adapter.selectedItem;
                if (selectedModel != null && !Objects.equals(selectedModel.id, relatedPostModel.id)) {
                    RelatedPostModel previousModel = (RelatedPostModel) adapter.selectedItem;
                    previousModel.isSelected = false;
                }
                // A full refresh is used because up to two rows can change: the tapped post and
                // the one held in selectedItem.
                adapter.notifyDataSetChanged();
                return;
            }
            case 14: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.first;
                SunscreenHolder holder = (SunscreenHolder) this.second;
                int viewType = SunscreenHolder.VIEW_TYPE;
                Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                BaseModel baseModel = (ReportModel) item;
                // Expansion is toggled on the report and its row redrawn; the listener is told
                // only when the row becomes expanded, with 0 as position, and collapsing notifies
                // no one.
                baseModel.expanded ^= true;
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                if (baseModel.expanded) {
                    ItemClickListener itemClickListener = adapter.clickListener;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(0, view, baseModel);
                        return;
                    }
                    return;
                }
                return;
            }
            case 15: {
                JalteNiaAdapter adapter = (JalteNiaAdapter) this.first;
                JalteNiaViewHolder holder = (JalteNiaViewHolder) this.second;
                int viewType = JalteNiaViewHolder.VIEW_TYPE;
                // A view already selected is deselected through the holder instead of opening the
                // popup, so the second tap closes rather than reopens the choice.
                if (!view.isSelected()) {
                    Context context = adapter.context;
                    ListPopupWindow listPopupWindow = new ListPopupWindow(context);
                    ArrayList options = adapter.options;
                    listPopupWindow.setAdapter(new ListingOptionAdapter(0, context, options));
                    listPopupWindow.setAnchorView(holder.anchorView);
                    listPopupWindow.setModal(true);
                    // Item picks in the modal popup, which lists adapter.options and is anchored
                    // on holder.anchorView, go to a PopupItemClickListener built with the adapter,
                    // holder, window and 2.
                    listPopupWindow.setOnItemClickListener(new PopupItemClickListener(adapter, holder, listPopupWindow, 2));
                    listPopupWindow.show();
                    return;
                }
                holder.deselect();
                return;
            }
            case 16: {
                RosterActivity activity = (RosterActivity) this.first;
                Dialog dialog = (AlertDialog) this.second;
                int state = RosterFragment.INITIAL_STATE;
                TimeZone timeZone = DateFormatUtils.timeZone;
                Calendar cal = activity.cal;
                Date time = cal.getTime();
                Locale locale = Locale.US;
                // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale, so the
                // roster request gets a stable date string.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                String format = null;
                try {
                    format = dateFormat.format(time);
                } catch (Exception e) {
                }
                // If formatting throws, format stays null and the roster fetch is skipped; the
                // dialog below is still dismissed in both cases.
                if (format != null && format.length() != 0) {
                    RosterViewModel rosterViewModel = activity.getRosterViewModel();
                    SessionPrefs sessionPrefs = SessionHolder.session;
                    String userId = SessionPrefs.getUserId();
                    String centreId = SessionPrefs.getCentreId();
                    String userToken = SessionPrefs.getUserToken();
                    // The roster for the formatted date is requested with the session's centre id,
                    // user id and token, and the result is handled by a RosterSFlowCollector for
                    // this view model.
                    kn0.Z(kn0.f0(rosterViewModel.rosterRepository.getRoster(centreId, userId, userToken, format),
                            new RosterSFlowCollector(rosterViewModel, null)), com.bumptech.glide.d_2.B(rosterViewModel));
                }
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 17: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.first;
                SchoolingViewHolder holder = (SchoolingViewHolder) this.second;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, item);
                    return;
                }
                return;
            }
            case 18: {
                SettingContext fragment = (SettingContext) this.first;
                String text = (String) this.second;
                int state = SettingContext.UNSET_STATE;
                // Toast duration 0 is Toast.LENGTH_SHORT; the toast is shown before the clipboard
                // service is fetched, so it appears even when no ClipboardManager comes back and
                // no clip is set.
                Toast.makeText(fragment.getContext(), "Copied to clipboard", 0).show();
                Object systemService = fragment.requireContext().getSystemService("clipboard");
                ClipboardManager clipboardManager = null;
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                }
                // The clip carries the string held in second as plain text under a fixed label.
                ClipData newPlainText = ClipData.newPlainText("Brightpath", text);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                    return;
                }
                return;
            }
            case 19: {
                SettingContext fragment = (SettingContext) this.first;
                DbAccountModel model = (DbAccountModel) this.second;
                int state = SettingContext.UNSET_STATE;
                SessionPrefs sessionPrefs = SessionHolder.session;
                String userId = SessionPrefs.getUserId();
                String firstName = SessionPrefs.getFirstName();
                String surname = SessionPrefs.getSurname();
                String email = SessionPrefs.getEmail();
                String password = SessionPrefs.getPassword();
                // The account built from session data is passed to login alongside the email and
                // password of the tapped account, together with the session's centre id.
                DbAccountModel dbAccountModel = new DbAccountModel(userId, firstName, surname, email, password);
                SettingViewModel viewModel = fragment.getViewModel();
                String accountEmail = model.email;
                String accountPassword = model.password;
                String centreId = SessionPrefs.getCentreId();
                // The login result is handled by a SettingFlowCollectorL for this view model.
                kn0.Z(kn0.f0(AccountRepository.login$default(viewModel.syncManager, false, null, centreId, accountEmail,
                                accountPassword, dbAccountModel, 3), new SettingFlowCollectorL(viewModel, null)),
                        com.bumptech.glide.d_2.B(viewModel));
                return;
            }
            case 20: {
                ReportAdapter adapter = (ReportAdapter) this.first;
                ChildDetailViewHolder holder = (ChildDetailViewHolder) this.second;
                int viewType = ChildDetailViewHolder.TYPE_NONE;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    // Unlike kinds 0 and 1, the real binding position is forwarded together with
                    // the item.
                    Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, item);
                    return;
                }
                return;
            }
            case 21: {
                // Here the holder is first and the adapter second, the reverse of the other list
                // kinds.
                RoomViewHolder holder = (RoomViewHolder) this.first;
                TalleTraAdapter adapter = (TalleTraAdapter) this.second;
                int viewType = RoomViewHolder.ROOM_VIEW_TYPE;
                // Negative values from holder.getBindingAdapterPosition() are ignored rather than used to index
                // displayItems.
                if (holder.getBindingAdapterPosition() >= 0) {
                    Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                    RoomModel roomModel = (RoomModel) item;
                    // Tapping the room that is already expanded returns early, so the listener is
                    // only told about a change of room.
                    if (roomModel.expanded) {
                        return;
                    }
                    holder.roomRadio.setChecked(true);
                    // Unlike kind 11, cachedItem holds a single RoomModel here, so a
                    // TalleTraAdapter driven by one of these kinds would fail the other's cast.
                    BaseModel previousRoom = (RoomModel) adapter.cachedItem;
                    if (previousRoom != null) {
                        previousRoom.expanded = false;
                        // The previous room's row is redrawn from cancelWindowMillis before that
                        // field is overwritten with the new position below.
                        adapter.notifyItemChanged(adapter.cancelWindowMillis);
                    }
                    adapter.cachedItem = roomModel;
                    roomModel.expanded = true;
                    int position = holder.getBindingAdapterPosition();
                    adapter.cancelWindowMillis = position;
                    adapter.notifyItemChanged(position);
                    ItemClickListener itemClickListener = adapter.clickListener;
                    if (itemClickListener != null) {
                        // The listener gets 0 as position and the newly chosen room as the item.
                        itemClickListener.onItemClick(0, view, roomModel);
                        return;
                    }
                    return;
                }
                return;
            }
            case 22: {
                SelectableAdapter adapter = (SelectableAdapter) this.first;
                StaffMeetingViewHolder holder = (StaffMeetingViewHolder) this.second;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, item);
                    return;
                }
                return;
            }
            case 23: {
                RoomFragment adapter = (RoomFragment) this.first;
                TitleContentHolder holder = (TitleContentHolder) this.second;
                int viewType = TitleContentHolder.DEFAULT_TYPE;
                // This branch reads listener and items from the fragment rather than clickListener
                // and displayItems, and forwards 0 as position.
                ItemClickListener itemClickListener = (ItemClickListener) adapter.listener;
                if (itemClickListener != null) {
                    Object item = adapter.items.get(holder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(0, view, item);
                    return;
                }
                return;
            }
            case 24: {
                StaffProfileFragment fragment = (StaffProfileFragment) this.first;
                UserModel data = (UserModel) this.second;
                int flags = StaffProfileFragment.defaultFlags;
                BaseActivity baseActivity = fragment.getBaseActivity();
                Intent intent = new Intent(baseActivity, MainActivity.class);
                // MainActivity is opened with the tapped user's id and name, passed under
                // intent_timeline_filter and intent_timeline_title.
                intent.putExtra("intent_timeline_filter", data.id);
                intent.putExtra("intent_timeline_title", data.name);
                fragment.startActivity(intent);
                return;
            }
            case 25: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.first;
                StaffViewHolder holder = (StaffViewHolder) this.second;
                int viewType = StaffViewHolder.DEFAULT_VIEW_TYPE;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    // As in kind 12, only the position is forwarded with a null item.
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, null);
                    return;
                }
                return;
            }
            case 26: {
                StaffTimeSheetAdapter adapter = (StaffTimeSheetAdapter) this.first;
                TimeSheetViewHolder holder = (TimeSheetViewHolder) this.second;
                Context context = adapter.context;
                // 80 is Gravity.BOTTOM, the gravity used to place the popup menu against the
                // clicked view.
                PopupMenu timeSheetMenu = new PopupMenu(context, view, 80);
                Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                TimeSheetModel timeSheet = (TimeSheetModel) item;
                timeSheetMenu.setOnMenuItemClickListener(new TimeSheetMenuListener(timeSheet, holder, adapter));
                timeSheetMenu.inflate(R.menu.timesheet_options);
                // The first menu entry's title depends on the time sheet: an empty checkInTime
                // shows the check-in text, and any other value shows the check-out text.
                timeSheetMenu.getMenu().getItem(0).setTitle(timeSheet.checkInTime.length() == 0 ? StringRes.check_staff_in : StringRes.check_staff_out);
                timeSheetMenu.show();
                return;
            }
            case 27: {
                StatementInvoicesActivity activity = (StatementInvoicesActivity) this.first;
                String url = (String) this.second;
                int index = StatementInvoicesActivity.DEFAULT_INDEX;
                String string = activity.getString(StringRes.statement_invoices);
                Context context = activity.context;
                // With a null activity context no PrintManager is found and the click does
                // nothing.
                PrintManager printManager = (PrintManager) (context != null ? context.getSystemService("print") : null);
                StatementPrintAdapter statementPrintAdapter = new StatementPrintAdapter(string, activity, url);
                if (printManager != null) {
                    // The print job takes the statement_invoices string as its name, a
                    // StatementPrintAdapter for the URL in second, and default PrintAttributes.
                    printManager.print(string, statementPrintAdapter, new PrintAttributes.Builder().build());
                    return;
                }
                return;
            }
            case 28: {
                MixedItemAdapter adapter = (MixedItemAdapter) this.first;
                // This holder type comes from a different package than the ChildDetailViewHolder
                // in kind 20, and the branch forwards the real position with the item.
                app.sunscreen.ui.ChildDetailViewHolder holder = (app.sunscreen.ui.ChildDetailViewHolder) this.second;
                int viewType = 0;
                ItemClickListener itemClickListener = adapter.clickListener;
                if (itemClickListener != null) {
                    Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, item);
                    return;
                }
                return;
            }
            default: {
                ReflectionStaffAdapter adapter = (ReflectionStaffAdapter) this.first;
                ReflectionStaffViewHolder holder = (ReflectionStaffViewHolder) this.second;
                int viewType = ReflectionStaffViewHolder.DEFAULT_VIEW_TYPE;
                // The default branch toggles isSelected on the tapped user and redraws just that
                // row; it notifies no listener, so other rows keep their own selection.
                Object item = adapter.displayItems.get(holder.getBindingAdapterPosition());
                ((UserModel) item).isSelected ^= true;
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                return;
            }
        }
    }
}
