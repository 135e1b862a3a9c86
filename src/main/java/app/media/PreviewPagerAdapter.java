package app.media;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages hold one PreviewFragment per URL. Only the shown page is RESUMED; the others are capped at
 * STARTED (FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).
 */
public final class PreviewPagerAdapter extends FragmentPagerAdapter {
    public final String[] urls;

    public PreviewPagerAdapter(FragmentManager supportFragmentManager, String[] mUrls) {
        super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        urls = mUrls;
    }

    @Override
    public Fragment getItem(int position) {
        // The URL reaches the fragment as "bundle_url", the key PreviewFragment reads.
        PreviewFragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_url", urls[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
