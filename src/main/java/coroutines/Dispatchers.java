package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The IO dispatcher of kotlinx.coroutines under the field names the callers read. */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher background = IO;
    public static final CoroutineDispatcher c = IO;

    private Dispatchers() {
    }
}
