/*
 * Binds one of five kinds of list rows into a RecyclerView: calendar events, checklist items,
 * checklists, related posts or staff meetings. Each constructor fixes viewType and fills the
 * untyped host and helper fields with the objects that mode later casts them to.
 * onCreateViewHolder and onBindViewHolder both switch on this adapter-wide viewType, not on a
 * per-row type. onCreateViewHolder inflates the mode's row layout and wraps its children in a
 * binding and holder, and onBindViewHolder reads items at the position and sets text, colors and
 * visibility on that holder. For checklist items, applyTextColor colors answered rows, and
 * enableSubmitIfComplete turns on the detail fragment's submit control once every switch and combo
 * item passes its check.
 */
package adapter;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.MeetingModel;
import au.com.dortelio.domain.model.RelatedPostModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.velnovex.list.StaffMeetingActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.jb1;
import com.nex3z.flowlayout.FlowLayout;

import app.injection.ColorRes;
import au.com.dortelio.R;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;

import app.datetimepicker.DateFormatUtils;
import app.norrotia.MixedContentAdapter;
import app.checklist.CheckListViewHolder;
import app.checklist.ChecklistDetailFragment;
import app.checklist.ChecklistItemViewHolder;
import app.checklist.ChecklistTypeFragment;
import app.relatedpost.RelatedPostViewHolder;
import app.velnovex.StaffMeetingViewHolder;
import selectable.SelectableAdapter;
import app.ui.listing.SessionPrefs;

import text.StringUtils;
import i6.r_2;
import compat.ColorConstants;
import compat.ColorResolver;
import me.AppUtils;
import me.SessionHolder;

