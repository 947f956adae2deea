/*
 * Binds a RecyclerView header that shows a teacher's name, brief and round avatar, a
 * recommendation text that collapses to three lines, and an HTML tips block shown in a WebView.
 * Each bind resets the tips container to full height and hides its arrow. After the page finishes
 * loading, a one-shot global layout listener measures the container. If it is taller than
 * collapsedHeight, the listener clamps it to that height and shows the arrow. From then on, taps
 * on the WebView or the arrow switch between clamped and full height, and each tap is also
 * reported to the analytics helper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaHomeHeaderItemBinding;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;
import com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HomeHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Collapsed height of the tips container in pixels, taken from dp2px(96f) once when the class
     * loads.
     */
    public static final int collapsedHeight = DensityUtils.dp2px(96f);
    public final JpbZenletiaHomeHeaderItemBinding binding;

    public HomeHeaderViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_zenletia_home_header_item, parent, false));
        binding = JpbZenletiaHomeHeaderItemBinding.bind(itemView);
    }

    /**
     * Swaps the recommendation arrow between the collapse and expand drawables; hasAnimation plays
     * no part in the choice.
     */
    private void setArrowIcon(boolean hasAnimation, boolean isExpanded) {
        binding.taskSuggestExpandIcon.setImageResource(isExpanded
                ? R.drawable.expandable_cardview_arrow_collapse
                : R.drawable.expandable_cardview_arrow_expand);
    }

    @SensorsDataInstrumented
    private void toggleExpand(View v) {
        // The arrow is visible only after layout found the tips taller than collapsedHeight, so
        // until then taps on the WebView change nothing.
        if (binding.selectTipsExpandIcon.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup.LayoutParams params = binding.selectTipsContainer.getLayoutParams();
        // A WRAP_CONTENT height marks the expanded state and any other height marks collapsed; the
        // icon then shows the action the next tap will perform.
        boolean isExpanded = params.height == ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.selectTipsExpandIcon.setImageResource(isExpanded
                ? R.drawable.expandable_cardview_arrow_expand
                : R.drawable.expandable_cardview_arrow_collapse);
        params.height = isExpanded ? collapsedHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.selectTipsContainer.setLayoutParams(params);
        // The tap is reported to analytics only after the height change has been applied.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Wraps the fragment in a page with a UTF-8 charset, a device-width viewport, 12px text, a
     * light grey background and images capped at the view width, then loads it with a null base
     * URL; a null WebView is ignored.
     */
    public static void loadHtmlContent(WebView webView, String html) {
        if (webView == null) {
            return;
        }
        String content = "<html><header><meta http-equiv='Content-Type' content='text/html;charset=utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><style>*{font-size: 12px; line-height=130%} body{background:#F5F7FA; word-wrap:break-all;} img{max-width:100%;}</style></header><body>"
                + html +
                "</body></html>";
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // Passes the same load arguments to the analytics SDK so it can track the page.
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, content, "text/html", "utf-8", null);
        WebSettings webSettings = webView.getSettings();
        // These settings are applied after the load call: JavaScript is off, scrollbars are
        // hidden, and a plain WebChromeClient is installed.
        webSettings.setJavaScriptEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);   //禁止滚动
        webView.setVerticalScrollBarEnabled(false);    //禁止滚动
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * detail and its teacher are dereferenced without null checks. Each call creates a new expand
     * helper and new listeners, which replace those from earlier binds.
     */
    public void bindData(ZenletiaDetail detail) {
        ViewUtils5.fitStatusBar(binding.headerMarginView);
        // 讲师信息
        binding.teacherName.setText(detail.getInchargeTeacher().getName());
        binding.teacherBrief.setText(detail.getInchargeTeacher().getBrief());
        Glide.with(binding.teacherAvatar)
                .load(detail.getInchargeTeacher().getAvatarUrl(DensityUtils.dp2px(45f)))
                .apply(new ImageRequestOptions().circleCrop()
                        .placeholder(R.drawable.user_avatar_default))
                .into(binding.teacherAvatar);

        // The helper ties the recommendation text to its icon and collapses it to three lines; the
        // listener keeps the arrow drawable matched to the expanded state.
        ExpandableTextViewHelper teacherSuggestStr = new ExpandableTextViewHelper(binding.taskSuggest, binding.taskSuggestExpandIcon);
        teacherSuggestStr.setOnExpandChangeListener((hasAnimation, isExpanded) -> setArrowIcon(hasAnimation, isExpanded));
        teacherSuggestStr.setCollapsedLines(3);
        binding.taskSuggest.setText(detail.getRecommendBrief());

        // 选科指导
        ViewGroup.LayoutParams tipsParams = binding.selectTipsContainer.getLayoutParams();
        // Resetting to WRAP_CONTENT and hiding the arrow undoes any collapsed state left by a
        // recycled bind, so the next measurement sees the full content height.
        tipsParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.selectTipsContainer.setLayoutParams(tipsParams);
        binding.selectTipsExpandIcon.setVisibility(View.GONE);
        loadHtmlContent(binding.selectTips, detail.getBrief());
        View.OnClickListener listener = this::toggleExpand;
        binding.selectTips.setOnClickListener(listener);
        binding.selectTipsExpandIcon.setOnClickListener(listener);
        binding.selectTips.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The container's final height is known only after the layout that follows the
                // page load, so the check waits for a global layout pass.
                binding.selectTipsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A zero height means no size has been laid out yet, so the listener stays
                        // registered for the next pass.
                        if (binding.selectTipsContainer.getHeight() == 0) {
                            return;
                        }
                        // The listener is removed before the height is changed, so the resulting
                        // re-layout does not run this check again.
                        binding.selectTipsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // If collapsedHeight is 288 and the content is 500, the container is
                        // clamped to 288 and the arrow shown; if the content is 200, it stays
                        // WRAP_CONTENT and the arrow stays hidden.
                        boolean isOverflowing = binding.selectTipsContainer.getHeight() > collapsedHeight;
                        ViewGroup.LayoutParams params = binding.selectTipsContainer.getLayoutParams();
                        params.height = isOverflowing ? collapsedHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
                        binding.selectTipsContainer.setLayoutParams(params);

                        binding.selectTipsExpandIcon.setVisibility(isOverflowing ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }
}
