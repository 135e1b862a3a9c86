/*
 * Averages the bytes of each analyzed camera frame's first plane and hands the result to
 * listeners. Each frame's arrival time is pushed into a bounded deque, plane 0 is copied into an
 * array, and its bytes are averaged as unsigned values. Every listener is then invoked with that
 * average as a Double. The listener list starts with only AmplitudeSink.INSTANCE. Both the
 * empty-listener path and the normal path close the image, which ImageAnalysis needs before it
 * delivers another frame.
 */
package app.camera;

import com.google.android.gms.internal.ads.jb1;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import kotlin.jvm.functions.Function1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class AudioLevelMeter implements ImageAnalysis.Analyzer {

    public final ArrayDeque timestamps;

    public final ArrayList listeners;

    public AudioLevelMeter() {
        AmplitudeSink sink = AmplitudeSink.INSTANCE;
        this.timestamps = new ArrayDeque<>(5);
        ArrayList list = new ArrayList<>();
        list.add(sink);
        this.listeners = list;
    }

    @Override
    public final void analyze(ImageProxy image) {
        ArrayList list = this.listeners;
        if (list.isEmpty()) {
            image.close();
            return;
        }
        long now = System.currentTimeMillis();
        ArrayDeque arrayDeque = this.timestamps;
        // push puts the time at the front, so peekFirst is the newest entry and peekLast the
        // oldest.
        arrayDeque.push(now);
        // Trims from the back until fewer than 8 remain, so at most 7 times are kept; the eighth
        // push drops the oldest.
        while (arrayDeque.size() >= 8) {
            arrayDeque.removeLast();
        }
        Long newest = (Long) arrayDeque.peekFirst();
        if (newest != null) {
            newest.longValue();
        }
        Long oldest = (Long) arrayDeque.peekLast();
        if (oldest != null) {
            oldest.longValue();
        }
        arrayDeque.size();
        Object first = arrayDeque.getFirst();
        jb1.g(first, "getFirst(...)");
        ((Number) first).longValue();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        int count = 0;
        ByteBuffer buffer = planes[0].getBuffer();
        jb1.g(buffer, "getBuffer(...)");
        ((Buffer) buffer).rewind();
        int remaining = buffer.remaining();
        byte[] bytes = new byte[remaining];
        buffer.get(bytes);
        ArrayList values = new ArrayList<>(remaining);
        for (int i = 0; i < remaining; i++) {
            // Masking makes each byte unsigned: byte -1 becomes 255, so values run from 0 to 255.
            values.add(Integer.valueOf(bytes[i] & 255));
        }
        // Average of the unsigned sample bytes, NaN when there are none
        double sum = 0.0;
        for (Number number : (ArrayList<Number>) values) {
            sum += (double) number.intValue();
            if (++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        // Example: bytes 0, 255 and 3 sum to 258 over a count of 3, giving 86.0.
        double average = count == 0 ? Double.NaN : sum / count;
        for (Function1 listener : (ArrayList<Function1>) list) {
            listener.invoke(Double.valueOf(average));
        }
        image.close();
    }

    public final void a() {
    }
}
