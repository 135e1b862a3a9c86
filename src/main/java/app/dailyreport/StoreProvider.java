package app.dailyreport;

import androidx.lifecycle.q1_2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import ks.r_2;
import us.a_2;
import vs.k_2;

/**
 * For index 0 to 11, invoke returns the source's result as a q1_2. Any other index returns it as a
 * List, with r_2.X returned when the source throws SSLPeerUnverifiedException.
 */
public final class StoreProvider extends k_2 implements a_2 {
    public final int index;
    public final a_2 source;

    /**
     * index is fixed at construction and picks the branch invoke takes.
     */
    public StoreProvider(a_2 source, int i) {
        this.index = i;
        this.source = source;
        super(0);
    }

    public final q1_2 viewModelStore() {
        return (q1_2) source.invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelStore();
            case 6:
                return viewModelStore();
            case 7:
                return viewModelStore();
            case 8:
                return viewModelStore();
            case 9:
                return viewModelStore();
            case 10:
                return viewModelStore();
            case 11:
                return viewModelStore();
            default:
                try {
                    // lets javac accept catching a checked exception thrown by the wrapped call
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The source's result is cast to List, so in this branch it must return one.
                    return (List) this.source.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    return r_2.X;
                }
        }
    }
}
