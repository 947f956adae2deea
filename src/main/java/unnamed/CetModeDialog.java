/*
 * A bottom dialog where the user picks an exercise submission mode and a question count. onCreate
 * loads the saved mode and count, then wires the two mode rows, the close button and the bottom
 * bar's submit button. Tapping a mode only changes selectedMode and the row highlighting. Nothing
 * is saved until submit, which writes the mode through ExerciseModePref and the count into
 * PreferenceStore under the same key initWheel reads, then dismisses. Each click also sends
 * analytics events.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.adapter.WheelAdapter;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentFooterExerciseModeDialogBinding;
import com.vallenix.android.yingyu.dialog.CetDialogLogic;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CetModeDialog extends BaseDialog {

    /**
     * The fixed list of counts shown on the wheel. initWheel maps the saved count to an index, and
     * onSubmitClick maps the wheel's index back to a string.
     */
    public final QuestionCountAdapter questionCountAdapter = new QuestionCountAdapter();
    public final CetDialogLogic cetDialogLogic = new CetDialogLogic();

    // 0：整套练习做完再交卷，1：一题一提交
    public int selectedMode = 0;

    public CetModeDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
        // The logic helper is attached to the context here, before onCreate later hands it the
        // dialog for bottom placement.
        cetDialogLogic.attachTo(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YingyuHomeFragmentFooterExerciseModeDialogBinding binding =
                YingyuHomeFragmentFooterExerciseModeDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        TextView exerciseModeView = binding.exerciseModeView;
        TextView reciteModeView = binding.reciteModeView;
        View exerciseModeIconView = binding.exerciseModeIconView;
        View reciteModeIconView = binding.reciteModeIconView;

        // Seeds the in-memory choice from the saved preference, so closing without submitting
        // leaves the stored mode unchanged.
        selectedMode = ExerciseModePref.getMode();
        exerciseModeView.setOnClickListener(v ->
                onFullSubmitClick(exerciseModeView, exerciseModeIconView,
                        reciteModeView, reciteModeIconView, v));
        reciteModeView.setOnClickListener(v ->
                onSingleSubmitClick(exerciseModeView, exerciseModeIconView,
                        reciteModeView, reciteModeIconView, v));
        // Applies the loaded mode to both rows once, because the listeners only repaint after a
        // tap.
        updateModeSelection(exerciseModeView, exerciseModeIconView, reciteModeView,
                reciteModeIconView, selectedMode);

        BottomBar bottomBar = findViewById(R.id.bottomBar);
        bottomBar.setSubmitOnClickListener(v -> onSubmitClick(binding, v));

        // Enlarges the close button's hit area by 40 dp, converted to pixels for the current
        // screen density.
        TouchAreaUtils.expandTouchArea(binding.closeBtn, DensityUtils.dp2px(40.0F));
        binding.closeBtn.setOnClickListener(this::onCloseClick);

        initWheel(binding);
        // The last setup step, run after the content view is set and the wheel is configured. It
        // passes the dialog and its inflated root.
        cetDialogLogic.layoutAtBottom(this, binding.getRoot());
    }

    @SensorsDataInstrumented
    private void onFullSubmitClick(
            TextView exerciseModeView,
            View exerciseModeIconView,
            TextView reciteModeView,
            View reciteModeIconView,
            View view) {
        // Only the in-memory choice changes here; the mode is saved when the user submits.
        selectedMode = 0;
        updateModeSelection(exerciseModeView, exerciseModeIconView,
                reciteModeView, reciteModeIconView, 0);
        // Each mode tap logs an event whose action_name is the label of the chosen mode.
        AnalyticsEventBuilder.obtain()
                .putString("action_name", "整套练习做完再交卷")
                .submitRaw("yingyu_minimodule_setup");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSingleSubmitClick(
            TextView exerciseModeView,
            View exerciseModeIconView,
            TextView reciteModeView,
            View reciteModeIconView,
            View view) {
        selectedMode = 1;
        updateModeSelection(exerciseModeView, exerciseModeIconView,
                reciteModeView, reciteModeIconView, 1);
        AnalyticsEventBuilder.obtain()
                .putString("action_name", "一题一提交")
                .submitRaw("yingyu_minimodule_setup");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Dismissing here drops any mode or count change that was not submitted.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reads the saved count, with ExerciseModePref.defaultCount as the default. A stored count not
     * in the adapter's list gives index -1 from indexOf.
     */
    public final void initWheel(YingyuHomeFragmentFooterExerciseModeDialogBinding binding) {
        int exerciseQuestionCount = PreferenceStore.getValue(
                "module.yingyu.pref",
                "com.vallenix.android.yingyu.ability.exercise.question.count",
                ExerciseModePref.defaultCount).intValue();
        // For example, a saved count of 15 matches "15" and gives index 2.
        int currentItem = questionCountAdapter
                .indexOf(String.valueOf(exerciseQuestionCount));

        // The wheel shows five rows without wrap-around. The centre item uses the same text color
        // as a selected mode row, and the outer items use a light color.
        binding.wheelView.setLineSpacingMultiplier(2.85f);
        binding.wheelView.setItemsVisibleCount(5);
        binding.wheelView.setCyclic(false);
        binding.wheelView.setCurrentItem(currentItem);
        binding.wheelView.setDividerColor(0xFFF2F2F5);
        binding.wheelView.setTextSize(24f);
        binding.wheelView.setTextColorCenter(0xFFFF7900);
        binding.wheelView.setTextColorOut(0xFFDDDDDD);
        binding.wheelView.setAdapter(questionCountAdapter);
    }

    /**
     * Stores the mode, then the count parsed from the wheel's current string. An unparsable string
     * falls back to ExerciseModePref.defaultCount.
     */
    @SensorsDataInstrumented
    private void onSubmitClick(
            YingyuHomeFragmentFooterExerciseModeDialogBinding binding,
            View view) {
        // Written first, from selectedMode as left by the last tap or by the load in onCreate.
        ExerciseModePref.setMode(selectedMode);

        // The wheel index is turned back into its label and parsed; for example, index 3 gives
        // "20", which is stored as 20.
        int count = ChineseNumberFormatter.parseIntOr(questionCountAdapter
                .getItem(binding.wheelView.getCurrentItem()), ExerciseModePref.defaultCount);
        PreferenceStore.putValue("module.yingyu.pref",
                "com.vallenix.android.yingyu.ability.exercise.question.count",
                count);
        // The dialog closes only after both values have been handed to storage.
        dismiss();

        // The count event reports the parsed count, the same number that was just stored.
        AnalyticsEventBuilder.obtain()
                .putNumber("practice_num", count)
                .submitRaw("yingyu_minimodule_setup_num");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void updateModeSelection(TextView exerciseModeView,
                                           View exerciseModeIconView,
                                           TextView reciteModeView,
                                           View reciteModeIconView,
                                           int selectedMode) {
        // Any value other than 1 is treated as full-submit mode, so an unexpected stored mode
        // shows the exercise row as selected.
        if (selectedMode == 1) {
            setModeSelected(reciteModeView, reciteModeIconView, true);
            setModeSelected(exerciseModeView, exerciseModeIconView, false);
        } else {
            setModeSelected(reciteModeView, reciteModeIconView, false);
            setModeSelected(exerciseModeView, exerciseModeIconView, true);
        }
    }

    /**
     * A selected row takes text color 0xFFFF7900 and shows its icon. An unselected row takes
     * 0xFF3C464F and hides its icon with GONE, which also frees the icon's space in the layout.
     */
    public static void setModeSelected(TextView mode, View icon, boolean selected) {
        mode.setSelected(selected);
        mode.setTextColor(selected ? 0xFFFF7900 : 0xFF3C464F);
        icon.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * A wheel adapter over six fixed strings, 5 through 30 in steps of 5. getItem uses List.get,
     * so an index outside 0 to 5 throws.
     */
    public static class QuestionCountAdapter implements WheelAdapter<String> {

        public final List<String> counts = new ArrayList<>();

        public QuestionCountAdapter() {
            counts.add("5");
            counts.add("10");
            counts.add("15");
            counts.add("20");
            counts.add("25");
            counts.add("30");
        }

        @Override
        public int getItemsCount() {
            return counts.size();
        }

        @Override
        public String getItem(int index) {
            return counts.get(index);
        }

        /**
         * Matches by string equality, so callers must pass the plain decimal form, such as "10".
         * Returns -1 when the string is absent.
         */
        public int indexOf(String count) {
            return counts.indexOf(count);
        }
    }
}
