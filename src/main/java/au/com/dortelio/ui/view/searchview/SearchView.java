/*
 * Provides a search bar with a clear button and a text field, and filters the list of whichever
 * screen the callback points at as the text changes. Every constructor calls initViews, so the
 * binding exists before any accessor is used, or construction fails. Each text change shows or
 * hides the clear button and normalises the text. It then passes the text to searchAsTyped, which
 * branches on callback.type and casts callback.target to that screen's activity. Screens use the
 * small accessors to read, clear, hint or unfocus the field.
 */
package au.com.dortelio.ui.view.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.DispatchTask;
import app.ui.actions.EditorActionListener;
import app.ui.base.BaseAdapter2;

import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.documents.list.DocumentActivity;
import au.com.dortelio.ui.dormevia.DormeViaActivity;
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity;
import au.com.dortelio.ui.tagpeople.TagPeopleActivity;

import au.com.dortelio.ui.view.CustomEditText;

import binding.FormItemBinding;

import callback.SearchCallback;

import clicks.ClickDispatcher;

import au.com.dortelio.R;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

public final class SearchView extends LinearLayout {
    public static final int DEFAULT_INPUT_MODE;

    /**
     * Set only when initViews finds both child views; every accessor below dereferences it.
     */
    public FormItemBinding mBinding;
    /**
     * Stays null until setCallback. Its type picks the branch in searchAsTyped, and its target
     * must then be that screen's activity, or the cast throws ClassCastException.
     */
    public SearchCallback callback;

    static {
        DEFAULT_INPUT_MODE = 0;
    }

    public SearchView(Context context) {
        super(context);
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
        // Inflated with attachToRoot false and then added by hand, so view is the layout's own
        // root, which the binding casts to LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_view, this, false);
        addView(view);
        int id = R.id.search_view_btn_close;
        ImageView btnClose = (ImageView) ViewFinder.findChildViewById(id, view);
        if (btnClose != null) {
            // id is reassigned before the second lookup, so if that lookup fails, the exception at
            // the bottom names the search field rather than the close button.
            id = R.id.search_view_edt_search;
            CustomEditText edtSearch = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (edtSearch != null) {
                this.mBinding = new FormItemBinding((LinearLayout) view, btnClose, edtSearch, 17);
                btnClose.setOnClickListener(new ClickDispatcher(25, this));
                // The clear button shows only while there is text to clear; the lists that search as
                // the text changes are filtered.
                androidx.core.widget.TextViewKt.doAfterTextChanged(edtSearch, text -> {
                    btnClose.setVisibility(text == null || text.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                    // Text is trimmed and lowercased with Locale.ROOT before matching, so "  Maths
                    // " searches as "maths". A null Editable becomes the empty string, which every
                    // substring test in the list branches accepts.
                    searchAsTyped(String.valueOf(text == null ? "" : text).trim().toLowerCase(Locale.ROOT));
                    return kotlin.Unit.INSTANCE;
                });
                ((CustomEditText) mBinding.inputView).setOnEditorActionListener(new EditorActionListener(7, this));
                return;
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The searches of type 0 (the documents) and 2 (the learning outcomes), which Done leaves alone:
     * the list keeps the rows whose title holds the text; with no text, the whole list is back. The
     * tag screens (6 and 7) filter their children by name once the text rests, on the screen's timer.
     */
    private void searchAsTyped(String text) {
        if (callback != null && callback.type == 0) {
            DocumentActivity activity = (DocumentActivity) callback.target;
            List<SettingModel> kept = new ArrayList<>();
            // A null document list leaves kept empty, so the screen is regrouped with no rows
            // rather than left as it was.
            if (activity.getDocumentList() != null) {
                for (SettingModel document : activity.getDocumentList()) {
                    // Matching is a substring test on the lowercased title: "rep" keeps "Weekly
                    // Report" but drops "Roster".
                    if (document.title.toLowerCase(Locale.ROOT).contains(text)) kept.add(document);
                }
            }
            // The kept rows, not the full list, go through the activity's grouping step.
            DocumentActivity.groupDocumentList(activity, kept);
        } else if (callback != null && callback.type == 2) {
            RecyclerView.Adapter<?> shown = ((DormeViaActivity) callback.target).getBinding().recyclerView.getAdapter();
            // Without a BaseAdapter2 holding source items there is nothing to filter from, so the
            // shown rows are left untouched.
            if (!(shown instanceof BaseAdapter2) || ((BaseAdapter2) shown).sourceItems == null) return;
            BaseAdapter2 adapter = (BaseAdapter2) shown;
            // Only displayItems is replaced, never sourceItems, so the full list survives each
            // keystroke and deleting letters widens the result again.
            adapter.displayItems = new ArrayList<>();
            for (Object item : adapter.sourceItems) {
                OutComeModel outcome = (OutComeModel) item;
                // A row stays if its outcome or its tag holds the text. Null fields count as empty
                // strings, so they match only empty text.
                if (Objects.toString(outcome.outcome, "").toLowerCase(Locale.ROOT).contains(text)
                        || Objects.toString(outcome.tag, "").toLowerCase(Locale.ROOT).contains(text)) adapter.displayItems.add(item);
            }
            adapter.notifyDataSetChanged();
        } else if (callback != null && callback.type == 6) {
            ParentTagChildrenActivity activity = (ParentTagChildrenActivity) callback.target;
            // Cancelling the previous timer before scheduling a new one debounces the search. If
            // "a", "b" and "c" are each typed within 500 ms of the last, only one task runs,
            // carrying "abc".
            if (activity.timer != null) activity.timer.cancel();
            // Timer(false) runs on a non-daemon thread. Each keystroke replaces it, and cancel
            // ends the thread of the one it replaces.
            activity.timer = new Timer(false);
            activity.timer.schedule(new DispatchTask(DispatchTask.ACTION_POST, activity, text), 500L);
        } else if (callback != null && callback.type == 7) {
            TagPeopleActivity activity = (TagPeopleActivity) callback.target;
            if (activity.timer != null) activity.timer.cancel();
            activity.timer = new Timer(false);
            // Same debounce as above, on this screen's own timer, with a different task action.
            activity.timer.schedule(new DispatchTask(3, activity, text), 500L);
        }
    }

    /**
     * Setting empty text fires the text-change listener, which hides the clear button and reruns
     * the search with an empty string. On the list screens this restores every row.
     */
    public final void clearSearch() {
        ((CustomEditText) mBinding.inputView).setText("");
    }

    public final String getSearchText() {
        // Returns the raw text, not the trimmed, lowercased form the filters use.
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
        // The window token comes from the field. If no input method manager is available, focus is
        // still cleared but the keyboard is left as it is.
        if (imm != null) imm.hideSoftInputFromWindow(field.getWindowToken(), 0);
    }

    public final void setCallback(SearchCallback callback) {
        // Passing null turns live filtering off, since every branch of searchAsTyped checks the
        // callback first.
        this.callback = callback;
    }
}
