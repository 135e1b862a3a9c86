package app.staffadd;

import kotlin.jvm.functions.Function0;

import producers.ViewModelOwnerParts;

/**
 * Producer for a screen's view-model delegate: the owner's default creation extras.
 */
public final class ExtrasLambda implements Function0<Object> {
    private final Object owner;
    private final int index;

    public ExtrasLambda(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return ViewModelOwnerParts.extras(owner);
    }
}
