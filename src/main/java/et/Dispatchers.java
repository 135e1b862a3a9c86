package et;

import kotlinx.coroutines.CoroutineDispatcher;

/** The repositories' name for kotlinx.coroutines.Dispatchers (as et.l0_2): c is Dispatchers.IO. */
public final class Dispatchers {

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
