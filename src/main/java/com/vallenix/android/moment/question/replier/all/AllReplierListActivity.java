package com.vallenix.android.moment.question.replier.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.replier.data.ReplierTag;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils2;
import unnamed.ReplierApi;
import unnamed.RepliersPagerAdapter;
import unnamed.Router;
import unnamed.ApiRequest;

/**
 * Reached by route "/moment/replier/list/all"; answerer picks the opening tab.
 */
@Route("/moment/replier/list/all")
public class AllReplierListActivity extends BaseActivity {
    @RequestParam
    private int answerer;

    public RepliersPagerAdapter pagerAdapter;
    public TagAdapter tagAdapter;

    @BindView(R.id.tags)
    public RecyclerView tagsView;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.moment_replier_list_all_activity;
    }

    /**
     * The adapter must be set before setCurrentItem, which has no pages to select without it.
     */
    public final void setupTabs() {
        pagerAdapter = new RepliersPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // answerer 1 opens the first page and 2 the second; any other value keeps the pager's
        // default page.
        if (answerer == 1) {
            viewPager.setCurrentItem(0);
        } else if (answerer == 2) {
            viewPager.setCurrentItem(1);
        }
        tabLayout.setupWithViewPager(viewPager);
        // Tracking fires from b alone, for d() equal to 1; a and c do nothing.
        tabLayout.i(new TabLayout.d() {
            @Override
            public void a(TabLayout.g tab) {

            }

            @Override
            public void b(TabLayout.g tab) {
                if (tab.d() == 1) {
                    AnalyticsTracker.trackById(30090005L);
                }
            }

            @Override
            public void c(TabLayout.g tab) {

            }
        });
    }

    /**
     * Tags load apart from the tabs; if the request fails, showTags never runs and the tag row
     * gets no adapter.
     */
    public final void loadTags() {
        // tag 数据加载
        ReplierApi.getInstance().
            listReplierTags().
            subscribe(new BaseRspObserver<List<ReplierTag>>(this) {
                @Override
                public void onRspData(@NonNull List<ReplierTag> tags) {
                    showTags(tags);
                }
            });
    }

    /**
     * Each call sets a new layout manager and adapter, replacing any earlier tags.
     */
    public final void showTags(List<ReplierTag> tags) {
        tagsView.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.HORIZONTAL, false));
        tagAdapter = new TagAdapter(tags);
        tagsView.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Tracking fires on every creation, before tabs and tags are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.trackById(30090003L);
        setupTabs();
        loadTags();
    }
    
    /**
     * Shows one image per tag; a tap opens the tag's replier list with the ReplierTag as
     * parameter.
     */
    public static class TagAdapter extends RecyclerView.Adapter<TagViewHolder> {

        public List<ReplierTag> tags;

        public TagAdapter(List<ReplierTag> tags) {
            this.tags = tags;
        }

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moment_question_replier_tag_item, viewGroup, false);
            return new TagViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder tagViewHolder, final int i) {
            Glide.with(tagViewHolder.tagPic.getContext())
                    .load(tags.get(i).getPicUrl())
                    .into(tagViewHolder.tagPic);
            tagViewHolder.tagPic.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    AnalyticsTracker.trackById(30090004L);
                    ApiRequest url = new ApiRequest.Builder()
                            .setUrl("/moment/replier/list/tag")
                            .putParam("replierTag", tags.get(i))
                            .build();
                    Router.getInstance().open(view.getContext(), url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * An empty tag list shows no items.
         */
        @Override
        public int getItemCount() {
            return CollectionUtils2.isEmpty(tags) ? 0 : tags.size();
        }
    }
    
    /**
     * Looks up tagPic by id directly rather than through field binding.
     */
    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public ImageView tagPic;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagPic = itemView.findViewById(R.id.tag_pic);
        }
    }
}
