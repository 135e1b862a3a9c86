package analytics;

/**
 * Stand-in for an analytics event carrying a text value (media3's internal player code is not public; the name is the one TaskRunnable uses) (decoder name, audio sink error...).
 */
public final class TextEventDispatch {
    public final EventTime eventTime;
    public final String text;
    public final int kind;

    public TextEventDispatch(EventTime eventTime, String text, int kind) {
        this.eventTime = eventTime;
        this.text = text;
        this.kind = kind;
    }
}
