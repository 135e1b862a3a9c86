package signature;

/** Hears a signature pad: a stroke starts, a signature is complete, the pad is cleared. */
public interface SignedListener {
    void onStart();

    void onSigned();

    void onClear();
}
