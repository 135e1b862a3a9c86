package layout;

import android.os.IBinder;

/**
 * A holder of a binder token, as AndroidCompat.getBinderFrom reads it.
 */
public interface LayoutResources {
    IBinder getBinder();
}
