package app.dailyreport;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * For index 0 to 11, invoke returns the source's result as a ViewModelStoreOwner. Any other index
 * returns it as a List, with an empty list returned when the source throws SSLPeerUnverifiedException.
 */
public final class StoreProvider implements Function0<Object> {
    public final int index;
    public final Function0<?> source;

    /**
     * index is fixed at construction and picks the branch invoke takes.
     */
    public StoreProvider(Function0<?> source, int i) {
        this.index = i;
        this.source = source;
    }

    public final ViewModelStoreOwner viewModelStore() {
        return (ViewModelStoreOwner) source.invoke();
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
                    return CollectionsKt.emptyList();
                }
        }
    }
}
