/*
 * Supplies three fixed fragment tabs for public classes, each titled with a label and an episode
 * count from the shared PublicClassNumbers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.ke.data.PublicClassNumbers;
import com.vallenix.android.ke.publicclass.PublicClassHomeFragment;

public class PublicClassPagerAdapter extends FragmentPagerAdapterBase {

    public final PublicClassNumbers numbers;

    public PublicClassPagerAdapter(@NonNull FragmentManager fm, PublicClassNumbers numbers) {
        super(fm, 0);
        this.numbers = numbers;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // Positions 0 and 1 have their own labels; 2 and any larger position fall to the default,
        // each label joined to its count with a middle dot.
        switch (position) {
            case 0:
                return "历史回放" + "·" + numbers.getLastEpisodeCount();
            case 1:
                return "今日直播" + "·" + numbers.getTodayEpisodeCount();
            default:
                return "即将开课" + "·" + numbers.getUpcomingEpisodeCount();
        }
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // The fragment gets a one-based tab number, so positions 0, 1, 2 become 1, 2, 3, while the
        // count lookup keeps the zero-based position.
        return PublicClassHomeFragment.newInstance(position + 1, numbers.getTabPositionEpisodeCount(position));
    }

    @Override
    public int getCount() {
        return 3;
    }
}
