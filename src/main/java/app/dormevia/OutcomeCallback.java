/*
 * Handles DormeViaActivity results, picking the action by the mode fixed at construction. Mode 0
 * passes the outcome list to updateOutcomes, and mode 1 stores it as selectedTags and re-applies
 * them. Mode 2 fills the second spinner. Any other mode treats the value as an UploadTagModel: it
 * stores it, builds a TaggingOptionsCoroutine from the intent's reflection flag, and applies the
 * selected tags. Every path runs the base class handling before touching the activity.
 */
package app.dormevia;

import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import au.com.dortelio.R;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.UploadTagModel;
import au.com.dortelio.ui.dormevia.DormeViaActivity;
import au.com.dortelio.ui.dormevia.DormeViaViewModel;

import com.google.android.gms.internal.ads.jb1;

import java.util.Collection;
import java.util.List;

public final class OutcomeCallback extends ErrorStateObserver {
    public final int mode;
    public final DormeViaActivity activity;

    public OutcomeCallback(DormeViaActivity dormeViaActivity, int mode) {
        super(dormeViaActivity);
        this.mode = mode;
        this.activity = dormeViaActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        // Modes 0 to 2 all go to applyList; only the default branch handles a non-list value.
        switch (this.mode) {
            case 0:
                applyList((List) obj);
                return;
            case 1:
                applyList((List) obj);
                return;
            case 2:
                applyList((List) obj);
                return;
            default:
                UploadTagModel uploadTagModel = (UploadTagModel) obj;
                super.onGenericError(uploadTagModel);
                DormeViaActivity dormeViaActivity = this.activity;
                dormeViaActivity.uploadTag = uploadTagModel;
                // The reflection flag defaults to false when the intent lacks
                // "intent_upload_is_reflection".
                boolean isReflection = dormeViaActivity.getIntent().getBooleanExtra("intent_upload_is_reflection", false);
                DormeViaViewModel viewModel = dormeViaActivity.getViewModel();
                jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0, new TaggingOptionsCoroutine(viewModel, isReflection, null), 3);
                // Runs right after the coroutine is handed over, so it uses the selectedTags
                // already stored on the activity.
                DormeViaActivity.applySelectedTags(dormeViaActivity);
                return;
        }
    }

    public final void applyList(List list) {
        DormeViaActivity dormeViaActivity = this.activity;
        switch (this.mode) {
            case 0:
                super.onGenericError(list);
                DormeViaActivity.updateOutcomes(dormeViaActivity, list);
                return;
            case 1:
                super.onGenericError(list);
                dormeViaActivity.selectedTags = list;
                DormeViaActivity.applySelectedTags(dormeViaActivity);
                return;
            default:
                super.onGenericError(list);
                Collection<?> collection = list;
                // A null or empty list leaves the spinner's adapter and tint unchanged.
                if (!(collection == null || collection.isEmpty())) {
                    int classInit = DormeViaActivity.CLASS_INIT;
                    Spinner spinner = (Spinner) dormeViaActivity.getBinding().spinners.secondSpinner;
                    jb1.g(spinner, "reportListSpnRoom");
                    // ArrayAdapter shows each element's toString() in the item_spn_daily layout.
                    spinner.setAdapter(new ArrayAdapter(dormeViaActivity, R.layout.item_spn_daily, list));
                    Drawable background = spinner.getBackground();
                    jb1.g(background, "getBackground(...)");
                    int colorPrimary = R.color.colorPrimary;
                    Object lock = m3.h_2.a;
                    // The spinner background is tinted with colorPrimary.
                    background.setColorFilter(graphics.ColorFilters.createColorFilter(m3.d_2.a(dormeViaActivity, colorPrimary)));
                    return;
                }
                return;
        }
    }
}
