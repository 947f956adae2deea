/*
 * Builds a section listing keypoint tags in a flow layout with an optional source line, and shows
 * a one-time guide tip pointing at a view the flow layout reports. Whether the tip is still
 * pending comes from a boolean preference; the flow layout receives that flag along with
 * showTipWhenLaidOut as its callback. The callback marks the preference at once, waits for the
 * target view's first layout with a non-zero right edge, then places a triangle and a tip image in
 * the tip container, centred on that view. Tapping the tip removes both images.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.question.common.view.KeypointTagFlowLayout;
import com.vallenix.android.ui.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class KeypointSection2 extends AbstractBaseComponent {

    public Context context;
    public IdName[] keypoints;
    public FlowLayout.Delegate<IdName> delegate;
    public final String source;

    public KeypointSection2(Context context, IdName[] keypoints, FlowLayout.Delegate<IdName> delegate, String source) {
        this.context = context;
        this.keypoints = keypoints;
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public View createView() {
        // Inflated without a parent, so the returned root has no layout params until the caller
        // adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.split_question_solution_keypoint_section, null);
        ViewHelper2 viewHelper = new ViewHelper2(view);
        viewHelper.setVisibility(R.id.section_head_collapse, View.GONE)
                .setText(R.id.section_head_title, "考点");

        KeypointTagFlowLayout keypointTagFlowLayout = (KeypointTagFlowLayout) viewHelper.getView(R.id.keypoints);
        // The first argument is true only while the preference is still unset.
        keypointTagFlowLayout.setup(!isTipShown(), aView -> showTipWhenLaidOut(viewHelper, aView));
        keypointTagFlowLayout.setItemSpacing(DensityUtils.dpToPx(15f));
        keypointTagFlowLayout.setDelegate(delegate);
        keypointTagFlowLayout.setItems(keypoints);

        // An empty source hides both the source text and its title; otherwise only the text is
        // set.
        if (CollectionUtils.isEmpty(source)) {
            viewHelper.setVisibility(R.id.source, View.GONE).setVisibility(R.id.source_title, View.GONE);
        } else {
            viewHelper.setText(R.id.source, source);
        }
        return view;
    }

    private void showTipWhenLaidOut(final ViewHelper2 viewHelper, final View view) {
        // Marked before the layout wait, so a section created in the meantime already sees the tip
        // as shown.
        markTipShown();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A right edge of 0 means the view has not been positioned yet, so the listener
                // stays until a layout gives a real position.
                if (view.getRight() != 0) {
                    // Removed before showing, so the tip is added once even though global layout
                    // fires repeatedly.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    markTipShown();
                    showTip((ViewGroup) viewHelper.getView(R.id.keypoint_tip_container), view.getLeft(), view.getTop(), view.getRight());
                }
            }
        });
    }

    public final void showTip(final ViewGroup container, int left, int top, int right) {
        // Logs a page-leave event between two fixed page ids before the tip appears.
        StatisticsLogger.logPageLeave(new PageRegistry.Page() {
                                          @Override
                                          public String getPageId() {
                                              return "MedHandouts.lead";
                                          }
                                      }, new PageRegistry.Page() {
                                          @Override
                                          public String getPageId() {
                                              return "Question.keypoint";
                                          }
                                      },
                null);

        final ImageView triangle = new ImageView(context);
        triangle.setId(R.id.keypoint_tip_triangle);
        triangle.setImageResource(R.drawable.question_keypoint_analysis_guide_tip_bottom);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(23f), DensityUtils.dpToPx(7f));
        // 36dp is the tip's height, so the triangle hangs from the tip's bottom edge.
        params.topMargin = DensityUtils.dpToPx(36f) + top;
        int middle = (left + right) / 2;
        // 12dp is about half the 23dp triangle width, centring the triangle on the view's
        // horizontal middle.
        params.leftMargin = middle - DensityUtils.dpToPx(12f);
        container.addView(triangle, params);
        final ImageView tip = new ImageView(context);
        tip.setId(R.id.keypoint_tip_img);
        tip.setImageResource(R.drawable.question_keypoint_analysis_guide_tip);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(DensityUtils.dpToPx(242f), DensityUtils.dpToPx(36f));
        params1.topMargin = top;
        // Centres the 242dp tip on middle, clamped to the container: at density 1 with a 400px
        // container, middle 50 gives max(0, -71) = 0, and middle 300 gives min(158, 179) = 158,
        // which keeps the tip inside the right edge.
        params1.leftMargin = Math.min(container.getWidth() - DensityUtils.dpToPx(242f), Math.max(0, middle - DensityUtils.dpToPx(121f)));
        container.addView(tip, params1);

        // Only the tip is clickable; tapping it removes both images.
        tip.setOnClickListener(aView -> hideTipViews(container, tip, triangle, aView));
    }

    @SensorsDataInstrumented
    public static void hideTipViews(ViewGroup container, ImageView tip, ImageView triangle, View aView) {
        container.removeView(tip);
        container.removeView(triangle);
        // Reports the click to the analytics helper after both removals.
        SensorsDataAutoTrackHelper.trackViewOnClick(aView);
    }

    /**
     * Defaults to false when never written, so the tip is pending until markTipShown runs.
     */
    public final boolean isTipShown() {
        return SpCache.getValue("com.vallenix.android.split.gwy.question.pref",
                "keypoint.analysis.tip.showed", false);
    }

    public final void markTipShown() {
        SpCache.put2("com.vallenix.android.split.gwy.question.pref",
                "keypoint.analysis.tip.showed", true);
    }

}
