/*
 * Shows editable media slots: an entry with an empty thumbnail is drawn as an add tile, any other
 * as a preview with a remove button. The constructor's context is cast to both ItemClickListener
 * and ItemSelectListener, so it must implement both. Touching a preview reports its holder to the
 * ItemSelectListener, onItemMove reorders displayItems during a drag, and getNonEmptyMedia hands
 * back the filled slots in their current display order.
 */
package app.editmedia.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MarketCommentBinding;
import app.dispatch.StringFormatter;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import listeners.ItemClickListener;
import me.AppUtils;
import text.StringUtils;
import app.touch.ItemSelectListener;
import app.touch.TouchAdapter;
import app.ui.base.BaseAdapter2;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.jb1;

import i6.r_2;

import java.util.ArrayList;

public final class EditMediaAdapter extends BaseAdapter2 implements TouchAdapter {
    public final Context context;
    public final ItemSelectListener listener;

    public EditMediaAdapter(Context context) {
        jb1.h(context, "ctx");
        this.context = context;
        // Either cast throws ClassCastException when the context lacks that interface.
        this.clickListener = (ItemClickListener) context;
        this.listener = (ItemSelectListener) context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EditMediaViewHolder editMediaViewHolder = (EditMediaViewHolder) holder;
        Object obj = this.displayItems.get(position);
        jb1.g(obj, "get(...)");
        MediaModel mediaModel = (MediaModel) obj;
        // Placeholder slot: only the add button is visible (0 is View.VISIBLE, 8 is View.GONE),
        // and the method returns before any touch listener or image load is set up.
        if (mediaModel.thumbnail.length() == 0) {
            editMediaViewHolder.addButton.setVisibility(0);
            editMediaViewHolder.removeButton.setVisibility(8);
            editMediaViewHolder.previewImage.setVisibility(8);
            editMediaViewHolder.playIcon.setVisibility(8);
            editMediaViewHolder.nameText.setVisibility(8);
            return;
        }
        // Set on each bind of a filled slot, replacing any listener the recycled view already had.
        editMediaViewHolder.previewImage.setOnTouchListener(new MediaTouchListener(0, this, editMediaViewHolder));
        String name = "";
        // The label prefers title; otherwise it is the text after the last "/" found in data, e.g.
        // "/sdcard/DCIM/a.jpg" gives "a.jpg". With both empty, name stays "" and nameText is not
        // given new text.
        if (mediaModel.title.length() > 0) {
            editMediaViewHolder.nameText.setText(mediaModel.title);
            name = mediaModel.title;
        } else if (mediaModel.data.length() > 0) {
            String data2 = mediaModel.data;
            name = data2.substring(StringUtils.lastIndexOf(data2, "/", 6) + 1);
            jb1.g(name, "this as java.lang.String).substring(startIndex)");
            editMediaViewHolder.nameText.setText(name);
        }
        editMediaViewHolder.addButton.setVisibility(8);
        editMediaViewHolder.removeButton.setVisibility(0);
        editMediaViewHolder.previewImage.setVisibility(0);
        // The nested hash and equals tests pick one of four types. Video shows the play icon and
        // hides the label; image hides both; audio and pdf show a fixed centred icon, show the
        // label only when name is non-empty, and return before any image loading. Any other type
        // leaves playIcon and nameText as they were and goes on to loading.
        String mediaType = mediaModel.mediaType;
        int hash = mediaType.hashCode();
        if (hash != 100313435) {
            if (hash != 93166550) {
                if (hash != 110834) {
                    if (hash == 112202875 && mediaType.equals("video")) {
                        editMediaViewHolder.playIcon.setVisibility(0);
                        editMediaViewHolder.nameText.setVisibility(8);
                        editMediaViewHolder.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                } else if (mediaType.equals("pdf")) {
                    editMediaViewHolder.playIcon.setVisibility(8);
                    editMediaViewHolder.previewImage.setImageResource(DrawableRes.ic_media_pdf);
                    editMediaViewHolder.nameText.setVisibility(0);
                    editMediaViewHolder.previewImage.setScaleType(ImageView.ScaleType.CENTER);
                    editMediaViewHolder.nameText.setVisibility(name.length() == 0 ? 8 : 0);
                    return;
                }
            } else if (mediaType.equals("audio")) {
                editMediaViewHolder.playIcon.setVisibility(8);
                editMediaViewHolder.previewImage.setImageResource(DrawableRes.ic_media_mp3);
                editMediaViewHolder.nameText.setVisibility(0);
                editMediaViewHolder.previewImage.setScaleType(ImageView.ScaleType.CENTER);
                editMediaViewHolder.nameText.setVisibility(name.length() == 0 ? 8 : 0);
                return;
            }
        } else if (mediaType.equals("image")) {
            editMediaViewHolder.playIcon.setVisibility(8);
            editMediaViewHolder.nameText.setVisibility(8);
            editMediaViewHolder.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Reached only by video, image and unmatched types. With no uploadedUrl the whole model is
        // passed to loadMediaImage; otherwise the thumbnail string is loaded with a placeholder.
        if (mediaModel.uploadedUrl.length() == 0) {
            AppUtils.loadMediaImage(this.context, editMediaViewHolder.previewImage, mediaModel, false, true);
        } else {
            AppUtils.loadImageWithPlaceholder(this.context, editMediaViewHolder.previewImage, mediaModel.thumbnail, 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = StringFormatter.layoutInflater(parent, "parent").inflate(LayoutRes.item_edit_media, parent, false);
        // id is reassigned before each lookup so that, when one fails, the exception names the
        // first view not found.
        int id = IdRes.item_edit_media_btn_add;
        RectangleImageView btnAdd = (RectangleImageView) r_2.c(id, itemView);
        if (btnAdd != null) {
            id = IdRes.item_edit_media_btn_remove;
            ImageView btnRemove = (ImageView) r_2.c(id, itemView);
            if (btnRemove != null) {
                id = IdRes.item_edit_media_imv_preview;
                RectangleImageView imvPreview = (RectangleImageView) r_2.c(id, itemView);
                if (imvPreview != null) {
                    id = IdRes.item_edit_media_play;
                    ImageView playIcon = (ImageView) r_2.c(id, itemView);
                    if (playIcon != null) {
                        id = IdRes.item_edit_media_tv_name;
                        CustomClickTextView name = (CustomClickTextView) r_2.c(id, itemView);
                        if (name != null) {
                            MarketCommentBinding binding = new MarketCommentBinding((ConstraintLayout) itemView, btnAdd, btnRemove, imvPreview, playIcon, name, 7);
                            return new EditMediaViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** A dragged tile: the item moves to the target's place in the list. */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removing first shifts the items in between; for [A, B, C, D] moving 0 to 2 gives [B, C,
        // D] and then [B, C, A, D], which notifyItemMoved(0, 2) mirrors.
        this.displayItems.add(toPosition, this.displayItems.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Returns an empty list while sourceItems is null; otherwise copies each displayItems entry
     * with a non-empty thumbnail into a new list, keeping display order.
     */
    public final ArrayList<MediaModel> getNonEmptyMedia() {
        ArrayList<MediaModel> arrayList = new ArrayList<>();
        if (this.sourceItems != null) {
            for (MediaModel mediaModel : (ArrayList<MediaModel>) (ArrayList) this.displayItems) {
                if (mediaModel.thumbnail.length() > 0) {
                    arrayList.add(mediaModel);
                }
            }
        }
        return arrayList;
    }
}
