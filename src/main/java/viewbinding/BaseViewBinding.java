package viewbinding;

/** Another name for androidx.viewbinding.ViewBinding, as MedicationDetailFragment names it. */
public interface BaseViewBinding extends androidx.viewbinding.ViewBinding {
}
