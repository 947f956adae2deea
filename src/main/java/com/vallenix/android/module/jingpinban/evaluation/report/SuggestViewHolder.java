/*
 * Shows the improvement-plan card of an evaluation report: a ViewPager with one SuggestFragment
 * page per teacher suggestion, plus a horizontal row of page dots that tracks the selected page.
 * bind builds a SuggestPagerAdapter over the suggestion list on the activity's fragment manager.
 * It then wires one page-change listener that forwards the selected index to the dot adapter. Each
 * SuggestFragment gets its teacher, subject title and text as arguments from newInstance, reads
 * them back in onActivityCreated, and shows the text collapsed to five lines with an expand
 * toggle.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.FragmentPagerAdapterBase;
import unnamed.ImageRequestOptions;
import unnamed.PageDotAdapter;
import unnamed.Router;
import unnamed.ViewHelper2;

public class SuggestViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the listener added by the latest bind so the next bind can remove it. Without that, a
     * recycled holder would keep old listeners driving stale dot adapters.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * One pager page showing a teacher's avatar and name, a subject title and an expandable
     * suggestion. SuggestViewHolder$SuggestFragment_ViewBinding fills the annotated view fields.
     */
    public static class SuggestFragment extends FbFragment {
        @BindView(R.id.teacher_avatar)
        public ImageView teacherAvatar;
        @BindView(R.id.teacher_name)
        public TextView teacherName;
        @BindView(R.id.subject_name)
        public TextView subjectNameText;
        @BindView(R.id.im_group)
        public LinearLayout imGroup;
        @BindView(R.id.suggest_text)
        public ExpandableTextView suggestText;
        @BindView(R.id.expand_flag)
        public View expandFlag;

        @SensorsDataInstrumented
        public static void openImChat(Teacher teacher, View view) {
            // Opens the chat route built from the teacher's user id (user id 42 gives
            // /im/chat/42), then reports the click to analytics.
            Router.getInstance().open(view.getContext(),
                    String.format("/im/chat/%s", teacher.getUserId()));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public static SuggestFragment newInstance(Teacher teacher,
                                                  String title,
                                                  String suggest) {
            // State travels in the arguments Bundle, which the fragment manager keeps when it
            // recreates the fragment. The keys here must match the ones read in onActivityCreated.
            Bundle args = new Bundle();
            args.putParcelable("teacher", teacher);
            args.putString("subject_name", title);
            args.putString("suggest", suggest);
            SuggestFragment fragment = new SuggestFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View createContentView(LayoutInflater inflater,
                                      ViewGroup container,
                                      Bundle savedInstanceState) {
            return inflater.inflate(R.layout.jpb_evaluation_report_suggest_pager, container, false);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Without arguments nothing is filled in. A null teacher skips only the avatar, name
            // and chat click; the title and suggestion are still set.
            if (getArguments() != null) {
                Teacher teacher = getArguments().getParcelable("teacher");
                String suggest = getArguments().getString("suggest");
                String subjectName = getArguments().getString("subject_name");

                if (teacher != null) {
                    // The avatar URL is requested at 25dp square converted to pixels, then
                    // circle-cropped, with the default avatar shown as placeholder.
                    Glide.with(teacherAvatar)
                            .load(teacher.getAvatarUrl(
                                    DensityUtils.dp2px(25f),
                                    DensityUtils.dp2px(25f)))
                            .apply(new ImageRequestOptions().circleCrop()
                                    .placeholder(R.drawable.user_avatar_default))
                            .into(teacherAvatar);
                    teacherName.setText(teacher.getName());
                    imGroup.setOnClickListener(view -> openImChat(teacher, view));
                }

                subjectNameText.setText(subjectName);
                suggestText.setText(suggest);
                ExpandableTextViewHelper helper = new ExpandableTextViewHelper(suggestText,
                        expandFlag);
                // The suggestion starts collapsed at five lines. expandFlag is handed to the
                // helper alongside the text, and onSuggestTextClick simulates a click on it.
                helper.setCollapsedLines(5);
                helper.setExpanded(false);
                helper.setOnExpandChangeListener(this::onExpandChanged);

            }
        }

        private void onExpandChanged(boolean expanded, boolean collapsed) {
            // While collapsed, the text loses its listener and clickability, so only expandFlag
            // toggles it.
            if (!expanded) {
                suggestText.setOnClickListener(null);
                suggestText.setClickable(false);
            } else {
                // Clicking the text toggles it the same way as the expand flag
                suggestText.setOnClickListener(this::onSuggestTextClick);
            }
        }

        @SensorsDataInstrumented
        private void onSuggestTextClick(View view) {
            expandFlag.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class SuggestPagerAdapter extends FragmentPagerAdapterBase {

        public final List<EvaluationReportDetail.EvaluationSuggest> suggestions;

        public SuggestPagerAdapter(@NonNull FragmentManager fm,
                                   List<EvaluationReportDetail.EvaluationSuggest> suggestions) {
            super(fm, 1);
            this.suggestions = suggestions;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment from the suggestion at that position, and getCount
            // ties the page count to the list size.
            EvaluationReportDetail.EvaluationSuggest suggest = suggestions.get(position);
            return SuggestFragment.newInstance(suggest.getTeacher(),
                    suggest.getTitle(),
                    suggest.getSuggest());
        }

        @Override
        public int getCount() {
            return suggestions.size();
        }

    }

    public SuggestViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jpb_evaluation_report_suggest, parent, false));
    }

    public void bind(List<EvaluationReportDetail.EvaluationSuggest> suggests,
                     FbActivity activity) {
        ViewHelper2 helper = new ViewHelper2(itemView);
        helper.setText(R.id.item_title, "提升计划")
                .setText(R.id.item_subtitle, "老师给你的专属备考建议");

        ViewPager pager = helper.getView(R.id.suggest_pager);
        // The offscreen limit equals the suggestion count, so every page stays alive on either
        // side and none is rebuilt while swiping.
        pager.setOffscreenPageLimit(suggests.size());
        pager.setAdapter(new SuggestPagerAdapter(
                activity.getSupportFragmentManager(),
                suggests));
        RecyclerView recyclerView = helper.getView(R.id.page_dot_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // The dots are sized from the same list, so dot i matches page i, and onPageSelected
        // passes the index straight across.
        PageDotAdapter pageDotAdapter = new PageDotAdapter(suggests.size());
        recyclerView.setAdapter(pageDotAdapter);

        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageDotAdapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }

}
