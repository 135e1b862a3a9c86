package app.childdetail;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.listboard.MultiTypeAdapter;

import au.com.dortelio.domain.model.OutComeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The child detail screen's taps: 0 the "more" button opens the child menu, 1 the edit button
 * crops a new profile picture, 2 the parents row lists the parents (their contact rows), 3 the
 * outcomes row lists the child's outcome tags, 4 and 5 go to the previous and next day.
 * The rows' tags hold their lists (set when the child is shown).
 */
public final class ChildDetailClickListener implements View.OnClickListener {
    public final ChildDetailFragment fragment;
    public final int kind;

    public ChildDetailClickListener(ChildDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The menu acts on the shown child, so it opens only once the child is loaded.
                if (fragment.user != null) {
                    ChildMenuDialogFragment.show(fragment);
                }
                return;
            case 1:
                fragment.launchImageCrop();
                return;
            case 2: {
                Object tag = view.getTag();
                if (!(tag instanceof List) || ((List) tag).isEmpty()) {
                    return;
                }
                // The parents in the parent contact rows: numbers linked to the dialler, the avatar previews its photo.
                RecyclerView list = new RecyclerView(fragment.requireBaseActivity());
                list.setLayoutManager(new LinearLayoutManager(fragment.requireBaseActivity()));
                list.setAdapter(new MultiTypeAdapter(fragment.requireBaseActivity(), (List<Object>) tag, null, 1));
                new AlertDialog.Builder(fragment.requireBaseActivity()).setView(list).show();
                return;
            }
            case 3: {
                Object tag = view.getTag();
                if (!(tag instanceof List) || ((List) tag).isEmpty()) {
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (Object item : (List) tag) {
                    rows.add(((OutComeModel) item).tag);
                }
                new AlertDialog.Builder(fragment.requireBaseActivity())
                        .setItems(rows.toArray(new String[0]), null)
                        .show();
                return;
            }
            case 4:
            case 5: {
                ViewPager2 pager = ChildDetailFragment.requireBinding(fragment).viewpager;
                int target = pager.getCurrentItem() + (kind == 4 ? -1 : 1);
                if (fragment.pagerAdapter != null && target >= 0 && target < fragment.pagerAdapter.getItemCount()) {
                    pager.setCurrentItem(target, true);
                }
                return;
            }
            default:
        }
    }
}
