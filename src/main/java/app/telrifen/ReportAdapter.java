/*
 * Backs a report RecyclerView, where a kind fixed at construction picks which holders are created
 * and how each ReportModel row is drawn. getItemViewType gives each position a type,
 * onCreateViewHolder turns that type into a holder for the current kind, and onBindViewHolder
 * writes the model at the same position into whichever holder class it receives. Every method
 * reads displayItems, which setItems fills in the constructor and removeModel shrinks. The
 * inflater and context are set once and reused for every holder and thumbnail load.
 */
package app.telrifen;

import app.dispatch.StringFormatter;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.calvotor.ChildDetailViewHolder;
import app.calvotor.ReportViewHolder;
import app.calvotor.TextViewHolder;
import app.temperature.ReportAvatarHolder;
import app.temperature.ReportHeaderHolder;
import app.temperature.ReportTemperatureHolder;
import app.ui.base.BaseAdapter2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.jb1;

import app.text.NullableStrings;

import viewbinding.ViewBindings;

import listeners.ItemClickListener;

import me.AppUtils;

import databinding.ChildDetailBinding;
import databinding.ChildDetailBinding2;
import databinding.HeaderItemBinding;
import app.databinding.ItemViewDailyBinding;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One adapter serves three report lists, picked by kind: 0 uses the sytalio layouts, 1 the
 * sleep-check layouts, and any other value the temperature holders. All kinds share the item list,
 * inflater and click listener.
 */
public final class ReportAdapter extends BaseAdapter2 {
    /**
     * Used to load child thumbnails, to read the temperature unit string and, in the constructor,
     * as the click listener.
     */
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Never changes after construction; every switch in the class branches on it, and any value
     * other than 0 or 1 behaves like the temperature layouts.
     */
    public final int kind;

    /**
     * All three branches do the same work, so kind only matters in the other methods. The context
     * must also implement ItemClickListener, or the cast at the end throws ClassCastException.
     */
    public ReportAdapter(int i, Context context, List items) {
        super();
        this.kind = i;
        switch (i) {
            default:
                jb1.h(context, "ctx");
                this.context = context;
                setItems(items);
                final LayoutInflater from = LayoutInflater.from(context);
                jb1.g(from, "from(...)");
                inflater = from;
                clickListener = (ItemClickListener) context;
                return;
            case 1:
                jb1.h(context, "ctx");
                this.context = context;
                setItems(items);
                final LayoutInflater from2 = LayoutInflater.from(context);
                jb1.g(from2, "from(...)");
                inflater = from2;
                clickListener = (ItemClickListener) context;
                return;
            case 2:
                jb1.h(context, "ctx");
                this.context = context;
                setItems(items);
                final LayoutInflater from3 = LayoutInflater.from(context);
                jb1.g(from3, "from(...)");
                inflater = from3;
                clickListener = (ItemClickListener) context;
                return;
        }
    }

    /**
     * Returns 1 when the model at the position is selected and 0 otherwise, with the same test for
     * every kind; for example, a selected row in kind 0 gets type 1 and so a SytalioDetailHolder.
     * The element is cast to ReportModel, so a list holding any other type throws
     * ClassCastException here.
     */
    @Override
    public final int getItemViewType(int position) {
        int i = this.kind;
        int n = 0;
        switch (i) {
            default:
                final Object value = displayItems.get(position);
                jb1.g(value, "get(...)");
                if (((ReportModel) value).selected) {
                    n = 1;
                }
                return n;
            case 1:
                final Object value2 = displayItems.get(position);
                jb1.g(value2, "get(...)");
                if (((ReportModel) value2).selected) {
                    n = 1;
                }
                return n;
            case 2:
                final Object value3 = displayItems.get(position);
                jb1.g(value3, "get(...)");
                if (((ReportModel) value3).selected) {
                    n = 1;
                }
                return n;
        }
    }

