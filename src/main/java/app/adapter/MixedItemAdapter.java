/*
 * Drives a RecyclerView in which every row of one adapter uses the same layout, chosen by the
 * integer viewType that the constructor fixes. Each constructor stores the item list through
 * setItems. Constructors for screens that react to taps also keep an activity or fragment as
 * clickListener. onCreateViewHolder switches on viewType to inflate a row layout, find each
 * required child view by id and wrap them in a binding and a holder; it throws if any child is
 * missing. onBindViewHolder switches on the same viewType, casts the item and holder to that
 * case's types and copies model fields into the views. updateItems swaps the list and redraws
 * every row.
 */
package app.adapter;

import app.childdocument.ChildDocumentViewHolder;
import me.AppUtils;
import me.SessionHolder;
import app.databinding.ChildDetailBinding;
import app.databinding.ChildDetailBinding2;
import app.databinding.ChildDocumentBinding;
import app.databinding.ChildNotesBinding;
import app.databinding.DialogDiaryCompleteBinding;
import app.databinding.DiaryBinding2;
import app.databinding.FormItemBinding;
import app.databinding.ItemProgramDetailBinding;
import databinding.ItemRoomBinding;
import app.databinding.MarketCommentBinding;
import app.datetimepicker.DateFormatUtils;
import app.branotor.BranoTorViewHolder;
import app.dispatch.StringFormatter;
import app.form.ItemFormHolder;
import app.forms.ChildViewHolder;
import app.alrilia.coroutines.WebsiteViewHolder;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.dormevia.KbcViewHolder;
import app.dormevia.PhoenixCupViewHolder;
import listeners.ItemClickListener;
import app.meeting.MeetingAgendaViewHolder;
import app.sytalio.SimpleTextViewHolder;
import app.notifications.NotificationViewHolder;
import app.notifications.NotificationsFragment;
import app.mibeno.ChildNotesViewHolder;
import app.sunscreen.ui.ChildDetailViewHolder;
import text.StringUtils;
import app.ui.base.BaseAdapter2;
import app.ui.clicks.MedicationViewHolder;
import app.ui.listing.SessionPrefs;
import app.viewbinding.ViewBindings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.l_2;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ChildDetailModel;
import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.DevSummaryModel;
import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.domain.model.FormBuilderModel;
import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.domain.model.MedicationModel;
import au.com.dortelio.domain.model.MeetingModel;
import au.com.dortelio.domain.model.NotificationModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.branotor.list.BranoTorActivity;
import au.com.dortelio.ui.alrilia.AlriLiaActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import newsletter.MenuViewHolder;

/**
 * One class serves many list screens, one kind per instance. There is no per-item view type: the
 * row kind is decided once, when the adapter is built. So within one adapter every row is created
 * and bound by the same pair of switch branches. Values 0 to 13 each have their own branches. Any
 * other value, such as the 14 set by the ReportModel constructor, falls to the default branches.
 */
public final class MixedItemAdapter extends BaseAdapter2 {

    /**
     * Selects both the layout built in onCreateViewHolder and the binding branch in
     * onBindViewHolder, so the two switches must stay paired case by case. The field is public and
     * not final. Changing it after holders exist would hand a holder of one class to a branch that
     * casts it to another, and that cast throws ClassCastException.
     */
    public int viewType;

    /**
     * Builds a viewType 0 comment adapter with no click listener. Its items are given later
     * through updateItems, whose case 0 branch stores them and redraws.
     */
    public MixedItemAdapter() {
        // Delegates to the (int, List) constructor with a null list; 0 has no case there, so the
        // default branch passes null to setItems.
        this(0, null);
    }

    /**
     * Used by screens that handle taps on rows. The activity is cast to ItemClickListener, so it
     * must implement that interface or construction throws ClassCastException. All four branches
     * do the same work. They differ only in the labels handed to jb1.h: case 8 also passes the
     * list under the label medications, and the others pass only the activity.
     */
    public MixedItemAdapter(int n, BaseActivity activity, List list) {
        this.viewType = n;
        switch (n) {
            case 4: {
                jb1.h(activity, "ctx");
                this.setItems(list);
                this.clickListener = (ItemClickListener)activity;
                break;
            }
            case 8: {
                jb1.h(activity, "ctx");
                jb1.h(list, "medications");
                this.setItems(list);
                this.clickListener = (ItemClickListener)activity;
                break;
            }
            case 9: {
                jb1.h(activity, "ctx");
                this.setItems(list);
                this.clickListener = (ItemClickListener)activity;
                break;
            }
            default: {
                jb1.h(activity, "ctx");
                this.setItems(list);
                this.clickListener = (ItemClickListener)activity;
                break;
            }
        }
    }

