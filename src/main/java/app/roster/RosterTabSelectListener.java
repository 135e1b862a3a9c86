package app.roster;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import au.com.dortelio.ui.roster.RosterActivity;

import com.google.android.material.tabs.TabLayout;


/**
 * Type 0 needs a RosterActivity target and re-runs weekend highlighting on both select and
 * unselect, so both tabs whose state changed get restyled. Other types need a ViewPager target
 * that moves to the tab's position on select.
 */
public final class RosterTabSelectListener implements TabLayout.OnTabSelectedListener
{
    public final int type;
    public final KeyEvent.Callback target;
    
    public RosterTabSelectListener(final KeyEvent.Callback target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
    
    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        final int type = this.type;
        final KeyEvent.Callback target = this.target;
        switch (type) {
            default: {
                ((ViewPager)target).setCurrentItem(tab.getPosition());
                return;
            }
            case 0: {
                final RosterActivity rosterActivity = (RosterActivity)target;
                final int default_POSITION = RosterActivity.DEFAULT_POSITION;
                rosterActivity.highlightWeekendTab(tab);
                return;
            }
        }
    }
    
    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
        switch (this.type) {
            case 0: {
                final RosterActivity rosterActivity = (RosterActivity)this.target;
                final int default_POSITION = RosterActivity.DEFAULT_POSITION;
                rosterActivity.highlightWeekendTab(tab);
                return;
            }
            default: {
                return;
            }
        }
    }
}
