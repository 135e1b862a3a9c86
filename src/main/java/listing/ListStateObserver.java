/*
 * Extends ErrorStateObserver so that, once its loading and error handling has run, list data
 * delivered through onGenericError is put into the screen's RecyclerView as a new
 * MixedItemAdapter. The screen's type decides the binding and the adapter constructor:
 * AlriLiaActivity gets its website list and FormListActivity its form list. Any other screen shows
 * nothing.
 */
package listing;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.MixedItemAdapter;
import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.alrilia.AlriLiaActivity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.forms.list.FormListActivity;
import databinding.FormListBinding;
import databinding.HelpfulWebsiteBinding;

/**
 * Shows a loaded list on its screen after the base error/loading handling: the helpful websites
 * (AlriLiaActivity, MixedItemAdapter kind 5) or the centre's forms (FormListActivity, kind 4).
 */
public final class ListStateObserver extends ErrorStateObserver {
    private final BaseActivity<?> activity;

    public ListStateObserver(BaseActivity<?> activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onGenericError(Object data) {
        // The base handling runs for every value, and only List data then reaches an adapter.
        super.onGenericError(data);
        if (!(data instanceof List)) {
            return;
        }
        List list = (List) data;
        // Each delivery replaces the adapter with a fresh one over the given list.
        if (activity instanceof AlriLiaActivity) {
            RecyclerView recyclerView = ((HelpfulWebsiteBinding) activity.getBinding()).websiteRecyclerView;
            recyclerView.setAdapter(new MixedItemAdapter(list, (AlriLiaActivity) activity));
        } else if (activity instanceof FormListActivity) {
            RecyclerView recyclerView = ((FormListBinding) activity.getBinding()).formBuilderRv;
            recyclerView.setAdapter(new MixedItemAdapter(4, activity, list));
        }
    }
}
