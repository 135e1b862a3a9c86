/*
 * Feeds an expandable RecyclerView in one of two layouts, chosen by which constructor ran and
 * recorded in mode. Mode 0 shows checklist groups whose children are CheckListModel rows with
 * sign-off text, a due time and an overdue warning; any other mode shows document groups whose
 * children are SettingModel rows with an expiry line, notes and a track marker. The untyped fields
 * arg and calendar change meaning with mode, so each cast on them sits inside the matching switch
 * branch. A bind method's holder casts succeed only for holders built by the same mode's create
 * method.
 */
package app.checklist;

import app.board.BoardClickListener2;
import app.color.ColorConstants;
import app.color.ColorResolver;
import databinding.ItemChecklistTypeBinding;
import app.dispatch.StringFormatter;
import expandable.ListItem;
import listeners.ItemClickListener;
import au.com.dortelio.R;
import me.SessionHolder;
import app.ui.listing.SessionPrefs;
import app.ui.viewholder.BaseViewHolder;
import app.ui.viewholder.ExpandableAdapter;
import app.ui.viewholder.ExpandableViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ChecklistAdapter extends ExpandableAdapter {
    /**
     * Holds the date string in mode 0, which prefixes each due time before parsing, or the
     * activity in mode 1, used as the Context for strings, inflation and colors.
     */
    public final Object arg;
    /**
     * Holds a yyyy-MM-dd HH:mm parser in mode 0, or in mode 1 a Calendar set to the start of the
     * day the adapter was built, which expiry dates are compared against.
     */
    public final Object calendar;
    /**
     * The fragment in mode 0 or the activity in mode 1; the activity must implement
     * ItemClickListener or the cast in its constructor fails.
     */
    public final ItemClickListener listener;
    /**
     * 0 selects the checklist layout and 1 the document layout; only 0 is matched by a case, so
     * any other value takes the default branches.
     */
    public final int mode;

    @Override
    public final BaseViewHolder onCreateChildViewHolder(final RecyclerView recyclerView) {
        // Each child holder type must match the cast in onBindChildViewHolder: MediaViewHolder for
        // mode 0 and DocumentRowHolder for any other mode.
        switch (this.mode) {
            case 0: {
                jb1.h(recyclerView, "childViewGroup");
                final ItemChecklistTypeBinding binding = ItemChecklistTypeBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                final LinearLayout root = binding.getRoot();
                jb1.g(root, "getRoot(...)");
                final MediaViewHolder mediaViewHolder = new MediaViewHolder(root);
                final LinearLayout container = (LinearLayout) binding.itemChecklistLl;
                jb1.g(container, "itemChecklistLl");
                mediaViewHolder.container = container;
                final CustomClickTextView typeView = (CustomClickTextView) binding.itemChecklistTvType;
                jb1.g(typeView, "itemChecklistTvType");
                mediaViewHolder.nameView = typeView;
                final ImageView checkImage = (ImageView) binding.itemChecklistImvCheck;
                jb1.g(checkImage, "itemChecklistImvCheck");
                mediaViewHolder.imageView = checkImage;
                final CustomClickTextView timeView = (CustomClickTextView) binding.itemChecklistTvTime;
                jb1.g(timeView, "itemChecklistTvTime");
                mediaViewHolder.subtitleView = timeView;
                final CustomTextView dueView = binding.itemChecklistTvDue;
                jb1.g(dueView, "itemChecklistTvDue");
                mediaViewHolder.dateView = dueView;
                // The warning icon is stored in arrowImage and the time text in subtitleView; the
                // bind step uses those fields for the overdue marker and the sign-off text.
                final ImageView warningImage = (ImageView) binding.itemChecklistImvWarming;
                jb1.g(warningImage, "itemChecklistImvWarming");
                mediaViewHolder.arrowImage = warningImage;
                return mediaViewHolder;
            }
            default: {
                jb1.h(recyclerView, "childViewGroup");
                // Inflated with attachToRoot false because the RecyclerView attaches the returned
                // row itself.
                return new DocumentRowHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_document_setting, recyclerView, false));
            }
        }
    }
    
    @Override
    public final void onBindGroupViewHolder(final ExpandableViewHolder expandableViewHolder, final int position, final ListItem listItem) {
        switch (this.mode) {
            case 0: {
                // The right-hand icon is ic_expand_less while the holder's expanded flag is set
                // and ic_expand_more otherwise, read again at each bind.
                final ExpandHeaderViewHolder expandHeaderViewHolder = (ExpandHeaderViewHolder) expandableViewHolder;
                final String groupTitle = ((BaseModel) listItem).groupTitle;
                final CustomTextView titleView = expandHeaderViewHolder.titleView;
                titleView.setText(groupTitle);
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, expandHeaderViewHolder.expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more, 0);
                break;
            }
            default: {
                final DocumentHeaderHolder documentHeaderViewHolder = (DocumentHeaderHolder) expandableViewHolder;
                final BaseModel baseModel = (BaseModel) listItem;
                // 8 is View.GONE, so document headers never show their divider.
                documentHeaderViewHolder.divider.setVisibility(8);
                documentHeaderViewHolder.titleView.setText(baseModel.groupTitle);
                documentHeaderViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, documentHeaderViewHolder.expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more, 0);
                break;
            }
        }
    }
    
    @Override
    public final ExpandableViewHolder onCreateGroupViewHolder(final RecyclerView recyclerView) {
        switch (this.mode) {
            case 0: {
                // Looks up the header text view by ID and fails at creation with the resource name
                // if the layout lacks it, instead of failing later at bind.
                final View inflate = StringFormatter.inflaterFrom(recyclerView, "parentViewGroup").inflate(R.layout.header_checklist_type, recyclerView, false);
                final CustomTextView customTextView = (CustomTextView) i6.r_2.c(R.id.item_checklist_tv_header, inflate);
                if (customTextView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.item_checklist_tv_header)));
                }
                // The header layout's root must be a RelativeLayout for this cast.
                final RelativeLayout root = (RelativeLayout) inflate;
                jb1.g(root, "getRoot(...)");
                final ExpandHeaderViewHolder expandHeaderViewHolder = new ExpandHeaderViewHolder(root);
                expandHeaderViewHolder.titleView = customTextView;
                return expandHeaderViewHolder;
            }
            default: {
                jb1.h(recyclerView, "parentViewGroup");
                return new DocumentHeaderHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.header_document, recyclerView, false));
            }
        }
    }
    
    @Override
    public final void onBindChildViewHolder(final BaseViewHolder baseViewHolder, final int position, final Object item) {
        switch (this.mode) {
            case 0: {
                // Both casts assume mode 0 data: a MediaViewHolder from onCreateChildViewHolder
                // and a CheckListModel item.
                final MediaViewHolder mediaViewHolder = (MediaViewHolder) baseViewHolder;
                final CheckListModel sub = (CheckListModel) item;
                mediaViewHolder.nameView.setText(sub.listType);
                String format = "";
                int signedOff;
                // When status matches SignedOff the check image is shown (0 is View.VISIBLE) and,
                // if the sign-off list has entries, the subtitle is built from the first entry
                // only: staff name, then the time in parentheses on a second line.
                if (jb1.a(sub.status, "SignedOff")) {
                    mediaViewHolder.imageView.setVisibility(0);
                    final List<CheckListModel> signOff = sub.signOff;
                    if (signOff.isEmpty() ^ true) {
                        final Locale us = Locale.US;
                        final Object[] args = new Object[2];
                        args[0] = signOff.get(0).staffName;
                        final Date dateAdded = signOff.get(0).dateAdded;
                        String time;
                        if (dateAdded != null) {
                            // Time text made from dateAdded with the pattern hh:mma; with no
                            // dateAdded the second argument stays null.
                            time = com.bumptech.glide.e_2.C(dateAdded, "hh:mma");
                        }
                        else {
                            time = null;
                        }
                        args[1] = time;
                        format = StringFormatter.formatWithLocale(args, 2, us, "%s\n(%s)", "format(locale, format, *args)");
                    }
                    // signedOff later decides whether the overdue check runs at all.
                    signedOff = 1;
                }
                else {
                    mediaViewHolder.imageView.setVisibility(8);
                    signedOff = 0;
                }
                // Hidden first so a recycled holder never keeps a warning from its previous item;
                // only the not-signed-off, past-due path below shows it again.
                mediaViewHolder.arrowImage.setVisibility(8);
                final String due = sub.due;
                // An empty due string hides the due line and skips the warning check; due must not
                // be null because length() is called on it.
                if (due.length() == 0) {
                    mediaViewHolder.dateView.setVisibility(8);
                }
                else {
                    mediaViewHolder.dateView.setVisibility(0);
                    final CustomTextView dateView = mediaViewHolder.dateView;
                    final Object[] args2 = { due };
                    // For due 09:15 the line reads Due by 09:15.
                    final String format2 = String.format("Due by %s", Arrays.copyOf(args2, 1));
                    jb1.g(format2, "format(format, *args)");
                    dateView.setText(format2);
                    if (signedOff == 0) {
                        // The warning stays visible only while the due time has passed
                        int warningVisibility = 0;
                        try {
                            final DateFormat dateFormat = (SimpleDateFormat) this.calendar;
                            // The adapter's date string and the due time are joined with a space
                            // and parsed as yyyy-MM-dd HH:mm; a parsed instant earlier than the
                            // current time keeps the warning at 0 (shown), while the current time
                            // or later sets 8 (gone).
                            final Object[] args3 = { (String) this.arg, due };
                            final String format3 = String.format("%s %s", Arrays.copyOf(args3, 2));
                            jb1.g(format3, "format(format, *args)");
                            if (dateFormat.parse(format3).getTime() >= System.currentTimeMillis()) {
                                warningVisibility = 8;
                            }
                        }
                        catch (Exception ex) {
                            // A due value that does not parse in that pattern hides the warning
                            // instead of failing the bind.
                            warningVisibility = 8;
                        }
                        mediaViewHolder.arrowImage.setVisibility(warningVisibility);
                    }
                }
                // Stays empty unless a signed-off item had a sign-off entry, so stale text from a
                // recycled row is always replaced.
                mediaViewHolder.subtitleView.setText(format);
                // A new listener is made at each bind so it carries the item now shown, since the
                // holder may be rebound to another one.
                mediaViewHolder.container.setOnClickListener(new BoardClickListener2(5, this, sub));
                break;
            }
            default: {
                // Mode 1 data: a DocumentRowHolder and a SettingModel item.
                final DocumentRowHolder settingViewHolder = (DocumentRowHolder) baseViewHolder;
                final SettingModel settingModel = (SettingModel) item;
                // The banner is hidden on every document row.
                settingViewHolder.bannerView.setVisibility(8);
                final CustomTextView titleView = settingViewHolder.titleView;
                final CharSequence title = settingModel.title;
                titleView.setText(title);
                final CustomClickTextView tabletExpiryView = settingViewHolder.tabletExpiryView;
                final CustomClickTextView expiryView = settingViewHolder.expiryView;
                final Date expiryDate = settingModel.expiryDate;
                // An expiry date gives the text due_to_expiries string, then space-colon-space,
                // then the date as MMM dd, yyyy; with no date both expiry views are hidden.
                if (expiryDate != null) {
                    final Context context = (Context) this.arg;
                    final Object[] args4 = new Object[2];
                    args4[0] = context.getString(R.string.due_to_expiries);
                    args4[1] = com.bumptech.glide.e_2.C(expiryDate, "MMM dd, yyyy");
                    final String string2 = StringFormatter.format(args4, 2, "%s : %s", "format(format, *args)");
                    // Only the tablet variant of this layout contains a view with this ID
                    final View view = LayoutInflater.from(context).inflate(R.layout.layout_tablet, null, false);
                    // Finding that view makes tabletExpiryView show the text, otherwise expiryView
                    // does; the other view is hidden either way.
                    final View tabletLayout = i6.r_2.c(R.id.layout_tablet, view);
                    final ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    if (tabletLayout != null) {
                        tabletExpiryView.setText(string2);
                        tabletExpiryView.setVisibility(0);
                        expiryView.setVisibility(8);
                    }
                    else {
                        expiryView.setText(string2);
                        tabletExpiryView.setVisibility(8);
                        expiryView.setVisibility(0);
                    }
                    // Red when the expiry instant is before midnight at the start of the
                    // construction day, so an expiry at noon the day before is red while one at
                    // that midnight or later keeps the normal content color; both views get the
                    // same color.
                    final int colorRes = expiryDate.getTime() < ((Calendar) this.calendar).getTimeInMillis() ? R.color.red : R.color.item_list_content;
                    final Object colorState = ColorConstants.INSTANCE;
                    final int color = ColorResolver.resolve(context, colorRes);
                    tabletExpiryView.setTextColor(color);
                    expiryView.setTextColor(color);
                }
                else {
                    tabletExpiryView.setVisibility(8);
                    expiryView.setVisibility(8);
                }
                final CustomClickTextView notesView = settingViewHolder.notesView;
                final String notes = settingModel.notes;
                // The notes line is hidden only when notes and summary are both empty; a non-empty
                // summary is shown in place of notes. Neither field may be null.
                if (notes.length() == 0 && settingModel.summary.length() == 0) {
                    notesView.setVisibility(8);
                }
                else {
                    String text;
                    if (settingModel.summary.length() == 0) {
                        text = notes;
                    }
                    else {
                        text = settingModel.summary;
                    }
                    notesView.setVisibility(0);
                    notesView.setText(text);
                }
                final SessionPrefs session = SessionHolder.session;
                // Collects the track entries whose userId matches the signed-in user's id; the
                // arrow image is shown when any entry was collected and hidden otherwise.
                final String userId = SessionPrefs.getUserId();
                final Iterator<UserModel> iterator = ((Iterable<UserModel>) settingModel.track).iterator();
                final ArrayList<UserModel> list = new ArrayList<UserModel>();
                while (iterator.hasNext()) {
                    final UserModel userModel = iterator.next();
                    if (jb1.a(userModel.userId, userId)) {
                        list.add(userModel);
                    }
                }
                settingViewHolder.arrowImage.setVisibility(list.isEmpty() ? 8 : 0);
                // Clicks go to trackView rather than the whole row, with a listener carrying this
                // SettingModel.
                settingViewHolder.trackView.setOnClickListener(new BoardClickListener2(15, this, settingModel));
                break;
            }
        }
    }
    
    /**
     * Mode 0: the date string is later joined with each item's due time, so it must be in
     * yyyy-MM-dd form for the overdue check to parse.
     */
    public ChecklistAdapter(final ChecklistTypeFragment onClickListener, final ArrayList list, final String date) {
        super(list);
        this.mode = 0;
        jb1.h(onClickListener, "onClickListener");
        jb1.h(date, "date");
        this.listener = onClickListener;
        this.arg = date;
        this.calendar = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    }
    
    /**
     * Mode 1: the activity serves as both the Context and the click listener.
     */
    public ChecklistAdapter(final BaseActivity activity, final ArrayList list) {
        super(list);
        this.mode = 1;
        jb1.h(activity, "act");
        this.arg = activity;
        this.listener = (ItemClickListener) activity;
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the calendar holds
        // midnight at the start of the current day; it is set once here and not refreshed on later
        // binds.
        final Calendar instance = Calendar.getInstance();
        jb1.g(instance, "getInstance(...)");
        this.calendar = instance;
        ((Calendar) instance).setTime(new Date());
        ((Calendar) this.calendar).set(11, 0);
        ((Calendar) this.calendar).set(12, 0);
        ((Calendar) this.calendar).set(13, 0);
        ((Calendar) this.calendar).set(14, 0);
    }
}
