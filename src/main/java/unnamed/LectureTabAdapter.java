/*
 * Pager adapter for a lecture's detail tabs: description, episodes, teachers and, when the chosen
 * lecture has comments, reviews. getItem creates each tab's fragment once per position and caches
 * it in fragments. It gives the fragment the chosen lecture id and the prefix string as arguments.
 * destroyItem clears the cache entry, so the next getItem builds a new fragment. getPageTitle
 * labels each position and adds an audition icon to the episode tab.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.tab.comment.LectureCommentListFragment;
import com.vallenix.android.ke.sale.detail.tab.detail.LectureDetailFragment;
import com.vallenix.android.ke.sale.detail.tab.episode.LectureEpisodeListFragment;
import com.vallenix.android.ke.sale.detail.tab.teacher.LectureTeacherListFragment;

import java.util.HashMap;
import java.util.Map;

public class LectureTabAdapter extends FragmentStatePagerAdapter {
    /**
     * The last argument is stored as kePrefix and handed to each created fragment under the
     * KE_PREFIX key.
     */
    public LectureTabAdapter(FragmentManager fm, LectureSPUDetail spuDetail, String tecent) {
        super(fm);
        this.spuDetail = spuDetail;
        this.kePrefix = tecent;
    }

    private static final int SUPPORT_COMMONT_TAB_NUM = 4;
    private static final int NO_SUPPORT_COMMONT_TAB_NUM = 3;
    public final LectureSPUDetail spuDetail;
    public Map<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();
    public final String kePrefix;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Clearing the cached entry stops getItem from returning a fragment that the base adapter
        // has just removed.
        fragments.put(position, null);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The reviews tab at position 3 exists only when a chosen lecture reports comments; a null
        // detail or chosen lecture gives three tabs.
        return (spuDetail != null && spuDetail.getChosenLecture() != null
                && spuDetail.getChosenLecture().isHasComments()) ? SUPPORT_COMMONT_TAB_NUM
                : NO_SUPPORT_COMMONT_TAB_NUM;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return com.blankj.utilcode.util.Utils.getApp().getString(R.string.lecture_tab_desc);

            case 1:
                String episodeTab = com.blankj.utilcode.util.Utils.getApp().getString(R.string.lecture_tab_episode);
                // The icon is shown when the chosen lecture allows audition, and also when there
                // is no chosen lecture.
                if (spuDetail.getChosenLecture() == null || spuDetail.getChosenLecture().isCanAudition()) {
                    SpannableStringBuilder spanText = new SpannableStringBuilder(episodeTab);
                    spanText.append(" ");
                    // One space separates label and icon, and the second space is the placeholder
                    // the image span covers. A four-character label puts the span on index 5 to 6.
                    int start = spanText.length();
                    spanText.append(" ");

                    Drawable auditionImg = com.blankj.utilcode.util.Utils.getApp().getResources().getDrawable(R.drawable.ke_support_audition_ic);
                    auditionImg.setBounds(0, 0, auditionImg.getIntrinsicWidth(), auditionImg.getIntrinsicHeight());

                    VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(auditionImg);
                    spanText.setSpan(imageSpan, start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    return spanText;
                }

                return episodeTab;

            case 2:
                return com.blankj.utilcode.util.Utils.getApp().getString(R.string.lecture_tab_teacher);

            case 3:
                return "评价";

            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        // A cached fragment is returned as is, keeping the arguments set when it was created.
        if (fragment != null) {
            return fragment;
        }

        switch (position) {
            case 0:
                fragment = new LectureDetailFragment();
                break;

            case 1:
                fragment = new LectureEpisodeListFragment();
                break;

            case 2:
                fragment = new LectureTeacherListFragment();
                break;

            case 3:
                fragment = new LectureCommentListFragment();
                break;

            default:
                // Positions past 3 fall back to a description fragment.
                fragment = new LectureDetailFragment();
                break;
        }

        // The fragment is cached before its arguments are set; lecture_id is 0 when there is no
        // chosen lecture.
        fragments.put(position, fragment);
        Bundle bundle = new Bundle();
        bundle.putLong("lecture_id", spuDetail != null && spuDetail.getChosenLecture() != null
                ? spuDetail.getChosenLecture().getId() : 0);
        bundle.putString("KE_PREFIX", this.kePrefix);
        fragment.setArguments(bundle);
        return fragment;
    }

}
