package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPostCreateSizeViewBinding;
import com.vallenix.android.moment.post.richpost.RichEditor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Size popup for the rich post editor: three heading sizes (moment_post_create_size_view's h1, h2,
 * h3). A pick makes the caret's block that heading, or plain again when it already is one, and
 * records the label "大小" that LogEventLogic reports.
 *
 * <p>Written because the tree holds no source for it: from CreateRichPostActivity (constructor,
 * showPopup, getClickedActions), its layout's binding MomentPostCreateSizeViewBinding, and its
 * sibling PostStylePopup, whose popup placement it follows.
 */
public class SizeHelper {
    public final Set<String> clickedActions = new HashSet<>();
    public final FbActivity activity;
    public final RichEditor editor;
    public PopupWindow popup;

    public SizeHelper(FbActivity activity, RichEditor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    public void showPopup(View anchor) {
        if (popup == null) {
            popup = createPopup();
        }
        int shadow = activity.getResources().getDimensionPixelSize(R.dimen.moment_post_style_shadow);
        int offsetY = popup.getContentView().getMeasuredHeight() + anchor.getHeight() - shadow * 2;
        int offsetX = DensityUtils.dpToPx(8.5f) + shadow;
        popup.showAsDropDown(anchor, -offsetX, -offsetY);
    }

    public final PopupWindow createPopup() {
        MomentPostCreateSizeViewBinding binding = MomentPostCreateSizeViewBinding.inflate(activity.getLayoutInflater());
        View contentView = binding.getRoot();
        contentView.measure(0, 0);

        PopupWindow window = new PopupWindow(activity);
        window.setContentView(contentView);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable, so the editor keeps its selection while the popup is open.
        window.setFocusable(false);

        binding.firstImage.setOnClickListener(v -> onSizeClick(window, v, 1));
        binding.secondImage.setOnClickListener(v -> onSizeClick(window, v, 2));
        binding.thirdImage.setOnClickListener(v -> onSizeClick(window, v, 3));
        return window;
    }

    private void onSizeClick(PopupWindow window, View view, int level) {
        editor.setHeading(level);
        clickedActions.add("大小");
        window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * This returns the live set, not a copy.
     */
    public Set<String> getClickedActions() {
        return clickedActions;
    }
}
