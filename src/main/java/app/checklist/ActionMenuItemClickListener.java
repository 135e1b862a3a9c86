/*
 * Handles popup-menu choices for several screens through one listener, with kind choosing the
 * branch and target being the screen object that branch casts to and changes. Kinds 0 to 6 cover,
 * in order, the checklist type filter, the message list filter, the push-notification count label,
 * the report time field, the diary type filter, the upload portfolio type and a message's options;
 * every other kind is treated as a post's options. Each branch reads the chosen item's id or title
 * and writes to its target's fields, views or listener, or opens a dialog or screen. Every branch
 * returns false.
 */
package app.checklist;

import app.dispatch.StringFormatter;
import app.lanreza.ReportDialogListener;
import me.AppHelpers;
import me.AppUtils;
import app.injection.IdRes;
import me.SessionHolder;
import app.injection.StringRes;
import app.message.MessageListListener;
import app.message.MessageOptionCollector;
import app.report.ReportFragment;
import app.sync2.PinMessage;
import app.sync2.ReportRequests;
import app.ui.listing.SessionPrefs;
import app.dalvelix.DiaryTypeFilter;
import app.dalvelix.DalveLixFragment;
import app.dalvelix.DalveLixPagerAdapter;
import app.dailyreport.Navigator;
import postview.PostActionListener;
import postview.PostViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import au.com.dortelio.domain.model.MessageModel;
import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.messageboard.list.MessageListActivity;
import au.com.dortelio.ui.pushnoti.PushNotificationActivity;
import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.view.messageview.MessageView;
import au.com.dortelio.ui.view.messageview.MessageViewModel;
import au.com.dortelio.ui.view.postview.PostView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import adapter.DialogClickHandler;

import kotlinx.coroutines.Dispatchers;

import flow.ApiFlow;

import java.util.Arrays;

import databinding.DiaryBinding;
import au.com.dortelio.databinding.ActivityPushNotificationBinding;

/**
 * Kind and target must be paired correctly: each branch casts target to its own screen type, so a
 * mismatched pair fails with a ClassCastException when the item is clicked.
 */
