/*
 * Pages here are views, not fragments. instantiateItem creates a ReadQuestionPanel, binds it to
 * the suite's question at that position, adds it to the container and records it in panels.
 * destroyItem removes the panel from both the container and panels. attachPager walks panels and
 * binds each one again. Every panel gets the same listener, callbacks, activity and combined
 * translate flag, so any change to one of these fields applies to all pages.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.cet.exercise.question.ReadQuestionPanel;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.view.OptionPanel;

/**
 * The question area of a reading page: one ReadQuestionPanel per question of the suite, each
 * bound to the suite's answers and toggles.
 */
public class ReadQuestionPagerAdapter extends PagerAdapter {
    public final FbActivity activity;
    public final BaseExerciseViewModel controller;
    public final CetQuestionSuite suite;
    public final OptionPanel.ChoiceChangeListener choiceListener;
    public final Function2<Integer, Boolean> expandCallback;
    public final Function2<Boolean, Boolean> assistCallback;
    public final boolean supportWordTranslate;
    /**
     * Word translation is enabled in a panel only when both this flag and supportWordTranslate are
     * true. For example, true and false give false to bind.
     */
    public final boolean allowTranslate;
    /** The panels the pager holds now, by position. */
    public final SparseArray<ReadQuestionPanel> panels = new SparseArray<>();

    public ReadQuestionPagerAdapter(FbActivity activity, BaseExerciseViewModel controller,
            CetQuestionSuite suite, OptionPanel.ChoiceChangeListener choiceListener,
            Function2<Integer, Boolean> expandCallback, Function2<Boolean, Boolean> assistCallback,
            boolean supportWordTranslate, boolean allowTranslate) {
        this.activity = activity;
        this.controller = controller;
        this.suite = suite;
        this.choiceListener = choiceListener;
        this.expandCallback = expandCallback;
        this.assistCallback = assistCallback;
        this.supportWordTranslate = supportWordTranslate;
        this.allowTranslate = allowTranslate;
    }

    @Override
    public int getCount() {
        // Gives 0 when the suite or its question list is null, so the pager creates no pages and
        // bindPanel is never reached in that case.
        return suite == null || suite.questions == null ? 0 : suite.questions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the panel itself as the page key, so an identity check is enough
        // to match a view to its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ReadQuestionPanel panel = new ReadQuestionPanel(container.getContext());
        bindPanel(panel, position);
        container.addView(panel);
        // Recorded under its position so that attachPager can find the panel and its index later.
        panels.put(position, panel);
        return panel;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removing the entry keeps panels limited to the pages the pager still holds, so
        // attachPager never binds a detached panel.
        panels.remove(position);
    }

    /** Binds the panels the pager holds again, so that they show the answers saved since. */
    public void attachPager(ViewPager viewPager) {
        // keyAt and valueAt at the same index give each stored panel together with its own
        // position. For example, panels held at 2 and 3 are bound again to questions 2 and 3.
        for (int i = 0; i < panels.size(); i++) {
            bindPanel(panels.valueAt(i), panels.keyAt(i));
        }
    }

    private void bindPanel(ReadQuestionPanel panel, int position) {
        panel.setAnswerChangedListener(choiceListener);
        // Reads suite.questions without a null check, so it depends on getCount having allowed
        // this position. The listener is set before bind runs.
        panel.bind(controller, suite, suite.questions.get(position), position, expandCallback,
                assistCallback, activity, supportWordTranslate && allowTranslate);
    }
}
