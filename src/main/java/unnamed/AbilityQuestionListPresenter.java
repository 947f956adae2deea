package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.galtabex.data.BriefExerciseInfo;
import com.vallenix.android.galtabex.data.KeyPoint;
import com.vallenix.android.galtabex.databinding.KcAbilityExerciseQuestionListActivityBinding;
import com.vallenix.android.galtabex.exercise.question.ability.KeyPointsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the kc key points as pager pages with linked tabs, as the cet key point list does. The
 * first render after an exercise was started opens the last practised category; other renders keep
 * the page the user was on.
 */
public class AbilityQuestionListPresenter {

    public AbilityQuestionListView view;
    public FbActivity activity;
    public ViewPager viewPager;
    public RefreshTriggerViewModel viewModel;
    public boolean firstLoad = true;
    public int currentPosition = 0;

    public void attach(AbilityQuestionListView view, FbActivity activity, KcAbilityExerciseQuestionListActivityBinding binding) {
        this.view = view;
        this.activity = activity;
        viewModel = new ViewModelProvider(activity).get(RefreshTriggerViewModel.class);
        // Starting an exercise triggers this, so the next render jumps to the saved category.
        viewModel.getLiveData().observe(activity, data -> firstLoad = true);

        viewPager = binding.keypointsList;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        binding.keypointsTab.setupWithViewPager(viewPager);
    }

    public void render(List<KeyPoint> keyPoints, BriefExerciseInfo briefExerciseInfo) {
        KeyPointsPagerAdapter adapter = new KeyPointsPagerAdapter(activity, view.getTiCourse(), briefExerciseInfo, keyPoints);
        adapter.setAdapterListener(viewModel);
        // A new adapter resets the page, so setCurrentItem must follow it.
        viewPager.setAdapter(adapter);
        if (firstLoad) {
            int lastId = PreferenceStore.getValue("module.galtabex.pref", "com.vallenix.android.galtabex.ability.exercise.last.category.id", 0);
            firstLoad = false;
            viewPager.setCurrentItem(findKeyPointPosition(keyPoints, lastId));
        } else {
            viewPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * The index of the top-level key point whose id, or one of whose abilities or children, matches;
     * 0 when none does.
     */
    public int findKeyPointPosition(List<KeyPoint> keyPoints, int id) {
        for (int i = 0; i < keyPoints.size(); i++) {
            KeyPoint keyPoint = keyPoints.get(i);
            if (id == keyPoint.getId()) {
                return i;
            }
            List<KeyPoint> below = new ArrayList<>();
            below.addAll(CollectionConverter.orDefault(keyPoint.getAbilities(), new ArrayList<>()));
            below.addAll(CollectionConverter.orDefault(keyPoint.getChildren(), new ArrayList<>()));
            for (KeyPoint child : below) {
                if (id == child.getId()) {
                    return i;
                }
            }
        }
        return 0;
    }
}
