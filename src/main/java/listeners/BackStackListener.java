package listeners;

import androidx.fragment.app.FragmentManager;

import au.com.dortelio.ui.main.MainActivity;

/**
 * Watches the main screen's back stack: once a fragment change has landed, the tabs accept taps
 * again and the highlighted tab follows the fragment shown.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;
    public final int kind;

    public BackStackListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBackStackChanged() {
        activity.flag = true;
        activity.updateSelectedTab();
    }
}
