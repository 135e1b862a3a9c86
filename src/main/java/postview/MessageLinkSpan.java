/*
 * Clickable text span whose click behaviour is chosen by the type field: 0 opens an email composer
 * for the text, 1 opens the phone dialer, and any other value treats the text as a link shown in a
 * MessageView. YouTube-style links are matched against the host's comma-separated mediaUrl list
 * and open PreviewActivity at the matching item's index. Other links go through Navigator.openLink
 * using the view's listener as a MessageListActivity.
 */
package postview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;

import au.com.dortelio.ui.messageboard.list.MessageListActivity;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.view.messageview.MessageView;
import au.com.dortelio.ui.view.postview.PostView;

import com.google.android.gms.internal.ads.jb1;

import app.dailyreport.Navigator;
import app.message.MessageListListener;
import text.StringUtils;
import me.AppHelpers;

import java.util.regex.Pattern;

public final class MessageLinkSpan extends ClickableSpan {
    /**
     * Each branch casts hostView by type, to PostView for 0 and 1 and to MessageView otherwise, so
     * a host of the wrong class fails with ClassCastException.
     */
    public final int type;
    public final RelativeLayout hostView;
    public final String text;

    /**
     * Used for PostView hosts, so the type must be 0 or 1; any other value reaches the branch that
     * casts the host to MessageView.
     */
    public MessageLinkSpan(PostView postView, String str, int i) {
        this.type = i;
        this.hostView = postView;
        this.text = str;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        int i = this.type;
        String str = this.text;
        RelativeLayout relativeLayout = this.hostView;
        switch (i) {
            case 0:
                jb1.h(view, "widget");
                Navigator navigator = AppHelpers.instance;
                jb1.g(((PostView) relativeLayout).getContext(), "getContext(...)");
                jb1.g(str, "$email");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:" + str));
                // Checking resolveActivity first means the click does nothing when no app handles
                // the intent, instead of startActivity throwing ActivityNotFoundException.
                if (intent.resolveActivity(relativeLayout.getContext().getPackageManager()) != null) {
                    relativeLayout.getContext().startActivity(intent);
                    return;
                }
                return;
            case 1:
                jb1.h(view, "widget");
                Navigator navigator2 = AppHelpers.instance;
                jb1.g(((PostView) relativeLayout).getContext(), "getContext(...)");
                jb1.g(str, "$email");
                Intent intent2 = new Intent("android.intent.action.DIAL");
                // The text is used as a phone number here and placed in a tel: URI that only
                // pre-fills the dialer.
                intent2.setData(Uri.parse("tel:" + str));
                if (intent2.resolveActivity(relativeLayout.getContext().getPackageManager()) != null) {
                    relativeLayout.getContext().startActivity(intent2);
                    return;
                }
                return;
            default:
                jb1.h(view, "widget");
                jb1.g(str, "$url");
                MessageView messageView = (MessageView) relativeLayout;
                // Only youtu.be links and youtube.com watch, embed, v, vi or user links take the
                // preview path; anything else falls through to the listener.
                if (Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+").matcher(str).find()) {
                    String str2 = messageView.mediaUrl;
                    if (str2 != null) {
                        int i2 = 0;
                        for (Object obj : StringUtils.split(str2, new String[]{","})) {
                            int i3 = i2 + 1;
                            String str4 = (String) obj;
                            jb1.h(str4, "url");
                            if (Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+").matcher(str4).find() && StringUtils.contains(str, str4, false)) {
                                Context context = messageView.getContext();
                                jb1.g(context, "getContext(...)");
                                String str3 = messageView.mediaUrl;
                                if (str3 != null) {
                                    Intent intent3 = new Intent(context, PreviewActivity.class);
                                    // The whole mediaUrl string and the matched index are passed,
                                    // not just the clicked link; is_local false marks the media as
                                    // remote.
                                    intent3.putExtra("intent_preview_media", str3);
                                    intent3.putExtra("intent_preview_is_local", false);
                                    intent3.putExtra("intent_preview_media_post", i2);
                                    context.startActivity(intent3);
                                    return;
                                }
                                jb1.B("mediaUrl");
                                throw null;
                            } else {
                                i2 = i3;
                            }
                        }
                        // If no entry matches, the click does nothing and does not fall back to
                        // the listener.
                        return;
                    }
                    // A null mediaUrl is not tolerated here; the branch ends in throw null.
                    jb1.B("mediaUrl");
                    throw null;
                }
                MessageListListener messageListListener = messageView.listener;
                if (messageListListener != null) {
                    MessageListActivity messageActivity = (MessageListActivity) messageListListener;
                    Navigator navigator3 = AppHelpers.instance;
                    // The URL is passed as both arguments, and the listener must be a
                    // MessageListActivity because it is cast.
                    Navigator.openLink(messageActivity, str, str);
                    return;
                }
                jb1.B("listener");
                throw null;
        }
    }

    /**
     * Fixes type 2 so clicks on a MessageView host always take the link branch.
     */
    public MessageLinkSpan(String str, MessageView messageView) {
        this.type = 2;
        this.text = str;
        this.hostView = messageView;
    }
}
