package language;

import jvminternal.ConstructorMarker;

public final class UtilityFactory {

    /**
     * The marker argument only serves to reach the private constructor.
     */
    public UtilityFactory(ConstructorMarker marker) {
        this();
    }

    private UtilityFactory() {
    }
}
