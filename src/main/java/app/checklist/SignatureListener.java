/*
 * Keeps a checklist item's signature bitmap in step with the row's signature pad and updates the
 * submit state to match. Clearing removes the bitmap and disables submit. Signing stores the pad's
 * bitmap and asks the adapter to reassess submission, and onStart does nothing.
 */
package app.checklist;

import adapter.MultiTypeAdapter;

import au.com.dortelio.domain.model.CheckListModel;

import com.google.android.gms.internal.ads.jb1;

import signature.SignedListener;

public final class SignatureListener implements SignedListener {
    /**
     * The adapter whose displayItems hold the row's item; its helper must be a
     * ChecklistDetailFragment for onClear.
     */
    public final MultiTypeAdapter fragment;
    public final CheckListViewHolder holder;

    public SignatureListener(MultiTypeAdapter fragment, CheckListViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void onClear() {
        Object item = fragment.displayItems.get(holder.getBindingAdapterPosition());
        jb1.g(item, "get(...)");
        ((CheckListModel) item).inputBitmap = null;
        ((ChecklistDetailFragment) (ChecklistCallback) fragment.helper).setSubmitEnabled(false);
    }

    @Override
    public final void onSigned() {
        Object item = fragment.displayItems.get(holder.getBindingAdapterPosition());
        jb1.g(item, "get(...)");
        ((CheckListModel) item).inputBitmap = holder.signaturePad.getSignaturePad().getSignatureBitmap();
        MultiTypeAdapter.enableSubmitIfComplete(fragment);
    }

    @Override
    public final void onStart() {
    }
}
