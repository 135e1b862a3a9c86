/*
 * Holds the gallery views, fixed at construction: a RelativeLayout root, a floating action button,
 * a second RelativeLayout and a recycler view. Nothing here inflates or binds, so the code that
 * builds it must look the views up.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import q7.a_2;

/** Binding of layout fragment_gallery (built by GalleryFragment.createBinding). */
public final class GalleryBinding implements a_2 {
    public final RelativeLayout rootView;
    public final FloatingActionButton galleryFabAddPdf;
    public final RelativeLayout galleryProgress;
    public final RecyclerView galleryRecyclerView;

    /**
     * The two RelativeLayout parameters sit apart, root first and galleryProgress third, and
     * passing them swapped still compiles.
     */
    public GalleryBinding(RelativeLayout rootView, FloatingActionButton galleryFabAddPdf, RelativeLayout galleryProgress,
            RecyclerView galleryRecyclerView) {
        this.rootView = rootView;
        this.galleryFabAddPdf = galleryFabAddPdf;
        this.galleryProgress = galleryProgress;
        this.galleryRecyclerView = galleryRecyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
