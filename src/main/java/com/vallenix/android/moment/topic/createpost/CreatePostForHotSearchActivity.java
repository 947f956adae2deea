/*
 * Makes the hot-search post page reuse the shared post-creation screen, and sends its own
 * analytics event from reportPostEvent.
 */
package com.vallenix.android.moment.topic.createpost;

import com.vallenix.android.moment.post.create.CreatePostActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.AnalyticsTracker;

/**
 * 热搜话题的发帖页。
 */
@Route("/moment/hotsearch/post/create")
public class CreatePostForHotSearchActivity extends CreatePostActivity {

    @Override
    public void reportPostEvent() {
        AnalyticsTracker.trackById(30030030L);
    }

}
