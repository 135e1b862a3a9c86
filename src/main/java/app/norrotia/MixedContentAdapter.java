/*
 * Backs four different RecyclerView lists from one adapter class. Which list it serves is fixed by
 * the constructor used: each constructor sets viewType, the items (through setItems) and mediaUrl.
 * Every later callback switches on viewType. onCreateViewHolder inflates that mode's row layout,
 * looks up each required child and wraps them in a binding and holder. onBindViewHolder then reads
 * the item at the position and fills those views. mediaUrl holds different data per mode: a list
 * source, a comma-joined media string, an id compared against booked child ids, or the session
 * user id.
 */
package app.norrotia;

import app.dispatch.StringFormatter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseAdapter2;
import app.ui.listing.SessionPrefs;
import app.library.LibraryDetailsViewHolder;
import app.library.LibraryReviewViewHolder;
import app.privatenote.NoteMediaViewHolder;
import app.programdetail.EvaluationImageViewHolder;
import app.datetimepicker.DateFormatUtils;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import viewbinding.ViewBindings;
import me.AppUtils;
import me.SessionHolder;
import listeners.ItemClickListener;
import text.StringUtils;

import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.LibraryModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;
import au.com.dortelio.ui.view.ScalingImageView;
import au.com.dortelio.ui.view.SquareImageView;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.databinding.ChildFilterDialogBinding;
import app.databinding.ChildNotesBinding;
import databinding.ChipItemBinding;
import databinding.FormItemBinding;

public final class MixedContentAdapter extends BaseAdapter2 {
  public final Context context;
  // 0: casual booking days, 1: library details and reviews, 2: note media, 3: evaluation images
  public final int viewType;
  public ItemClickListener getListener() { return clickListener; }
  /**
   * Final and set by every constructor. Modes 0 and 1 compare it against ids (bookedChildIds,
   * borrower and like userIds) rather than using it as a URL.
   */
  public final String mediaUrl;

  /**
   * Evaluation-image mode (viewType 3): the given list is passed straight to setItems, and
   * mediaUrl is stored without being read again in this class.
   */
  public MixedContentAdapter(BaseActivity context, List<String> list, String mediaUrl) {
    this.viewType = 3;
    jb1.h(context, "ctx");
    this.context = context;
    this.mediaUrl = mediaUrl;
    setItems(list);
  }

  /**
   * Note-media mode (viewType 2): mediaUrl is a comma-separated string of media paths that becomes
   * the item list.
   */
  public MixedContentAdapter(Context context, String mediaUrl) {
    this.viewType = 2;
    jb1.h(context, "ctx");
    jb1.h(mediaUrl, "mediaUrl");
    this.context = context;
    this.mediaUrl = mediaUrl;
    // Pieces of zero length are dropped, so for "a.jpg,,b.mp4" only the two paths become rows, and
    // an empty mediaUrl yields no rows.
    Iterable parts = (Iterable) StringUtils.split(mediaUrl, new String[]{","});
    ArrayList list = new ArrayList();
    for (Object element : parts) {
      if (((String) element).length() > 0) {
        list.add(element);
      }
    }
    setItems(new ArrayList(list));
  }

  /**
   * Casual-booking-day mode (viewType 0): mediaUrl is matched against each day's bookedChildIds
   * when binding.
   */
  public MixedContentAdapter(Context context, String mediaUrl, List<? extends DayAvailabilityModel> list) {
    this.viewType = 0;
    jb1.h(context, "context");
    jb1.h(list, "days");
    this.context = context;
    // The cast throws ClassCastException at construction if the context does not implement
    // ItemClickListener.
    this.clickListener = (ItemClickListener) context;
    setItems(list);
    this.mediaUrl = mediaUrl;
  }

  /**
   * Library mode (viewType 1): the list holds the book details item first, followed by review
   * items.
   */
  public MixedContentAdapter(LibraryDetailsActivity context, List<? extends LibraryModel> list) {
    this.viewType = 1;
    jb1.h(context, "ctx");
    this.context = context;
    setItems(list);
    this.clickListener = context;
    SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
    // Whatever mediaUrl a caller might expect is replaced by the session user id, which the bind
    // step compares with borrower and like userIds.
    this.mediaUrl = SessionPrefs.getUserId();
  }

