/*
 * Shows a Monday-to-Friday attendance grid: a column of children (name and avatar) beside a column
 * of day-status rows, under a header with each day's label and a count. inflateViews must run
 * first, as every constructor does, because it creates mBinding, which setRooms and setDetails
 * read. It links the two vertical scroll views to each other and picks full or one-letter day
 * labels. setDetails rebuilds both columns from a list of reports, sizing each status row to its
 * name item's height so the columns line up, and writes per-day totals; setRooms fills the room
 * spinner.
 */
package au.com.dortelio.ui.view.dailyinfoviews;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import text.StringUtils;

import bindings.ViewBindings;

import me.AppUtils;

import databinding.ItemViewDailyBinding;
import databinding.ViewAttendanceReportBinding;

import java.util.List;

public final class AttendanceReportView extends RelativeLayout {

	public ViewAttendanceReportBinding mBinding;

	public AttendanceReportView(Context context) {
		super(context);
		this.inflateViews();
	}

	/**
	 * Returns whether the day has any status. Otherwise the text is split on spaces; the first
	 * token picks the green icon only when it parses as true, ignoring case, and the second token,
	 * if present, becomes the sign text. Example: "true 2h" shows the green icon with "2h";
	 * "false" shows the other icon and leaves the text unchanged. A null status throws when its
	 * length is read.
	 */
	public static boolean bindDayStatus(CustomImageButton imageView, CustomTextView sign, String status) {
		if(status.length() == 0) {
			// Visibility 4 hides both views but keeps their space, so the row's layout does not
			// shift for an empty day.
			imageView.setVisibility(4);
			sign.setVisibility(4);
			return false;
		}

		List parts = StringUtils.split(status, new String[]{" "});
		imageView.setImageResource(Boolean.parseBoolean(((String)parts.get(0))) ? DrawableRes.ic_across_service_green : DrawableRes.ic_across_service_x);
		if(parts.size() > 1) {
			sign.setText(((CharSequence)parts.get(1)));
		}

		return true;
	}

