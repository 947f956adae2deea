/*
 * Shows the solutions for a list of question ids in a swipeable pager, with a favorite icon bound
 * to whichever question is on screen. onCreate parses the routed questionId into questionIds, then
 * builds three view models, two of them from one factory carrying the course and the ids.
 * initViewPager then installs the adapter and binds the icon to the current question, and each
 * page selection rebinds it. Other components read the id list and the current position, and can
 * move the pager, through the ExerciseHost3 methods. Results from other screens either reload note
 * data for a question id or refresh the member state.
 */
package com.vallenix.android.split.gwy.question.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.MemberViewModel;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExerciseHost3;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CollectionUtils;
import unnamed.CollectViewModel;
import unnamed.FavoriteViewHelper;
import unnamed.LongListUtils;
import unnamed.NoteViewModel;
import unnamed.PagedViewModel;
import unnamed.WindowStyleUtils;

/**
 * The {tiCourse} path segment fills the tiCourse field, and the questionId request parameter fills
 * questionId.
 */
@Route(value = {"/{tiCourse}/question/book_solution"}, priority = 1000)
public class BookSolutionActivity extends BaseActivity implements ExerciseHost3 {
    @PathVariable
    public String tiCourse;
    @RequestParam
    public long questionId;
    @BindView(R.id.question_bar_favorite)
    public ImageView favoriteView;
    @BindView(R.id.solution_view_pager)
    public ViewPager viewPager;
    // Built in onCreate from questionId. Pager positions index straight into this list, so its
    // order is the page order.
    public List<Long> questionIds;
    public SolutionPagerAdapter pagerAdapter;
    // This model and bookVM both come from the same factory, so both receive the course and this
    // id list.
    public CollectViewModel favoriteVM;
    public NoteViewModel bookVM;
    public MemberViewModel memberVM;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.enableEdgeToEdge(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.applyWindowStyle(getWindow());
    }

    // Must run after questionIds, favoriteVM and the bound views are set, as onCreate does.
    // getCurrentQuestionId reads the pager, so the adapter has to be installed before the first
    // favorite bind.
    public final void initViewPager() {
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter was built from this same list, so every position the pager reports
                // has an id here.
                long qid = BookSolutionActivity.this.questionIds.get(position).longValue();
                // Points the icon at the new page's question and then makes it visible.
                FavoriteViewHelper.bindFavoriteView(BookSolutionActivity.this.favoriteVM, BookSolutionActivity.this.favoriteView, qid, BookSolutionActivity.this.getSelf());
                BookSolutionActivity.this.favoriteView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.pagerAdapter = new SolutionPagerAdapter(getSupportFragmentManager(), this.tiCourse, this.questionIds, "");
        this.viewPager.setAdapter(this.pagerAdapter);
        // Binds the icon for the page shown first, before any page change has been reported.
        FavoriteViewHelper.bindFavoriteView(this.favoriteVM, this.favoriteView, getCurrentQuestionId(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2000 reloads note data for the question id sent back. Request 2002 refreshes
        // member state for this course whatever the result code is.
        if (2000 == requestCode) {
            // A missing extra reads as 0 and is ignored by the check
            // below.
            if (resultCode == RESULT_OK) {
                long qid = data.getLongExtra("key.question.id", 0L);
                if (qid > 0) {
                    this.bookVM.loadKey(qid);
                }
            }
        } else if (2002 == requestCode) {
            this.memberVM.requestMemberState(this.tiCourse);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The single routed id is turned into text and parsed into the id list, and the pager gets
        // one page per parsed id.
        this.questionIds = LongListUtils.parseLongList(String.valueOf(this.questionId));
        // With no ids, the activity toasts and finishes, returning before any view model or
        // adapter exists, so nothing later indexes an empty list.
        if (CollectionUtils.isEmpty(this.questionIds)) {
            ToastUtils.showShort("Illegal param!");
            finish();
            return;
        }
        PagedViewModel.SourceViewModelFactory factory = new PagedViewModel.SourceViewModelFactory(this.tiCourse, this.questionIds);
        this.favoriteVM = new ViewModelProvider(this, factory).get(CollectViewModel.class);
        // Keyed by tiCourse, so each course gets its own NoteViewModel instance in this activity's
        // store.
        this.bookVM = new ViewModelProvider(this, factory).get(this.tiCourse, NoteViewModel.class);
        // Uses the default factory, since member state needs neither the course nor the id list at
        // construction.
        this.memberVM = new ViewModelProvider(this).get(MemberViewModel.class);
        initViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_book_solution_activity;
    }

    @Override
    public String getTiCourse() {
        return this.tiCourse;
    }

    @Override
    public void setCurrentIndex(int index) {
        // ViewPager clamps an out-of-range index to the first or last page.
        this.viewPager.setCurrentItem(index);
    }

    @Override
    public List<Long> getQuestionIds() {
        return this.questionIds;
    }

    public final long getCurrentQuestionId() {
        // Maps the pager position to its id. This needs the adapter installed and a non-empty
        // list.
        return this.questionIds.get(this.viewPager.getCurrentItem()).longValue();
    }

    @Override
    public int getCurrentIndex() {
        return this.viewPager.getCurrentItem();
    }

    // Builds one BookSolutionFragment per question id, in list order.
    public static class SolutionPagerAdapter extends CachedFragmentPagerAdapter {
        public String tag;
        /**
         * Starts empty and is kept when the constructor gets a null or empty list, so getCount
         * returns 0 instead of failing.
         */
        public List<Long> questionIds = new ArrayList();
        public FragmentManager fragmentManager;
        public String tiCourse;

        public SolutionPagerAdapter(FragmentManager fragmentManager, String tiCourse, List<Long> questionIds, String tag) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            this.tiCourse = tiCourse;
            this.tag = tag;
            if (!CollectionUtils.isEmpty(questionIds)) {
                this.questionIds = questionIds;
            }
        }

        @Override
        public int getCount() {
            return this.questionIds.size();
        }

        // Always report items as changed so pages are recreated on refresh
        @Override
        public int getItemPosition(Object object) {
            // -2 is the value of PagerAdapter.POSITION_NONE.
            return -2;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the course and the id at its own position.
            return BookSolutionFragment.newInstance(this.tiCourse, this.questionIds.get(position).longValue());
        }
    }
}
