package sync;

/**
 * Stand-in for a condition the media player opens once an audio track is released (media3's internal player code is not public; the name is the one TaskRunnable uses).
 */
public final class ReleasableResource {
    private boolean released;

    public synchronized void release() {
        released = true;
        notifyAll();
    }

    public synchronized boolean isReleased() {
        return released;
    }
}
