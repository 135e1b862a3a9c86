/*
 * Clickable span for a link inside a PostView. YouTube-style URLs open PreviewActivity on the
 * post's comma-separated mediaUrl list, starting at the index of the matching entry. Every other
 * URL is passed to the post view's PostActionListener through onLinkClick.
 */
package postview;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.view.postview.PostView;

import com.google.android.gms.internal.ads.jb1;

import text.StringUtils;

import java.util.regex.Pattern;

public final class PostLinkSpan extends ClickableSpan {
    public final String url;
    public final String mediaUrl;
    public final PostView postView;

    public PostLinkSpan(String str, String str2, PostView postView) {
        this.url = str;
        this.mediaUrl = str2;
        this.postView = postView;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        jb1.h(view, "widget");
        String str = this.url;
        jb1.g(str, "$url");
        if (Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+").matcher(str).find()) {
            int i = 0;
            // Index i counts the entries of mediaUrl; the first entry that is a YouTube link and
            // contained in url sets the start index. If no entry matches, the click does nothing
            // and the listener is not called.
            for (Object obj : StringUtils.split(this.mediaUrl, new String[]{","})) {
                int i2 = i + 1;
                String str2 = (String) obj;
                jb1.h(str2, "url");
                if (Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+").matcher(str2).find() && StringUtils.contains(str, str2, false)) {
                    PostView postView = this.postView;
                    Context context = postView.getContext();
                    jb1.g(context, "getContext(...)");
                    Intent intent = new Intent(context, PreviewActivity.class);
                    intent.putExtra("intent_preview_media", this.mediaUrl);
                    intent.putExtra("intent_preview_is_local", false);
                    intent.putExtra("intent_preview_media_post", i);
                    context.startActivity(intent);
                    return;
                }
                i = i2;
            }
            return;
        }
        PostActionListener postActionListener = this.postView.listener;
        if (postActionListener != null) {
            // The URL is sent as both arguments; a null listener ends in throw null.
            postActionListener.onLinkClick(str, str);
        } else {
            jb1.B("listener");
            throw null;
        }
    }
}