    /**
     * Picks what to show by the holder's runtime class rather than by view type, so each holder
     * class must match the fields written to it. Times go to e_2.C with the pattern hh:mm a, and a
     * null time sets the time view's text to null.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final Context context = this.context;
        switch (this.kind) {
            case 0:
                final Object value = this.displayItems.get(i);
                jb1.g(value, "get(...)");
                final ReportModel reportModel = (ReportModel) value;
                // In kind 0, type 1 rows get a SytalioDetailHolder, which shows the child name and
                // starts a thumbnail load for childId into the avatar view.
                if (holder instanceof SytalioDetailHolder) {
                    final SytalioDetailHolder sytalioDetailHolder = (SytalioDetailHolder) holder;
                    sytalioDetailHolder.nameView.setText(reportModel.child);
                    AppUtils.loadThumbnail(context, sytalioDetailHolder.avatarView, reportModel.childId, "children", false);
                }
                else {
                    // Every other holder in kind 0 is a ChildDetailHolder, showing who made the
                    // change, the change type and its time.
                    final ChildDetailHolder childDetailHolder = (ChildDetailHolder) holder;
                    childDetailHolder.staffView.setText(reportModel.changeBy);
                    childDetailHolder.actionView.setText(reportModel.changeType);
                    final Date timestamp = reportModel.timestamp;
                    String c;
                    if (timestamp != null) {
                        c = e_2.C(timestamp, "hh:mm a");
                    }
                    else {
                        c = null;
                    }
                    childDetailHolder.timeView.setText(c);
                }
                return;
            case 1:
                final Object value2 = this.displayItems.get(i);
                jb1.g(value2, "get(...)");
                final ReportModel reportModel2 = (ReportModel) value2;
                // Kind 1 has three holder classes: ReportViewHolder for type 1 rows,
                // TextViewHolder for type 2 rows showing the room name, and ChildDetailViewHolder
                // for the rest.
                if (holder instanceof ReportViewHolder) {
                    final ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                    reportViewHolder.nameView.setText(reportModel2.child);
                    AppUtils.loadThumbnail(context, reportViewHolder.avatarView, reportModel2.childId, "children", false);
                }
                else if (holder instanceof TextViewHolder) {
                    final TextViewHolder textViewHolder = (TextViewHolder) holder;
                    textViewHolder.textView.setText(reportModel2.roomName);
                }
                else {
                    final ChildDetailViewHolder childDetailViewHolder = (ChildDetailViewHolder) holder;
                    final CustomTextView staffView = childDetailViewHolder.staffView;
                    staffView.setText(reportModel2.userName);
                    final CustomTextView actionView = childDetailViewHolder.actionView;
                    // Shown in the action column, and also used below to decide whether the row is
                    // bold.
                    final String positionText = reportModel2.position;
                    actionView.setText(positionText);
                    final CustomTextView timeView = childDetailViewHolder.timeView;
                    final Date timestamp2 = reportModel2.timestamp;
                    String c2;
                    if (timestamp2 != null) {
                        c2 = e_2.C(timestamp2, "hh:mm a");
                    }
                    else {
                        c2 = null;
                    }
                    timeView.setText(c2);
                    final Locale us = Locale.US;
                    // The text goes to StringFormatter.toLowerCase with Locale.US, and the result
                    // is only matched against lowercase words below.
                    final String lowerCase = StringFormatter.toLowerCase(us, "US", positionText, us, "this as java.lang.String).toLowerCase(locale)");
                    final int hashCode = lowerCase.hashCode();
                    // Rows for "rest", "woke" and "sleep" are shown in bold
                    int n = 1;
                    // Each hash code selects one candidate word and equals confirms it, so a
                    // different string that only shares the hash stays normal; for example, "woke"
                    // keeps n at 1, and "awake" falls through to 0.
                    if (hashCode != 3496916
                            ? hashCode != 3655218 ? hashCode != 109522647 || !lowerCase.equals("sleep")
                            : !lowerCase.equals("woke") : !lowerCase.equals("rest")) {
                        n = 0;
                    }
                    // n is passed both to Typeface.create and as the setTypeface style, where 1 is
                    // Typeface.BOLD and 0 is Typeface.NORMAL. A reused holder that was bold is
                    // therefore set back to normal for an ordinary row.
                    staffView.setTypeface(Typeface.create(staffView.getTypeface(), n), n);
                    actionView.setTypeface(Typeface.create(actionView.getTypeface(), n), n);
                    timeView.setTypeface(Typeface.create(timeView.getTypeface(), n), n);
                }
                return;
            default:
                final Object value3 = this.displayItems.get(i);
                jb1.g(value3, "get(...)");
                final ReportModel reportModel3 = (ReportModel) value3;
                // Kinds other than 0 and 1 have three holder classes: ReportHeaderHolder shows the
                // room name, ReportAvatarHolder the child name and thumbnail, and
                // ReportTemperatureHolder one reading.
                if (holder instanceof ReportHeaderHolder) {
                    ((ReportHeaderHolder) holder).roomView.setText(reportModel3.roomName);
                }
                else if (holder instanceof ReportAvatarHolder) {
                    final ReportAvatarHolder reportAvatarHolder = (ReportAvatarHolder) holder;
                    reportAvatarHolder.nameView.setText(reportModel3.child);
                    AppUtils.loadThumbnail(context, reportAvatarHolder.avatarView, reportModel3.childId, "children", false);
                }
                else {
                    final ReportTemperatureHolder reportTemperatureHolder = (ReportTemperatureHolder) holder;
                    reportTemperatureHolder.staffView.setText(reportModel3.staff);
                    final CustomTextView temperatureView = reportTemperatureHolder.temperatureView;
                    final String temperature = reportModel3.temperature;
                    final Object[] array = new Object[2];
                    array[0] = temperature;
                    array[1] = context.getString(StringRes.temperature_c);
                    // Builds the raw temperature string, then a degree sign, then the
                    // temperature_c string; with "36.8" the view starts with 36.8° followed by
                    // that string. A null temperature is formatted as the text null.
                    final String format = String.format("%s°%s", Arrays.copyOf(array, 2));
                    jb1.g(format, "format(format, *args)");
                    temperatureView.setText(format);
                    // Parsed only for the bold test; the view above still shows the raw string.
                    final Double doubleOrNull = NullableStrings.toDoubleOrNull(temperature);
                    // Missing temperatures and ones outside 36.0 - 37.5 are shown in bold
                    int n2;
                    // For example, "37.8" and "35.9" are bold, while "36.0" and "37.5" are normal
                    // because both bounds are inclusive; "abc" parses to null and is bold.
                    if (doubleOrNull == null || doubleOrNull < 36.0 || doubleOrNull > 37.5) {
                        n2 = 1;
                    }
                    else {
                        n2 = 0;
                    }
                    // Style 0 resets a recycled view that was bold for an earlier row.
                    temperatureView.setTypeface(Typeface.create(temperatureView.getTypeface(), n2), n2);
                    final TextView timeView2 = reportTemperatureHolder.timeView;
                    // This row's time comes from temperatureTime rather than timestamp.
                    final Date temperatureTime = reportModel3.temperatureTime;
                    String c3;
                    if (temperatureTime != null) {
                        c3 = e_2.C(temperatureTime, "hh:mm a");
                    }
                    else {
                        c3 = null;
                    }
                    timeView2.setText(c3);
                }
        }
    }

    /**
     * Builds a holder for the given view type using the current kind's layouts. Type 1 always gets
     * the avatar-and-name layout, type 2 gets a header in kinds other than 0, and every other
     * value gets that kind's detail layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        switch (this.kind) {
            default:
                jb1.h(recyclerView, "parent");
                if (i != 1) {
                    if (i != 2) {
                        // The temperature row reuses ChildDetailBinding, inflated with the parent,
                        // and its holder gets this adapter.
                        return new ReportTemperatureHolder(this, ChildDetailBinding.inflate(this.inflater, recyclerView));
                    }
                    return new ReportHeaderHolder(HeaderItemBinding.inflate(this.inflater, recyclerView));
                }
                else {
                    return new ReportAvatarHolder(ItemViewDailyBinding.inflate(this.inflater, recyclerView));
                }
            case 1:
                jb1.h(recyclerView, "parent");
                RecyclerView.ViewHolder viewHolder;
                if (i != 1) {
                    if (i != 2) {
                        // The sleep-check detail layout is bound by hand: each required child is
                        // looked up in turn, and the first one not found ends the chain.
                        final View inflate = this.inflater.inflate(LayoutRes.item_sleep_check_detail, recyclerView, false);
                        // Id of the child view currently looked up, reported if it is missing
                        int missingId = IdRes.item_sytalio_btn_delete;
                        final CustomClickTextView customClickTextView = (CustomClickTextView) ViewBindings.findChildViewById(missingId, inflate);
                        if (customClickTextView != null) {
                            missingId = IdRes.item_sytalio_view_back;
                            if ((LinearLayout) ViewBindings.findChildViewById(missingId, inflate) != null) {
                                missingId = IdRes.item_sytalio_view_front;
                                if ((LinearLayout) ViewBindings.findChildViewById(missingId, inflate) != null) {
                                    missingId = IdRes.layout_child_action;
                                    final View inflate2 = ViewBindings.findChildViewById(missingId, inflate);
                                    if (inflate2 != null) {
                                        // Only the delete button and the nested action layout are
                                        // passed on; the back and front layouts are checked for
                                        // presence but not kept.
                                        final ChildDetailBinding2 details = ChildDetailBinding2.bind(inflate2);
                                        // The cast requires the layout's root element to be a
                                        // FrameLayout.
                                        final FrameLayout layout = (FrameLayout) inflate;
                                        return new ChildDetailViewHolder(this, new ChildDetailBinding(layout, customClickTextView, details, 0));
                                    }
                                }
                            }
                        }
                        // Reached when any lookup fails, while missingId still holds the ID that
                        // failed; for example, with no delete button the message names
                        // item_sytalio_btn_delete's resource name.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                    }
                    // Type 2 rows use the header layout, and its text view is stored on the
                    // TextViewHolder after construction.
                    final HeaderItemBinding inflate3 = HeaderItemBinding.inflate(this.inflater, recyclerView);
                    final LinearLayout headerRoot = inflate3.root;
                    final TextViewHolder textViewHolder = new TextViewHolder(headerRoot);
                    viewHolder = textViewHolder;
                    final CustomTextView itemSytalioTvHeader = inflate3.headerText;
                    jb1.g(itemSytalioTvHeader, "itemSytalioTvHeader");
                    textViewHolder.textView = itemSytalioTvHeader;
                }
                else {
                    // Type 1 rows use the daily item layout; the name and avatar views are
                    // assigned to the holder after construction, which onBindViewHolder relies on.
                    final ItemViewDailyBinding inflate4 = ItemViewDailyBinding.inflate(this.inflater, recyclerView);
                    final LinearLayout itemRoot = inflate4.root;
                    final ReportViewHolder reportViewHolder = new ReportViewHolder(itemRoot);
                    viewHolder = reportViewHolder;
                    final CustomClickTextView itemSytalioDetailTvName = inflate4.nameView;
                    jb1.g(itemSytalioDetailTvName, "itemSytalioDetailTvName");
                    reportViewHolder.nameView = itemSytalioDetailTvName;
                    final CircularImageView itemSytalioDetailImvAvatar = inflate4.avatarView;
                    jb1.g(itemSytalioDetailImvAvatar, "itemSytalioDetailImvAvatar");
                    reportViewHolder.avatarView = itemSytalioDetailImvAvatar;
                }
                return viewHolder;
            case 0:
                jb1.h(recyclerView, "parent");
                if (i != 1) {
                    // Binds the sytalio detail layout by hand as kind 1 does, but checks the front
                    // action child before the back and front layouts and uses the three-argument
                    // ChildDetailBinding constructor.
                    final View inflate5 = this.inflater.inflate(LayoutRes.item_sytalio_detail, recyclerView, false);
                    // Id of the child view currently looked up, reported if it is missing
                    int missingViewId = IdRes.item_sytalio_btn_delete;
                    final CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewBindings.findChildViewById(missingViewId, inflate5);
                    if (customClickTextView2 != null) {
                        missingViewId = IdRes.item_sytalio_front_action;
                        final View child = ViewBindings.findChildViewById(missingViewId, inflate5);
                        if (child != null) {
                            // The nested action layout is bound as soon as it is found, even if a
                            // later check then fails.
                            final ChildDetailBinding2 bind = ChildDetailBinding2.bind(child);
                            missingViewId = IdRes.item_sytalio_view_back;
                            if ((LinearLayout) ViewBindings.findChildViewById(missingViewId, inflate5) != null) {
                                missingViewId = IdRes.item_sytalio_view_front;
                                if ((LinearLayout) ViewBindings.findChildViewById(missingViewId, inflate5) != null) {
                                    final FrameLayout layout = (FrameLayout) inflate5;
                                    return new ChildDetailHolder(this, new ChildDetailBinding(layout, customClickTextView2, bind));
                                }
                            }
                        }
                    }
                    // missingViewId names the first child that was not found, as in kind 1.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(missingViewId)));
                }
                // Type 1 rows use the daily item layout with a SytalioDetailHolder, whose fields
                // are filled here because its constructor takes only the root view.
                final ItemViewDailyBinding inflate6 = ItemViewDailyBinding.inflate(this.inflater, recyclerView);
                final LinearLayout sytalioRoot = inflate6.root;
                final SytalioDetailHolder sytalioDetailHolder = new SytalioDetailHolder(sytalioRoot);
                final CustomClickTextView itemSytalioDetailTvName2 = inflate6.nameView;
                jb1.g(itemSytalioDetailTvName2, "itemSytalioDetailTvName");
                sytalioDetailHolder.nameView = itemSytalioDetailTvName2;
                final CircularImageView itemSytalioDetailImvAvatar2 = inflate6.avatarView;
                jb1.g(itemSytalioDetailImvAvatar2, "itemSytalioDetailImvAvatar");
                sytalioDetailHolder.avatarView = itemSytalioDetailImvAvatar2;
                return sytalioDetailHolder;
        }
    }

    public final void removeItem(ReportModel reportModel) { removeModel(reportModel); }

    /**
     * Every kind removes the first element equal to the model from displayItems, or nothing if
     * none matches. It then calls notifyDataSetChanged, so the whole list rebinds instead of
     * animating a single removal.
     */
    public final void removeModel(ReportModel reportModel) {
        switch (this.kind) {
            case 0:
                this.displayItems.remove(reportModel);
                this.notifyDataSetChanged();
                return;
            case 1:
                this.displayItems.remove(reportModel);
                this.notifyDataSetChanged();
                return;
            default:
                this.displayItems.remove(reportModel);
                this.notifyDataSetChanged();
                return;
        }
    }
}
