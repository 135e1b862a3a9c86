package sessions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media player's handler wrapper (media3's internal player code is not public; the name is the one TaskRunnable uses): its looper, how many users keep it active,
 * and the delayed messages waiting to be sent.
 */
public final class MessageQueue {
    public final Looper looper;
    public int activeCount;
    public final List<DelayedMessage> pending = new ArrayList<>();

    public MessageQueue(Looper looper) {
        this.looper = looper;
    }

    public Message obtain(Looper looper, int what, Object obj, boolean async) {
        Message message = Message.obtain(new Handler(looper), what, obj);
        message.setAsynchronous(async);
        return message;
    }
}
