package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Minified helper (not a measurement class, only in its package): small UI helpers the screens
 * call: form windows, dialog windows, tinting, text markup and package info.
 */
public final class j3_2 {

    private static final Pattern BOLD = Pattern.compile("\\*[^*\\n]+\\*");
    private static final Pattern ITALIC = Pattern.compile("_[^_\\n]+_");
    private static final Pattern STRIKE = Pattern.compile("~[^~\\n]+~");

    private j3_2() {
    }

    /** Lets a form screen's window resize for the soft keyboard, which starts hidden. */
    public static void b(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** Gives a custom-view dialog a transparent window background, so only its layout shows. */
    public static void c(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * One markup pass over the text: kind 1 makes "*text*" bold, kind 2 "_text_" italic, kind 3
     * "~text~" struck through. Each span covers its markers too and is added to spans, so the
     * caller can strip the markers afterwards.
     */
    public static void i(Context context, int kind, SpannableStringBuilder builder, List spans) {
        Pattern pattern = kind == 1 ? BOLD : kind == 2 ? ITALIC : STRIKE;
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            Object span = kind == 1 ? new StyleSpan(Typeface.BOLD)
                    : kind == 2 ? new StyleSpan(Typeface.ITALIC) : new StrikethroughSpan();
            builder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.add(span);
        }
    }

    /** PackageManager.getPackageInfo with no flags. */
    public static PackageInfo o(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 0);
    }

    /** DrawableCompat.setTint. */
    public static void z(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
