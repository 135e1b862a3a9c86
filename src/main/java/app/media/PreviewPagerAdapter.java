package app.media;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.u0_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.w_2;

/**
 * Pages hold one PreviewFragment per URL. behavior is always 1, so lifecycle caps go through the
 * shared transaction rather than y0.
 */
public final class PreviewPagerAdapter extends r7.a_2 {
    public final String[] urls;
    public final int behavior;
    public final n0_2 fragmentManager;
    public androidx.fragment.app.a_2 currentTransaction;
    public x_2 currentPrimaryItem;
    public boolean updating;

    public PreviewPagerAdapter(o0_2 supportFragmentManager, String[] mUrls) {
        currentTransaction = null;
        currentPrimaryItem = null;
        fragmentManager = supportFragmentManager;
        behavior = 1;
        urls = mUrls;
    }

    @Override
    public final void l(ViewGroup viewGroup) {
        // Fragment tags embed the container id, so a container without an id cannot be paged.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final Object f(ViewGroup viewGroup, int position) {
        androidx.fragment.app.a_2 transaction = currentTransaction;
        n0_2 manager = fragmentManager;
        if (transaction == null) {
            currentTransaction = new androidx.fragment.app.a_2(manager);
        }
        long itemId = position;
        // Tags have the form "android:switcher:<containerId>:<position>", for example
        // "android:switcher:7:3". The item id is the position, so a page finds the fragment tagged
        // for that index even if urls changes.
        String str = "android:switcher:" + viewGroup.getId() + ":" + itemId;
        x_2 fragment = manager.D(str);
        if (fragment != null) {
            androidx.fragment.app.a_2 attachTransaction = currentTransaction;
            attachTransaction.b(new u0_2(7, fragment));
        } else {
            int defaultIndex = PreviewFragment.DEFAULT_INDEX;
            // position is always below c(), which returns urls.length. The URL reaches the
            // fragment as "bundle_url", the key PreviewFragment reads.
            String itemUrl = urls[position];
            fragment = new PreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundle_url", itemUrl);
            fragment.x0(bundle);
            currentTransaction.g(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + itemId, 1);
        }
        // Pages other than the primary one are capped at STARTED. Only setPrimaryItem raises a
        // page to RESUMED.
        if (fragment != currentPrimaryItem) {
            if (fragment.W0) {
                fragment.W0 = false;
            }
            if (behavior == 1) {
                currentTransaction.k(fragment, w_2.STARTED);
            } else {
                fragment.y0(false);
            }
        }
        return fragment;
    }

    @Override
    public final void h() {
    }

    @Override
    public final int c() {
        return urls.length;
    }

    @Override
    public final boolean g(View view, Object obj) {
        return ((x_2) obj).Z0 == view;
    }

    @Override
    public final void a(ViewGroup viewGroup, Object obj) {
        x_2 fragment = (x_2) obj;
        if (currentTransaction == null) {
            n0_2 manager = fragmentManager;
            currentTransaction = new androidx.fragment.app.a_2(manager);
        }
        androidx.fragment.app.a_2 transaction = currentTransaction;
        n0_2 attachedManager = fragment.L0;
        // The fragment is detached, not removed, so it stays in the manager and f finds it again
        // by tag.
        if (attachedManager != null && attachedManager != transaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        } else {
            transaction.b(new u0_2(6, fragment));
            if (fragment.equals(currentPrimaryItem)) {
                currentPrimaryItem = null;
            }
        }
    }

    @Override
    public final void b() {
        androidx.fragment.app.a_2 transaction = currentTransaction;
        if (transaction != null) {
            // updating stops a nested call from committing the same transaction twice. The field
            // is cleared in finally, even if the commit throws.
            if (!updating) {
                try {
                    updating = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.z(transaction, true);
                } finally {
                    updating = false;
                }
            }
            currentTransaction = null;
        }
    }

    @Override
    public final CharSequence e(int position) {
        return null;
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j(Object obj) {
        x_2 fragment = (x_2) obj;
        x_2 previousItem = currentPrimaryItem;
        // Nothing changes when the same fragment is set as primary again. Otherwise the old
        // primary drops to STARTED and the new one rises to RESUMED in the same transaction.
        if (fragment != previousItem) {
            n0_2 manager = fragmentManager;
            int mode = behavior;
            if (previousItem != null) {
                if (previousItem.W0) {
                    previousItem.W0 = false;
                }
                if (mode == 1) {
                    if (currentTransaction == null) {
                        currentTransaction = new androidx.fragment.app.a_2(manager);
                    }
                    currentTransaction.k(currentPrimaryItem, w_2.STARTED);
                } else {
                    previousItem.y0(false);
                }
            }
            if (!fragment.W0) {
                fragment.W0 = true;
            }
            if (mode == 1) {
                if (currentTransaction == null) {
                    currentTransaction = new androidx.fragment.app.a_2(manager);
                }
                currentTransaction.k(fragment, w_2.RESUMED);
            } else {
                fragment.y0(true);
            }
            currentPrimaryItem = fragment;
        }
    }
}
