package app.childdetail;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Shows the previous/next day arrows of the child detail screen only where there is a day to go to. */
public final class ChildDetailPageCallback extends ViewPager2.OnPageChangeCallback {
    public final ChildDetailFragment fragment;

    public ChildDetailPageCallback(ChildDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.binding == null || fragment.pagerAdapter == null) {
            return;
        }
        ChildDetailBinding binding = ChildDetailFragment.requireBinding(fragment);
        binding.imvLeft.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.imvRight.setVisibility(position < fragment.pagerAdapter.getItemCount() - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
