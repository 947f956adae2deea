package com.vallenix.android.module.jingpinban.yard.answercard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbYardAnswerCardTabItemBinding;
import com.vallenix.android.module.jingpinban.training.word.WordPreviewActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.FragmentPagerAdapterBase;

/**
 * The yard book's answer card, opened from the yard exercise's answer card button: one tab per
 * top-level chapter of the card AnswerCardManager holds, each page an AnswerCardFragment with that
 * chapter's sections and parts.
 *
 * <p>Written because the jingpinban route table names this activity for
 * /{tiCourseSet}/yard/answerCard/{yardId}/{bookId} and the tree holds no source for it; built from
 * AnswerCardActivity_ViewBinding, jpb_yard_answer_card_tab_item, AnswerCardFragment (its
 * arguments) and AnswerCardManager (the card YardExerciseLoader fetched for the exercise).
 */
@Route("/{tiCourseSet}/yard/answerCard/{yardId}/{bookId}")
public class AnswerCardActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @PathVariable
    public String tiCourseSet;

    @PathVariable
    public long yardId;

    @PathVariable
    public long bookId;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_yard_answer_card_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnswerCard answerCard = AnswerCardManager.getInstance().getAnswerCard();
        List<AnswerCard.Chapter> chapters = new ArrayList<>();
        if (answerCard != null) {
            titleBar.setTitle(answerCard.name);
            if (!CollectionUtils2.isEmpty(answerCard.chapters)) {
                chapters.addAll(answerCard.chapters);
            }
        }
        viewPager.setAdapter(new ChapterPagerAdapter(getSupportFragmentManager(), chapters));
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            JpbYardAnswerCardTabItemBinding tabItem = JpbYardAnswerCardTabItemBinding.inflate(getLayoutInflater());
            tabItem.titleView.setText(chapters.get(i).name);
            tabItem.subtitleView.setText(String.format("第%s章",
                    WordPreviewActivity.ChineseNumeral.toChineseNumeral(i + 1)));
            tabLayout.getTabAt(i).setCustomView(tabItem.getRoot());
        }
    }

    /**
     * One AnswerCardFragment per chapter, with the arguments it reads.
     */
    public class ChapterPagerAdapter extends FragmentPagerAdapterBase {
        public final List<AnswerCard.Chapter> chapters;

        public ChapterPagerAdapter(FragmentManager fm, List<AnswerCard.Chapter> chapters) {
            super(fm);
            this.chapters = chapters;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putSerializable(AnswerCard.Chapter.class.getName(), chapters.get(position));
            args.putString("tiCourse", tiCourseSet);
            args.putLong("yardId", yardId);
            args.putLong("bookId", bookId);
            AnswerCardFragment fragment = new AnswerCardFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return chapters.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return chapters.get(position).name;
        }
    }
}
