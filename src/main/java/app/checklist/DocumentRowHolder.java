/*
 * Finds the views of one document row once, when the holder is built, so binding a row later needs
 * no search of the view tree. It does nothing else; adapters fill and show these fields.
 */
package app.checklist;

import android.view.View;
import android.widget.ImageView;

import app.ui.viewholder.BaseViewHolder;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * One document of the document list (ChecklistAdapter mode 1, item_document_setting): title,
 * expiry (phone and tablet variants), notes, a banner, the "read" arrow and the track button.
 */
public final class DocumentRowHolder extends BaseViewHolder {
    public final View bannerView;
    public final CustomTextView titleView;
    public final CustomClickTextView tabletExpiryView;
    public final CustomClickTextView expiryView;
    public final CustomClickTextView notesView;
    public final ImageView arrowImage;
    public final View trackView;

    public DocumentRowHolder(View view) {
        // findViewById gives null for an id that the inflated layout lacks. With phone and tablet
        // variants, one of the two expiry fields can therefore be null, and code that binds a row
        // should check the field it uses.
        super(view);
        this.bannerView = view.findViewById(R.id.item_document_setting_banner);
        this.titleView = view.findViewById(R.id.item_document_setting_tv_title);
        this.tabletExpiryView = view.findViewById(R.id.item_document_setting_tv_expiry_tablet);
        this.expiryView = view.findViewById(R.id.item_document_setting_tv_expiry);
        this.notesView = view.findViewById(R.id.item_document_setting_tv_notes);
        this.arrowImage = view.findViewById(R.id.item_document_setting_imv_arrow);
        this.trackView = view.findViewById(R.id.item_document_setting_track);
    }
}
