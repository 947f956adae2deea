/*
 * Shows the hot-search topic ranking and can highlight and scroll to one topic. onCreate makes the
 * status bar transparent and attaches an adapter with an empty list, then calls loadTopRanks. That
 * method shows a loading dialog, requests hot topics from the registry, and on success passes the
 * list and the routed id to the adapter before scrolling to the matching topic. The dialog is
 * dismissed on both success and error.
 */
package com.vallenix.android.moment.topic.rank;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.HotSearchRankAdapter;
import unnamed.ServiceLocator2;
import unnamed.WindowStyleUtils;

@Route("/moment/search/topic_rank")
public class HotSearchRankActivity extends BaseActivity {

    /**
     * Routed id of the topic to highlight and scroll to; zero or less means no selection.
     */
    @RequestParam
    private int id;

    @BindView(R.id.list_view)
    public RecyclerView listView;

    public HotSearchRankAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.moment_hot_search_rank_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.setTransparentStatusBar(this.getWindow());
        WindowStyleUtils.setStatusBarColor(this.getWindow(), Color.TRANSPARENT);

        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotSearchRankAdapter(new ArrayList<>());
        listView.setAdapter(adapter);

        loadTopRanks();
    }

    /**
     * Called once from onCreate. The adapter starts empty so the list can be shown before the
     * request completes.
     */
    public final void loadTopRanks() {
        getDialogManager3().show2(this, "");
        ServiceLocator2.getRegistry().getHotQueryTopics(30)
                .subscribe(new ApiObserverNew<BaseRsp<List<Topic>>>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<List<Topic>> data) {
                        getDialogManager3().dismissCurrent();
                        List<Topic> topics = data.getData();
                        adapter.setData(topics, id);
                        scrollToTopic(topics);
                    }
                });
    }

    public final void scrollToTopic(List<Topic> topics) {
        // Returns early for a null or empty result or a non-positive id, so nothing scrolls when
        // no topic was requested.
        if (CollectionUtils3.isEmpty(topics) || id <= 0) {
            return;
        }

        Topic topic = null;
        // A linear search for the first topic whose id equals the routed id. If none matches, the
        // list stays at the top.
        for (Topic item : topics) {
            if (item.getId() == id) {
                topic = item;
                break;
            }
        }
        if (topic == null) {
            return;
        }

        // indexOf gives the index of that element (or of an earlier element equal to it). For
        // example, a match in the third item scrolls to position 2.
        int pos = topics.indexOf(topic);
        listView.scrollToPosition(pos);
    }
}
