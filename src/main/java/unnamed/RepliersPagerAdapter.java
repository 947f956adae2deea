/*
 * Pager adapter with two tabs, hot and newest repliers. Each tab is backed by a fragment that
 * getItem creates on first request and keeps in a field for reuse.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.moment.question.replier.all.HotReplierListFragment;
import com.vallenix.android.moment.question.replier.all.NewReplierListFragment;

/**
 * 热门 / 最新答主页 adapter
 */
public class RepliersPagerAdapter extends FragmentPagerAdapterBase {
    public RepliersPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Fixed at two, so positions 0 and 1 are the valid ones.
        return 2;
    }

    @Nullable
    @Override
    public String getPageTitle(int position) {
        switch (position) {
            case 0:
                return "热门答主";
            case 1:
                return "最新答主";
            default:
                // Any other position, such as 5, gets the same title as position 1.
                return "最新答主";

        }
    }

    public HotReplierListFragment hotFragment;
    public NewReplierListFragment newFragment;

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (hotFragment == null) {
                    hotFragment = new HotReplierListFragment();
                }
                return hotFragment;
            case 1:
                if (newFragment == null) {
                    newFragment = new NewReplierListFragment();
                }
                return newFragment;
            default:
                // Out-of-range positions return null rather than a fragment.
                return null;
        }
    }
}