public final class ActionMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    // selects which screen's menu is handled; target is that screen
    public final int kind;

    public final Object target;

    /**
     * No range check is made here, so any kind outside 0 to 6 ends up in the post-options branch.
     */
    public ActionMenuItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                ChecklistTypeFragment fragment = (ChecklistTypeFragment) target;
                int defaultCode = ChecklistTypeFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                jb1.h(item, "item");
                // The due-time item sets dueTimeSort to 1 and every other item sets it to 0.
                // updateDate is called afterwards so the screen is rebuilt with the new sort
                // value.
                fragment.dueTimeSort = (item.getItemId() != IdRes.checklist_type_filter_due_time ? 0 : 1);
                fragment.updateDate();
                return false;
            }
            case 1: {
                MessageListActivity activity = (MessageListActivity) target;
                jb1.h(activity, "this$0");
                jb1.h(item, "item");
                // The unread item sets the filter to "unreadmsg" and any other item sets it to
                // "-". The list is then loaded again from offset 0.
                activity.setFilter(item.getItemId() == IdRes.item_unread_message ? "unreadmsg" : "-");
                activity.loadMessages(0, false);
                return false;
            }
            case 2: {
                BaseActivity activity = (PushNotificationActivity) target;
                int defaultState = PushNotificationActivity.DEFAULT_STATE;
                jb1.h(activity, "this$0");
                jb1.h(item, "item");
                // The chosen title is kept as the count view's tag. The visible text is the zero
                // string for an empty title and the title otherwise.
                String title = String.valueOf(item.getTitle());
                if (title.length() == 0) {
                    ActivityPushNotificationBinding pushNotificationBinding = (ActivityPushNotificationBinding) activity.getBinding();
                    pushNotificationBinding.pushTvFor.setText(StringRes.zero);
                } else {
                    ActivityPushNotificationBinding pushNotificationBinding2 = (ActivityPushNotificationBinding) activity.getBinding();
                    pushNotificationBinding2.pushTvFor.setText(title);
                }
                ActivityPushNotificationBinding pushNotificationBinding3 = (ActivityPushNotificationBinding) activity.getBinding();
                // The tag is written after either branch, so it holds the raw title even when the
                // text shows the zero string.
                pushNotificationBinding3.pushTvFor.setTag(title);
                return false;
            }
            case 3: {
                ReportFragment fragment = (ReportFragment) target;
                int defaultFlag = ReportFragment.DEFAULT_FLAG;
                jb1.h(fragment, "this$0");
                // The sytalio_time_0 item clears the field instead of writing a time.
                if (item.getItemId() == IdRes.sytalio_time_0) {
                    fragment.getTvSytalio().setText("");
                } else {
                    // Only sytalio_time_9, sytalio_time_10 and sytalio_time_11 get "am", and every other
                    // item gets "pm". An item titled T on sytalio_time_10 shows "T am".
                    String format = item.getItemId() != IdRes.sytalio_time_9 && item.getItemId() != IdRes.sytalio_time_10 && item.getItemId() != IdRes.sytalio_time_11 ? "pm" : "am";
                    TextView tvSytalio = fragment.getTvSytalio();
                    String title2 = String.valueOf(item.getTitle());
                    // The "%s %s" format joins the title and the suffix with one space, so a "9"
                    // item on sytalio_time_9 gives "9 am".
                    String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{title2, format}, 2));
                    jb1.g(format2, "format(format, *args)");
                    tvSytalio.setText(format2);
                }
                return false;
            }
            case 4: {
                DalveLixActivity activity = (DalveLixActivity) target;
                int defaultTabIndex = DalveLixActivity.DEFAULT_TAB_INDEX;
                jb1.h(activity, "this$0");
                jb1.h(item, "item");
                DalveLixPagerAdapter dalveLixPagerAdapter = activity.pagerAdapter;
                // pagerAdapter must be set before this menu is used; when it is null the branch
                // throws instead of filtering.
                if (dalveLixPagerAdapter == null) {
                    jb1.B("adapter");
                    throw null;
                }
                DiaryBinding diaryBinding = (DiaryBinding) activity.getBinding();
                // pager fragments are tagged "f" + position
                String tag = StringFormatter.concat("f", diaryBinding.viewPager.getCurrentItem());
                // The lookup uses the pager's current position, so "f2" is used when page 2 is
                // showing. When no fragment has that tag, the choice is ignored.
                DalveLixFragment dalveLixFragment = (DalveLixFragment) dalveLixPagerAdapter.fragmentManager.findFragmentByTag(tag);
                if (dalveLixFragment != null) {
                    int itemId = item.getItemId();
                    // The DiaryTypeFilter carries the fragment and the chosen item id, and it is
                    // passed together with Dispatchers.IO.
                    jb1.o(com.bumptech.glide.c_2.l(dalveLixFragment), Dispatchers.getIO(), 0, new DiaryTypeFilter(dalveLixFragment, itemId, null), 2);
                }
                return false;
            }
            case 5: {
                UploadActivity activity = (UploadActivity) target;
                int defaultCode = UploadActivity.DEFAULT_CODE;
                jb1.h(activity, "this$0");
                jb1.h(item, "item");
                // The portfolio type is always taken from the item title. The draft preference
                // "pref_post_draft_portfolio" is updated only while isMediaEdit is false.
                activity.setPortfolioType(String.valueOf(item.getTitle()));
                if (!activity.isMediaEdit) {
                    activity.getViewModel();
                    String portfolio = String.valueOf(item.getTitle());
                    AppUtils.putStringPref("pref_post_draft_portfolio", portfolio);
                }
                return false;
            }
            case 6: {
                MessageView view = (MessageView) target;
                jb1.h(view, "this$0");
                int itemId = item.getItemId();
                // The delete, edit and pin choices all require the view's listener and message to
                // be set, and each one throws when either is null.
                if (itemId == IdRes.view_message_option_delete) {
                    MessageListListener messageListListener = view.listener;
                    if (messageListListener == null) {
                        jb1.B("listener");
                        throw null;
                    }
                    MessageModel message = view.message;
                    if (message == null) {
                        jb1.B("message");
                        throw null;
                    }
                    // The listener is used as a MessageListActivity, both for its strings and as
                    // the dialog's context. ReportDialogListener(3, context, message) gets the
                    // confirmation result.
                    Context context = (MessageListActivity) messageListListener;
                    String string = context.getString(StringRes.delete);
                    jb1.g(string, "getString(...)");
                    String string2 = context.getString(StringRes.msg_are_you_sure_want_to_delete);
                    jb1.g(string2, "getString(...)");
                    String string3 = context.getString(StringRes.ok);
                    jb1.g(string3, "getString(...)");
                    String string4 = context.getString(StringRes.cancel);
                    jb1.g(string4, "getString(...)");
                    AppUtils.showDialog(context, string, string2, string3, string4, new ReportDialogListener(3, context, message), null, false);
                } else if (itemId == IdRes.view_message_option_edit) {
                    MessageListListener listener = view.listener;
                    if (listener == null) {
                        jb1.B("listener");
                        throw null;
                    }
                    MessageModel message2 = view.message;
                    if (message2 == null) {
                        jb1.B("message");
                        throw null;
                    }
                    MessageListActivity messageListActivity2 = (MessageListActivity) listener;
                    // The message goes into the "intent_program_detail" extra, and the screen is
                    // launched through the activity's own launcher so the result comes back to
                    // that activity.
                    Intent addAddMessageActivity = new Intent(messageListActivity2, AddMessageActivity.class);
                    addAddMessageActivity.putExtra("intent_program_detail", message2);
                    messageListActivity2.getAddMessageLauncher().launch(addAddMessageActivity);
                } else if (itemId == IdRes.view_message_option_pin) {
                    MessageListListener listener2 = view.listener;
                    if (listener2 == null) {
                        jb1.B("listener");
                        throw null;
                    }
                    MessageModel message3 = view.message;
                    if (message3 == null) {
                        jb1.B("message");
                        throw null;
                    }
                    // The pin request combines the session's centre id, user id and token with the
                    // message. It is wrapped in an ApiFlow, paired with Dispatchers.IO, and
                    // collected by a MessageOptionCollector bound to the activity's message view
                    // model.
                    MessageViewModel messageViewModel = ((MessageListActivity) listener2).getMessageViewModel();
                    SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                    String centreId = SessionPrefs.getCentreId();
                    String userId = SessionPrefs.getUserId();
                    String userToken = SessionPrefs.getUserToken();
                    ReportRequests reportRequests = messageViewModel.preferences;
                    PinMessage pinMessage = new PinMessage(reportRequests, centreId, userId, userToken, message3, null);
                    kn0.Z(kn0.f0(kn0.J(new ApiFlow(pinMessage), Dispatchers.getIO()), new MessageOptionCollector(messageViewModel, null)), com.bumptech.glide.d_2.B(messageViewModel));
                } else {
                    // Both the remove-block and report-flag dialogs have an empty title and no
                    // negative label. Only remove-block passes a handler, DialogClickHandler(13,
                    // view); report-flag passes none. Item ids not listed here do nothing.
                    if (itemId == IdRes.view_message_option_remove_block) {
                        Context context = view.getContext();
                        jb1.g(context, "getContext(...)");
                        String string5 = view.getContext().getString(StringRes.msg_messageboard_remove_block);
                        jb1.g(string5, "getString(...)");
                        String string6 = view.getContext().getString(StringRes.ok);
                        jb1.g(string6, "getString(...)");
                        AppUtils.showDialog(context, "", string5, string6, "", new DialogClickHandler(13, view), null, true);
                    } else if (itemId == IdRes.view_message_option_report_flag) {
                        Context context2 = view.getContext();
                        jb1.g(context2, "getContext(...)");
                        String string7 = view.getContext().getString(StringRes.msg_messageboard_report_flag);
                        jb1.g(string7, "getString(...)");
                        String string8 = view.getContext().getString(StringRes.ok);
                        jb1.g(string8, "getString(...)");
                        AppUtils.showDialog(context2, "", string7, string8, "", null, null, true);
                    }
                }
                return false;
            }
            default: {
                PostView view = (PostView) target;
                int defaultIndex = PostView.DEFAULT_INDEX;
                jb1.h(view, "this$0");
                // Before the item id is checked, onPollVote is called with track_post_event, the
                // post and its position. This happens for every choice in this menu, including ids
                // that match no branch below.
                PostActionListener listener3 = view.listener;
                if (listener3 == null) {
                    jb1.B("listener");
                    throw null;
                }
                int trackPostEvent = IdRes.track_post_event;
                PostModel post = view.post;
                if (post == null) {
                    jb1.B("post");
                    throw null;
                }
                listener3.onPollVote(trackPostEvent, post, view.position);
                int itemId2 = item.getItemId();
                if (itemId2 == IdRes.home_timeline_option_edit) {
                    PostModel post2 = view.post;
                    if (post2 == null) {
                        jb1.B("post");
                        throw null;
                    }
                    // For a custom post the address template depends on the development-mode
                    // preference, and a null prefs counts as off. The four placeholders are filled
                    // in this order: user id, token, post id, centre id. The finished address goes
                    // to onTagClick.
                    if (post2.isCustom) {
                        SharedPreferences prefs = AppUtils.prefs;
                        String str = prefs != null && prefs.getBoolean("pref_is_development_mode_enabled", false) ? "https://dev.portal.example/_centre/formsubmission.aspx?pId=%s&tkn=%s&postId=%s&centreId=%s" : "https://portal.example/_centre/formsubmission.aspx?pId=%s&tkn=%s&postId=%s&centreId=%s";
                        Object[] args = new Object[4];
                        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                        args[0] = SessionPrefs.getUserId();
                        args[1] = SessionPrefs.getUserToken();
                        PostModel post3 = view.post;
                        if (post3 == null) {
                            jb1.B("post");
                            throw null;
                        }
                        args[2] = post3.id;
                        args[3] = SessionPrefs.getCentreId();
                        String formUrl = StringFormatter.formatArgs(args, 4, str, "format(format, *args)");
                        PostActionListener listener4 = view.listener;
                        if (listener4 == null) {
                            jb1.B("listener");
                            throw null;
                        }
                        listener4.onTagClick(formUrl);
                    } else if (post2.customProgram && post2.programId.length() > 0) {
                        Navigator navigator2 = AppHelpers.navigator;
                        Context context3 = view.getContext();
                        jb1.g(context3, "getContext(...)");
                        PostModel post4 = view.post;
                        if (post4 == null) {
                            jb1.B("post");
                            throw null;
                        }
                        navigator2.openProgram(post4.programId, false, context3);
                    } else {
                        Navigator navigator3 = AppHelpers.navigator;
                        Context context4 = view.getContext();
                        jb1.g(context4, "getContext(...)");
                        PostModel post5 = view.post;
                        if (post5 == null) {
                            jb1.B("post");
                            throw null;
                        }
                        Navigator.openPostUpload(context4, post5, false);
                    }
                } else if (itemId2 == IdRes.home_timeline_option_extend) {
                    Navigator navigator4 = AppHelpers.navigator;
                    Context context5 = view.getContext();
                    jb1.g(context5, "getContext(...)");
                    PostModel post6 = view.post;
                    if (post6 == null) {
                        jb1.B("post");
                        throw null;
                    }
                    Navigator.openPostUpload(context5, post6, true);
                } else if (itemId2 == IdRes.home_timeline_option_delete) {
                    Context context6 = view.getContext();
                    jb1.g(context6, "getContext(...)");
                    String string9 = view.getContext().getString(StringRes.delete);
                    jb1.g(string9, "getString(...)");
                    String string10 = view.getContext().getString(StringRes.msg_are_you_sure_want_to_delete);
                    jb1.g(string10, "getString(...)");
                    String string11 = view.getContext().getString(StringRes.ok);
                    jb1.g(string11, "getString(...)");
                    String string12 = view.getContext().getString(StringRes.cancel);
                    jb1.g(string12, "getString(...)");
                    // The delete confirmation uses PostViewClickListener(view, 0) and remove-block
                    // uses PostViewClickListener(view, 1), so the index picks the action run after
                    // the dialog.
                    AppUtils.showDialog(context6, string9, string10, string11, string12, new PostViewClickListener(view, 0), null, false);
                } else if (itemId2 == IdRes.home_timeline_option_pin) {
                    PostActionListener listener5 = view.listener;
                    if (listener5 == null) {
                        jb1.B("listener");
                        throw null;
                    }
                    PostModel post7 = view.post;
                    if (post7 == null) {
                        jb1.B("post");
                        throw null;
                    }
                    // The pin choice hands the post to onPostEdit, and the mute choice hands it to
                    // onPostClick.
                    listener5.onPostEdit(post7);
                } else if (itemId2 == IdRes.home_timeline_option_mute) {
                    PostActionListener listener6 = view.listener;
                    if (listener6 == null) {
                        jb1.B("listener");
                        throw null;
                    }
                    PostModel post8 = view.post;
                    if (post8 == null) {
                        jb1.B("post");
                        throw null;
                    }
                    listener6.onPostClick(post8);
                } else if (itemId2 != IdRes.home_timeline_option_provide_feedback) {
                    if (itemId2 == IdRes.home_timeline_option_remove_block) {
                        Context context7 = view.getContext();
                        jb1.g(context7, "getContext(...)");
                        String string13 = view.getContext().getString(StringRes.msg_messageboard_remove_block);
                        jb1.g(string13, "getString(...)");
                        String string14 = view.getContext().getString(StringRes.ok);
                        jb1.g(string14, "getString(...)");
                        AppUtils.showDialog(context7, "", string13, string14, "", new PostViewClickListener(view, 1), null, true);
                    } else if (itemId2 == IdRes.home_timeline_option_report_flag) {
                        Context context8 = view.getContext();
                        jb1.g(context8, "getContext(...)");
                        String string15 = view.getContext().getString(StringRes.msg_messageboard_report_flag);
                        jb1.g(string15, "getString(...)");
                        String string16 = view.getContext().getString(StringRes.ok);
                        jb1.g(string16, "getString(...)");
                        AppUtils.showDialog(context8, "", string15, string16, "", null, null, true);
                    }
                } else {
                    PostModel post9 = view.post;
                    if (post9 == null) {
                        jb1.B("post");
                        throw null;
                    }
                    // For provide-feedback, onPostPin is called only when the post id is
                    // non-empty; an empty id does nothing.
                    if (post9.id.length() > 0) {
                        PostActionListener listener7 = view.listener;
                        if (listener7 == null) {
                            jb1.B("listener");
                            throw null;
                        }
                        PostModel post10 = view.post;
                        if (post10 == null) {
                            jb1.B("post");
                            throw null;
                        }
                        listener7.onPostPin(post10);
                    }
                }
                return false;
            }
        }
    }
}
