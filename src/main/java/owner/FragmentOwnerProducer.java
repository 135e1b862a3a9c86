package owner;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Gives the view-model store owner that the supplier returns (the fragment itself). */
public final class FragmentOwnerProducer implements Function0<ViewModelStoreOwner> {
    public final Function0 supplier;
    public final int index;

    public FragmentOwnerProducer(Function0 supplier, int index) {
        this.supplier = supplier;
        this.index = index;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
