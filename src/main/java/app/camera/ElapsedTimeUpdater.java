/*
 * Timer tick for AudioRecordFragment that shows the seconds since startTime as minutes and seconds
 * in the timer text. It then reposts itself on the fragment's main handler every 1000 ms, so it
 * keeps running until it is removed from that handler.
 */
package app.camera;

import androidx.viewbinding.ViewBinding;

import app.databinding.AudioBinding;
import app.dispatch.StringFormatter;

import com.google.android.gms.internal.ads.jb1;

import java.util.Locale;

public final class ElapsedTimeUpdater implements Runnable {

    public final AudioRecordFragment fragment;

    public ElapsedTimeUpdater(AudioRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Integer division truncates; for example, 125900 ms gives 125 seconds, shown as 2:05.
        int currentTimeSec = (int) ((System.currentTimeMillis() - fragment.startTime) / 1000);
        int minutes = currentTimeSec / 60;
        int seconds = currentTimeSec % 60;
        ViewBinding binding = fragment.binding;
        jb1.e(binding);
        AudioBinding audioBinding = (AudioBinding) binding;
        Locale locale = Locale.US;
        String str = "%d:%02d";
        String format = StringFormatter.format(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2, locale, str, "format(locale, format, *args)");
        audioBinding.timerText.setText(format);
        // Each run schedules the next run, so stopping the timer means removing this runnable from
        // mainHandler.
        fragment.mainHandler.postDelayed((Runnable) this, 1000);
    }
}
