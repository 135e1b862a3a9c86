/*
 * Holds a LinearLayout root and a RecyclerView, both fixed at construction; nothing here inflates
 * or binds, so the code that builds it must look both views up first.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import q7.a_2;

/** Binding of layout activity_form_list (built by FormListActivity.inflateBinding). */
public final class FormListBinding implements a_2 {
    public final LinearLayout rootView;
    public final RecyclerView formBuilderRv;

    public FormListBinding(LinearLayout rootView, RecyclerView formBuilderRv) {
        this.rootView = rootView;
        this.formBuilderRv = formBuilderRv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