  @Override
  public final long getItemId(final int n) {
    switch (this.viewType) {
      case 1:
        Object get = this.displayItems.get(n);
        jb1.g(get, "get(...)");
        final Date dateAdded = ((LibraryModel) get).dateAdded;
        long time;
        if (dateAdded != null) {
          time = dateAdded.getTime();
        }
        else {
          time = 0;
        }
        return time;
      default:
        return -1L;
    }
  }

  @Override
  public final int getItemViewType(final int n) {
    switch (this.viewType){
      case 1: {
        int n2;
        if (n == 0) {
          n2 = 1;
        }
        else {
          n2 = 0;
        }
        return n2;
      }
      default: {
        return 0;
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup recyclerView, final int n) {
    switch (this.viewType) {
      case 0: {
        jb1.h(recyclerView, "parent");
        final View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.item_casual_booking_day, (ViewGroup) recyclerView, false);
        int id = IdRes.item_casual_booking_day_imv_notification;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(id, inflate);
        if (imageView != null) {
          final LinearLayout linearLayout = (LinearLayout)inflate;
          id = IdRes.item_casual_booking_day_tv_booked;
          final CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(id, inflate);
          if (customTextView != null) {
            id = IdRes.item_casual_booking_day_tv_day_of_month;
            final CustomClickTextView customClickTextView = (CustomClickTextView) ViewBindings.findChildViewById(id, inflate);
            if (customClickTextView != null) {
              id = IdRes.item_casual_booking_day_tv_day_of_week;
              final CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewBindings.findChildViewById(id, inflate);
              if (customClickTextView2 != null) {
                id = IdRes.item_casual_booking_day_tv_excursion;
                final CustomClickTextView customClickTextView3 = (CustomClickTextView) ViewBindings.findChildViewById(id, inflate);
                if (customClickTextView3 != null) {
                  id = IdRes.item_casual_booking_day_tv_fee;
                  final CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(id, inflate);
                  if (customTextView2 != null) {
                    id = IdRes.item_casual_booking_day_tv_status;
                    final CustomClickTextView customClickTextView4 = (CustomClickTextView) ViewBindings.findChildViewById(id, inflate);
                    if (customClickTextView4 != null) {
                      return new NorroTiaDayViewHolder(this, new ChildFilterDialogBinding(linearLayout, imageView, (View)linearLayout, customTextView, customClickTextView, customClickTextView2, customClickTextView3, customTextView2, customClickTextView4, 2));
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
      }
      case 1: {
        jb1.h(recyclerView, "parent");
        // Type 1 comes only from position 0 in getItemViewType, so this detail layout is inflated
        // for the header row alone.
        if (n == 1) {
          final View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutRes.item_library_detail, (ViewGroup)recyclerView, false);
          int id = IdRes.item_library_detail_btn_borrow;
          final CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(id, inflate2);
          if (customTextView5 != null) {
            id = IdRes.item_library_detail_btn_like;
            final CustomImageButton customImageButton = (CustomImageButton) ViewBindings.findChildViewById(id, inflate2);
            if (customImageButton != null) {
              id = IdRes.item_library_detail_lb_reviews;
              final CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(id, inflate2);
              if (customTextView6 != null) {
                id = IdRes.item_library_detail_tv_like;
                final CustomTextView customTextView7 = (CustomTextView) ViewBindings.findChildViewById(id, inflate2);
                if (customTextView7 != null) {
                  id = IdRes.item_library_details_imv_thumb;
                  final ScalingImageView scalingImageView = (ScalingImageView) ViewBindings.findChildViewById(id, inflate2);
                  if (scalingImageView != null) {
                    id = IdRes.item_library_details_tv_author;
                    final CustomTextView customTextView8 = (CustomTextView) ViewBindings.findChildViewById(id, inflate2);
                    if (customTextView8 != null) {
                      id = IdRes.item_library_details_tv_des;
                      final CustomTextView customTextView9 = (CustomTextView) ViewBindings.findChildViewById(id, inflate2);
                      if (customTextView9 != null) {
                        id = IdRes.item_library_details_tv_title;
                        final CustomTextView customTextView10 = (CustomTextView) ViewBindings.findChildViewById(id, inflate2);
                        if (customTextView10 != null) {
                          ConstraintLayout constraintLayout = (ConstraintLayout)inflate2;
                          return new LibraryDetailsViewHolder(this, new ChildFilterDialogBinding(constraintLayout, customTextView5, customImageButton, customTextView6, customTextView7, scalingImageView, customTextView8, customTextView9, customTextView10, 3));
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          throw new NullPointerException("Missing required view with ID: " + inflate2.getResources().getResourceName(id));
        }
        // Any other view type in library mode gets the review row layout.
        final View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutRes.item_library_review, (ViewGroup)recyclerView, false);
        int id = IdRes.item_library_review_tv_date;
        final CustomTextView customTextView11 = (CustomTextView) ViewBindings.findChildViewById(id, inflate3);
        if (customTextView11 != null) {
          id = IdRes.item_library_review_tv_name;
          final CustomTextView customTextView12 = (CustomTextView) ViewBindings.findChildViewById(id, inflate3);
          if (customTextView12 != null) {
            id = IdRes.item_library_review_tv_review;
            final CustomTextView customTextView13 = (CustomTextView) ViewBindings.findChildViewById(id, inflate3);
            if (customTextView13 != null) {
              ConstraintLayout constraintLayout2 = (ConstraintLayout)inflate3;
              return new LibraryReviewViewHolder(new ChildNotesBinding(constraintLayout2, customTextView11, customTextView12, customTextView13, 1));
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate3.getResources().getResourceName(id));
      }
      case 2: {
        jb1.h(recyclerView, "parent");
        final View inflate4 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutRes.item_note_media, (ViewGroup)recyclerView, false);
        int id = IdRes.item_note_media_btn_play;
        final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(id, inflate4);
        if (imageView2 != null) {
          id = IdRes.item_note_media_imv_thumb;
          final RectangleImageView rectangleImageView = (RectangleImageView) ViewBindings.findChildViewById(id, inflate4);
          if (rectangleImageView != null) {
            return new NoteMediaViewHolder(this, new FormItemBinding((RelativeLayout)inflate4, imageView2, rectangleImageView, 11));
          }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate4.getResources().getResourceName(id));
      }
      default: {
        jb1.h(recyclerView, "parent");
        // Reached for viewType 3 and any value not handled above.
        final View inflate5 = LayoutInflater.from(this.context).inflate(LayoutRes.item_evaluation_image, (ViewGroup)recyclerView, false);
        final int evaluation_imv_temp = IdRes.evaluation_imv_temp;
        final SquareImageView squareImageView = (SquareImageView) ViewBindings.findChildViewById(evaluation_imv_temp, inflate5);
        if (squareImageView != null) {
          return new EvaluationImageViewHolder(new ChipItemBinding((CardView)inflate5, squareImageView, 3));
        }
        throw new NullPointerException("Missing required view with ID: " + inflate5.getResources().getResourceName(evaluation_imv_temp));
      }
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
    switch (this.viewType){
      case 0: {
        NorroTiaDayViewHolder norroTiaDayViewHolder = (NorroTiaDayViewHolder)holder;
        Object item = this.displayItems.get(n);
        jb1.g(item, "get(...)");
        DayAvailabilityModel dayAvailabilityModel = (DayAvailabilityModel) item;
        norroTiaDayViewHolder.dayLayout.setSelected(dayAvailabilityModel.isSelected);
        norroTiaDayViewHolder.excursionText.setSelected(dayAvailabilityModel.isSelected);
        // True when this day's bookedChildIds contains mediaUrl. That decides whether the booked
        // label or the status label is shown; visibility 0 is VISIBLE and 8 is GONE.
        boolean containsKey = kotlin.collections.CollectionsKt.contains((Iterable) dayAvailabilityModel.bookedChildIds, (String) this.mediaUrl);
        if (containsKey) {
          norroTiaDayViewHolder.bookedText.setVisibility(0);
          norroTiaDayViewHolder.statusText.setVisibility(8);
        } else {
          norroTiaDayViewHolder.bookedText.setVisibility(8);
          norroTiaDayViewHolder.statusText.setVisibility(0);
        }
        // With vacancies, every text is enabled and the notification icon is INVISIBLE (4), which
        // keeps its space in the row.
        int vacancy = dayAvailabilityModel.vacancy;
        if (vacancy != 0) {
          norroTiaDayViewHolder.dayOfWeekText.setEnabled(true);
          norroTiaDayViewHolder.dayOfMonthText.setEnabled(true);
          norroTiaDayViewHolder.dayLayout.setEnabled(true);
          norroTiaDayViewHolder.statusText.setEnabled(true);
          norroTiaDayViewHolder.excursionText.setEnabled(true);
          norroTiaDayViewHolder.notificationIcon.setVisibility(4);
          // The fee appears only for an unbooked day with a positive fee. For example, fee 25 on a
          // day not booked shows "$25", while the same day once booked hides it.
          if (!containsKey && dayAvailabilityModel.fee > 0) {
            norroTiaDayViewHolder.feeText.setVisibility(0);
            norroTiaDayViewHolder.feeText.setText("$" + dayAvailabilityModel.fee);
          } else {
            norroTiaDayViewHolder.feeText.setVisibility(4);
          }
        } else {
          // With no vacancy, the day stays tappable only if it is already booked. Status and
          // excursion are always disabled and the fee is removed from the layout.
          norroTiaDayViewHolder.dayOfWeekText.setEnabled(containsKey);
          norroTiaDayViewHolder.dayOfMonthText.setEnabled(containsKey);
          norroTiaDayViewHolder.dayLayout.setEnabled(containsKey);
          norroTiaDayViewHolder.statusText.setEnabled(false);
          norroTiaDayViewHolder.excursionText.setEnabled(false);
          norroTiaDayViewHolder.feeText.setVisibility(8);
          // The notification icon is shown only when the full day is neither a pass day nor
          // booked.
          if (!dayAvailabilityModel.isPassDay && !containsKey) {
            norroTiaDayViewHolder.notificationIcon.setVisibility(0);
          } else {
            norroTiaDayViewHolder.notificationIcon.setVisibility(4);
          }
        }

        norroTiaDayViewHolder.dayOfWeekText.setText(dayAvailabilityModel.day);
        TimeZone timeZone = DateFormatUtils.timeZone;
        NorroTiaModel norroTia = dayAvailabilityModel.norroTia;
        String attendanceDate = norroTia != null ? norroTia.attendanceDate : null;
        // attendanceDate is parsed as yyyy-MM-dd and only its two-digit day of month is shown. A
        // null norroTia passes null to the formatter.
        String dayText = DateFormatUtils.formatDate(attendanceDate, "yyyy-MM-dd", "dd");
        norroTiaDayViewHolder.dayOfMonthText.setText(dayText);
        String statusText;
        // Status reads as the unavailable string at zero vacancy. Otherwise it is the vacancies
        // string followed by ": #" and the count, for example vacancy 3 gives "<vacancies>: #3".
        if (dayAvailabilityModel.vacancy == 0) {
          statusText = this.context.getString(StringRes.unavailable);
          jb1.e(statusText);
        } else {
          statusText = this.context.getString(StringRes.vacancies) + ": #" + dayAvailabilityModel.vacancy;
        }

        norroTiaDayViewHolder.statusText.setText(statusText);
        String excursionText;
        NorroTiaModel norroTia2 = dayAvailabilityModel.norroTia;
        String excursion = norroTia2 != null ? norroTia2.excursion : null;
        // When an excursion is present, the text is the excursion joined with formName, and
        // formName is added only when it is non-empty. Without an excursion, formName alone is
        // used, or "" when that is empty too.
        if (excursion != null && excursion.length() != 0) {
          NorroTiaModel norroTia3 = dayAvailabilityModel.norroTia;
          String excursion2 = norroTia3 != null ? norroTia3.excursion : null;
          String formName = "";
          String isNullOrBlank = norroTia3 != null ? norroTia3.formName : null;
          if (isNullOrBlank != null && isNullOrBlank.length() != 0) {
            NorroTiaModel norroTia5 = dayAvailabilityModel.norroTia;
            formName = StringFormatter.join(", ", norroTia5 != null ? norroTia5.formName : null);
          }

          excursionText = StringFormatter.concat(excursion2, formName);
        } else {
          NorroTiaModel norroTia6 = dayAvailabilityModel.norroTia;
          String isNullOrBlank2 = norroTia6 != null ? norroTia6.formName : null;
          if (isNullOrBlank2 != null && isNullOrBlank2.length() != 0) {
            NorroTiaModel norroTia7 = dayAvailabilityModel.norroTia;
            excursionText = norroTia7 != null ? norroTia7.formName : null;
            jb1.e(excursionText);
          } else {
            excursionText = "";
          }
        }

        norroTiaDayViewHolder.excursionText.setText(excursionText);
        NorroTiaModel norroTia8 = dayAvailabilityModel.norroTia;
        String excursion3 = norroTia8 != null ? norroTia8.excursion : null;
        int visibility;
        // The excursion label stays in the layout when either excursion or formName is non-empty.
        // Otherwise it is GONE, matching the empty text set above.
        if (excursion3 != null && excursion3.length() != 0) {
          visibility = 0;
        } else {
          NorroTiaModel norroTia9 = dayAvailabilityModel.norroTia;
          String isNullOrBlank3 = norroTia9 != null ? norroTia9.formName : null;
          if (isNullOrBlank3 != null && isNullOrBlank3.length() != 0) {
            visibility = 0;
          } else {
            visibility = 8;
          }
        }

        norroTiaDayViewHolder.excursionText.setVisibility(visibility);
        break;
      }
      case 1: {
        Object item2 = this.displayItems.get(n);
        jb1.g(item2, "get(...)");
        LibraryModel libraryModel = (LibraryModel) item2;
        // Position 0 carries a LibraryDetailsViewHolder because of getItemViewType; every other
        // row falls through to the review binding below.
        if (holder instanceof LibraryDetailsViewHolder) {
          LibraryDetailsViewHolder libraryDetailsViewHolder = (LibraryDetailsViewHolder)holder;
          int ic_library_book = DrawableRes.ic_library_book;
          final Context context21 = this.context;
          ScalingImageView thumbnail = libraryDetailsViewHolder.imvThumb;
          String s = libraryModel.picture;
          // Loads libraryModel.picture into the thumbnail, with ic_library_book as the drawable
          // resource argument.
          AppUtils.loadImage(context21, (ImageView) thumbnail, s, ic_library_book, 0);
          CustomTextView title = libraryDetailsViewHolder.tvTitle;
          String libraryTitle = libraryModel.title;
          title.setText(libraryTitle);
          CustomTextView description = libraryDetailsViewHolder.tvDescription;
          String libraryDes = libraryModel.description;
          description.setText(libraryDes);
          CustomTextView author = libraryDetailsViewHolder.tvAuthor;
          String libraryAuthor = libraryModel.author;
          author.setText(libraryAuthor);
          List<LibraryModel> borrowers = libraryModel.borrowers;
          // whether the current user is one of the borrowers
          boolean borrowedByUser = false;
          if (borrowers != null && !borrowers.isEmpty()) {
            for (LibraryModel borrower : borrowers) {
              if (jb1.a(borrower.userId, mediaUrl)) {
                borrowedByUser = true;
                break;
              }
            }
          }
          // The return-book state needs both status "borrowed" and the user among the borrowers. A
          // book borrowed by someone else still shows the borrow button. The model's expanded flag
          // is overwritten on every bind to match.
          if (jb1.a(libraryModel.status, "borrowed") && borrowedByUser) {
            libraryModel.expanded = true;
            libraryDetailsViewHolder.btnBorrow.setBackgroundResource(DrawableRes.bg_red_radius_5);
            libraryDetailsViewHolder.btnBorrow.setText(StringRes.return_this_book);
          } else {
            libraryModel.expanded = false;
            libraryDetailsViewHolder.btnBorrow.setBackgroundResource(DrawableRes.bg_menu_people);
            libraryDetailsViewHolder.btnBorrow.setText(StringRes.borrow_this_book);
          }

          CustomTextView reviewsLabel = libraryDetailsViewHolder.lbReviews;
          // The reviews heading is hidden when the list holds only the details item, that is, when
          // there are no reviews.
          int visibility2 = this.displayItems.size() != 1 ? 0 : 8;
          reviewsLabel.setVisibility(visibility2);
          libraryDetailsViewHolder.tvLike.setText(String.valueOf(libraryModel.totalLikes));
          List<LibraryModel> likes = libraryModel.likes;
          int ic_action_like;
          // Three like icons: no likes at all gives the plain icon, likes without the user's gives
          // the border icon, and a like by the user gives the liked icon.
          if (likes != null && !likes.isEmpty()) {
            LibraryModel userLike = null;
            for (LibraryModel like : likes) {
              if (jb1.a(like.userId, mediaUrl)) {
                userLike = like;
                break;
              }
            }
            if (userLike != null) {
              ic_action_like = DrawableRes.ic_action_liked;
            } else {
              ic_action_like = DrawableRes.ic_action_like_border;
            }
          } else {
            ic_action_like = DrawableRes.ic_action_like;
          }

          libraryDetailsViewHolder.btnLike.setImageResource(ic_action_like);
          break;
        }
        // Review rows show user, review text and dateAdded formatted with the "MMM dd, yyyy"
        // pattern.
        LibraryReviewViewHolder libraryReviewViewHolder = (LibraryReviewViewHolder)holder;
        CustomTextView nameView = libraryReviewViewHolder.tvName;
        String user = libraryModel.user;
        nameView.setText(user);
        CustomTextView reviewView = libraryReviewViewHolder.tvReview;
        String review = libraryModel.review;
        reviewView.setText(review);
        CustomTextView dateView = libraryReviewViewHolder.tvDate;
        String dateAdded2;
        Date dateAdded = libraryModel.dateAdded;
        // An undated review sets null text on the date view.
        if (dateAdded != null) {
          dateAdded2 = com.bumptech.glide.e_2.C(dateAdded, "MMM dd, yyyy");
        } else {
          dateAdded2 = null;
        }
        dateView.setText(dateAdded2);
        break;
      }
      case 2: {
        Context context2 = this.context;
        NoteMediaViewHolder noteMediaViewHolder = (NoteMediaViewHolder)holder;
        Object item3 = this.displayItems.get(n);
        jb1.g(item3, "get(...)");
        String path = (String) item3;
        // For video items the play overlay is shown and the thumbnail source is rewritten below.
        // Other media are loaded from their own path with the overlay hidden.
        boolean res = jb1.a(AppUtils.getMediaType(path), "video");
        ImageView returnResult = noteMediaViewHolder.playImageView;
        String result2;
        if (res) {
          returnResult.setVisibility(0);
          // show the .jpg that sits next to the video on these hosts
          if (StringUtils.contains(path, "res.cloudinary.com", false) || StringUtils.contains(path, "media.provider.example", false)) {
            result2 = path;
            result2 = StringUtils.replace(result2, ".mp4", ".jpg");
            // ".3gpp" must be replaced before ".3gp"; in the other order "x.3gpp" would become
            // "x.jpgp".
            result2 = StringUtils.replace(result2, ".3gpp", ".jpg");
            result2 = StringUtils.replace(result2, ".3gp", ".jpg");
            result2 = StringUtils.replace(result2, ".mov", ".jpg");
          } else {
            // Videos on any other host get an empty path, so no thumbnail source is passed to
            // loadImage.
            result2 = "";
          }

          path = result2;
        } else {
          returnResult.setVisibility(8);
        }

        // Note media load with 0 as the drawable argument and 1 as the last argument, where the
        // other modes pass a placeholder and 0.
        AppUtils.loadImage(context2, noteMediaViewHolder.thumbImageView, path, 0, 1);
        break;
      }
      default: {
        EvaluationImageViewHolder evaluationImageViewHolder = (EvaluationImageViewHolder)holder;
        List sourceItems = this.sourceItems;
        // Reads from sourceItems rather than displayItems. Nothing is bound when that list or the
        // entry at this position is null.
        if (sourceItems != null) {
          String s2 = (String) sourceItems.get(n);
          if (s2 != null) {
            int imv_placeholder_square = DrawableRes.imv_placeholder_square;
            final Context context3 = this.context;
            SquareImageView evaluationImage = evaluationImageViewHolder.evaluationImage;
            AppUtils.loadImage(context3, evaluationImage, s2, imv_placeholder_square, 0);
            // The click listener is set on every bind with the current position n.
            evaluationImage.setOnClickListener(new androidx.media3.ui.p_2( this, n, 3));
          }
        }

      }
    }
  }
}
