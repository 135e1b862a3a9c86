package et;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Minified name of kotlinx.coroutines.Dispatchers: c is Dispatchers.IO. */
public final class l0_2 {

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private l0_2() {
    }
}
