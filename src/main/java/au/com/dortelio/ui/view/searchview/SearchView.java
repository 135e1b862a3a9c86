package au.com.dortelio.ui.view.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.actions.EditorActionListener;

import au.com.dortelio.ui.view.CustomEditText;

import binding.FormItemBinding;

import callback.SearchCallback;

import clicks.ClickDispatcher;

import res.Ids;
import res.Layouts;

import views.ViewFinder;

/**
 * Search bar that inflates its own layout and exposes the edit field and the clear button.
 */
public final class SearchView extends LinearLayout {
    public static final int DEFAULT_INPUT_MODE;

    public FormItemBinding mBinding;
    public SearchCallback callback;

    static {
        DEFAULT_INPUT_MODE = 0;
    }

    public SearchView(Context context) {
        super(context);
        // Every constructor runs initViews, so mBinding is set before any other method reads it
        // without a null check.
        initViews();
    }

    public SearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public SearchView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // The layout is inflated with attachToRoot false and then added here.
        View view = LayoutInflater.from(getContext()).inflate(Layouts.layout_search_view, this, false);
        addView(view);
        int id = Ids.search_view_btn_close;
        ImageView btnClose = (ImageView) ViewFinder.findChildViewById(id, view);
        if (btnClose != null) {
            // The id is reassigned before the second lookup. If either lookup fails, id names the
            // view that was missing.
            id = Ids.search_view_edt_search;
            CustomEditText edtSearch = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (edtSearch != null) {
                this.mBinding = new FormItemBinding((LinearLayout) view, btnClose, edtSearch, 17);
                btnClose.setOnClickListener(new ClickDispatcher(25, this));
                // The clear button shows only while there is text to clear.
                androidx.core.widget.TextViewKt.doAfterTextChanged(edtSearch, text -> {
                    btnClose.setVisibility(text == null || text.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                    return kotlin.Unit.INSTANCE;
                });
                ((CustomEditText) mBinding.inputView).setOnEditorActionListener(new EditorActionListener(7, this));
                return;
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        // The view fails fast at construction rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void clearSearch() {
        ((CustomEditText) mBinding.inputView).setText("");
    }

    public final String getSearchText() {
        // String.valueOf gives the text "null" instead of throwing if getText returns null.
        return String.valueOf(((CustomEditText) mBinding.inputView).getText());
    }

    public final void setSearchHint(String hint) {
        ((CustomEditText) mBinding.inputView).setHint(hint);
    }

    public final EditText getSearchView() {
        return (CustomEditText) mBinding.inputView;
    }

    /** Takes the focus off the search field and hides the keyboard. */
    public final void clearSearchFocus() {
        EditText field = getSearchView();
        field.clearFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(field.getWindowToken(), 0);
    }

    public final void setCallback(SearchCallback callback) {
        this.callback = callback;
    }
}
