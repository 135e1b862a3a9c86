/*
 * Supplies a fixed fragment: invoke returns the fragment passed to the constructor, and the stored
 * index does not change the result.
 */
package app.publicmode;

import androidx.fragment.app.Fragment;

import us.a_2;
import vs.k_2;

public final class FragmentSupplier extends k_2 implements a_2 {
    public final int $index;
    public final Fragment $this_apply;

    public FragmentSupplier(int i, Fragment fragment) {
        super(0);
        this.$index = i;
        this.$this_apply = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.$index;
        return this.$this_apply;
    }
}
