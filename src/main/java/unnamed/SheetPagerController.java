/*
 * Connects a sheet's pager adapter to a ViewPager, its tab layout and a question index view. On
 * each page change it updates the index view's title and position.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveViewBinding;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.ui.tablayout.TabLayout;

public class SheetPagerController {

  public final Sheet sheet;
  public final PagerAdapter pagerAdapter;

  public SheetPagerController(Sheet sheet,
                              PagerAdapter pagerAdapter) {
    this.sheet = sheet;
    this.pagerAdapter = pagerAdapter;
  }

  private void updateIndexTitle(QuestionIndexView questionIndexView, int index, int sectionIndex) {
    String titleStr = "";
    // Answer-type sheets get a fixed label. Other sheets get their name when it is not empty, and
    // otherwise an empty title. A null sheet also gets an empty title.
    if (sheet != null) {
      if (SheetTypes2.isAnswerType(sheet.type)) {
        titleStr = "单题批改";
      } else if (CollectionUtils.isNotEmpty(sheet.name)) {
        titleStr = sheet.name;
      }
    }

    // The total comes from the adapter on every page change, so it follows changes in the
    // adapter's size.
    questionIndexView.showIndex(titleStr, pagerAdapter.getCount(), index, QuestionIndexView.Mode.SOLUTION_NO_ANSWER);
  }

  public void bindPager(ViewPager pager, TabLayout tabLayout, QuestionIndexView questionIndexView) {
    tabLayout.setupWithViewPager(pager);
    pager.setAdapter(pagerAdapter);
    new ViewPagerBinder((index, sectionIndex) -> updateIndexTitle(questionIndexView, index, sectionIndex))
        .attachViewPager(pager);
  }

  public void bind(SplitExerciseSubjectiveViewBinding binding) {
    bindPager(binding.viewPager, binding.tabLayout, binding.questionIndex);
  }
}
