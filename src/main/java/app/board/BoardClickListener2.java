/*
 * Routes clicks from many list rows and screens through one View.OnClickListener. The constructor
 * stores an integer selector and two objects, and onClick casts those objects to the types that
 * selector's branch expects, then runs that screen's action. Most branches look up the row's item
 * in an adapter list by the holder's binding-adapter position and pass it to the adapter's
 * ItemClickListener. Other branches open PreviewActivity or a navigator screen, flip selection
 * flags, rebuild a media list, submit a library review or remove a medication row. Objects of the
 * wrong type for a selector fail with ClassCastException only when the click happens.
 */
package app.board;

import adapter.EventViewHolder;
import adapter.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import app.adapter.MixedItemAdapter;
import app.adapter2.GalleryViewHolder;
import app.adapter2.MediaDiaryAdapter;
import app.lanreza.LanreZaViewHolder;
import app.lanreza.DetailAdapter;
import app.lanlenix.ui.LanleNixViewHolder;
import app.talletra.TalleTraAdapter;
import app.talletra.TalleTraViewHolder;
import app.checklist.ChecklistAdapter;
import app.checklist.ChecklistItemViewHolder;
import app.childdetail.ChildDetailDayFragment;
import app.childdetail.ParentContactHolder;
import app.childdocument.ChildDocumentViewHolder;
import app.garnoto.GarnoToFragment;
import app.collage.CollageViewHolder;
import app.dailyreport.Navigator;
import databinding.AdminItemBinding;
import databinding.LibraryDetailsBinding;
import databinding.MedicationFormBinding;
import app.branotor.BranoTorViewHolder;
import app.dietary.DietaryViewHolder;
import app.documentdetail.MediaAdapter;
import app.documentdetail.MediaViewHolder;
import app.dispatch.StringFormatter;
import app.editmedia.ui.EditMediaAdapter;
import app.editmedia.ui.EditMediaViewHolder;
import app.form.ItemFormHolder;
import app.ralbevan.ElteRexViewHolder;
import app.alrilia.coroutines.WebsiteViewHolder;
import app.home.HomePostAdapter;
import app.home.PostViewHolder;
import app.home.RoomContract;
import app.home.TimelineFragment;
import app.injection.IdRes;
import app.dormevia.KbcViewHolder;
import app.dormevia.PhoenixCupViewHolder;
import app.library.LibraryReviewSubmitter;
import listeners.ItemClickListener;
import app.telrifen.ChildDetailHolder;
import app.telrifen.ReportAdapter;
import app.post.feedback.RoomFragment;
import app.ui.clicks.MedicationViewHolder;
import me.AppHelpers;
import me.AppUtils;
import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.preview.PreviewActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.Iterator;
import java.util.List;

import newsletter.MenuViewHolder;

/**
 * Shared click listener; {@code kind} selects which screen's click is handled,
 * {@code first} and {@code second} carry the objects that click works on.
 */
