/*
 * Caches the four views of an incident report list item, the item layout and its signature, date
 * and location texts. They are taken from the binding once, into final fields, so binding a row
 * needs no lookups.
 */
package app.incident;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.databinding.DialogDiaryCompleteBinding;

public final class IncidentReportViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row's container layout, held apart from the binding root that is passed to the
     * superclass.
     */
    public final RelativeLayout itemLayout;
    public final CustomTextView signatureView;
    public final CustomTextView dateView;
    public final CustomTextView locationView;

    public IncidentReportViewHolder(DialogDiaryCompleteBinding binding) {
        super(binding.getRoot());
        // Each binding field is cast to a concrete type, so the layout must use a RelativeLayout
        // for the item and CustomTextView for the three texts, or construction throws
        // ClassCastException.
        RelativeLayout itemParentIncidentReportsItem = (RelativeLayout) binding.itemParentIncidentReportsItem;
        jb1.g(
                itemParentIncidentReportsItem, "itemParentIncidentReportsItem");
        this.itemLayout = itemParentIncidentReportsItem;
        CustomTextView itemParentIncidentReportsDate = (CustomTextView) binding.itemParentIncidentReportsDate;
        jb1.g(
                itemParentIncidentReportsDate, "itemParentIncidentReportsDate");
        this.dateView = itemParentIncidentReportsDate;
        CustomTextView itemParentIncidentReportsLocation = (CustomTextView) binding.itemParentIncidentReportsLocation;
        jb1.g(
                itemParentIncidentReportsLocation, "itemParentIncidentReportsLocation");
        this.locationView = itemParentIncidentReportsLocation;
        CustomTextView itemParentIncidentReportsSignature = (CustomTextView) binding.itemParentIncidentReportsSignature;
        jb1.g(
                itemParentIncidentReportsSignature, "itemParentIncidentReportsSignature");
        this.signatureView = itemParentIncidentReportsSignature;
    }
}
