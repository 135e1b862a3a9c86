package app.staffadd;

import kotlin.jvm.functions.Function0;

import producers.ViewModelOwnerParts;

/**
 * Producer for a screen's view-model delegate: an even index asks the owner for its default
 * view-model factory, an odd index for its view-model store.
 */
public final class ActivityProvider implements Function0<Object> {
    private final Object owner;
    private final int index;

    public ActivityProvider(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return index % 2 == 0 ? ViewModelOwnerParts.factory(owner) : ViewModelOwnerParts.store(owner);
    }
}