    /**
     * Builds adapters that take no click listener, since this constructor never assigns
     * clickListener. Cases 3, 12 and 13 first hand the list to jb1.h with a label naming what it
     * holds. Cases 6, 7, 11 and the default store the list directly. Each viewType reaching this
     * constructor still needs matching items, for example OutComeModel for 6 and 7, or the bind
     * casts will fail.
     */
    public MixedItemAdapter(int n, List list) {
        this.viewType = n;
        switch (n) {
            case 3: {
                jb1.h(list, "list");
                this.setItems(list);
                break;
            }
            case 12: {
                jb1.h(list, "items");
                this.setItems(list);
                break;
            }
            case 13: {
                jb1.h(list, "agendas");
                this.setItems(list);
                break;
            }
            case 7: {
                this.setItems(list);
                break;
            }
            case 6: {
                this.setItems(list);
                break;
            }
            case 11: {
                this.setItems(list);
                break;
            }
            default: {
                this.setItems(list);
            }
        }
    }

    /**
     * Report-detail adapter whose rows are the report's appliedTimes list. The report must not be
     * null, because reading its field would throw NullPointerException. viewType 14 has no own
     * case, so rows use the default branches that show staff and applied time. Each item must
     * therefore be a ReportModel. The context must implement ItemClickListener or the cast at the
     * end throws.
     */
    public MixedItemAdapter(Context context, ReportModel reportModel) {
        this.viewType = 14;
        jb1.h(context, "ctx");
        List list = reportModel.appliedTimes;
        this.setItems(list);
        this.clickListener = (ItemClickListener)context;
    }

    /**
     * Development-summary list (viewType 2). The activity is assigned as clickListener without a
     * cast, so its type already fits. Each item must be a DevSummaryModel whose summaryDate starts
     * with a four-character year.
     */
    public MixedItemAdapter(BranoTorActivity branoTorActivity, List list) {
        this.viewType = 2;
        jb1.h(branoTorActivity, "act");
        this.setItems(list);
        this.clickListener = branoTorActivity;
    }

    /**
     * Settings list (viewType 5) with SettingModel items. The activity, labelled itemClick for
     * jb1.h, becomes the listener directly without a cast.
     */
    public MixedItemAdapter(List list, AlriLiaActivity alriLiaActivity) {
        this.viewType = 5;
        jb1.h(alriLiaActivity, "itemClick");
        this.setItems(list);
        this.clickListener = alriLiaActivity;
    }

    /**
     * Notification list (viewType 10). The fragment itself is the listener. The ArrayList is
     * stored without being passed to jb1.h, unlike most other constructors. Items must be
     * NotificationModel instances.
     */
    public MixedItemAdapter(NotificationsFragment notificationsFragment, ArrayList arrayList) {
        this.viewType = 10;
        this.clickListener = notificationsFragment;
        this.setItems(arrayList);
    }

