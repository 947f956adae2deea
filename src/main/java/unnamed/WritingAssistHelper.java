/*
 * Builds a row of toggle buttons for a question's writing help content and shows one content panel
 * below them at a time. showAssistButtons inflates the layout into the given container, adds a
 * button for each requested type whose content is not empty, and wires each button to
 * toggleAssistDetail. That method unchecks the other buttons and collapses the panel when its own
 * type is already open. Otherwise it fills the panel, stores the type it shows in the panel's tag,
 * and moves the background arrow under the button.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WritingAssistHelper {
    /**
     * Maps the four known type codes to their display titles; any other code is returned as its
     * own title.
     */
    public static String getAssistTitle(String assistType) {
        if ("qwfx".equals(assistType)) {
            return "全文分析";
        } else if ("zdch".equals(assistType)) {
            return "亮点词汇";
        } else if ("stfx".equals(assistType)) {
            return "审题分析";
        } else if ("xztg".equals(assistType)) {
            return "写作提纲";
        }
        return assistType;
    }

    @SensorsDataInstrumented
    public static void toggleAssistDetail(LinearLayout assistButtonLayout, ViewGroup assistDetailLayout, String assistType, CheckBox assistCheck, View frameBgLeft, UbbView assistDetailUbb, String assistContent, View assistCollapseView, View assistBtn) {
        // Only CheckBox children other than the clicked one are unchecked; the clicked one keeps
        // the state its own click gave it.
        for (int i = 0; i < assistButtonLayout.getChildCount(); i++) {
            View child = assistButtonLayout.getChildAt(i);
            if (child != assistBtn && (child instanceof CheckBox)) {
                ((CheckBox) child).setChecked(false);
            }
        }
        // Clicking the button of the detail already shown collapses it
        if (assistDetailLayout.getVisibility() == View.VISIBLE && assistType.equals(assistDetailLayout.getTag())) {
            // Because the panel's tag holds the type last shown, a second tap on the same button
            // closes the panel, while a tap on another button replaces its content.
            assistCheck.setChecked(false);
            assistDetailLayout.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(assistBtn);
            return;
        }
        assistDetailLayout.setVisibility(View.VISIBLE);
        assistDetailLayout.setTag(assistType);

        // Stretch the left background so its arrow points at the center of the clicked button
        int[] assistLocation = new int[2];
        assistCheck.getLocationInWindow(assistLocation);
        ViewGroup.LayoutParams layoutParams = frameBgLeft.getLayoutParams();
        // The width is the button's x position in the window plus half of the button width minus
        // 30dp. For example, x 100px, width 255px and 30dp as 90px give 100 + 82 = 182px.
        layoutParams.width = assistLocation[0] + (assistCheck.getMeasuredWidth() - DensityUtils.dp2px(30.0f)) / 2;

        assistDetailUbb.setUbb(assistContent);
        // The listener is set again on each open, so closing always unchecks the button that
        // opened the panel.
        assistCollapseView.setOnClickListener(v -> {
            assistCheck.setChecked(false);
            assistDetailLayout.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // One event is sent per known type, and only when the panel opens; closing sends none.
        if ("qwfx".equals(assistType)) {
            AnalyticsTracker.trackById(50020275L);
        } else if ("zdch".equals(assistType)) {
            AnalyticsTracker.trackById(50020276L);
        } else if ("stfx".equals(assistType)) {
            AnalyticsTracker.trackById(50020277L);
        } else if ("xztg".equals(assistType)) {
            AnalyticsTracker.trackById(50020278L);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(assistBtn);
    }

    public static void showAssistButtons(LinearLayout layoutViewBtn, final Question question, String... assistType) {
        // Clears the container first, so repeated calls rebuild everything; with no types given,
        // it stays empty.
        layoutViewBtn.removeAllViews();
        if (CollectionUtils.isEmpty(assistType)) {
            return;
        }

        // With a root given, inflate attaches the layout to layoutViewBtn and returns that
        // container, so the lookups below search it.
        View assistContentView = LayoutInflater.from(layoutViewBtn.getContext()).inflate(R.layout.cet_question_writing_assist_view, layoutViewBtn);
        LinearLayout applicationButtonLayout = (LinearLayout) assistContentView.findViewById(R.id.assist_item_layout);
        ViewGroup assistDetailLayout = (ViewGroup) assistContentView.findViewById(R.id.assist_detail_layout);
        View frameBgLeft = assistContentView.findViewById(R.id.frame_bg_left);
        UbbView assistDetailUbb = (UbbView) assistContentView.findViewById(R.id.assist_detail_ubb);
        View assistCollapseView = assistContentView.findViewById(R.id.assist_collapse_view);
        applicationButtonLayout.removeAllViews();

        for (String type : assistType) {
            String assistContent = QuestionLabels.getAccessoryContent(question.getAccessories(), type);
            // Types without content get no button, so there can be fewer buttons than types. For
            // example, ("qwfx", "zdch") with only zdch content gives one button with no left
            // margin.
            if (!CollectionUtils.isEmptyText(assistContent)) {
                CheckBox assistBtn = new CheckBox(layoutViewBtn.getContext());
                ViewGroup.MarginLayoutParams assistBtnLayoutParams = new ViewGroup.MarginLayoutParams(
                        DensityUtils.dp2px(85.0f), DensityUtils.dp2px(33.0f));
                // The margin goes only between buttons, so the first button has none.
                if (applicationButtonLayout.getChildCount() > 0) {
                    assistBtnLayoutParams.leftMargin = DensityUtils.dp2px(15.0f);
                }
                assistBtn.setLayoutParams(assistBtnLayoutParams);
                applicationButtonLayout.addView(assistBtn, assistBtnLayoutParams);

                // Removes the check mark; the background and color state list show the checked
                // state instead.
                assistBtn.setButtonDrawable(0);
                assistBtn.setBackgroundResource(R.drawable.cet_question_writing_assist_btn_bg);
                assistBtn.setGravity(Gravity.CENTER);
                assistBtn.setText(getAssistTitle(type));
                assistBtn.setTextColor(layoutViewBtn.getResources().getColorStateList(R.color.cet_question_writing_assist_btn));
                assistBtn.setChecked(false);

                // Each lambda captures its own type, button and content, and passes the clicked
                // view as assistBtn so that toggleAssistDetail skips it when unchecking the
                // others.
                assistBtn.setOnClickListener(v -> toggleAssistDetail(applicationButtonLayout, assistDetailLayout, type, assistBtn, frameBgLeft, assistDetailUbb, assistContent, assistCollapseView, v));
            }
        }
    }
}
