package ot;

/** A handle to work that can be cancelled (see st.Cancellable). */
public interface CancelHandle {
}
