package unnamed;

import androidx.fragment.app.FragmentManager;

import com.vallenix.android.moment.search.article.SearchArticlesFragment;
import com.vallenix.android.moment.search.post.SearchPostsFragment;
import com.vallenix.android.moment.search.topic.SearchTopicFragment;
import com.vallenix.android.moment.search.user.SearchUsersFragment;

import java.util.Arrays;

/**
 * The moment search's tabs in the rebranded (linxuan) flavour: the community's own pages, without
 * the zhaokao and exam-experience tabs.
 */
public class VariantSearchPagerAdapter extends SearchPagerAdapter {

    public VariantSearchPagerAdapter(FragmentManager fm) {
        super(fm, Arrays.asList(
                new Tab("动态", TARGET_TYPE_POST, SearchPostsFragment::new),
                new Tab("干货", TARGET_TYPE_ARTICLE, SearchArticlesFragment::new),
                new Tab("话题", TARGET_TYPE_TOPIC, SearchTopicFragment::new),
                new Tab("用户", TARGET_TYPE_USER, SearchUsersFragment::new)));
    }
}
