package app.childdetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The child detail screen's taps: 0 the "more" button opens the child menu, 1 the edit button
 * crops a new profile picture, 2 the parents row lists the parents (a tap calls one), 3 the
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
                final List parents = (List) tag;
                String[] rows = new String[parents.size()];
                for (int i = 0; i < rows.length; i++) {
                    UserModel parent = (UserModel) parents.get(i);
                    String phone = parentPhone(parent);
                    rows[i] = parent.name + (isEmpty(parent.relationship) ? "" : " (" + parent.relationship + ")")
                            + (isEmpty(phone) ? "" : "\n" + phone);
                }
                new AlertDialog.Builder(fragment.requireBaseActivity())
                        .setItems(rows, (dialog, which) -> {
                            String phone = parentPhone((UserModel) parents.get(which));
                            if (!isEmpty(phone)) {
                                fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                            }
                        })
                        .show();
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

    private static String parentPhone(UserModel parent) {
        return isEmpty(parent.mobilePhone) ? parent.phone : parent.mobilePhone;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
