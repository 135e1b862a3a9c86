package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;
import app.ui.base.IndexedTag;

import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.medicationlist.MedicationListActivity;

/**
 * A list's scroll listener that asks its owner for the next page once the last row shows while
 * scrolling down: a fragment (IndexedTag kind 0, BaseFragment.eventListener) gets
 * onLoadingChanged(true), the staff medication list (kind 5) loadMedications(true), a child's
 * attendances (kind 2) loadAttendances from the count shown. One page is
 * asked for at a time, and none once a page came shorter than asked: the owner's observer reports
 * each page with onPageLoaded.
 */
public abstract class EventTag extends RecyclerView.OnScrollListener {
    /** A page has been asked for and has not come yet. */
    public boolean loading;
    /** The last page came shorter than asked: the list has no more. */
    public boolean ended;

    /** A page of size rows has come, of the limit asked for; a full page lets the next be asked for. */
    public final void onPageLoaded(int size, int limit) {
        loading = false;
        ended = size < limit;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || loading || ended || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || manager.findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
            return;
        }
        Object owner = this instanceof IndexedTag ? ((IndexedTag) this).tag : null;
        if (owner instanceof BaseFragment) {
            loading = true;
            ((BaseFragment<?>) owner).onLoadingChanged(true);
        } else if (owner instanceof MedicationListActivity) {
            loading = true;
            ((MedicationListActivity) owner).loadMedications(true);
        } else if (owner instanceof ChildrenAttendancesActivity) {
            loading = true;
            ((ChildrenAttendancesActivity) owner).loadAttendances(((ChildrenAttendancesActivity) owner).getReports().size());
        }
    }
}
