package remote;

import android.os.RemoteException;

/**
 * Stand-in for a Play services remote object with a label (Play services are not rebuilt here).
 */
public interface RemoteSource {
    String getLabel() throws RemoteException;
}