public final class BoardClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0 to 28 each have their own case, and any other
     * value, negatives included, falls to the default menu branch.
     */
    public final int kind;
    /**
     * In most branches this is the adapter, fragment or activity that owns the click. Cases 10 and
     * 16 take their objects the other way round: case 10 takes the model here and the fragment in
     * second, and case 16 takes the view holder here and the adapter in second.
     */
    public final Object first;
    /**
     * Usually the view holder whose row was clicked, or the model the click acts on. In cases 5,
     * 7, 15 and 22 it carries the model itself, so no position lookup happens in those branches.
     */
    public final Object second;

    /**
     * Stores the three values without checking them; they are cast only inside onClick. For
     * example, BoardItemViewHolder passes 0, its BoardDetailsAdapter and itself.
     */
    public BoardClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in a return, so exactly one branch runs per click, chosen by kind.
        switch (this.kind) {
            case 0: {
                BoardDetailsAdapter boardDetailsAdapter = (BoardDetailsAdapter) this.first;
                BoardItemViewHolder boardItemViewHolder = (BoardItemViewHolder) this.second;
                // The position is read once and used as the index into boardList, so the model
                // forwarded is the one bound to this holder at click time.
                final int d = boardItemViewHolder.getBindingAdapterPosition();
                final BoardModel boardModel = (BoardModel) boardDetailsAdapter.boardList.get(d);
                final View view2 = boardItemViewHolder.itemView;
                // The listener receives the constant 0 rather than d, along with the holder's
                // itemView, which is the same root view the click listener is set on.
                boardDetailsAdapter.listener.onItemClick(0, view2, boardModel);
                return;
            }
            case 1: {
                DetailAdapter detailAdapter = (DetailAdapter) this.first;
                LanreZaViewHolder viewHolder = (LanreZaViewHolder) this.second;
                int number = LanreZaViewHolder.ITEM_TYPE;
                ItemClickListener listener = detailAdapter.clickListener;
                // If the adapter has no listener, the click is ignored and the item is not even
                // looked up.
                if (listener != null) {
                    Object obj2 = detailAdapter.displayItems.get(viewHolder.getBindingAdapterPosition());
                    // Here the real binding position is forwarded, unlike cases 3, 6, 9, 20 and
                    // the default branch, which pass 0.
                    listener.onItemClick(viewHolder.getBindingAdapterPosition(), view, obj2);
                    return;
                }
                return;
            }
            case 2: {
                DetailAdapter detailAdapter2 = (DetailAdapter) this.first;
                LanleNixViewHolder lanleNixViewHolder = (LanleNixViewHolder) this.second;
                int defaultState = LanleNixViewHolder.$stable;
                ItemClickListener listener = detailAdapter2.clickListener;
                if (listener != null) {
                    Object obj2 = detailAdapter2.displayItems.get(lanleNixViewHolder.getBindingAdapterPosition());
                    listener.onItemClick(lanleNixViewHolder.getBindingAdapterPosition(), view, obj2);
                }
                // The item is removed whether or not a listener is set. Removal comes after the
                // listener call, so the listener still sees the item in displayItems at that
                // index.
                detailAdapter2.displayItems.remove(lanleNixViewHolder.getBindingAdapterPosition());
                // The position is read again before any notification is sent, and RecyclerView
                // adjusts adapter positions only after it is notified, so this is the same index
                // just removed. A range of 1 drops exactly that row.
                detailAdapter2.notifyItemRangeRemoved(lanleNixViewHolder.getBindingAdapterPosition(), 1);
                return;
            }
            case 3: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.first;
                EventViewHolder eventViewHolder = (EventViewHolder) this.second;
                int viewTypeEvent = EventViewHolder.VIEW_TYPE_EVENT;
                ItemClickListener listener = multiTypeAdapter.clickListener;
                if (listener != null) {
                    Object obj2 = multiTypeAdapter.displayItems.get(eventViewHolder.getBindingAdapterPosition());
                    // The position argument is always 0; the receiver identifies the row only
                    // through the item object.
                    listener.onItemClick(0, view, obj2);
                    return;
                }
                return;
            }
            case 4: {
                TalleTraAdapter talleTraAdapter = (TalleTraAdapter) this.first;
                TalleTraViewHolder talleTraViewHolder = (TalleTraViewHolder) this.second;
                int defaultId = TalleTraViewHolder.DEFAULT_ID;
                ItemClickListener listener = talleTraAdapter.clickListener;
                if (listener != null) {
                    Object obj2 = talleTraAdapter.displayItems.get(talleTraViewHolder.getBindingAdapterPosition());
                    // Without a listener the branch simply returns, so behaviour matches the
                    // branches that return early.
                    listener.onItemClick(talleTraViewHolder.getBindingAdapterPosition(), view, obj2);
                }
                return;
            }
            case 5: {
                ChecklistAdapter checklistAdapter = (ChecklistAdapter) this.first;
                CheckListModel checkListModel = (CheckListModel) this.second;
                // The CheckListModel comes from the constructor rather than from a position
                // lookup. The adapter's listener is called directly with position 0.
                checklistAdapter.listener.onItemClick(0, view, checkListModel);
                return;
            }
            case 6: {
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) this.first;
                ChecklistItemViewHolder checklistItemViewHolder = (ChecklistItemViewHolder) this.second;
                int number = ChecklistItemViewHolder.VIEW_TYPE;
                ItemClickListener listener = multiTypeAdapter2.clickListener;
                if (listener != null) {
                    Object obj2 = multiTypeAdapter2.displayItems.get(checklistItemViewHolder.getBindingAdapterPosition());
                    // As in case 3, this forwards position 0 and the item found at the holder's
                    // binding position.
                    listener.onItemClick(0, view, obj2);
                    return;
                }
                return;
            }
            case 7: {
                ChildDetailDayFragment childDetailDayFragment = (ChildDetailDayFragment) this.first;
                ReportModel reportModel = (ReportModel) this.second;
                int defaultValue = ChildDetailDayFragment.DEFAULT_VALUE;
                // The fragment's base activity is both the Intent's context and the one that
                // starts PreviewActivity.
                Context ctx2 = childDetailDayFragment.getBaseActivity();
                Intent intent = new Intent(ctx2, PreviewActivity.class);
                // The same three extras are set in case 8: a remote URL, the not-local flag false,
                // and start index 0.
                intent.putExtra("intent_preview_media", reportModel.mediaUrl);
                intent.putExtra("intent_preview_is_local", false);
                intent.putExtra("intent_preview_media_post", 0);
                ctx2.startActivity(intent);
                return;
            }
            case 8: {
                app.listboard.MultiTypeAdapter multiTypeAdapter3 = (app.listboard.MultiTypeAdapter) this.first;
                ParentContactHolder parentContactHolder = (ParentContactHolder) this.second;
                int number = ParentContactHolder.VIEW_TYPE;
                // The item at the holder's position must be a UserModel, because its photoUrl is
                // what gets previewed.
                Object obj2 = multiTypeAdapter3.displayItems.get(parentContactHolder.getBindingAdapterPosition());
                UserModel userModel = (UserModel) obj2;
                // The adapter's stored context is used here rather than the clicked view's
                // context.
                Context ctx4 = multiTypeAdapter3.context;
                Intent intent2 = new Intent(ctx4, PreviewActivity.class);
                intent2.putExtra("intent_preview_media", userModel.photoUrl);
                intent2.putExtra("intent_preview_is_local", false);
                intent2.putExtra("intent_preview_media_post", 0);
                ctx4.startActivity(intent2);
                return;
            }
            case 9: {
                MixedItemAdapter mixedItemAdapter = (MixedItemAdapter) this.first;
                ChildDocumentViewHolder childDocumentViewHolder = (ChildDocumentViewHolder) this.second;
                int number = ChildDocumentViewHolder.VIEW_TYPE;
                ItemClickListener listener = mixedItemAdapter.clickListener;
                // The item is fetched and forwarded with position 0, in the same way as case 3.
                Object obj2 = mixedItemAdapter.displayItems.get(childDocumentViewHolder.getBindingAdapterPosition());
                listener.onItemClick(0, view, obj2);
                return;
            }
            case 10: {
                final GarnoToModel garnoToModel = (GarnoToModel) this.first;
                final GarnoToFragment garnoToFragment = (GarnoToFragment) this.second;
                final int defaultValue = GarnoToFragment.DEFAULT_VALUE;
                // The route key joins the model id to a fixed prefix; for example, an id of 42
                // gives "goal_42".
                final String string = "goal_" + garnoToModel.id;
                final Navigator navigator = AppHelpers.navigator;
                // The static openMain call receives the fragment's base activity, the key, and
                // fixed false, 0 and false arguments.
                Navigator.openMain(garnoToFragment.getBaseActivity(), false, 0, string, false);
                return;
            }
            case 11: {
                final app.listboard.MultiTypeAdapter multiTypeAdapter4 = (app.listboard.MultiTypeAdapter) this.first;
                final CollageViewHolder collageViewHolder = (CollageViewHolder) this.second;
                int defaultValue = CollageViewHolder.DEFAULT_VALUE;
                Object value = multiTypeAdapter4.displayItems.get(collageViewHolder.getBindingAdapterPosition());
                MediaModel mediaModel = (MediaModel) value;
                // A video item is forwarded as its own MediaModel. Any other item sends the
                // listener a single String built from the whole adapter's media, so the listener
                // must accept both types.
                if (mediaModel.isVideo()) {
                    if (multiTypeAdapter4.clickListener != null) {
                        View view4 = collageViewHolder.itemView;
                        multiTypeAdapter4.clickListener.onItemClick(collageViewHolder.getBindingAdapterPosition(), view4, mediaModel);
                        return;
                    }
                    return;
                }
                if (multiTypeAdapter4.clickListener != null) {
                    // The joined string is built only when a listener exists, and it covers every
                    // item in the adapter, not just the clicked one.
                    final String joinMediaUrls = app.listboard.MultiTypeAdapter.joinMediaUrls(multiTypeAdapter4);
                    final View view5 = collageViewHolder.itemView;
                    multiTypeAdapter4.clickListener.onItemClick(collageViewHolder.getBindingAdapterPosition(), view5, joinMediaUrls);
                }
                return;
            }
            case 12: {
                MixedItemAdapter mixedItemAdapter2 = (MixedItemAdapter) this.first;
                BranoTorViewHolder branoTorViewHolder = (BranoTorViewHolder) this.second;
                int itemViewType = BranoTorViewHolder.VIEW_TYPE;
                ItemClickListener listener2 = mixedItemAdapter2.clickListener;
                if (listener2 != null) {
                    Object obj2 = mixedItemAdapter2.displayItems.get(branoTorViewHolder.getBindingAdapterPosition());
                    listener2.onItemClick(branoTorViewHolder.getBindingAdapterPosition(), view, obj2);
                    return;
                }
                return;
            }
            case 13: {
                app.listboard.MultiTypeAdapter multiTypeAdapter5 = (app.listboard.MultiTypeAdapter) this.first;
                DietaryViewHolder dietaryViewHolder = (DietaryViewHolder) this.second;
                int viewType = DietaryViewHolder.viewType;
                // The lookup and UserModel cast happen before the listener check, so they run even
                // when no listener is set.
                Object obj3 = multiTypeAdapter5.displayItems.get(dietaryViewHolder.getBindingAdapterPosition());
                UserModel userModel3 = (UserModel) obj3;
                ItemClickListener clickListener = multiTypeAdapter5.clickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(dietaryViewHolder.getBindingAdapterPosition(), view, userModel3);
                    return;
                }
                return;
            }
            case 14: {
                final MediaAdapter mediaAdapter = (MediaAdapter) this.first;
                final MediaViewHolder viewHolder2 = (MediaViewHolder) this.second;
                final int defaultPosition = MediaViewHolder.DEFAULT_POSITION;
                final ItemClickListener listener3 = mediaAdapter.clickListener;
                if (listener3 != null) {
                    // When sourceItems is null, the listener receives null as the item and is
                    // still told the position.
                    final List urls = mediaAdapter.sourceItems;
                    final String s = urls != null ? (String) urls.get(viewHolder2.getBindingAdapterPosition()) : null;
                    listener3.onItemClick(viewHolder2.getBindingAdapterPosition(), view, s);
                }
                // The selected index is updated even without a listener. notifyDataSetChanged
                // rebinds every row, so both the old and the new selected rows redraw.
                mediaAdapter.selectedPosition = viewHolder2.getBindingAdapterPosition();
                mediaAdapter.notifyDataSetChanged();
                return;
            }
            case 15: {
                ChecklistAdapter checklistAdapter2 = (ChecklistAdapter) this.first;
                SettingModel settingModel = (SettingModel) this.second;
                // This works like case 5, but forwards a SettingModel.
                checklistAdapter2.listener.onItemClick(0, view, settingModel);
                return;
            }
            case 16: {
                EditMediaViewHolder editMediaViewHolder = (EditMediaViewHolder) this.first;
                EditMediaAdapter editMediaAdapter = (EditMediaAdapter) this.second;
                int defaultState2 = EditMediaViewHolder.$stable;
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                // is not bound to a position, and in that case the click does nothing.
                if (editMediaViewHolder.getBindingAdapterPosition() >= 0) {
                    Object obj7 = editMediaAdapter.displayItems.get(editMediaViewHolder.getBindingAdapterPosition());
                    MediaModel model4 = (MediaModel) obj7;
                    // List.remove(Object) removes the first entry equal to the model, so it works
                    // even if the indexes shift. The adapter's list is then replaced by what
                    // getNonEmptyMedia returns.
                    editMediaAdapter.displayItems.remove(model4);
                    editMediaAdapter.setItems(editMediaAdapter.getNonEmptyMedia());
                    // The size is read after setItems, so it counts the rebuilt list. For example,
                    // with the gallery-20 flag off and 9 entries left, 9 is below 10, so one blank
                    // MediaModel is appended, giving 10.
                    int size = editMediaAdapter.displayItems.size();
                    // A null prefs object counts as the flag being off, which gives a limit of 10.
                    SharedPreferences sharedPreferences = AppUtils.prefs;
                    // Keep an empty slot for adding media while under the gallery limit (20 or 10)
                    if (size < (sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10)) {
                        editMediaAdapter.displayItems.add(new MediaModel());
                    }
                    // A full rebind is used because both removal and a possible append change the
                    // list.
                    editMediaAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 17: {
                MixedItemAdapter mixedItemAdapter3 = (MixedItemAdapter) this.first;
                ItemFormHolder itemFormHolder = (ItemFormHolder) this.second;
                int formType = ItemFormHolder.FORM_TYPE;
                ItemClickListener listener4 = mixedItemAdapter3.clickListener;
                if (listener4 != null) {
                    Object obj2 = mixedItemAdapter3.displayItems.get(itemFormHolder.getBindingAdapterPosition());
                    listener4.onItemClick(itemFormHolder.getBindingAdapterPosition(), view, obj2);
                    return;
                }
                return;
            }
            case 18: {
                MediaDiaryAdapter mediaDiaryAdapter = (MediaDiaryAdapter) this.first;
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) this.second;
                int defaultViewType = GalleryViewHolder.DEFAULT_VIEW_TYPE;
                Object value = mediaDiaryAdapter.displayItems.get(galleryViewHolder.getBindingAdapterPosition());
                MediaModel mediaModel2 = (MediaModel) value;
                CompoundButton checkBox = galleryViewHolder.checkBox;
                // The checkbox is flipped first, and every later check in this branch reads its
                // new state.
                checkBox.setChecked(!checkBox.isChecked());
                // When getMultiSelect is true and the click has just unchecked the box, the
                // clearing loop is skipped and only this item's flag is cleared.
                if (mediaDiaryAdapter.getMultiSelect()) {
                    // Only one item stays selected: clear the previous selection first
                    if (checkBox.isChecked()) {
                        final Iterator iterator2 = mediaDiaryAdapter.displayItems.iterator();
                        // n counts items visited, so n - 1 is the index of the selected item
                        // found. For example, if the selected item is at index 3, n becomes 4
                        // there and row 3 is redrawn. Only the first selected item is cleared.
                        int n = 0;
                        while (iterator2.hasNext()) {
                            final MediaModel mediaModel4 = (MediaModel) iterator2.next();
                            ++n;
                            if (mediaModel4.selected) {
                                mediaModel4.selected = false;
                                mediaDiaryAdapter.notifyItemChanged(n - 1);
                                break;
                            }
                        }
                    }
                    // The clicked item's flag then follows the checkbox, and its row is redrawn.
                    mediaModel2.selected = checkBox.isChecked();
                    mediaDiaryAdapter.notifyItemChanged(galleryViewHolder.getBindingAdapterPosition());
                    return;
                }
                // The count is taken before this item's flag changes, so it excludes the current
                // click. For example, with the limit at 10 and 10 items already selected, checking
                // another gives 10 >= 10, so the box is reset and the model is left unchanged.
                final int size2 = mediaDiaryAdapter.getSelectedItems().size();
                SharedPreferences sharedPreferences2 = AppUtils.prefs;
                // Refuse new selections once the gallery limit (20 or 10) is reached
                if (size2 >= (sharedPreferences2 != null && sharedPreferences2.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10)
                        && checkBox.isChecked()) {
                    // Unchecking is never blocked, because the test also requires the box to be
                    // checked.
                    checkBox.setChecked(false);
                } else {
                    mediaModel2.selected = checkBox.isChecked();
                    // Only an accepted change updates the model and passes it, with the holder's
                    // thumbnail, to updateSelectionPadding.
                    mediaDiaryAdapter.updateSelectionPadding(mediaModel2, galleryViewHolder.thumbnail);
                }
                return;
            }
            case 19: {
                app.listboard.MultiTypeAdapter multiTypeAdapter6 = (app.listboard.MultiTypeAdapter) this.first;
                ElteRexViewHolder elteRexViewHolder = (ElteRexViewHolder) this.second;
                int defaultViewType = ElteRexViewHolder.STABILITY;
                ItemClickListener listener = multiTypeAdapter6.clickListener;
                // The holder's itemView is forwarded, not the clicked view, together with the real
                // position.
                Object obj2 = multiTypeAdapter6.displayItems.get(elteRexViewHolder.getBindingAdapterPosition());
                View view8 = elteRexViewHolder.itemView;
                listener.onItemClick(elteRexViewHolder.getBindingAdapterPosition(), view8, obj2);
                return;
            }
            case 20: {
                MixedItemAdapter mixedItemAdapter4 = (MixedItemAdapter) this.first;
                WebsiteViewHolder websiteViewHolder = (WebsiteViewHolder) this.second;
                int defaultViewType2 = WebsiteViewHolder.DEFAULT_VIEW_TYPE;
                ItemClickListener listener5 = mixedItemAdapter4.clickListener;
                if (listener5 != null) {
                    Object obj2 = mixedItemAdapter4.displayItems.get(websiteViewHolder.getBindingAdapterPosition());
                    // Like case 3, this forwards position 0 with the item.
                    listener5.onItemClick(0, view, obj2);
                    return;
                }
                return;
            }
            case 21: {
                HomePostAdapter homePostAdapter = (HomePostAdapter) this.first;
                PostViewHolder postViewHolder = (PostViewHolder) this.second;
                int defaultValue2 = PostViewHolder.DEFAULT_VALUE;
                int d3 = postViewHolder.getBindingAdapterPosition();
                // The post is read from getCurrentList(), not displayItems, at the position given by
                // d().
                final PostModel postModel = (PostModel) homePostAdapter.getCurrentList().get(d3);
                final Navigator navigator2 = AppHelpers.navigator;
                // The static openLink call receives the adapter's activity and the post's url and
                // post fields.
                Navigator.openLink(homePostAdapter.activity, postModel.url, postModel.post);
                return;
            }
            case 22: {
                final RoomFragment roomFragment = (RoomFragment) this.first;
                final RoomModel roomModel = (RoomModel) this.second;
                // The fragment's callback is cast to RoomContract and then to TimelineFragment, so
                // a callback set to any other type fails here. A null callback makes the click do
                // nothing.
                final RoomContract roomContract = (RoomContract) roomFragment.callback;
                if (roomContract != null) {
                    ((TimelineFragment) roomContract).onRoomSelected(roomModel);
                    return;
                }
                return;
            }
            case 23: {
                final MixedItemAdapter mixedItemAdapter5 = (MixedItemAdapter) this.first;
                final KbcViewHolder kbcViewHolder = (KbcViewHolder) this.second;
                int viewType2 = KbcViewHolder.CLASS_INIT;
                // XOR with true flips isSelected; for example, false becomes true.
                // notifyItemChanged then rebinds the row from the new flag, and no view is changed
                // directly.
                final Object value2 = mixedItemAdapter5.displayItems.get(kbcViewHolder.getBindingAdapterPosition());
                ((OutComeModel) value2).isSelected = true ^ ((OutComeModel) value2).isSelected;
                mixedItemAdapter5.notifyItemChanged(kbcViewHolder.getBindingAdapterPosition());
                return;
            }
            case 24: {
                final MixedItemAdapter mixedItemAdapter6 = (MixedItemAdapter) this.first;
                final PhoenixCupViewHolder phoenixCupViewHolder = (PhoenixCupViewHolder) this.second;
                int viewType3 = PhoenixCupViewHolder.CLASS_INIT;
                final Object value3 = mixedItemAdapter6.displayItems.get(phoenixCupViewHolder.getBindingAdapterPosition());
                final OutComeModel lcpItem = (OutComeModel) value3;
                final CompoundButton checkBox2 = phoenixCupViewHolder.checkBox;
                // Unlike case 23, the checkbox is flipped first and the model copies its new state
                // before the row is rebound.
                checkBox2.setChecked(true ^ checkBox2.isChecked());
                lcpItem.isSelected = checkBox2.isChecked();
                mixedItemAdapter6.notifyItemChanged(phoenixCupViewHolder.getBindingAdapterPosition());
                return;
            }
            case 25: {
                LibraryDetailsActivity libraryDetailsActivity = (LibraryDetailsActivity) this.first;
                String bookId = (String) this.second;
                int defaultId2 = LibraryDetailsActivity.defaultId;
                // The review text is read from the message field, and an empty string ends the
                // click without submitting.
                final String review = StringFormatter.getText(((LibraryDetailsBinding) libraryDetailsActivity.getBinding()).detailsEdtMessage);
                if (review.length() > 0) {
                    // Any non-empty text, even whitespace alone, is submitted together with the
                    // book id from the constructor.
                    LibraryDetailsViewModel viewModel = libraryDetailsActivity.getViewModel();
                    // Submit the review in a coroutine on the view model's scope
                    jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0, new LibraryReviewSubmitter(viewModel, bookId, review), 3);
                    return;
                }
                return;
            }
            case 26: {
                MedicationFormActivity medicationFormActivity = (MedicationFormActivity) this.first;
                AdminItemBinding adminItemBinding = (AdminItemBinding) this.second;
                // The clicked admin row is removed from adminContainer. The add button in
                // whichever child is now last is then made visible, since setVisibility(0) is
                // View.VISIBLE, so the button moves to the last remaining row.
                int defaultMode = MedicationFormActivity.DEFAULT_MODE;
                ((MedicationFormBinding) medicationFormActivity.getBinding()).adminContainer.removeView(adminItemBinding.getRoot());
                ((MedicationFormBinding) medicationFormActivity.getBinding()).adminContainer.getChildAt(((MedicationFormBinding) medicationFormActivity.getBinding()).adminContainer.getChildCount() - 1).findViewById(IdRes.medication_btn_add).setVisibility(0);
                return;
            }
            case 27: {
                MixedItemAdapter mixedItemAdapter7 = (MixedItemAdapter) this.first;
                MedicationViewHolder medicationViewHolder = (MedicationViewHolder) this.second;
                int defaultPosition2 = MedicationViewHolder.DEFAULT_POSITION;
                ItemClickListener listener6 = mixedItemAdapter7.clickListener;
                if (listener6 != null) {
                    Object obj2 = mixedItemAdapter7.displayItems.get(medicationViewHolder.getBindingAdapterPosition());
                    // The real binding position and the clicked view are forwarded along with the
                    // item.
                    listener6.onItemClick(medicationViewHolder.getBindingAdapterPosition(), view, obj2);
                    return;
                }
                return;
            }
            case 28: {
                ReportAdapter reportAdapter = (ReportAdapter) this.first;
                ChildDetailHolder childDetailHolder = (ChildDetailHolder) this.second;
                int childType = ChildDetailHolder.CHILD_TYPE;
                ItemClickListener listener7 = reportAdapter.clickListener;
                if (listener7 != null) {
                    // The item is read straight from displayItems inside the call, at the same
                    // binding position that is passed as the first argument.
                    listener7.onItemClick(childDetailHolder.getBindingAdapterPosition(), view, reportAdapter.displayItems.get(childDetailHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            }
            default: {
                // Every kind outside 0 to 28 ends up here, so the objects must be a
                // MixedItemAdapter and a MenuViewHolder.
                MixedItemAdapter mixedItemAdapter8 = (MixedItemAdapter) this.first;
                MenuViewHolder menuViewHolder = (MenuViewHolder) this.second;
                int defaultViewType3 = MenuViewHolder.DEFAULT_VIEW_TYPE;
                ItemClickListener listener8 = mixedItemAdapter8.clickListener;
                if (listener8 != null) {
                    Object obj2 = mixedItemAdapter8.displayItems.get(menuViewHolder.getBindingAdapterPosition());
                    // Like case 3, this forwards position 0 with the item, and the click does
                    // nothing if there is no listener.
                    listener8.onItemClick(0, view, obj2);
                }
                return;
            }
        }
    }
}
