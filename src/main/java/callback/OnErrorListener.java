package callback;

/** Hears that a media operation failed. */
public interface OnErrorListener {
    void onError(Throwable error);
}
