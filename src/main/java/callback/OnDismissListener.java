package callback;

/** Hears that a media screen or dialog was closed without a result. */
public interface OnDismissListener {
    void onDismissed();
}