	public final void inflateViews() {
		// Inflated without attaching and then added explicitly, so root is the layout's own top
		// view and can be cast to ConstraintLayout for the binding.
		View root = LayoutInflater.from(this.getContext()).inflate(LayoutRes.view_attendance_report, ((ViewGroup)this), false);
		this.addView(root);
		// Each lookup first stores its ID in id, so when a required view is absent control falls
		// through to the exception at the end, which names exactly the first missing ID.
		int id = IdRes.item_view_attendance_header_fri;
		CustomTextView headerFri = (CustomTextView)ViewBindings.findChildViewById(id, root);
		if(headerFri != null) {
			id = IdRes.item_view_attendance_header_fri_no;
			CustomTextView headerFriNo = (CustomTextView)ViewBindings.findChildViewById(id, root);
			if(headerFriNo != null) {
				id = IdRes.item_view_attendance_header_mon;
				CustomTextView headerMon = (CustomTextView)ViewBindings.findChildViewById(id, root);
				if(headerMon != null) {
					id = IdRes.item_view_attendance_header_mon_no;
					CustomTextView headerMonNo = (CustomTextView)ViewBindings.findChildViewById(id, root);
					if(headerMonNo != null) {
						id = IdRes.item_view_attendance_header_thu;
						CustomTextView headerThu = (CustomTextView)ViewBindings.findChildViewById(id, root);
						if(headerThu != null) {
							id = IdRes.item_view_attendance_header_thu_no;
							CustomTextView headerThuNo = (CustomTextView)ViewBindings.findChildViewById(id, root);
							if(headerThuNo != null) {
								id = IdRes.item_view_attendance_header_tue;
								CustomTextView headerTue = (CustomTextView)ViewBindings.findChildViewById(id, root);
								if(headerTue != null) {
									id = IdRes.item_view_attendance_header_tue_no;
									CustomTextView headerTueNo = (CustomTextView)ViewBindings.findChildViewById(id, root);
									if(headerTueNo != null) {
										id = IdRes.item_view_attendance_header_wed;
										CustomTextView headerWed = (CustomTextView)ViewBindings.findChildViewById(id, root);
										if(headerWed != null) {
											id = IdRes.item_view_attendance_header_wed_no;
											CustomTextView headerWedNo = (CustomTextView)ViewBindings.findChildViewById(id, root);
											if(headerWedNo != null) {
												id = IdRes.view_daily_cl_header;
												// The header layout is only checked for presence; it
												// is not kept in the binding.
												if(((ConstraintLayout)ViewBindings.findChildViewById(id, root)) != null) {
													id = IdRes.view_daily_detail_ll_child;
													LinearLayout childLayout = (LinearLayout)ViewBindings.findChildViewById(id, root);
													if(childLayout != null) {
														id = IdRes.view_daily_detail_ll_info;
														LinearLayout infoLayout = (LinearLayout)ViewBindings.findChildViewById(id, root);
														if(infoLayout != null) {
															id = IdRes.view_daily_detail_spn_room;
															Spinner roomSpinner = (Spinner)ViewBindings.findChildViewById(id, root);
															if(roomSpinner != null) {
																id = IdRes.view_daily_sv_child;
																DailyScrollView childScroll = (DailyScrollView)ViewBindings.findChildViewById(id, root);
																if(childScroll != null) {
																	id = IdRes.view_daily_sv_info;
																	DailyScrollView infoScroll = (DailyScrollView)ViewBindings.findChildViewById(id, root);
																	if(infoScroll != null) {
																		this.mBinding = new ViewAttendanceReportBinding(((ConstraintLayout)root), headerFri, headerFriNo, headerMon, headerMonNo, headerThu, headerThuNo, headerTue, headerTueNo, headerWed, headerWedNo, childLayout, infoLayout, roomSpinner, childScroll, infoScroll);
																		// Linking each scroll view to the other keeps the
																		// child and info columns scrolled together whichever
																		// one the user drags.
																		childScroll.setRelatedScrollView(infoScroll);
																		ViewAttendanceReportBinding binding = this.mBinding;
																		binding.infoScroll.setRelatedScrollView(binding.childScroll);
																		Context context = this.getContext();
																		// The tablet layout is inflated only to test for the
																		// marker view; its presence selects three-letter
																		// labels, otherwise single initials are used, so
																		// Tuesday and Thursday both read "T".
																		View tabletView = LayoutInflater.from(context).inflate(LayoutRes.layout_tablet, null, false);
																		View tabletMarker = ViewBindings.findChildViewById(IdRes.layout_tablet, tabletView);
																		ConstraintLayout tabletRoot = (ConstraintLayout)tabletView;
																		String mon;
																		String tue;
																		String wed;
																		String thu;
																		String fri;
																		// Full day names when the tablet layout is in use, initials otherwise.
																		if(tabletMarker != null) {
																			mon = "Mon";
																			tue = "Tue";
																			wed = "Wed";
																			thu = "Thu";
																			fri = "Fri";
																		}
																		else {
																			tue = "T";
																			mon = "M";
																			wed = "W";
																			fri = "F";
																			thu = "T";
																		}

																		binding = this.mBinding;
																		binding.itemViewAttendanceHeaderMon.setText(((CharSequence)mon));
																		binding = this.mBinding;
																		binding.itemViewAttendanceHeaderTue.setText(((CharSequence)tue));
																		binding = this.mBinding;
																		binding.itemViewAttendanceHeaderWed.setText(((CharSequence)wed));
																		binding = this.mBinding;
																		binding.itemViewAttendanceHeaderThu.setText(((CharSequence)thu));
																		binding = this.mBinding;
																		binding.itemViewAttendanceHeaderFri.setText(((CharSequence)fri));
																		return;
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
						}
					}
				}
			}
		}

		// Reached only when one of the nested lookups above failed; id still holds that view's ID.
		String resourceName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + ((Object)resourceName));
	}

	/**
	 * A null or empty room list leaves the spinner untouched, so any rooms set earlier remain.
	 */
	public final void setRooms(List<RoomModel> roomList, AdapterView.OnItemSelectedListener selectAction) {
		if((((List)roomList)) != null && !(((List)roomList)).isEmpty()) {
			Context context = this.getContext();
			ViewAttendanceReportBinding binding = this.mBinding;
			Spinner roomSpinner = binding.viewDailyDetailSpnRoom;
			AppUtils.setupRoomSpinner(context, roomSpinner, roomList, -1, selectAction);
		}
	}

	/**
	 * Both columns are emptied first, so repeated calls replace the rows rather than adding to
	 * them. Each report adds one item to the child column and one matching row to the info column,
	 * in the same order.
	 */
	public final void setDetails(List<ReportModel> details) {
		ViewAttendanceReportBinding binding = this.mBinding;
		binding.viewDailyDetailLlInfo.removeAllViews();
		binding = this.mBinding;
		binding.viewDailyDetailLlChild.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		int monCount = 0;
		int tueCount = 0;
		int wedCount = 0;
		int thuCount = 0;
		int friCount = 0;
		for(ReportModel model : details) {
			ItemViewDailyBinding itemBinding = ItemViewDailyBinding.inflate(inflater);
			// Every asterisk is removed from the displayed child name.
			String name = StringUtils.replace(model.child, "*", "");
			itemBinding.itemViewDailyTvName.setText(((CharSequence)name));
			Context context = this.getContext();
			CircularImageView avatar = itemBinding.itemViewDailyImvAvatar;
			AppUtils.loadThumbnail(context, avatar, model.childId, "children", false);
			View row = inflater.inflate(LayoutRes.item_view_attendance_report, null, false);
			// Same lookup pattern as inflateViews: a missing row view ends the loop with an
			// exception naming the first missing ID, and rows already added stay in the columns.
			int id = IdRes.item_view_attendance_imv_fri;
			CustomImageButton friButton = (CustomImageButton)ViewBindings.findChildViewById(id, row);
			if(friButton != null) {
				id = IdRes.item_view_attendance_imv_mon;
				CustomImageButton monButton = (CustomImageButton)ViewBindings.findChildViewById(id, row);
				if(monButton != null) {
					id = IdRes.item_view_attendance_imv_thu;
					CustomImageButton thuButton = (CustomImageButton)ViewBindings.findChildViewById(id, row);
					if(thuButton != null) {
						id = IdRes.item_view_attendance_imv_tue;
						CustomImageButton tueButton = (CustomImageButton)ViewBindings.findChildViewById(id, row);
						if(tueButton != null) {
							id = IdRes.item_view_attendance_imv_wed;
							CustomImageButton wedButton = (CustomImageButton)ViewBindings.findChildViewById(id, row);
							if(wedButton != null) {
								id = IdRes.item_view_attendance_tv_fri;
								CustomTextView friText = (CustomTextView)ViewBindings.findChildViewById(id, row);
								if(friText != null) {
									id = IdRes.item_view_attendance_tv_mon;
									CustomTextView monText = (CustomTextView)ViewBindings.findChildViewById(id, row);
									if(monText != null) {
										id = IdRes.item_view_attendance_tv_thu;
										CustomTextView thuText = (CustomTextView)ViewBindings.findChildViewById(id, row);
										if(thuText != null) {
											id = IdRes.item_view_attendance_tv_tue;
											CustomTextView tueText = (CustomTextView)ViewBindings.findChildViewById(id, row);
											if(tueText != null) {
												id = IdRes.item_view_attendance_tv_wed;
												CustomTextView wedText = (CustomTextView)ViewBindings.findChildViewById(id, row);
												if(wedText != null) {
													ConstraintLayout rowLayout = (ConstraintLayout)row;
													// The report must hold at least five entries, Monday
													// to Friday at indices 0 to 4; fewer makes get
													// throw. A day counts when its status is non-empty,
													// whether true or false: for ["true", "", "false 1",
													// "", ""] only the Monday and Wednesday totals rise.
													List report = model.attendanceReport;
													if(AttendanceReportView.bindDayStatus(monButton, monText, (String)report.get(0))) {
														monCount++;
													}

													if(AttendanceReportView.bindDayStatus(tueButton, tueText, (String)report.get(1))) {
														tueCount++;
													}

													if(AttendanceReportView.bindDayStatus(wedButton, wedText, (String)report.get(2))) {
														wedCount++;
													}

													if(AttendanceReportView.bindDayStatus(thuButton, thuText, (String)report.get(3))) {
														thuCount++;
													}

													if(AttendanceReportView.bindDayStatus(friButton, friText, (String)report.get(4))) {
														friCount++;
													}

													ViewAttendanceReportBinding rowBinding = this.mBinding;
													View itemRoot = itemBinding.root;
													rowBinding.viewDailyDetailLlChild.addView(itemRoot);
													rowBinding = this.mBinding;
													rowBinding.viewDailyDetailLlInfo.addView(((View)rowLayout));
													// Measuring with 0, 0 (unspecified specs) gives the
													// name item's natural height, which is then forced
													// on the status row with full width (-1) so both
													// columns line up row by row.
													itemRoot.measure(0, 0);
													int measuredHeight = itemRoot.getMeasuredHeight();
													rowLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, measuredHeight));
													continue;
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

			String resourceName = row.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + ((Object)resourceName));
		}

		ViewAttendanceReportBinding totals = this.mBinding;
		// Each total is formatted with the pattern "#%s", so a count of 3 reads "#3"; with an
		// empty list every day gets a count of 0.
		totals.itemViewAttendanceHeaderMonNo.setText(((CharSequence)StringFormatter.format(new Object[]{Integer.valueOf(monCount)}, 1, "#%s", "format(format, *args)")));
		totals = this.mBinding;
		totals.itemViewAttendanceHeaderTueNo.setText(((CharSequence)StringFormatter.format(new Object[]{Integer.valueOf(tueCount)}, 1, "#%s", "format(format, *args)")));
		totals = this.mBinding;
		totals.itemViewAttendanceHeaderWedNo.setText(((CharSequence)StringFormatter.format(new Object[]{Integer.valueOf(wedCount)}, 1, "#%s", "format(format, *args)")));
		totals = this.mBinding;
		totals.itemViewAttendanceHeaderThuNo.setText(((CharSequence)StringFormatter.format(new Object[]{Integer.valueOf(thuCount)}, 1, "#%s", "format(format, *args)")));
		totals = this.mBinding;
		totals.itemViewAttendanceHeaderFriNo.setText(((CharSequence)StringFormatter.format(new Object[]{Integer.valueOf(friCount)}, 1, "#%s", "format(format, *args)")));
	}

	public AttendanceReportView(Context context, AttributeSet attrs) {
		super(context, ((AttributeSet)attrs));
		this.inflateViews();
	}

	public AttendanceReportView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, ((AttributeSet)attrs), defStyleAttr);
		this.inflateViews();
	}
}
