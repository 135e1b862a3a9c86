/*
 * Feeds a RecyclerView with a flat list of UserModel rows, each either a room header or a person,
 * and keeps selection on the models themselves through isSelected. setList hands the items to the
 * base adapter and points list at its sourceItems. onCreateViewHolder inflates the row layout and
 * wraps its views in a PeopleViewHolder, whose click listeners change isSelected and ask this
 * adapter to rebind rows. onBindViewHolder then redraws a row from its model. isSingleSelect,
 * fixed at construction, decides whether header checkboxes show and how taps select, and
 * getSelectedUsers collects the selected person rows.
 */
package app.people;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.EightViewBinding;
import app.filter.FilterHelper;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.strings.Substrings;
import text.StringUtils;
import app.ui.base.BaseAdapter2;
import me.AppUtils;
import views.ViewFinder;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class PeopleAdapter extends BaseAdapter2 implements Filterable {

    public final Context context;
    /**
     * Rows being shown; null until setList runs, and getItemCount reports 0 while it is. setList
     * points it at the base adapter's sourceItems, so both fields refer to the same list.
     */
    public List list;
    /**
     * When true, only one person can be selected at a time and header checkboxes are not offered.
     */
    public final boolean isSingleSelect;

    /**
     * Starts with no rows; nothing shows until setList is called.
     */
    public PeopleAdapter(Context context, boolean isSingleSelect) {
        jb1.h(context, "ctx");
        this.context = context;
        this.isSingleSelect = isSingleSelect;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.get(7);
    }

    /** A read-only list of the given people (a board card's staff); kind is the caller's tag (0). */
    public PeopleAdapter(int kind, Context context, List people) {
        // Passes false, so this form always allows several selections, and the rows are loaded at
        // once.
        this(context, false);
        setList(people);
    }

    @Override
    public final int getItemCount() {
        List list = this.list;
        if (list != null) return list.size();
        return 0;
    }

    @Override
    public final Filter getFilter() {
        // A new FilterHelper is built on every call, bound to this adapter.
        return new FilterHelper(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PeopleViewHolder peopleViewHolder = (PeopleViewHolder) viewHolder;
        List list = this.list;
        jb1.e(list);
        // Assumes list is set, which holds whenever getItemCount returned a positive count.
        UserModel userModel = (UserModel) list.get(i);

        CustomClickTextView customClickTextView = peopleViewHolder.tvName;
        ImageView imageView = peopleViewHolder.imvAvatar;
        CheckBox checkBox = peopleViewHolder.checkBox;
        CheckBox checkBoxHeader = peopleViewHolder.checkBoxHeader;
        CustomTextView customTextView = peopleViewHolder.tvHeader;
        // The tap area of the kind of row not shown is hidden with its views, so no empty area takes a tap.
        ((View) customTextView.getParent()).setVisibility(userModel.isHeader ? View.VISIBLE : View.GONE);
        ((View) customClickTextView.getParent()).setVisibility(userModel.isHeader ? View.GONE : View.VISIBLE);

        // Header rows show the room name and, in multi-select mode, a checkbox for the whole room;
        // person rows show name, avatar and checkbox. Both branches set every view because a
        // holder is recycled between the two kinds of row.
        if (userModel.isHeader) {
            customClickTextView.setVisibility(8);
            checkBox.setVisibility(8);
            imageView.setVisibility(8);
            customTextView.setVisibility(0);
            customTextView.setText(userModel.roomName);
            if (!this.isSingleSelect) {
                checkBoxHeader.setVisibility(0);
                checkBoxHeader.setChecked(userModel.isSelected);
            } else {
                // INVISIBLE (4) rather than GONE (8) keeps the space the checkbox takes while
                // hiding it in single-select mode.
                checkBoxHeader.setVisibility(4);
            }
        } else {
            checkBoxHeader.setVisibility(8);
            customTextView.setVisibility(8);
            customClickTextView.setVisibility(0);
            checkBox.setVisibility(0);
            imageView.setVisibility(0);

            // Strike through the name of inactive people
            final int strikeThruFlag = 16;
            int paintFlags;
            // Both branches change only bit 16, Paint's strike-through flag, so other paint flags
            // on the view are kept; the flag is cleared again for available people because a
            // recycled view may still carry it.
            if (userModel.isAvailable) {
                paintFlags = customClickTextView.getPaintFlags() & ~strikeThruFlag;
            } else {
                paintFlags = customClickTextView.getPaintFlags() | strikeThruFlag;
            }
            customClickTextView.setPaintFlags(paintFlags);

            SharedPreferences sharedPreferences = AppUtils.prefs;
            // With no preferences loaded, the short form of the name is used.
            boolean showFullName = sharedPreferences != null ? sharedPreferences.getBoolean("PREF_CONFIG_SHOW_FULL_NAME_ON_TAG", false) : false;
            String str = userModel.name;

            if (!showFullName) {
                // Trim surrounding whitespace, then shorten to the first name and the initial of the second word
                int length = str.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= length) {
                    boolean isBlank = jb1.j(str.charAt(!startFound ? start : length), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        length--;
                    }
                }
                // The part between start and length is split on single spaces.
                Collection words = StringUtils.split(Substrings.slice(length, 1, str, start), new String[]{" "});
                String[] parts = (String[]) words.toArray(new String[0]);
                String shortName = parts[0];
                // For parts Anna, Maria and Lee the text becomes "Anna M". For a single word, or
                // when the second part is empty, the first word is shown alone.
                if (parts.length > 1 && parts[1].length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(shortName);
                    sb.append(' ');
                    sb.append(parts[1].charAt(0));
                    shortName = sb.toString();
                }
                str = shortName;
            }
            customClickTextView.setText(str);

            // isNoPost puts the no-tag icon to the right of the name. Passing 0 for all four sides
            // clears an icon left by a recycled row.
            if (userModel.isNoPost) {
                customClickTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_no_tag, 0);
            } else {
                customClickTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Requested again on every bind, so the recycled image view is given this person's
            // thumbnail.
            AppUtils.loadThumbnail(this.context, imageView, userModel.id, "children", false);
            // The checkbox follows the model, which the click listener updates, so redraws keep
            // the selection.
            checkBox.setChecked(userModel.isSelected);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        jb1.h(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.item_people, recyclerView, false);

        // id always holds the last ID looked up, so the exception below names the first view that
        // was not found.
        int id = IdRes.item_people_cb;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildView(id, inflate);

        if (checkBox != null) {
            id = IdRes.item_people_cb_header;
            CheckBox checkBoxHeader = (CheckBox) ViewFinder.findChildView(id, inflate);
            if (checkBoxHeader != null) {
                id = IdRes.item_people_imv_avatar;
                CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildView(id, inflate);
                if (circularImageView != null) {
                    id = IdRes.item_people_ll;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(id, inflate);
                    if (relativeLayout != null) {
                        id = IdRes.item_people_rl_header;
                        RelativeLayout relativeLayoutHeader = (RelativeLayout) ViewFinder.findChildView(id, inflate);
                        if (relativeLayoutHeader != null) {
                            id = IdRes.item_people_tv_header;
                            CustomTextView customTextView = (CustomTextView) ViewFinder.findChildView(id, inflate);
                            if (customTextView != null) {
                                id = IdRes.item_people_tv_name;
                                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildView(id, inflate);
                                if (customClickTextView != null) {
                                    // Only reached when all seven child views exist; the root
                                    // itself is cast to RelativeLayout.
                                    EightViewBinding eightViewBinding = new EightViewBinding((RelativeLayout) inflate, checkBox, checkBoxHeader, circularImageView, relativeLayout, relativeLayoutHeader, customTextView, customClickTextView);
                                    return new PeopleViewHolder(this, eightViewBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Returns a new list of selected person rows, with headers skipped, in the order of
     * displayItems. It is empty when sourceItems is null.
     */
    public final List getSelectedUsers() {
        List selected = new ArrayList();
        List list = this.sourceItems;
        if (list != null) {
            for (UserModel userModel : (List<UserModel>) (List) this.displayItems) {
                if (!userModel.isHeader && userModel.isSelected) {
                    selected.add(userModel);
                }
            }
        }
        return selected;
    }

    public final void setList(List list) {
        // The argument must be an ArrayList, or the cast throws ClassCastException. After the base
        // adapter stores the items, list is pointed at sourceItems and every row is redrawn.
        setItems(androidx.camera.extensions.internal.sessionprocessor.f_2.d((ArrayList) list));
        this.list = this.sourceItems;
        notifyDataSetChanged();
    }
}
