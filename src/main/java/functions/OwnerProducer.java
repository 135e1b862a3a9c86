package functions;

import kotlin.jvm.functions.Function0;

/** The view-model owner a fragment's view models live in: whatever the supplier gives. */
public final class OwnerProducer implements Function0<Object> {
    private final Function0<?> ownerSupplier;
    private final int index;

    public OwnerProducer(Function0<?> ownerSupplier, int index) {
        this.ownerSupplier = ownerSupplier;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return ownerSupplier.invoke();
    }
}
