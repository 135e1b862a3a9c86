/*
 * Binds an expandable list in which each group header is followed by its child rows while the
 * group is open. Headers are built in onCreateParentViewHolder and bound in
 * onBindParentViewHolder. A RoomModel header gets a staff line, a ratio count, an avatar strip and
 * a red or green background; any other BaseModel header gets a plain title. Child rows are bound
 * in onBindChildViewHolder by the model's runtime type: UserModel, FormBuilderModel or DiaryModel.
 * New group lists reach the base class through setGroups, called from updateItems, setupSections
 * or the filter's results.
 */
package app.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.domain.model.FormBuilderModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.board.ClickDispatcher;
import app.content.ColorConstants;
import app.content.ColorResolver;
import databinding.ItemMenuHeaderBinding;
import app.databinding.DiaryBinding2;
import app.injection.ColorRes;
import au.com.dortelio.R;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.json.JsonUtils;
import listeners.ItemClickListener;
import expandable.ListItem;
import app.ui.listing.SessionPrefs;
import app.ui.viewholder.BaseViewHolder;
import app.ui.viewholder.ExpandableAdapter;
import app.ui.viewholder.ExpandableViewHolder;
import me.AppUtils;
import me.SessionHolder;
import bindings.ViewBindings;
import androidx.core.widget.ImageViewCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MenuAdapter extends ExpandableAdapter {

    /**
     * The activity given to the constructor. It supplies resources, strings, colours and image
     * loading for every bind.
     */
    public final Context context;
    public final ItemClickListener listener;
    /**
     * Starts empty. While it holds items, onBindParentViewHolder shows the entry at the header's
     * position instead of the item it was handed.
     */
    public ArrayList filteredItems;
    /**
     * Built once from the activity and handed to AppUtils.bindAvatarRow by both bind methods.
     */
    public final LayoutInflater inflater;

    public MenuAdapter(
            BaseActivity baseActivity,
            ItemClickListener itemClickListener,
            List list) {
        super(list);
        jb1.h(itemClickListener, "listener");
        this.context = baseActivity;
        this.listener = itemClickListener;
        this.filteredItems = new ArrayList();
        this.inflater = LayoutInflater.from(baseActivity);
    }

    /**
     * Sizes a row's avatar scroll view and routes its touches. With i = 3 and an avatar dimension
     * of 40 px, the width becomes 120 px (getDimension is truncated to whole pixels). With i = 0,
     * which the header passes, the width from the layout is kept.
     */
    public final void configureAvatarScroll(
            HorizontalScrollView horizontalScrollView,
            int i) {
        Context ctx = this.context;
        int itemWidth =
                (int) ctx.getResources().getDimension(R.dimen.item_curriculum_avatar_all);
        if (i > 0) {
            horizontalScrollView.getLayoutParams().width = itemWidth * i;
        }

        jb1.h(ctx, "ctx");
        // Outside the tablet layout the scroll view keeps its touches from the navigation drawer.
        View view = LayoutInflater.from(ctx).inflate(LayoutRes.layout_tablet, null, false);
        int id = IdRes.layout_tablet;
        // The probe inflates a throwaway copy of layout_tablet on every call and only asks whether
        // it holds a child with the layout_tablet id. The listener is set whatever i is.
        View tabletView = ViewBindings.findChildViewById(id, view);
        ConstraintLayout tabletRoot = (ConstraintLayout) view;
        if (tabletView == null) {
            horizontalScrollView.setOnTouchListener(new TouchInterceptListener(0));
        }
    }

    @Override
    public final void onBindChildViewHolder(
            BaseViewHolder baseViewHolder,
            int index,
            Object obj) {
        MenuChildViewHolder childVH = (MenuChildViewHolder) baseViewHolder;
        Object model = obj;
        // 4 and 8 are View.INVISIBLE and View.GONE. The variable visibility also carries the done
        // icon's final state; only the excursion check below flips it to 0 (VISIBLE).
        int invisible = 4;
        // A new listener on every bind carries the model now shown, so a recycled row never
        // reports an earlier model. ClickDispatcher gets the adapter, the model, the holder and
        // the code 4.
        childVH.itemView.setOnClickListener(new ClickDispatcher(
                childVH.adapter2,
                model,
                childVH,
                4
        ));

        // These four start GONE on each bind so a recycled row drops state from an earlier model
        // type. Each branch reopens only what it needs: the name shows on a child's row alone.
        childVH.nameView.setVisibility(8);
        View royaltyLayout = childVH.royaltyLayout;
        int visibility = 8;
        royaltyLayout.setVisibility(8);
        final View rootLayout = childVH.rootLayout;
        rootLayout.setVisibility(8);
        ImageView doneView = childVH.doneIcon;
        doneView.setVisibility(8);

        Context context = this.context;
        final ImageView avatarView = childVH.avatarView;
        final CustomTextView ageView = childVH.ageView;
        View viewOverlap = childVH.overlapView;
        View infoLayout = childVH.infoLayout;
        final ImageView newIcon = childVH.newIcon;

        // Child row: name, age, avatar and health icons. The curriculum block stays GONE from the
        // reset.
        if (model instanceof UserModel) {
            UserModel userModel = (UserModel) model;
            final TextView nameView = childVH.nameView;
            nameView.setText(userModel.firstName + " " + userModel.lastName);
            nameView.setVisibility(0);
            newIcon.setVisibility(8);
            ageView.setVisibility(0);
            infoLayout.setVisibility(0);
            avatarView.setVisibility(0);
            int temp2 = userModel.hasAllergies ? 0 : 8;
            childVH.allergiesIcon.setVisibility(temp2);
            // INVISIBLE rather than GONE keeps the overlap view's space, so rows keep the same
            // layout whether or not isNoPost is set.
            int temp3 = userModel.isNoPost ? 0 : invisible;
            viewOverlap.setVisibility(temp3);
            int temp4 = userModel.hasMedication ? 0 : 8;
            childVH.medicationIcon.setVisibility(temp4);
            // Shows the severe icon for any non-empty severeNote, so severeNote must not be null.
            // The variable visibility is still GONE at this point.
            int temp = userModel.severeNote.length() != 0 ? 0 : visibility;
            childVH.severeIcon.setVisibility(temp);
            // A null dob leaves the age blank. Otherwise the date is formatted as yyyy-MM-dd with
            // Locale.US, which keeps ASCII digits under any device locale, and that string is
            // passed to e_2.E.
            ageView.setText(userModel.dob == null ? "" : com.bumptech.glide.e_2.E(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(userModel.dob)));

            AppUtils.loadImage(
                    context,
                    avatarView,
                    userModel.photoUrl,
                    "children",
                    false);

            final int flagsVal;
            // Bit 16 is Paint.STRIKE_THRU_TEXT_FLAG. Both branches write the flags because a
            // recycled row keeps its paint. For example, flags 65 become 65 | 16 = 81 when struck,
            // and 81 & -17 = 65 when cleared.
            if (!userModel.isAvailable && !AppUtils.hidesStrikeThrough()) {
                flagsVal = nameView.getPaintFlags() | 16;
            } else {
                flagsVal = nameView.getPaintFlags() & -17;
            }
            nameView.setPaintFlags(flagsVal);
        } else {
            final CustomClickTextView cls = childVH.curriculumTextView;
            LayoutInflater inflater = this.inflater;
            List list;
            Context context2;
            LinearLayout layout;
            String title;
            // Form rows show only the curriculum block, with the form name as its title and a null
            // list for bindAvatarRow.
            if (model instanceof FormBuilderModel) {
                ageView.setVisibility(8);
                viewOverlap.setVisibility(8);
                avatarView.setVisibility(8);
                infoLayout.setVisibility(8);
                rootLayout.setVisibility(0);
                newIcon.setVisibility(8);
                context2 = this.context;
                jb1.g(inflater, "inflater");
                layout = childVH.avatarLayout;
                title = ((FormBuilderModel) model).formName;
                list = null;
            } else {
                // Any other model type stops here, after the click listener and the reset. Views
                // the reset does not touch keep what an earlier bind set.
                if (!(model instanceof DiaryModel)) {
                    return;
                }
                ageView.setVisibility(8);
                viewOverlap.setVisibility(8);
                avatarView.setVisibility(8);
                DiaryModel diaryModel = (DiaryModel) model;
                // A loyalty diary with a document shows only the loyalty strip. The info block
                // goes INVISIBLE so it keeps its space, and the method returns before the
                // curriculum block, left GONE by the reset, is bound.
                if (diaryModel.hasDocument && diaryModel.isLoyalty) {
                    newIcon.setVisibility(8);
                    String clicked = diaryModel.resolveTitle(context);
                    childVH.loyaltyView.setText(clicked);
                    infoLayout.setVisibility(4);
                    royaltyLayout.setVisibility(0);
                    return;
                }
                infoLayout.setVisibility(8);
                rootLayout.setVisibility(0);
                List staffIds = diaryModel.staffIds;
                // More than three staff ids cap the strip at three avatar widths, and the rest
                // scroll; for example, five staff give a strip three items wide. Three or fewer
                // skip the call.
                if (staffIds != null && staffIds.size() > 3) {
                    configureAvatarScroll(childVH.avatarScroll, 3);
                }
                // The new icon follows the model's expanded flag.
                newIcon.setVisibility(((BaseModel) model).expanded ? 0 : 8);

                // The done icon appears only for an excursion whose parentPermission holds an
                // entry matching the signed-in user. jb1.a is given each entry's parentId and the
                // user id, and the loop stops at the first true result. Entries are cast to
                // DiaryModel.
                if (diaryModel.isExcursion) {
                    List permissions = diaryModel.parentPermission;
                    Collection collection = (Collection) permissions;
                    if (collection != null && !collection.isEmpty()) {
                        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                        String userId = SessionPrefs.getUserId();
                        for (Iterator i0 = permissions.iterator(); i0.hasNext(); ) {
                            if (jb1.a(((DiaryModel) i0.next()).parentId, userId)) {
                                visibility = 0;
                                break;
                            }
                        }
                    }
                }

                // Still 8 (GONE) unless the excursion loop set it to 0.
                doneView.setVisibility(visibility);
                context2 = this.context;
                jb1.g(inflater, "inflater");
                layout = childVH.avatarLayout;
                title = diaryModel.resolveTitle(context);
                list = diaryModel.staffIds;
            }
            // Shared tail of the form and diary branches. The title and the list (staff ids, or
            // null for a form) go into the curriculum text and the avatar row.
            AppUtils.bindAvatarRow(
                    context2,
                    inflater,
                    cls,
                    layout,
                    title,
                    list);
        }
    }

    /**
     * Binds a group header. A RoomModel shows its name in white, the reqd staffing text, a ratio
     * count with avatars and a coloured background. Any other BaseModel shows a title and undoes
     * that room styling. The arrow icon is set last, from the holder's expanded flag.
     */
    @Override
    public final void onBindParentViewHolder(
            ExpandableViewHolder holder,
            int index,
            ListItem item) {
        MenuHeaderViewHolder header = (MenuHeaderViewHolder) holder;
        BaseModel obj = (BaseModel) item;
        // While filteredItems holds entries, the header model is taken from it by index, so it
        // must have at least index + 1 entries.
        if (filteredItems.size() > 0) {
            obj = (BaseModel) filteredItems.get(index);
        }
        jb1.e(obj);
        final CustomImageButton buttonCollapse = header.collapseButton;
        final TextView headerTV = header.headerView;
        final CustomTextView curriculumTV = header.ratioView;
        final Context context3 = context;
        final HorizontalScrollView scrollView = header.ratioScroll;
        int temp;
        if (obj instanceof RoomModel) {
            scrollView.setVisibility(0);
            curriculumTV.setVisibility(0);
            RoomModel rm = (RoomModel) obj;
            headerTV.setText(rm.roomName);
            temp = ColorRes.white;
            final Object context0 = ColorConstants.lock;
            headerTV.setTextColor(ColorResolver.getColor(context3, temp));
            // The staff line is the reqd string, then ": ", then staffRatio. For a staffRatio of
            // 4, the text ends in ": 4".
            StringBuilder sb = JsonUtils.builderOf(
                    context3.getString(StringRes.reqd),
                    ": ");
            sb.append(rm.staffRatio);
            header.staffReqView.setText(sb.toString());
            ImageViewCompat.setImageTintList(
                    buttonCollapse,
                    ColorStateList.valueOf(
                            ColorResolver.getColor(context3, ColorRes.white))
            );

            // staffs must be non-null. An empty list clears the avatar strip and shows only the
            // count. Otherwise each staff member's photoUrl is collected, in list order, for
            // bindAvatarRow.
            List staffList = rm.staffs;
            boolean empty = staffList.isEmpty();
            // sortOrder is the number shown in the ratio view, and one input to the red/green
            // choice below.
            int count = rm.sortOrder;
            if (empty) {
                header.ratioLayout.removeAllViews();
                curriculumTV.setText(String.valueOf(count));
            } else {
                ArrayList obj2 = new ArrayList();
                for (UserModel userModel : (List<UserModel>) staffList) {
                    obj2.add(userModel.photoUrl);
                }
                configureAvatarScroll(scrollView, 0);
                LayoutInflater inflater = this.inflater;
                jb1.g(inflater, "inflater");
                AppUtils.bindAvatarRow(
                        this.context,
                        inflater,
                        curriculumTV,
                        header.ratioLayout,
                        String.valueOf(count),
                        obj2);
            }

            View itemView = header.itemView;
            // Red only when the room is inactive and the count is non-zero. isActive false with
            // sortOrder 2 gives red; isActive false with sortOrder 0, or any active room, gives
            // green.
            if (!rm.isActive && count != 0) {
                curriculumTV.setBackgroundResource(DrawableRes.menu_ratio_bg_red);
                temp = ColorRes.ratio_red;
            } else {
                curriculumTV.setBackgroundResource(DrawableRes.menu_ratio_bg_green);
                temp = ColorRes.ratio_green;
            }
            itemView.setBackgroundColor(ColorResolver.getColor(context3, temp));
        } else {
            // Non-room header: the ratio strip and the count are hidden.
            scrollView.setVisibility(8);
            curriculumTV.setVisibility(8);
            jb1.h(context3, "context");
            String obj2 = obj.groupTitle;
            // An empty groupTitle falls back to the string resource whose id is obj.index, so that
            // index must be a valid string id in this case. groupTitle itself must not be null.
            if (obj2.length() == 0) {
                obj2 = context3.getString(obj.index);
                jb1.g(obj2, "getString(...)");
            }
            headerTV.setText(obj2);
            // A holder last bound to a room drops its reqd text, white title and red/green row.
            header.staffReqView.setText("");
            // The title colour is copied from the ratio view's current colour list.
            headerTV.setTextColor(curriculumTV.getTextColors());
            header.itemView.setBackground(null);
            temp = ColorRes.colorPrimary;
            final Object context0 = ColorConstants.lock;
            ImageViewCompat.setImageTintList(
                    buttonCollapse,
                    ColorStateList.valueOf(
                            ColorResolver.getColor(
                                    context3,
                                    temp))
            );
        }
        // Expanded headers show the down arrow and collapsed ones the right arrow. This runs for
        // both kinds of header.
        if (header.expanded) {
            temp = DrawableRes.ic_arrow_down;
        } else {
            temp = DrawableRes.ic_menu_arrow_right;
        }
        buttonCollapse.setImageResource(temp);
    }

    /**
     * Each child holder keeps a reference to this adapter, and the per-bind click listener
     * receives it.
     */
    @Override
    public final BaseViewHolder onCreateChildViewHolder(RecyclerView recyclerView) {
        jb1.h(recyclerView, "childViewGroup");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        return new MenuChildViewHolder(
                this,
                DiaryBinding2.inflate(inflater, recyclerView));
    }

    /**
     * Builds the header binding by hand. Each required child is looked up in turn, and id always
     * holds the last id tried. If, say, the ratio scroll view is missing, the exception names
     * item_menu_header_ratio_hs_staff and the later lookups never run.
     */
    @Override
    public final ExpandableViewHolder onCreateParentViewHolder(RecyclerView recyclerView) {
        jb1.h(recyclerView, "parentViewGroup");
        View view = LayoutInflater.from(recyclerView.getContext())
                .inflate(LayoutRes.item_menu_header,
                        recyclerView,
                        false);
        int id = IdRes.item_menu_btn_collapse;
        CustomImageButton button = (CustomImageButton) ViewBindings.findChildViewById(id, view);
        if (button != null) {
            id = IdRes.item_menu_header_ratio_hl_staff;
            LinearLayout ratioLayout = (LinearLayout) ViewBindings.findChildViewById(id, view);
            if (ratioLayout != null) {
                id = IdRes.item_menu_header_ratio_hs_staff;
                HorizontalScrollView ratioScroll = (HorizontalScrollView) ViewBindings.findChildViewById(id, view);
                if (ratioScroll != null) {
                    id = IdRes.item_menu_tv_header;
                    CustomTextView headerView = (CustomTextView) ViewBindings.findChildViewById(id, view);
                    if (headerView != null) {
                        id = IdRes.item_menu_tv_ratio_child;
                        CustomTextView ratioView = (CustomTextView) ViewBindings.findChildViewById(id, view);
                        if (ratioView != null) {
                            id = IdRes.item_menu_tv_staff_req;
                            CustomTextView staffReqView = (CustomTextView) ViewBindings.findChildViewById(id, view);
                            if (staffReqView != null) {
                                // The layout's root must be a ConstraintLayout for this cast.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ItemMenuHeaderBinding headerBinding;
                                headerBinding = new ItemMenuHeaderBinding(
                                        layout,
                                        button,
                                        ratioLayout,
                                        ratioScroll,
                                        headerView,
                                        ratioView,
                                        staffReqView);
                                return new MenuHeaderViewHolder(
                                        headerBinding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /** Lays the rows out from the current groups (each group followed by its children while open). */
    public final void setupSections() {
        setGroups(items);
    }

    /** Redraws every row, e.g. after the collapse button changed state. */
    public final void refreshSections() {
        notifyDataSetChanged();
    }

    /** Swaps the groups for a new list and redraws. */
    public final void updateItems(List list) {
        // The groups are swapped before notifyDataSetChanged so that the redraw reads the new
        // list.
        setGroups(list);
        notifyDataSetChanged();
    }

    /**
     * Filters the children of every group by name (case-insensitive); an empty query restores the
     * full list. Groups with no matching child are left out.
     */
    public final Filter getFilter() {
        // A copy taken once, when getFilter is called. Every query filters this full snapshot
        // rather than the previous result, and groups set later are not seen by the returned
        // Filter.
        final List all = new ArrayList(items);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null counts as empty. Trimming and lower-casing let " ANN " match a child named
                // Joanne Lee through contains.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                List out = new ArrayList();
                if (query.isEmpty()) {
                    out.addAll(all);
                } else {
                    for (Object group : all) {
                        // With a query, groups that are not a BaseModel are dropped; with an empty
                        // query, every group is kept as is.
                        if (!(group instanceof BaseModel)) continue;
                        BaseModel header = (BaseModel) group;
                        List children = header.getChildList();
                        List kept = new ArrayList();
                        if (children != null) {
                            for (Object child : children) {
                                // Users match on first and last name, diaries on their resolved
                                // title, and anything else on String.valueOf.
                                String name = child instanceof UserModel ? ((UserModel) child).firstName + " " + ((UserModel) child).lastName
                                        : child instanceof DiaryModel ? ((DiaryModel) child).resolveTitle(context)
                                        : String.valueOf(child);
                                if (name != null && name.toLowerCase().contains(query)) kept.add(child);
                            }
                        }
                        if (!kept.isEmpty()) {
                            // A RoomModel is cloned so its room fields stay. Other headers are
                            // rebuilt from groupTitle and index with the kept children.
                            BaseModel copy = header instanceof RoomModel ? (BaseModel) ((RoomModel) header).clone() : new BaseModel(header.groupTitle, header.index, kept, true);
                            // Set again after the copy is made, so the clone also holds only the
                            // matching children.
                            copy.childList = kept;
                            out.add(copy);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = out;
                results.count = out.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering runs off the main thread and touches only the snapshot. The
                // adapter's groups change here, on the main thread, followed by a full redraw.
                setGroups((List) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
