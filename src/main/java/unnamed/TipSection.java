/*
 * Builds the key-point section of a question solution: it inflates a layout, fills the section and
 * source titles, shows the key points as tags in a flow layout, and hides the source rows when no
 * source text is given. On the first display, it tells the flow layout that the guide tip is still
 * needed. When the flow layout hands back an anchor tag and that tag has been laid out, it
 * overlays a tip image and a pointer triangle on a tip container. isTipShowed and saveTipShowed
 * share one boolean preference flag, which keeps the tip from being offered again once it has been
 * triggered.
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
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.KeypointTagFlowLayout;
import com.vallenix.android.ui.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TipSection extends BaseItemView {
    public final String sourceText;
    public final String sectionTitle;
    public Context context;
    public FlowLayout.Delegate<IdName> delegate;
    public IdName[] keypoints;
    public String sourceTitle;

    @Deprecated
    public TipSection(Context context, IdName[] keypoints, FlowLayout.Delegate<IdName> delegate, String sourceText) {
        // Supplies the default Chinese section title and source label.
        this(context, keypoints, delegate, sourceText, "考点", "考点来源：");
    }

    public TipSection(Context context, IdName[] keypoints, FlowLayout.Delegate<IdName> delegate, String sourceText, String sectionTitle, String sourceTitle) {
        this.context = context;
        this.keypoints = keypoints;
        this.delegate = delegate;
        this.sourceText = sourceText;
        this.sectionTitle = sectionTitle;
        this.sourceTitle = sourceTitle;
    }

    @Override
    public View createView() {
        // Inflated without a parent, so any layout params on the layout's root are not applied.
        View view = LayoutInflater.from(this.context).inflate(R.layout.question_solution_keypoint_section, null);
        final ViewHelper2 helper = new ViewHelper2(view);
        helper.setVisibility(R.id.section_head_collapse, View.GONE).setText(R.id.section_head_title, this.sectionTitle).setText(R.id.source_title, this.sourceTitle);
        KeypointTagFlowLayout flowLayout = (KeypointTagFlowLayout) helper.findView(R.id.keypoints);
        // The first argument is true only while the stored flag is still false. The lambda
        // receives the anchor tag view from the flow layout.
        flowLayout.setup(!this.isTipShowed(), anchor -> {
            TipSection.this.saveTipShowed();
            // The tip can only be placed once the anchor tag has been laid out.
            anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A right edge of zero means the anchor has not been positioned yet, so the
                    // listener waits. After the first real layout it removes itself, so the tip
                    // views are added only once.
                    if (anchor.getRight() != 0) {
                        anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        TipSection.this.saveTipShowed();
                        addTipViews((ViewGroup) helper.findView(R.id.keypoint_tip_container), anchor.getLeft(), anchor.getTop(), anchor.getRight());
                    }
                }
            });
        });
        flowLayout.setItemSpacing(DensityUtils.dpToPx(15.0F));
        flowLayout.setDelegate(this.delegate);
        flowLayout.setItems(this.keypoints);
        // When the source text counts as empty, both the source text and its title are hidden, not
        // just the text.
        if (CollectionUtils.isEmpty(this.sourceText)) {
            helper.setVisibility(R.id.source, View.GONE).setVisibility(R.id.source_title, View.GONE);
        } else {
            helper.setText(R.id.source, this.sourceText);
        }

        return view;
    }

    public final void addTipViews(final ViewGroup group, int left, int top, int right) {
        // Logs a page-leave statistic pairing the two page ids, with no extra data.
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
        }, null);
        final ImageView triangle = new ImageView(this.context);
        triangle.setId(R.id.keypoint_tip_triangle);
        triangle.setImageResource(R.drawable.question_keypoint_analysis_guide_tip_bottom);
        FrameLayout.LayoutParams triangleParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(23.0F), DensityUtils.dpToPx(7.0F));
        // Places the 7dp triangle directly below the 36dp-tall tip image, which starts at the
        // anchor's top.
        triangleParams.topMargin = DensityUtils.dpToPx(36.0F) + top;
        int centerX = (left + right) / 2;
        // Centers the 23dp triangle under the anchor. For example, at density 2 with left 100 and
        // right 300, centerX is 200 and leftMargin is 176, so the 46px triangle spans 176 to 222.
        triangleParams.leftMargin = centerX - DensityUtils.dpToPx(12.0F);
        group.addView(triangle, triangleParams);
        final ImageView tipImage = new ImageView(this.context);
        tipImage.setId(R.id.keypoint_tip_img);
        tipImage.setImageResource(R.drawable.question_keypoint_analysis_guide_tip);
        FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(242.0F), DensityUtils.dpToPx(36.0F));
        tipParams.topMargin = top;
        // Centers the 242dp tip on the anchor, then clamps it into the container. At density 2 in
        // a 720px container, centerX 200 gives 200-242 = -42, which is raised to 0. centerX 650
        // gives 408, which is lowered to 720-484 = 236. If the container is narrower than the tip,
        // the result is negative.
        tipParams.leftMargin = Math.min(group.getWidth() - DensityUtils.dpToPx(242.0F), Math.max(0, centerX - DensityUtils.dpToPx(121.0F)));
        group.addView(tipImage, tipParams);
        tipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Clicking the tip removes both overlay views and then reports the click to the
                // analytics helper.
                group.removeView(tipImage);
                group.removeView(triangle);
                SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
            }
        });
    }

    public final boolean isTipShowed() {
        // Returns false when the flag has never been written, so the tip is offered on first use.
        return SpCache.getValue("com.vallenix.android.gwy.question.pref", "keypoint.analysis.tip.showed", Boolean.FALSE).booleanValue();
    }

    public final void saveTipShowed() {
        SpCache.put("com.vallenix.android.gwy.question.pref", "keypoint.analysis.tip.showed", Boolean.TRUE);
    }
}
