package app.camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies lazy values for the fragment. Mode 0 returns m3.h_2.c on requireContext(). Any other mode builds a
 * new androidx.activity.f_2 on every call.
 */
public final class LazyProviderLambda extends Lambda implements Function0 {

    public final int mode;

    public final CameraFragment owner;

    public LazyProviderLambda(CameraFragment cameraFragment, int i) {
        super(0);
        this.mode = i;
        this.owner = cameraFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return m3.h_2.c(this.owner.requireContext());
            default:
                return new androidx.activity.f_2(20, this.owner);
        }
    }
}