    /**
     * Every branch reads displayItems at the given position and hands it to jb1.g with a label
     * before casting. It then casts both the item and the holder to the types that the same
     * viewType case of onCreateViewHolder produced. Holders are recycled across positions, so each
     * branch writes every view it uses. Where a date is missing it writes null text rather than
     * skipping, because a skipped view would keep the previous row's value. A position outside
     * displayItems throws from get.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) viewHolder;
        switch (this.viewType) {
            case 13: {
                // Agenda rows need MeetingModel items; agenda and staff texts are copied as they
                // are.
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                MeetingModel meetingModel = (MeetingModel)object;
                String string = meetingModel.agenda;
                TextView textView = ((MeetingAgendaViewHolder)holder).agendaView;
                textView.setText((CharSequence)string);
                String string2 = meetingModel.staff;
                TextView textView2 = ((MeetingAgendaViewHolder)holder).staffView;
                textView2.setText((CharSequence)string2);
                Date date2 = meetingModel.dateAdded;
                // A missing dateAdded gives null text, which clears the time view instead of
                // throwing. A present date is formatted by e_2.C with the pattern shown.
                String string3 = date2 != null ? e_2.C(date2, "MMM dd, yyyy") : null;
                TextView textView3 = ((MeetingAgendaViewHolder)holder).timeView;
                textView3.setText((CharSequence)string3);
                return;
            }
            case 12: {
                // Change-history rows need ReportModel items. Time, changer and change type go
                // into the first, second and third text views set up in onCreateViewHolder case
                // 12.
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                ReportModel reportModel = (ReportModel)object;
                Date date3 = reportModel.timestamp;
                // The local names here do not match their contents: the String is the formatted
                // timestamp, and it is null when the timestamp is absent.
                String textView = date3 != null ? e_2.C(date3, "hh:mm a") : null;
                TextView textView2 = ((SimpleTextViewHolder)holder).firstText;
                textView2.setText((CharSequence)textView);
                String date4 = reportModel.changeBy;
                TextView textView3 = ((SimpleTextViewHolder)holder).secondText;
                textView3.setText((CharSequence)date4);
                String string = reportModel.changeType;
                TextView textView4 = ((SimpleTextViewHolder)holder).thirdText;
                textView4.setText((CharSequence)string);
                return;
            }
            case 11: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                BaseModel baseModel = (BaseModel)object;
                // This list mixes two model kinds in one layout. A ChildDetailModel row shows only
                // the child's full name and hides the note and staff views (8 is GONE). Any other
                // item shows note and staff and hides the name. A recycled holder may have shown
                // the other kind before, so each branch sets all three visibilities.
                if (baseModel instanceof ChildDetailModel) {
                    ChildNotesViewHolder childNotesViewHolder = (ChildNotesViewHolder)holder;
                    CustomTextView customTextView = childNotesViewHolder.tvNote;
                    customTextView.setVisibility(8);
                    CustomTextView customTextView2 = childNotesViewHolder.tvStaff;
                    customTextView2.setVisibility(8);
                    CustomTextView customTextView3 = childNotesViewHolder.tvName;
                    customTextView3.setVisibility(0);
                    Object object2 = ((ChildDetailModel)baseModel).child;
                    // A ChildDetailModel with no child leaves the name empty rather than throwing.
                    // A non-null child must be a UserModel for this cast.
                    String string = object2 != null ? ((UserModel)object2).fullName : null;
                    customTextView3.setText((CharSequence)string);
                    return;
                }
                // Every item that is not a ChildDetailModel must be a ReportModel, or this cast
                // throws ClassCastException.
                Object object2 = (ReportModel)baseModel;
                ChildNotesViewHolder childNotesViewHolder2 = (ChildNotesViewHolder)holder;
                CustomTextView customTextView4 = childNotesViewHolder2.tvNote;
                customTextView4.setVisibility(0);
                CustomTextView customTextView5 = childNotesViewHolder2.tvStaff;
                customTextView5.setVisibility(0);
                CustomTextView customTextView6 = childNotesViewHolder2.tvName;
                customTextView6.setVisibility(8);
                Date date5 = ((ReportModel)object2).dateAdded;
                String string = date5 != null ? e_2.C(date5, "HH:mm") : null;
                // Builds the staff line from the staff value and the formatted time; staff S with
                // time text 09:05 gives "By S at 09:05". When dateAdded is null the time argument
                // is null, and String.format writes the word null in its place. Arrays.copyOf with
                // length 2 keeps both arguments.
                String string2 = String.format("By %s at %s", Arrays.copyOf(new Object[]{((ReportModel)object2).staff, string}, 2));
                jb1.g(string2, "format(format, *args)");
                customTextView5.setText((CharSequence)string2);
                String string3 = ((ReportModel)object2).notes;
                customTextView4.setText((CharSequence)string3);
                return;
            }
            case 10: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                // Notification rows need NotificationModel items and the NotificationViewHolder
                // from case 10 of onCreateViewHolder.
                NotificationModel notificationModel = (NotificationModel)object;
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder)holder;
                CustomClickTextView customClickTextView = notificationViewHolder.messageView;
                customClickTextView.setText((CharSequence)notificationModel.notification);
                SessionPrefs sessionPrefs = SessionHolder.instance;
                // The name line shows the centre name from SessionPrefs, so it reads the same on
                // every notification row, not a per-item sender.
                String centreName = SessionPrefs.getCentreName();
                CustomClickTextView customClickTextView2 = notificationViewHolder.nameView;
                customClickTextView2.setText((CharSequence)centreName);
                Date date6 = notificationModel.scheduleDate;
                // The scheduled date gets the longer pattern with both date and time. A null
                // scheduleDate clears the time view.
                String string = date6 != null ? e_2.C(date6, "MMM dd, yyyy hh:mm a") : null;
                CustomClickTextView customClickTextView3 = notificationViewHolder.timeView;
                customClickTextView3.setText((CharSequence)string);
                // The separator is hidden above the first item
                int separatorVisibility = position != 0 ? 0 : 4;
                // Visibility 4 is INVISIBLE, which keeps the separator's space in the layout,
                // unlike GONE. Position 0 gets 4, and position 3 gets 0, which is VISIBLE.
                View view2 = notificationViewHolder.separatorView;
                view2.setVisibility(separatorVisibility);
                boolean bl3 = notificationModel.isRead;
                ImageView readIndicator = (ImageView) notificationViewHolder.readIndicator;
                // Read rows hide the unread indicator and use a normal face; unread rows show it
                // and turn message and time bold (style 1). Both branches set indicator and
                // typefaces, so a recycled row never keeps the other state. The time view copies
                // the message view's typeface after that view has been updated, so the two always
                // match.
                if (bl3) {
                    readIndicator.setVisibility(8);
                    // Typeface.create with style 0 first derives a non-bold face from the current
                    // one. setTypeface with style 0 alone applies the given face unchanged, so a
                    // face made bold for an unread row would stay bold.
                    customClickTextView.setTypeface(Typeface.create(customClickTextView.getTypeface(), 0), 0);
                    customClickTextView3.setTypeface(customClickTextView.getTypeface(), 0);
                } else {
                    readIndicator.setVisibility(0);
                    customClickTextView.setTypeface(customClickTextView.getTypeface(), 1);
                    customClickTextView3.setTypeface(customClickTextView.getTypeface(), 1);
                }
                // The row's selected state depends on the stored user type. Missing preferences
                // and a null stored value both fall back to the empty string.
                SharedPreferences prefs = AppUtils.prefs;
                String storedType = null;
                if (prefs != null) {
                    storedType = prefs.getString("pref_user_type", "");
                }
                String userType = "";
                if (storedType != null) {
                    userType = storedType;
                }
                // An empty type counts as a parent. A non-empty type counts only when
                // StringUtils.equals, called with its flag set to true, matches it against parent.
                boolean isParent2 = userType.length() == 0 || StringUtils.equals(userType, "parent", true);
                notificationViewHolder.rootView.setSelected(isParent2);
                return;
            }
            case 9: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                // Diary rows bind only the title. The allergy icon and avatar are set GONE on
                // every bind, so they never show in this list.
                DiaryModel diaryModel = (DiaryModel)object;
                String string = diaryModel.title;
                TextView textView = ((MenuViewHolder)holder).nameView;
                textView.setText((CharSequence)string);
                ImageView imageView = ((MenuViewHolder)holder).allergyIcon;
                imageView.setVisibility(8);
                CircularImageView circularImageView = ((MenuViewHolder)holder).avatarView;
                circularImageView.setVisibility(8);
                ConstraintLayout constraintLayout = ((MenuViewHolder)holder).rootLayout;
                constraintLayout.setVisibility(8);
                return;
            }
            case 8: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                MedicationModel medicationModel = (MedicationModel)object;
                // Medication rows show the medication name and the model's child field, plus the
                // date added.
                MedicationViewHolder medicationViewHolder = (MedicationViewHolder)holder;
                CustomClickTextView customClickTextView = medicationViewHolder.nameView;
                customClickTextView.setText((CharSequence)medicationModel.medicationName);
                CustomClickTextView customClickTextView2 = medicationViewHolder.commentView;
                customClickTextView2.setText((CharSequence)medicationModel.child);
                Date date7 = medicationModel.dateAdded;
                // The else branch clears the time text, so a recycled row never shows the previous
                // medication's date.
                if (date7 != null) {
                    String string = e_2.C(date7, "dd MMM, yyyy");
                    CustomClickTextView customClickTextView3 = medicationViewHolder.timeView;
                    customClickTextView3.setText((CharSequence)string);
                } else {
                    medicationViewHolder.timeView.setText((CharSequence)null);
                }
                return;
            }
            case 7: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                OutComeModel outComeModel = (OutComeModel)object;
                String string = outComeModel.outcome;
                TextView textView = ((PhoenixCupViewHolder)holder).titleView;
                textView.setText((CharSequence)string);
                String string2 = outComeModel.description;
                TextView textView2 = ((PhoenixCupViewHolder)holder).descriptionView;
                textView2.setText((CharSequence)string2);
                // resId is a drawable resource id kept in the model and passed straight to
                // setImageResource. The checkbox mirrors isSelected, so the model holds the
                // selection between rebinds and recycled rows never keep a stale tick.
                int n2 = outComeModel.resId;
                ImageView imageView = ((PhoenixCupViewHolder)holder).imageView;
                imageView.setImageResource(n2);
                boolean bl4 = outComeModel.isSelected;
                CheckBox checkBox = ((PhoenixCupViewHolder)holder).checkBox;
                checkBox.setChecked(bl4);
                return;
            }
            case 6: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                OutComeModel outComeModel = (OutComeModel)object;
                // This row kind binds only the image and the checkbox, both from OutComeModel, and
                // has no text views. The model also carries selection state through isSelected.
                int n3 = outComeModel.resId;
                ImageView imageView = ((KbcViewHolder)holder).thumbnailView;
                imageView.setImageResource(n3);
                boolean bl5 = outComeModel.isSelected;
                CheckBox checkBox = ((KbcViewHolder)holder).checkBox;
                checkBox.setChecked(bl5);
                return;
            }
            case 5: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                // Setting rows put the summary in the description view and the title in the title
                // view.
                SettingModel settingModel = (SettingModel)object;
                String string = settingModel.summary;
                TextView textView = ((WebsiteViewHolder)holder).description;
                textView.setText((CharSequence)string);
                String string3 = settingModel.title;
                TextView textView5 = ((WebsiteViewHolder)holder).title;
                textView5.setText((CharSequence)string3);
                return;
            }
            case 4: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                // Form rows bind the form name and description; items must be FormBuilderModel.
                FormBuilderModel formBuilderModel = (FormBuilderModel)object;
                String string = formBuilderModel.formName;
                TextView textView = ((ItemFormHolder)holder).nameView;
                textView.setText((CharSequence)string);
                String string4 = formBuilderModel.formDescription;
                TextView textView6 = ((ItemFormHolder)holder).descriptionView;
                textView6.setText((CharSequence)string4);
                return;
            }
            case 3: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                // Items must be BaseEntity instances. The checkbox shows isChecked and the name
                // view shows the entity's group title.
                BaseEntity baseEntity = (BaseEntity)object;
                boolean bl6 = baseEntity.isChecked();
                CheckBox checkBox = ((ChildViewHolder)holder).checkBox;
                checkBox.setChecked(bl6);
                String string = baseEntity.getGroupTitle();
                TextView textView = ((ChildViewHolder)holder).childrenName;
                textView.setText((CharSequence)string);
                // A new listener object wrapping this row's entity is built on every bind.
                // setOnClickListener replaces any earlier listener, so a recycled checkbox acts
                // only on the entity of the row it now shows.
                l_2 l_22 = new l_2(21, baseEntity);
                checkBox.setOnClickListener((View.OnClickListener)l_22);
                return;
            }
            case 2: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                DevSummaryModel devSummaryModel = (DevSummaryModel)object;
                String string = devSummaryModel.summaryDate;
                // summaryDate must be non-null and at least four characters long, or this call
                // throws. Its first four characters are used as the year.
                String year = string.substring(0, 4);
                jb1.g(year, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // The title is the period, a single space, and that year, joined into a fresh
                // StringBuilder. A summaryDate in yyyy-MM-dd form yields period followed by its
                // year part.
                String title = StringFormatter.join(new StringBuilder(), devSummaryModel.period, " ", year);
                ((BranoTorViewHolder)holder).titleView.setText((CharSequence)title);
                ((BranoTorViewHolder)holder).staffView.setText((CharSequence)devSummaryModel.staff);
                // The same summaryDate string is parsed again with input pattern yyyy-MM-dd and
                // output pattern MMM dd, yyyy for the time line. So it is expected in
                // year-month-day form for both the title and this line.
                String string6 = DateFormatUtils.formatDate(string, "yyyy-MM-dd", "MMM dd, yyyy");
                TextView textView = ((BranoTorViewHolder)holder).timeView;
                textView.setText((CharSequence)string6);
                return;
            }
            case 1: {
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                InfoModel infoModel = (InfoModel)object;
                String string = infoModel.mediaUrl;
                ChildDocumentViewHolder childDocumentViewHolder = (ChildDocumentViewHolder)holder;
                Object object4 = ".pdf";
                // The icon is picked from the media URL's ending. A URL ending in .pdf gets the
                // PDF drawable, and anything else gets the image drawable. The false argument goes
                // to StringUtils.endsWith as given.
                int isPDF = StringUtils.endsWith(string, (String)object4, false) ? DrawableRes.ic_action_pdf : DrawableRes.ic_type_image;
                childDocumentViewHolder.typeView.setImageResource(isPDF);
                String title = infoModel.title;
                CustomClickTextView customClickTextView = childDocumentViewHolder.titleView;
                customClickTextView.setText((CharSequence)title);
                return;
            }
            case 0: {
                // Comment rows need CommentModel items. Username, comment text and formatted date
                // go into the matching views built in case 0 of onCreateViewHolder.
                MarketCommentViewHolder commentViewHolder = (MarketCommentViewHolder)holder;
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                CommentModel commentModel = (CommentModel)object;
                commentViewHolder.usernameView.setText((CharSequence)commentModel.username);
                commentViewHolder.commentView.setText((CharSequence)commentModel.comment);
                Date date = commentModel.dateAdded;
                // As in other branches, a null dateAdded writes null text, so a recycled comment
                // row does not keep an earlier date.
                String string = date != null ? e_2.C(date, "dd MMM, yyyy") : null;
                commentViewHolder.timeView.setText((CharSequence)string);
                return;
            }
            default: {
                // Reached for viewType 14 from the ReportModel constructor and for any other value
                // without its own case. It pairs with the default branch of onCreateViewHolder,
                // which builds this ChildDetailViewHolder. Items must be ReportModel instances,
                // and only staff and applied time are shown.
                ChildDetailViewHolder childDetailViewHolder = (ChildDetailViewHolder)holder;
                Object object = this.displayItems.get(position);
                jb1.g(object, "get(...)");
                ReportModel reportModel = (ReportModel)object;
                String staff = reportModel.staff;
                TextView textView = childDetailViewHolder.staffText;
                textView.setText((CharSequence)staff);
                Date date9 = reportModel.appliedTime;
                String string = date9 != null ? e_2.C(date9, "hh:mm a") : null;
                TextView timeText = childDetailViewHolder.timeText;
                timeText.setText((CharSequence)string);
                return;
            }
        }
    }

    /**
     * itemType is not consulted; the adapter-wide viewType alone picks the layout, matching
     * onBindViewHolder. Most branches inflate with attachToRoot false and then look up each
     * required child with ViewBindings.findChildView. id is reassigned before every lookup. When
     * one returns null, control drops out of the nested ifs with id still naming that view, and
     * the NullPointerException message carries its resource name.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        switch (this.viewType) {
            case 13: {
                jb1.h(parent, "parent");
                // Inflating against parent gives the row layout parameters from the RecyclerView,
                // and false leaves attaching the row to RecyclerView.
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_meeting_agenda, parent, false);
                int id = IdRes.item_staff_agenda_tv_des;
                CustomTextView descView = (CustomTextView)ViewBindings.findChildView(id, view);
                if (descView != null) {
                    id = IdRes.item_staff_agenda_tv_time;
                    CustomTextView timeView = (CustomTextView)ViewBindings.findChildView(id, view);
                    if (timeView != null) {
                        id = IdRes.item_staff_agenda_tv_title;
                        CustomTextView titleView = (CustomTextView)ViewBindings.findChildView(id, view);
                        if (titleView != null) {
                            ConstraintLayout layout = (ConstraintLayout)view;
                            // The agenda holder is built from a ChildNotesBinding holding
                            // description, time and title views. onBindViewHolder case 13 reads
                            // agendaView, staffView and timeView from the holder.
                            ChildNotesBinding childNotesBinding = new ChildNotesBinding(layout, descView, timeView, titleView, 2);
                            return new MeetingAgendaViewHolder(childNotesBinding);
                        }
                    }
                }
                // Worked case: if the description view exists but the time view is absent, id
                // still holds item_staff_agenda_tv_time here. The message therefore ends with that
                // resource's name.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 12: {
                jb1.h(parent, "parent");
                // ChildDetailBinding2.bind receives the freshly inflated row. Its root must be a
                // LinearLayout for the holder cast.
                ChildDetailBinding2 binding = ChildDetailBinding2.bind(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_child_detail, parent, false));
                LinearLayout linearLayout = (LinearLayout) binding.root;
                SimpleTextViewHolder viewHolder = new SimpleTextViewHolder(linearLayout);
                CustomTextView timeView = binding.itemChildDetailTime;
                jb1.g(timeView, "itemChildDetailTime");
                // The holder's three plain text fields are filled here: first gets time, second
                // staff, and third action. Case 12 of onBindViewHolder writes timestamp, changer
                // and change type into them in that order.
                viewHolder.firstText = timeView;
                CustomTextView staffView = binding.itemChildDetailStaff;
                jb1.g(staffView, "itemChildDetailStaff");
                viewHolder.secondText = staffView;
                CustomTextView actionView = binding.itemChildDetailAction;
                jb1.g(actionView, "itemChildDetailAction");
                viewHolder.thirdText = actionView;
                return viewHolder;
            }
            case 11: {
                // StringFormatter.getInflater receives the parent with the label parent and
                // supplies the inflater for this layout.
                View view = StringFormatter.getInflater(parent, "parent").inflate(LayoutRes.item_dialog_child_notes, parent, false);
                int id = IdRes.item_dialog_child_notes_tv_name;
                CustomTextView nameView = (CustomTextView)ViewBindings.findChildView(id, view);
                if (nameView != null) {
                    id = IdRes.item_dialog_child_notes_tv_note;
                    CustomTextView noteView = (CustomTextView)ViewBindings.findChildView(id, view);
                    if (noteView != null) {
                        id = IdRes.item_dialog_child_notes_tv_staff;
                        CustomTextView staffView = (CustomTextView)ViewBindings.findChildView(id, view);
                        if (staffView != null) {
                            ConstraintLayout layout = (ConstraintLayout)view;
                            // The name, note and staff views are found and passed in that order.
                            // onBindViewHolder case 11 later toggles their visibility per item
                            // kind.
                            ChildNotesBinding childNotesBinding = new ChildNotesBinding(layout, nameView, noteView, staffView, 0);
                            return new ChildNotesViewHolder(childNotesBinding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 10: {
                jb1.h(parent, "parent");
                // The notification row needs eleven child views, checked in a fixed order. The
                // first one that is missing stops the chain and is the one reported.
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_notification, parent, false);
                int id = IdRes.item_notification_btn_delete;
                CustomClickTextView deleteButton = (CustomClickTextView)ViewBindings.findChildView(id, view);
                if (deleteButton != null) {
                    id = IdRes.item_notification_cv;
                    CardView cardView = (CardView)ViewBindings.findChildView(id, view);
                    if (cardView != null) {
                        id = IdRes.item_notification_imv_avatar;
                        CircularImageView avatarView = (CircularImageView)ViewBindings.findChildView(id, view);
                        if (avatarView != null) {
                            id = IdRes.item_notification_imv_private;
                            ImageView privateView = (ImageView)ViewBindings.findChildView(id, view);
                            if (privateView != null) {
                                id = IdRes.item_notification_imv_read;
                                ImageView readView = (ImageView)ViewBindings.findChildView(id, view);
                                if (readView != null) {
                                    id = IdRes.item_notification_tv_msg;
                                    CustomClickTextView messageView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                                    if (messageView != null) {
                                        id = IdRes.item_notification_tv_name;
                                        CustomClickTextView nameView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                                        if (nameView != null) {
                                            id = IdRes.item_notification_tv_time;
                                            CustomClickTextView timeView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                                            if (timeView != null) {
                                                id = IdRes.item_notification_view;
                                                View separatorView = ViewBindings.findChildView(id, view);
                                                if (separatorView != null) {
                                                    id = IdRes.item_notification_view_back;
                                                    LinearLayout backLayout = (LinearLayout)ViewBindings.findChildView(id, view);
                                                    if (backLayout != null) {
                                                        id = IdRes.item_notification_view_front;
                                                        LinearLayout frontLayout = (LinearLayout)ViewBindings.findChildView(id, view);
                                                        if (frontLayout != null) {
                                                            FrameLayout rootLayout = (FrameLayout)view;
                                                            ItemProgramDetailBinding itemProgramDetailBinding = new ItemProgramDetailBinding(rootLayout, deleteButton, cardView, avatarView, privateView, readView, messageView, nameView, timeView, separatorView, backLayout, frontLayout, 2);
                                                            // Unlike the agenda and notes holders, this holder
                                                            // also receives the adapter itself along with the
                                                            // binding.
                                                            return new NotificationViewHolder(this, itemProgramDetailBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 9: {
                jb1.h(parent, "parent");
                // For the diary row, DiaryBinding2.inflate receives the inflater and parent; this
                // method does no id lookups of its own.
                DiaryBinding2 binding = DiaryBinding2.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MenuViewHolder(this, binding);
            }
            case 8: {
                jb1.h(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_medication_list, parent, false);
                // The root is cast to RelativeLayout before any lookup. A layout with a different
                // root type fails with ClassCastException rather than the missing-view message.
                RelativeLayout layout = (RelativeLayout)view;
                int id = IdRes.item_medication_list_tv_comment;
                CustomClickTextView commentView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                if (commentView != null) {
                    id = IdRes.item_medication_list_tv_name;
                    CustomClickTextView nameView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                    if (nameView != null) {
                        id = IdRes.item_medication_list_tv_time;
                        CustomClickTextView timeView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                        if (timeView != null) {
                            // The root layout is passed twice, once as the group and once as a
                            // plain view, followed by the comment, name and time views.
                            DialogDiaryCompleteBinding dialogDiaryCompleteBinding = new DialogDiaryCompleteBinding((ViewGroup)layout, (View)layout, commentView, (View)nameView, (View)timeView, 11);
                            return new MedicationViewHolder(this, dialogDiaryCompleteBinding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 7: {
                jb1.h(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_phoenix_cup, parent, false);
                int id = IdRes.item_phoenix_cup_cb;
                // The checkbox, image, description and title are required in that order; a missing
                // one is named in the exception below.
                CheckBox checkBox = (CheckBox)ViewBindings.findChildView(id, view);
                if (checkBox != null) {
                    id = IdRes.item_phoenix_cup_imv;
                    ImageView imageView = (ImageView)ViewBindings.findChildView(id, view);
                    if (imageView != null) {
                        id = IdRes.item_phoenix_cup_tv_des;
                        CustomTextView descView = (CustomTextView)ViewBindings.findChildView(id, view);
                        if (descView != null) {
                            id = IdRes.item_phoenix_cup_tv_title;
                            CustomClickTextView titleView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                            if (titleView != null) {
                                ConstraintLayout layout = (ConstraintLayout)view;
                                DialogDiaryCompleteBinding dialogDiaryCompleteBinding = new DialogDiaryCompleteBinding(layout, checkBox, imageView, descView, titleView, 14);
                                return new PhoenixCupViewHolder(this, dialogDiaryCompleteBinding);
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 6: {
                jb1.h(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_kbc, parent, false);
                int id = IdRes.item_kbc_cb;
                CheckBox checkBox = (CheckBox)ViewBindings.findChildView(id, view);
                if (checkBox != null) {
                    id = IdRes.item_kbc_imv_thumb;
                    ImageView thumbView = (ImageView)ViewBindings.findChildView(id, view);
                    if (thumbView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout)view;
                        // The RelativeLayout root goes in both first and fourth, around the
                        // checkbox and thumbnail.
                        ItemRoomBinding itemRoomBinding = new ItemRoomBinding(relativeLayout, checkBox, thumbView, relativeLayout, 11);
                        return new KbcViewHolder(this, itemRoomBinding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 5: {
                View view = StringFormatter.getInflater(parent, "parent").inflate(LayoutRes.item_helpful_website, parent, false);
                // The root is cast to LinearLayout before the lookups and passed twice to the
                // binding, ahead of description and title.
                LinearLayout linearLayout = (LinearLayout)view;
                int id = IdRes.item_website_tv_des;
                CustomClickTextView descView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                if (descView != null) {
                    id = IdRes.item_website_tv_title;
                    CustomClickTextView titleView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                    if (titleView != null) {
                        ItemRoomBinding itemRoomBinding = new ItemRoomBinding(linearLayout, linearLayout, descView, titleView, 10);
                        return new WebsiteViewHolder(this, itemRoomBinding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 4: {
                View view = StringFormatter.getInflater(parent, "parent").inflate(LayoutRes.item_form_builder, parent, false);
                int id = IdRes.item_form_tv_description;
                CustomClickTextView descriptionView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                if (descriptionView != null) {
                    id = IdRes.item_form_tv_name;
                    CustomClickTextView nameView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                    if (nameView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        // This is the FormItemBinding from the databinding package, fully
                        // qualified because the app.databinding class of the same simple name is
                        // imported for case 3.
                        databinding.FormItemBinding formItemBinding = new databinding.FormItemBinding(constraintLayout, descriptionView, nameView, 8);
                        return new ItemFormHolder(this, formItemBinding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 3: {
                View view = StringFormatter.getInflater(parent, "parent").inflate(LayoutRes.item_form_details_select_children, parent, false);
                int id = IdRes.item_form_details_cbx_select_children;
                // Case 3 rows need the select checkbox and the children-name view; the imported
                // app.databinding FormItemBinding holds them.
                CheckBox checkBox = (CheckBox)ViewBindings.findChildView(id, view);
                if (checkBox != null) {
                    id = IdRes.item_form_details_text_children_name;
                    CustomTextView childrenName = (CustomTextView)ViewBindings.findChildView(id, view);
                    if (childrenName != null) {
                        LinearLayout linearLayout = (LinearLayout)view;
                        FormItemBinding formItemBinding = new FormItemBinding(linearLayout, checkBox, childrenName, 9);
                        return new ChildViewHolder(formItemBinding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 2: {
                View view = StringFormatter.getInflater(parent, "parent").inflate(LayoutRes.item_dev_summary, parent, false);
                // This layout's ids are the plain tv_staff, tv_time and tv_title rather than ids
                // prefixed with the layout name.
                int id = IdRes.tv_staff;
                CustomClickTextView staffView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                if (staffView != null) {
                    id = IdRes.tv_time;
                    CustomClickTextView timeView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                    if (timeView != null) {
                        id = IdRes.tv_title;
                        CustomClickTextView titleView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                        if (titleView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout)view;
                            ItemRoomBinding itemRoomBinding = new ItemRoomBinding(constraintLayout, staffView, timeView, titleView, 7);
                            return new BranoTorViewHolder(this, itemRoomBinding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 1: {
                View view = StringFormatter.getInflater(parent, "parent").inflate(LayoutRes.item_child_document, parent, false);
                // The root is cast to LinearLayout before the title and type-icon lookups.
                LinearLayout linearLayout = (LinearLayout)view;
                int id = IdRes.item_child_document_title;
                CustomClickTextView titleView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                if (titleView != null) {
                    id = IdRes.item_child_document_type;
                    ImageView typeView = (ImageView)ViewBindings.findChildView(id, view);
                    if (typeView != null) {
                        ChildDocumentBinding childDocumentBinding = new ChildDocumentBinding(linearLayout, titleView, typeView, 1);
                        return new ChildDocumentViewHolder(this, childDocumentBinding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 0: {
                View view = StringFormatter.getInflater(parent, "parent").inflate(LayoutRes.item_market_comment, parent, false);
                // The root ConstraintLayout is also passed as a second view argument, before
                // profile image, comment, time and username.
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                int id = IdRes.market_comment_imv_profile;
                CircularImageView profileView = (CircularImageView)ViewBindings.findChildView(id, view);
                if (profileView != null) {
                    id = IdRes.market_comment_tv_cmt;
                    CustomClickTextView commentView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                    if (commentView != null) {
                        id = IdRes.market_comment_tv_time;
                        CustomClickTextView timeView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                        if (timeView != null) {
                            id = IdRes.market_comment_tv_username;
                            CustomClickTextView userNameView = (CustomClickTextView)ViewBindings.findChildView(id, view);
                            if (userNameView != null) {
                                MarketCommentBinding marketCommentBinding = new MarketCommentBinding(constraintLayout, constraintLayout, profileView, commentView, timeView, userNameView, 9);
                                return new MarketCommentViewHolder(marketCommentBinding);
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            default: {
                jb1.h(parent, "parent");
                // The default row, also used for viewType 14, comes from
                // ChildDetailBinding.inflate with the parent. It pairs with the default bind
                // branch that reads staffText and timeText.
                ChildDetailBinding binding = ChildDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ChildDetailViewHolder(this, binding);
            }
        }
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound through
     * onBindViewHolder. There is no item diffing, so changes show without per-item animations.
     * Both branches do the same work; the non-zero branch first hands the list to jb1.h labelled
     * notifications. The new items must suit the adapter's existing viewType, because the bind
     * branch casts them.
     */
    public final void updateItems(List list) {
        switch (this.viewType) {
            case 0: {
                this.setItems(list);
                this.notifyDataSetChanged();
                return;
            }
            default: {
                jb1.h(list, "notifications");
                this.setItems(list);
                this.notifyDataSetChanged();
                return;
            }
        }
    }
}
