/*
 * Inflates a banner layout and finds its AdView. When the ad-free flag is off it loads a default
 * ad request into that view; when the flag is on it hides the view. The AdView is destroyed when
 * the fragment's view is torn down.
 */
package au.com.dortelio.ui.admob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bindings.ViewBindings;
import databinding.ChipItemBinding;
import me.FeatureFlags;
import app.injection.IdRes;
import app.injection.LayoutRes;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Hosts one banner AdView. The binding is created in onCreateView and cleared in onDestroyView, so onViewCreated
 * must run between them.
 */
public final class BannerAdsFragment extends Fragment {

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    public ChipItemBinding binding;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(LayoutRes.layout_banner_ad, container, false);
        int id = IdRes.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(id, rootView);
        // Fails fast, naming the missing view by its resource name, so a layout without the AdView
        // id cannot produce a half-built binding.
        if (adView == null) {
            String rid = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rid));
        }
        // The root must be a LinearLayout for this cast to succeed. The AdView is stored as
        // binding.content, which is why later methods cast it back to AdView.
        binding = new ChipItemBinding((LinearLayout) rootView, adView, 5);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // GONE rather than INVISIBLE, so an ad-free user gets no blank space where the banner
        // would sit.
        if (FeatureFlags.isAdFree() == false) {
            AdRequest adRequest = new AdRequest.Builder().build();
            ((AdView) binding.content).loadAd(adRequest);
        } else {
            ((AdView) binding.content).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroyView() {
        ((AdView) binding.content).destroy();
        // The AdView is destroyed before super runs, while binding still points at it.
        super.onDestroyView();
        // From here on, onViewCreated or any other code that reads binding.content would throw
        // until onCreateView runs again.
        binding = null;
    }
}
