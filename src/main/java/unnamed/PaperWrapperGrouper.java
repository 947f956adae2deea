/*
 * Home page helpers. groupPapers splits a paper list into consecutive PaperWrapper pages, each
 * sized at twice the per-row count read from a resource integer. getBannerImageUrl picks a banner
 * URL from the screen width in dp, which getScreenWidthDp reads from the configuration.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.cet.exercise.data.Paper;
import com.vallenix.android.cet.exercise.data.PaperWrapper;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;

import java.util.ArrayList;
import java.util.List;

public class PaperWrapperGrouper {

    public static List<PaperWrapper> groupPapers(Context context, List<Paper> papers) {
        List<PaperWrapper> paperWrappers = new ArrayList<>();
        if (CollectionHelper.isEmpty(papers)) {
            return paperWrappers;
        }
        PaperWrapper paperWrapper = null;
        // Each wrapper holds two rows. With 3 per row, 7 papers become wrappers of 6 and 1, so the
        // last wrapper may be only partly filled. If the resource gives 0, the size never matches
        // and every paper lands in one wrapper.
        int num = getHomePagerNumOneRow(context) * 2;
        for (Paper paper : papers) {
            if (paperWrapper  == null) {
                paperWrapper = new PaperWrapper();
                paperWrappers.add(paperWrapper);
            }
            paperWrapper.getPapers().add(paper);
            if (paperWrapper.getPapers().size() == num) {
                // Setting the wrapper to null makes the next paper open a new wrapper, so a
                // wrapper is created only when a paper needs it and none stays empty.
                paperWrapper = null;
            }
        }
        return paperWrappers;
    }

    public static String getBannerImageUrl(HomePageData.Menu group, int screenWidthDp) {
        // Widths of 840 dp and up get the wide image, 600 to 839 dp the vertical tablet image, and
        // anything narrower the phone image.
        if (screenWidthDp >= 840) {
            return group.getBannerImageIpadUrl();
        } else if (screenWidthDp >= 600) {
            return group.getBannerImageIpadVerticalUrl();
        } else {
            return group.getBannerImageUrl();
        }
    }

    public static int getHomePagerNumOneRow(Context context) {
        return context.getResources().getInteger(R.integer.yingyu_home_pager_num_one_row);
    }

    public static int getScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }
}