import databinding.ItemChecklistTypeBinding;
import databinding.ChildFilterDialogBinding;
import databinding.EightViewBinding;
import app.databinding.FormItemBinding;
import databinding.ItemStaffDiaryContentBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class MultiTypeAdapter extends SelectableAdapter {

	/**
	 * Per-mode context object: the activity in modes 0 and 1, the checklist date string in mode 2,
	 * a Context in mode 3 and the StaffMeetingActivity in mode 4. Binding casts it to whatever its
	 * mode expects (Context for colors and images, String for the due-date check), so its type
	 * must match viewType.
	 */
	public final Object host;
	// Selects the list this adapter shows: 0 calendar events, 1 checklist items, 2 checklists,
	// 3 related posts, 4 staff meetings.
	public final int viewType;
	/**
	 * Per-mode helper, also cast by mode: a LayoutInflater for room tags in mode 0, the
	 * ChecklistDetailFragment in mode 1, a yyyy-MM-dd HH:mm parser in mode 2 and a yyyy-MM-dd
	 * parser in mode 4. In mode 3 it starts null and binding overwrites it with a selected post,
	 * so it reflects only rows that have been bound.
	 */
	public Object helper;

	/** The items given to setItems (the same list), as the binding code reads them. */
	public List<Object> items = new java.util.ArrayList<>();

	@Override
	public void setItems(List<?> newItems) {
		super.setItems(newItems);
		// This must follow super.setItems; reading getItems() before it would leave items pointing
		// at the previous list while the superclass holds the new one.
		this.items = getItems();
	}

	/**
	 * Calendar mode (0): the activity is the host and also supplies the LayoutInflater kept in
	 * helper, which binding uses to inflate one tag per room.
	 */
	public MultiTypeAdapter(BaseActivity baseActivity, CalendarFragment listener, List<CalendarModel> list) {
		this.viewType = 0;
		jb1.h(listener, "itemClick");
		this.host = baseActivity;
		setItems(list);
		this.clickListener = listener;
		LayoutInflater from = LayoutInflater.from(baseActivity);
		jb1.g(from, "from(...)");
		this.helper = from;
	}

	/**
	 * Checklist mode (2): host is the date string that is put in front of each item's due time,
	 * and helper is the matching yyyy-MM-dd HH:mm parser in Locale.US, so the date must be in
	 * yyyy-MM-dd form for the overdue warning to parse.
	 */
	public MultiTypeAdapter(ChecklistTypeFragment fragment, List<CheckListModel> list, String str) {
		this.viewType = 2;
		jb1.h(fragment, "onClickListener");
		jb1.h(str, "date");
		this.host = str;
		this.helper = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
		setItems(list);
		this.clickListener = fragment;
	}

	/**
	 * Checklist item mode (1): the detail fragment is kept in helper, where enableSubmitIfComplete
	 * expects it; no clickListener is assigned in this mode.
	 */
	public MultiTypeAdapter(BaseActivity baseActivity, List<CheckListModel> list, ChecklistDetailFragment checklistDetailFragment) {
		this.viewType = 1;
		jb1.h(checklistDetailFragment, "valueChangedListener");
		this.host = baseActivity;
		setItems(list);
		this.helper = checklistDetailFragment;
	}

	/**
	 * Staff meeting mode (4): the activity is host and click listener, and binding also casts it
	 * to BaseActivity for the media adapter; helper parses meetingDate as yyyy-MM-dd.
	 */
	public MultiTypeAdapter(StaffMeetingActivity staffMeetingActivity, List<MeetingModel> list) {
		this.viewType = 4;
		jb1.h(staffMeetingActivity, "act");
		this.host = staffMeetingActivity;
		setItems(list);
		this.clickListener = staffMeetingActivity;
		this.helper = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	}

	/**
	 * Related post mode (3): no list is passed, so items stays the empty list from its initializer
	 * until setItems is called, and helper stays null until a selected post is bound.
	 */
	public MultiTypeAdapter(Context ctx) {
		this.viewType = 3;
		jb1.h(ctx, "ctx");
		this.host = ctx;
	}
	
	
	/**
	 * Scans every item and returns early, leaving the submit state unchanged, as soon as one
	 * switch or combo item fails its check; text, heading and signature items are not tested. It
	 * only ever enables submit, never disables it. Example: a switch with "checked" and a combo
	 * with "checked/ok" enable it, while a single combo with "ok" stops the scan.
	 */
	public static final void enableSubmitIfComplete(MultiTypeAdapter multiTypeAdapter) {
		Iterator it = multiTypeAdapter.items.iterator();
		while (it.hasNext()) {
			CheckListModel checkListModel = (CheckListModel) it.next();
			boolean areEqual = StringUtils.isEqual(checkListModel.answerType, "switch");
			// A switch item blocks submission unless jb1.a accepts its value against "checked".
			if (areEqual && !jb1.a(checkListModel.value, "checked")) {
				return;
			}
			// A combo item passes only when its value begins with "checked/", the same prefix
			// binding strips before showing the note: "checked/ok" passes, "ok" returns early.
			if (!StringUtils.isEqual(checkListModel.answerType, "combo") || StringUtils.startsWith(checkListModel.value, "checked/", false)) {
			} else {
				return;
			}
		}
		// Reached only when no item blocked. helper must be the ChecklistDetailFragment, so this
		// call suits only mode 1 adapters.
		Object obj = multiTypeAdapter.helper;
		((ChecklistDetailFragment) obj).setSubmitEnabled(true);
	}
	/**
	 * Fills the holder at position i10 from items, choosing the branch by the adapter's viewType,
	 * and casts the holder to the class onCreateViewHolder builds for that mode. RecyclerView
	 * reuses holders, so branches reset the visibility of the optional views they control; a view
	 * left as an earlier row set it would show stale content.
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
		// The whole bind is wrapped so that a checked exception, such as a ParseException from the
		// meeting date in mode 4, is rethrown unchanged through sneakyThrow without a throws
		// clause.
		try {
			String str;
			String str2;
			String format;
			String str3;
			int i11;
			CharSequence format3;
			long parse;
			Date parse2;
			switch (viewType) {
				case 0:
					EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
					Object object = this.items.get(i10);
					jb1.g(object, "get(...)");
					CalendarModel calendarModel = (CalendarModel) object;
					eventViewHolder.tvTitle.setText(calendarModel.title);
					Date date = calendarModel.startDate;
					// The start time is formatted by a fresh HH:mm formatter in Locale.US on a
					// copy of the date. When startDate is null, both the time and the date views
					// get null text.
					if (date != null) {
						Date date2 = new Date(date.getTime());
						str = new SimpleDateFormat("HH:mm", Locale.US).format(date2);
						jb1.g(str, "format(...)");
					} else {
						str = null;
					}
					eventViewHolder.tvTime.setText(str);
					if (date != null) {
						format = e_2.C(date, "MMM dd, yyyy");
					} else {
						format = null;
					}
					eventViewHolder.tvDate.setText(format);
					// The event view is disabled for rows whose isCentreClosed flag is set.
					eventViewHolder.eventView.setEnabled(!calendarModel.isCentreClosed);
					List list = calendarModel.rooms;
					// rooms is dereferenced directly, so it must not be null. With no rooms the
					// tag area is hidden (8 is View.GONE) and the bind ends here.
					if (list.isEmpty()) {
						FlowLayout roomsLayout = eventViewHolder.roomsLayout;
						roomsLayout.setVisibility(8);
						return;
					}
					FlowLayout roomsLayout2 = eventViewHolder.roomsLayout;
					roomsLayout2.setVisibility(0);
					// Clears tags left from the row this holder showed before; without it a
					// recycled holder would pile up rooms from earlier items. One tag is then
					// inflated per room, with no parent, and added in list order.
					roomsLayout2.removeAllViews();
					Iterator it = list.iterator();
					while (it.hasNext()) {
						RoomModel roomModel = (RoomModel) it.next();
						Object obj = this.helper;
						int item_room_tag = LayoutRes.item_room_tag;
						View inflate = ((LayoutInflater) obj).inflate(item_room_tag, null, false);
						if (inflate != null) {
							CustomTextView customTextView = (CustomTextView) inflate;
							customTextView.setText(roomModel.roomName);
							roomsLayout2.addView(customTextView);
						} else {
							throw new NullPointerException("rootView");
						}
					}
					return;
				case 1:
					CheckListViewHolder checkListViewHolder = (CheckListViewHolder) viewHolder;
					Object object2 = this.items.get(i10);
					jb1.g(object2, "get(...)");
					CheckListModel checkListModel = (CheckListModel) object2;
					checkListViewHolder.nameView.setText(checkListModel.item);
					// The separator and input enablement are reset first because the heading and
					// uploaded signaturetext cases turn them off, and a holder can be reused for a
					// row of another answer type.
					checkListViewHolder.separator.setVisibility(0);
					checkListViewHolder.editText.setEnabled(true);
					String str4 = checkListModel.answerType;
					// Dispatch is on the answerType hash first, so answerType must not be null.
					// The equals check in each case confirms the type; a failed equals, like any
					// other type, breaks out to the shared styling after the switch.
					switch (str4.hashCode()) {
						case -889473228:
							if (str4.equals("switch")) {

								checkListViewHolder.editText.setVisibility(8);
								checkListViewHolder.checkBox.setVisibility(0);
								// Switch rows hide the edit text and tick the box only when jb1.a
								// accepts the value against "checked".
								checkListViewHolder.checkBox.setChecked(jb1.a(checkListModel.value, "checked"));
								checkListViewHolder.signaturePad.setVisibility(8);
								checkListViewHolder.signImage.setVisibility(8);
								CustomClickTextView customClickTextView = checkListViewHolder.nameView;
								customClickTextView.setFont(3);
								Context context = (Context) this.host;
								Object obj2 = ColorConstants.instance;
								checkListViewHolder.itemLayout.setBackgroundColor(ColorResolver.resolve(context, ColorRes.white));
								customClickTextView.setTextColor(ColorResolver.resolve(context, ColorRes.item_list_content));
								// applyTextColor runs after the default text color so that an
								// answered value overrides it with the primary color; web links in
								// the item name are then made clickable.
								applyTextColor(checkListModel.value, checkListViewHolder.nameView, checkListViewHolder.editText);
								Linkify.addLinks(checkListViewHolder.nameView, Linkify.WEB_URLS);
								return;
							}
							break;
						case 3556653:
							if (str4.equals("text")) {

								checkListViewHolder.checkBox.setVisibility(8);
								checkListViewHolder.editText.setText(checkListModel.value);
								checkListViewHolder.editText.setVisibility(0);
								checkListViewHolder.signaturePad.setVisibility(8);
								checkListViewHolder.signImage.setVisibility(8);
								CustomClickTextView customClickTextView2 = checkListViewHolder.nameView;
								customClickTextView2.setFont(3);
								Context context2 = (Context) this.host;
								Object obj3 = ColorConstants.instance;
								checkListViewHolder.itemLayout.setBackgroundColor(ColorResolver.resolve(context2, ColorRes.white));
								customClickTextView2.setTextColor(ColorResolver.resolve(context2, ColorRes.item_list_content));
								applyTextColor(checkListModel.value, checkListViewHolder.nameView, checkListViewHolder.editText);
								Linkify.addLinks(checkListViewHolder.nameView, Linkify.WEB_URLS);
								return;
							}
							break;
						case 94843278:
							if (str4.equals("combo")) {

								checkListViewHolder.editText.setVisibility(0);
								checkListViewHolder.checkBox.setVisibility(0);
								checkListViewHolder.signaturePad.setVisibility(8);
								checkListViewHolder.signImage.setVisibility(8);
								String str5 = checkListModel.value;
								String substring;
								// A value like "checked/late start" ticks the box and shows "late
								// start", since substring(8) drops the eight characters of
								// "checked/". Any other value leaves the box unticked and shows
								// the whole value.
								if (StringUtils.startsWith(str5, "checked/", false)) {
									substring = str5.substring(8);
									jb1.g(substring, "this as java.lang.String).substring(startIndex)");
									checkListViewHolder.checkBox.setChecked(true);
								} else {
									checkListViewHolder.checkBox.setChecked(false);
									substring = str5;
								}
								checkListViewHolder.editText.setText(substring);
								CustomClickTextView customClickTextView3 = checkListViewHolder.nameView;
								customClickTextView3.setFont(3);
								Context context3 = (Context) this.host;
								Object obj4 = ColorConstants.instance;
								checkListViewHolder.itemLayout.setBackgroundColor(ColorResolver.resolve(context3, ColorRes.white));
								customClickTextView3.setTextColor(ColorResolver.resolve(context3, ColorRes.item_list_content));
								// applyTextColor receives the full value, prefix included, so a
								// ticked combo row is drawn in the primary color.
								applyTextColor(checkListModel.value, checkListViewHolder.nameView, checkListViewHolder.editText);
								Linkify.addLinks(checkListViewHolder.nameView, Linkify.WEB_URLS);
								return;
							}
							break;
						case 795311618:
							if (str4.equals("heading")) {

								// Headings hide the separator and every input, use the screen
								// background with primary text, and return without applyTextColor
								// or link detection.
								checkListViewHolder.separator.setVisibility(8);
								checkListViewHolder.checkBox.setVisibility(8);
								checkListViewHolder.editText.setVisibility(8);
								checkListViewHolder.signaturePad.setVisibility(8);
								checkListViewHolder.signImage.setVisibility(8);
								CustomClickTextView customClickTextView4 = checkListViewHolder.nameView;
								customClickTextView4.setFont(1);
								Context context4 = (Context) this.host;
								Object obj5 = ColorConstants.instance;
								checkListViewHolder.itemLayout.setBackgroundColor(ColorResolver.resolve(context4, ColorRes.screen_bg));
								customClickTextView4.setTextColor(ColorResolver.resolve(context4, ColorRes.colorPrimary));
								return;
							}
							break;
						case 1073584312:
							if (!str4.equals("signature")) {
								break;
							}

							checkListViewHolder.editText.setVisibility(8);
							checkListViewHolder.checkBox.setVisibility(8);
							// An empty value shows the pad, refilled from inputBitmap when one is
							// held, then break falls to the shared styling below. A non-empty
							// value is shown as the signature image and the pad is hidden.
							if (checkListModel.value.length() <= 0) {
								checkListViewHolder.signImage.setVisibility(8);
								checkListViewHolder.signaturePad.setVisibility(0);
								Bitmap bitmap = checkListModel.inputBitmap;
								if (bitmap != null) {
									checkListViewHolder.signaturePad.getSignaturePad().setSignatureBitmap(bitmap);
									break;
								} else {
									break;
								}
							} else {
								checkListViewHolder.signImage.setVisibility(0);
								SignatureView signatureView = checkListViewHolder.signaturePad;
								signatureView.setVisibility(8);
								// The value itself is the image source here, unlike signaturetext,
								// which loads uploadSignUrl and keeps value for the typed text.
								AppUtils.loadImage((Context) this.host, checkListViewHolder.signImage, checkListModel.value, 0, 0);
								CustomClickTextView customClickTextView5 = checkListViewHolder.nameView;
								customClickTextView5.setFont(3);
								Context context5 = (Context) this.host;
								Object obj6 = ColorConstants.instance;
								checkListViewHolder.itemLayout.setBackgroundColor(ColorResolver.resolve(context5, ColorRes.white));
								customClickTextView5.setTextColor(ColorResolver.resolve(context5, ColorRes.item_list_content));
								applyTextColor(checkListModel.value, checkListViewHolder.nameView, checkListViewHolder.editText);
								Linkify.addLinks(checkListViewHolder.nameView, Linkify.WEB_URLS);
								return;
							}
						case 1640546789:
							if (str4.equals("signaturetext")) {

								checkListViewHolder.editText.setVisibility(0);
								checkListViewHolder.checkBox.setVisibility(8);
								// "signaturetext" takes the signature image from uploadSignUrl and
								// the typed text from value. Once uploaded, the input is disabled.
								// The start of each bind enables it again.
								String str6 = checkListModel.uploadSignUrl;
								// A null or empty uploadSignUrl shows the pad, restores any
								// inputBitmap and falls to the shared styling, with the edit text
								// still enabled from the reset above.
								if (str6 == null || str6.length() == 0) {
									checkListViewHolder.signImage.setVisibility(8);
									checkListViewHolder.signaturePad.setVisibility(0);
									Bitmap bitmap2 = checkListModel.inputBitmap;
									if (bitmap2 != null) {
										checkListViewHolder.signaturePad.getSignaturePad().setSignatureBitmap(bitmap2);
										break;
									} else {
										break;
									}
								} else {
									checkListViewHolder.signImage.setVisibility(0);
									SignatureView signatureView2 = checkListViewHolder.signaturePad;
									signatureView2.setVisibility(8);
									AppUtils.loadImage((Context) this.host, checkListViewHolder.signImage, checkListModel.uploadSignUrl, 0, 0);
									checkListViewHolder.editText.setText(checkListModel.value);
									checkListViewHolder.editText.setEnabled(false);
									CustomClickTextView customClickTextView6 = checkListViewHolder.nameView;
									customClickTextView6.setFont(3);
									Context context6 = (Context) this.host;
									Object obj7 = ColorConstants.instance;
									checkListViewHolder.itemLayout.setBackgroundColor(ColorResolver.resolve(context6, ColorRes.white));
									customClickTextView6.setTextColor(ColorResolver.resolve(context6, ColorRes.item_list_content));
									applyTextColor(checkListModel.value, checkListViewHolder.nameView, checkListViewHolder.editText);
									Linkify.addLinks(checkListViewHolder.nameView, Linkify.WEB_URLS);
									return;
								}
							}
							break;
						default:
							break;
					}
					// Shared styling reached by break: empty signatures, signaturetext without an
					// upload, and any answer type the switch did not match.
					CustomClickTextView customClickTextView32 = checkListViewHolder.nameView;
					customClickTextView32.setFont(3);
					Context context32 = (Context) this.host;
					Object obj42 = ColorConstants.instance;
					checkListViewHolder.itemLayout.setBackgroundColor(ColorResolver.resolve(context32, ColorRes.white));
					customClickTextView32.setTextColor(ColorResolver.resolve(context32, ColorRes.item_list_content));
					applyTextColor(checkListModel.value, checkListViewHolder.nameView, checkListViewHolder.editText);
					Linkify.addLinks(checkListViewHolder.nameView, Linkify.WEB_URLS);
					return;
				case 2:
					ChecklistItemViewHolder checklistItemViewHolder = (ChecklistItemViewHolder) viewHolder;
					Object object3 = this.items.get(i10);
					jb1.g(object3, "get(...)");
					CheckListModel checkListModel2 = (CheckListModel) object3;
					checklistItemViewHolder.typeView.setText(checkListModel2.listType);
					// A SignedOff status shows the tick image. When signOff has entries, the time
					// label is built from the first entry's staff name and hh:mma time with the
					// pattern %s (%s); a null dateAdded gives a null time argument.
					boolean areEqual = jb1.a(checkListModel2.status, "SignedOff");
					str2 = "";
					ImageView imageView = checklistItemViewHolder.checkImage;
					if (areEqual) {
						imageView.setVisibility(0);
						List<CheckListModel> list2 = checkListModel2.signOff;
						if (!list2.isEmpty()) {
							Locale locale = Locale.US;
							CheckListModel checkListModel3 = list2.get(0);
							String str8 = checkListModel3.staffName;
							Date date3 = checkListModel3.dateAdded;
							if (date3 != null) {
								str3 = e_2.C(date3, "hh:mma");
							} else {
								str3 = null;
							}
							str2 = StringFormatter.format(new Object[]{str8, str3}, 2, locale, "%s (%s)", "format(locale, format, *args)");
						}
						// i11 records the signed-off state (1 or 0) for the overdue check below,
						// and is later reused as the time view's visibility.
						i11 = 1;
					} else {
						imageView.setVisibility(8);
						i11 = 0;
					}
					// The warning is hidden before the due handling, so rows without a due text,
					// and signed-off rows, never show a warning left by a recycled holder.
					checklistItemViewHolder.warningImage.setVisibility(8);
					// due is dereferenced, so it must not be null. An empty due hides the due
					// line; otherwise "17:00" is shown as "Due by 17:00".
					String str9 = checkListModel2.due;
					if (str9.length() == 0) {
						CustomTextView customTextView2 = checklistItemViewHolder.dueView;
						customTextView2.setVisibility(8);
					} else {
						CustomTextView customTextView3 = checklistItemViewHolder.dueView;
						customTextView3.setVisibility(0);
						String format4 = String.format("Due by %s", Arrays.copyOf(new Object[]{str9}, 1));
						jb1.g(format4, "format(format, *args)");
						checklistItemViewHolder.dueView.setText(format4);
						// The warning view is updated only for items that are not signed off and
						// have a due text. Otherwise it stays hidden.
						if (i11 == 0) {
							// The warning shows when the due time has already passed.
							int warningVisibility;
							try {
								// The host date and the due time are joined with a space and
								// parsed by the yyyy-MM-dd HH:mm helper, so due must be HH:mm. A
								// null result counts as time 0, which is before now; a parse
								// exception hides the warning. Example: due 09:00 on the host
								// date, bound at 10:00 that day, parses earlier than now and gives
								// visibility 0.
								Object obj8 = this.helper;
								String str10 = (String) this.host;
								String format5 = String.format("%s %s", Arrays.copyOf(new Object[]{str10, str9}, 2));
								jb1.g(format5, "format(format, *args)");
								Date date5 = ((SimpleDateFormat) obj8).parse(format5);
								if (date5 == null) {
									parse = 0;
								} else {
									parse = date5.getTime();
								}
								long currentTimeMillis = System.currentTimeMillis();
								if (parse < currentTimeMillis) {
									warningVisibility = 0;
								} else {
									warningVisibility = 8;
								}
							} catch (Exception e7) {
								warningVisibility = 8;
							}
							checklistItemViewHolder.warningImage.setVisibility(warningVisibility);
						}
					}
					// The time view is shown (0) only when a sign-off label was built; unsigned
					// rows and signed-off rows with an empty signOff list have an empty label and
					// hide it (8).
					if (str2.length() != 0) {
						i11 = 0;
					} else {
						i11 = 8;
					}
					checklistItemViewHolder.timeView.setVisibility(i11);
					checklistItemViewHolder.timeView.setText(str2);
					return;
				case 3:
					RelatedPostViewHolder relatedPostViewHolder = (RelatedPostViewHolder) viewHolder;
					Object object4 = this.items.get(i10);
					jb1.g(object4, "get(...)");
					RelatedPostModel relatedPostModel = (RelatedPostModel) object4;
					// The check box mirrors isSelected, and a selected post is stored in helper;
					// when several are selected, helper holds whichever was bound last.
					relatedPostViewHolder.checkBox.setChecked(relatedPostModel.isSelected);
					if (relatedPostModel.isSelected) {
						this.helper = relatedPostModel;
					}
					// An empty title falls back to the post body; line feeds and carriage returns
					// are then removed so the text stays on one line.
					String str11 = relatedPostModel.title;
					if (str11.length() == 0) {
						str11 = relatedPostModel.post;
					}
					String replace = StringUtils.replace(str11, "\n", "");
					String replace2 = StringUtils.replace(replace, "\r", "");
					Context context7 = (Context) this.host;
					// Text longer than the related_post_max_char resource is cut to that many
					// characters and given "...": with a limit of 5, "Hello world" becomes
					// "Hello...". Text at or under the limit is unchanged.
					int integer = context7.getResources().getInteger(R.integer.related_post_max_char);
					if (replace2.length() > integer) {
						String substring2 = replace2.substring(0, integer);
						jb1.g(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
						replace2 = substring2.concat("...");
					}
					// A positive dateAdded is formatted by SimpleDateFormat as epoch milliseconds,
					// in MMM dd, yyyy form and the default locale, and appended in parentheses. A
					// failed format appends " (null)", and zero or negative values add nothing.
					long j10 = relatedPostModel.dateAdded;
					if (j10 > 0) {
						TimeZone timeZone = DateFormatUtils.timeZone;
						Long valueOf = j10;
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
						try {
							jb1.e(valueOf);
							format3 = simpleDateFormat.format(valueOf);
						} catch (Exception unused) {
							format3 = null;
						}
						replace2 = replace2 + " (" + format3 + ")";
					}
					relatedPostViewHolder.postText.setText(replace2);
					return;
				default:
					StaffMeetingViewHolder staffMeetingViewHolder = (StaffMeetingViewHolder) viewHolder;
					Object object5 = this.items.get(i10);
					jb1.g(object5, "get(...)");
					MeetingModel meetingModel = (MeetingModel) object5;
					// title, staff and meetingTime are set as given. Empty notes hide the
					// description, otherwise it shows the notes; notes must not be null.
					staffMeetingViewHolder.titleView.setText(meetingModel.title);
					staffMeetingViewHolder.staffView.setText(meetingModel.staff);
					staffMeetingViewHolder.timeView.setText(meetingModel.meetingTime);
					String str12 = meetingModel.notes;
					if (str12.length() == 0) {
						CustomTextView customTextView4 = staffMeetingViewHolder.descriptionView;
						customTextView4.setVisibility(8);
					} else {
						CustomTextView customTextView5 = staffMeetingViewHolder.descriptionView;
						customTextView5.setVisibility(0);
						staffMeetingViewHolder.descriptionView.setText(str12);
					}
					String str13 = meetingModel.meetingDate;
					// meetingDate is parsed with the yyyy-MM-dd helper into year and MMM dd text.
					// A null date skips this, while an unparseable one throws ParseException,
					// which the outer catch rethrows.
					if (str13 != null && (parse2 = ((SimpleDateFormat) this.helper).parse(str13)) != null) {
						staffMeetingViewHolder.yearView.setText(android.text.format.DateFormat.format("yyyy", parse2));
						staffMeetingViewHolder.monthDayView.setText(android.text.format.DateFormat.format("MMM dd", parse2));
						staffMeetingViewHolder.dateLayout.setVisibility(8);
					}
					// i11 becomes 1 when jb1.a accepts any attendee's id against
					// SessionPrefs.getUserId(), stopping at the first such attendee, and 0 when
					// there are no attendees or none match.
					List list3 = meetingModel.attending;
					if (list3.isEmpty()) {
						i11 = 0;
					} else {
						Iterator it2 = list3.iterator();
						while (true) {
							if (it2.hasNext()) {
								String id = ((UserModel) it2.next()).id;
								SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
								if (jb1.a(id, SessionPrefs.getUserId())) {
									i11 = 1;
									break;
								}
							} else {
								i11 = 0;
								break;
							}
						}
					}
					// A non-empty mediaUrl shows the media list and gives it, on every bind, a new
					// MixedContentAdapter built from the host cast to BaseActivity and the URL
					// string; an empty one hides it.
					String str14 = meetingModel.mediaUrl;
					if (str14.length() == 0) {
						RecyclerView recyclerView = staffMeetingViewHolder.mediaView;
						recyclerView.setVisibility(8);
					} else {
						RecyclerView recyclerView2 = staffMeetingViewHolder.mediaView;
						recyclerView2.setVisibility(0);
						RecyclerView recyclerView3 = staffMeetingViewHolder.mediaView;
						Object obj9 = this.host;
						recyclerView3.setAdapter(new MixedContentAdapter((BaseActivity) obj9, str14));
					}
						// Attendance takes precedence: a current user who attends gets the green
						// icon even if also listed in apologies. Otherwise a match in apologies
						// shows the cross icon, and with neither the image is hidden.
						ImageView imageView2 = staffMeetingViewHolder.checkImage;
						if (i11 != 0) {
							imageView2.setImageResource(DrawableRes.ic_across_service_green);
							imageView2.setVisibility(0);
							return;
						}
						List<UserModel> list4 = meetingModel.apologies;
						if (!list4.isEmpty()) {
							Iterator it3 = list4.iterator();
							while (true) {
								if (it3.hasNext()) {
									String id2 = ((UserModel) it3.next()).id;
									SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
									if (jb1.a(id2, SessionPrefs.getUserId())) {
										imageView2.setImageResource(DrawableRes.ic_across_service_x);
										imageView2.setVisibility(0);
										return;
									}
								} else {
									break;
								}
							}
						}
						imageView2.setVisibility(8);
						return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * Builds the holder for the adapter's mode and ignores the view-type argument i10, since all
	 * rows of one adapter share one layout. Most branches inflate the row layout into the parent
	 * without attaching it, then check the required children one by one.
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i10) {
		switch (viewType) {
			case 0:
				jb1.h(recyclerView, "parent");
				View inflate = LayoutInflater.from((BaseActivity) this.host).inflate(LayoutRes.item_calendar_event, recyclerView, false);
				// The id variable is set before each lookup and every result is null-checked, so
				// the first missing child ends the chain and the exception below names that id's
				// resource.
				int i11 = IdRes.item_event_imv_details;
				ImageView imageView = (ImageView) r_2.c(i11, inflate);
				if (imageView != null) {
					ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
					i11 = IdRes.item_event_time;
					CustomClickTextView customClickTextView = (CustomClickTextView) r_2.c(i11, inflate);
					if (customClickTextView != null) {
						i11 = IdRes.item_event_tv_date;
						CustomClickTextView customClickTextView2 = (CustomClickTextView) r_2.c(i11, inflate);
						if (customClickTextView2 != null) {
							i11 = IdRes.item_event_tv_title;
							CustomClickTextView customClickTextView3 = (CustomClickTextView) r_2.c(i11, inflate);
							if (customClickTextView3 != null) {
								i11 = IdRes.item_event_v_bottom;
								View findChildViewById = r_2.c(i11, inflate);
								if (findChildViewById != null) {
									i11 = IdRes.item_event_v_rooms;
									FlowLayout flowLayout = (FlowLayout) r_2.c(i11, inflate);
									if (flowLayout != null) {
										i11 = IdRes.item_event_view;
										View findChildViewById2 = r_2.c(i11, inflate);
										if (findChildViewById2 != null) {
											ChildFilterDialogBinding childFilterDialogBinding = new ChildFilterDialogBinding(constraintLayout, imageView, constraintLayout, customClickTextView, customClickTextView2, customClickTextView3, findChildViewById, flowLayout, findChildViewById2, 1);
											return new EventViewHolder(this, childFilterDialogBinding);
										}
									}
								}
							}
						}
					}
				}
				// Reached only when a required child was null; getResourceName turns the id left
				// in i11 into the resource name used in the message.
				String resourceName = inflate.getResources().getResourceName(i11);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			case 1:
				// The inflater comes from StringFormatter.getInflater with the parent. The row
				// needs the edit text, signature image, signature pad, check box, name and
				// separator, checked in that order.
				View inflate2 = StringFormatter.getInflater(recyclerView, "parent").inflate(LayoutRes.item_checklist, recyclerView, false);
				ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
				int i12 = IdRes.item_checklist_edt;
				CustomEditText customEditText = (CustomEditText) r_2.c(i12, inflate2);
				if (customEditText != null) {
					i12 = IdRes.item_checklist_imv_sign;
					ImageView imageView2 = (ImageView) r_2.c(i12, inflate2);
					if (imageView2 != null) {
						i12 = IdRes.item_checklist_sv;
						SignatureView signatureView = (SignatureView) r_2.c(i12, inflate2);
						if (signatureView != null) {
							i12 = IdRes.item_checklist_sw;
							CheckBox checkBox = (CheckBox) r_2.c(i12, inflate2);
							if (checkBox != null) {
								i12 = IdRes.item_checklist_tv_name;
								CustomClickTextView customClickTextView4 = (CustomClickTextView) r_2.c(i12, inflate2);
								if (customClickTextView4 != null) {
									i12 = IdRes.item_checklist_v_sep;
									View findChildViewById3 = r_2.c(i12, inflate2);
									if (findChildViewById3 != null) {
										EightViewBinding eightViewBinding = new EightViewBinding(constraintLayout2, constraintLayout2, customEditText, imageView2, signatureView, checkBox, customClickTextView4, findChildViewById3);
										return new CheckListViewHolder(this, eightViewBinding);
									}
								}
							}
						}
					}
				}
				String resourceName2 = inflate2.getResources().getResourceName(i12);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
			case 2:
				jb1.h(recyclerView, "parent");
				ItemChecklistTypeBinding itemBinding = ItemChecklistTypeBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
				return new ChecklistItemViewHolder(this, itemBinding);
			case 3:
				jb1.h(recyclerView, "parent");
				View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutRes.item_related_post, recyclerView, false);
				int i13 = IdRes.item_related_post_cb_check;
				CheckBox checkBox2 = (CheckBox) r_2.c(i13, inflate3);
				if (checkBox2 != null) {
					i13 = IdRes.item_related_post_tv_post;
					CustomClickTextView customClickTextView5 = (CustomClickTextView) r_2.c(i13, inflate3);
					if (customClickTextView5 != null) {
						RelativeLayout relativeLayout = (RelativeLayout) inflate3;
						// The row root must be a RelativeLayout; the binding gets the root, the
						// check box and the post text.
						return new RelatedPostViewHolder(this, new FormItemBinding(relativeLayout, checkBox2, customClickTextView5, 13));
					}
				}
				String resourceName3 = inflate3.getResources().getResourceName(i13);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
			default:
				jb1.h(recyclerView, "parent");
				View inflate4 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutRes.item_staff_meeting, recyclerView, false);
				int i14 = IdRes.item_staff_meeting_rv_media;
				RecyclerView recyclerView2 = (RecyclerView) r_2.c(i14, inflate4);
				if (recyclerView2 != null) {
					i14 = IdRes.item_staff_meeting_tv_des;
					CustomTextView customTextView = (CustomTextView) r_2.c(i14, inflate4);
					if (customTextView != null) {
						i14 = IdRes.item_staff_meeting_tv_staff;
						CustomTextView customTextView2 = (CustomTextView) r_2.c(i14, inflate4);
						if (customTextView2 != null) {
							i14 = IdRes.item_staff_meeting_tv_title;
							CustomTextView customTextView3 = (CustomTextView) r_2.c(i14, inflate4);
							if (customTextView3 != null) {
								i14 = IdRes.item_staff_meeting_view;
								View findChildViewById4 = r_2.c(i14, inflate4);
								if (findChildViewById4 != null) {
									i14 = IdRes.items_staff_meeting_imv_check;
									ImageView imageView3 = (ImageView) r_2.c(i14, inflate4);
									if (imageView3 != null) {
										i14 = IdRes.items_staff_meeting_v_date;
										View findChildViewById5 = r_2.c(i14, inflate4);
										if (findChildViewById5 != null) {
											// The date child is bound as a nested
											// ItemStaffDiaryContentBinding and passed, with the
											// root and the six other children, into the holder's
											// binding.
											ItemStaffDiaryContentBinding taskUserRowBinding = ItemStaffDiaryContentBinding.bind(findChildViewById5);
											ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate4;
											EightViewBinding eightViewBinding2 = new EightViewBinding(constraintLayout3, recyclerView2, customTextView, customTextView2, customTextView3, findChildViewById4, imageView3, taskUserRowBinding);
											return new StaffMeetingViewHolder(this, eightViewBinding2);
										}
									}
								}
							}
						}
					}
				}
				String resourceName4 = inflate4.getResources().getResourceName(i14);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
		}
	}

	/**
	 * Colors the name and the input with the primary color when the value contains "checked".
	 *
	 * @param str checklist item value
	 * @param customClickTextView2 item name view
	 * @param editText item input, colored the same as the name view
	 * */
	public final void applyTextColor(
			String str,
			CustomClickTextView customClickTextView2,
			CustomEditText editText
	) {
		// Null, or a value without "checked", gets item_list_content on both views; "checked" and
		// "checked/note" both get colorPrimary.
		if (str == null || !StringUtils.contains(str, "checked", false)) {
			Context context = (Context) this.host;
			Object obj = ColorConstants.instance;
			customClickTextView2.setTextColor(ColorResolver.resolve(context, ColorRes.item_list_content));
			editText.setTextColor(ColorResolver.resolve(context, ColorRes.item_list_content));
		} else {
			Context context2 = (Context) this.host;
			Object obj2 = ColorConstants.instance;
			customClickTextView2.setTextColor(ColorResolver.resolve(context2, ColorRes.colorPrimary));
			editText.setTextColor(ColorResolver.resolve(context2, ColorRes.colorPrimary));
		}
	}

	// Rethrows checked exceptions (such as ParseException) without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable itself propagates. The
		// RuntimeException return type lets callers write throw sneakyThrow(...), but the method
		// never returns.
		throw (T) thrown;
	}


}
