/*
 * Shows a full-screen popup of preselected course groups with a submit button whose colours depend
 * on whether the selection meets each group's requirement. showResultPopup first dismisses the
 * activity's current dialog and any earlier popup, then inflates the layout, wires the adapter and
 * click handlers, and shows the window at the top of the decor view. The popup and adapter fields
 * are shared: dismissPopup clears the adapter, and refreshCountdown forwards only while an adapter
 * exists.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaResultActivityBinding;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ZenletiaResultPopup {

    public final FbActivity activity;
    /**
     * Replaced on each show, and the earlier window is dismissed first.
     */
    public PopupWindow popup;
    /**
     * Null before the first show and after dismissPopup, which makes refreshCountdown do nothing.
     */
    public ThemeGroupAdapter adapter;

    public ZenletiaResultPopup(FbActivity activity) {
        this.activity = activity;
    }

    public void showResultPopup(final ZenletiaDetail zenletiaDetail, final List<ZenletiaDetail.YuyueGroup> yuyueGroup, final Consumer<ZenletiaDetail> onExecutedCallback) {
        // The current dialog is dismissed even when zenletiaDetail is null and nothing new is
        // shown.
        activity.getDialogManager().dismissCurrent();
        if (zenletiaDetail == null) {
            return;
        }

        final JpbZenletiaResultActivityBinding binding = JpbZenletiaResultActivityBinding.inflate(activity.getLayoutInflater());


        if (popup != null) {
            popup.dismiss();
            popup = null;
        }

        // Width and height of -1 are MATCH_PARENT, so the window covers the screen.
        popup = new PopupWindow(binding.getRoot(), -1, -1);

        // Both the backdrop and the close button only dismiss the popup.
        binding.rootFrame.setOnClickListener(this::onCloseClick);
        binding.close.setOnClickListener(this::onConfirmClick);

        // Compared with System.currentTimeMillis, so the end time is read as epoch milliseconds
        // and counts as ended once reached.
        final boolean ended = System.currentTimeMillis() >= zenletiaDetail.getEndTime();
        final boolean submitted = zenletiaDetail.isUserSubmitted();
        final boolean empty = CollectionUtils2.isEmpty(yuyueGroup);
        binding.title.setText(submitted ? "已选课程" : "预选课程");

        // RecyclerView列表
        binding.resultGroupList.setLayoutManager(new LinearLayoutManager(this.activity));
        // The adapter's boolean callback sets the empty view's visibility through
        // setConfirmVisible.
        adapter = new ThemeGroupAdapter(
                zenletiaDetail,
                yuyueGroup,
                confirmVisible -> setConfirmVisible(binding, confirmVisible)
        );
        binding.resultGroupList.setAdapter(adapter);
        ((ViewGroup.MarginLayoutParams) binding.resultGroupList.getLayoutParams()).bottomMargin = submitted ? 0 : DensityUtils.dp2px(64);
        ThemeGroupAdapter.addTopSpacing(binding.resultGroupList);

        // 没有预选科目
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);

        // 有预选科目且满足选课要求时，选课按钮可点
        boolean canConfirm = hasValidSelection(zenletiaDetail) && !empty;

        // Shown only while the period is open and nothing has been submitted. The click listener
        // is attached even when canConfirm is false; only the colours change.
        binding.submitBtn.setVisibility(ended || submitted ? View.GONE : View.VISIBLE);
        // Blue with a tinted shadow when the selection is valid, otherwise grey with a transparent
        // shadow colour.
        binding.submitBtn.setBgColor(canConfirm ? 0xFF3C7CFC : 0xFFC6CBD7);
        binding.submitBtn.setShadow(DensityUtils.dp2px(6), 0, 0, DensityUtils.dp2px(4), canConfirm ? 0x333C7CFC : 0);
        binding.submitBtn.setOnClickListener(view -> onSubmitClick(onExecutedCallback, zenletiaDetail, view));
        // Turning clipping off lets the window extend past the screen bounds, and being focusable
        // lets it receive key input.
        popup.setClippingEnabled(false);
        popup.setFocusable(true);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    /**
     * True only when some group has a selection and every group that cannot be abandoned has
     * reached its required count. Groups (0 of 2, not abandonable) and (1 selected) give false,
     * while (2 of 2) and (0, abandonable) give true. An empty list gives false.
     */
    public final boolean hasValidSelection(ZenletiaDetail detail) {
        boolean has = false;
        for (ZenletiaDetail.YuyueGroup yuyueGroup : detail.getYuyueGroups()) {
            if (yuyueGroup.getSelectedCount() > 0) {
                has = true;
            }
            if (!yuyueGroup.canAbandon() &&
                    yuyueGroup.getSelectedCount() < yuyueGroup.getNeedSelectCount()) {
                return false;
            }
        }
        return has;
    }

    /**
     * The popup field stays set, so a later show dismisses it again before replacing it.
     */
    public void dismissPopup() {
        if (popup != null) {
            adapter = null;
            popup.dismiss();
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void setConfirmVisible(JpbZenletiaResultActivityBinding binding, Boolean confirmVisible) {
        binding.emptyView.setVisibility(confirmVisible ? View.VISIBLE : View.GONE);
    }

    @SensorsDataInstrumented
    public static void onSubmitClick(Consumer<ZenletiaDetail> callback, ZenletiaDetail detail, View view) {
        // The callback receives the same detail object the popup shows, and the popup is not
        // dismissed here.
        callback.accept(detail);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void refreshCountdown(final long countdown) {
        if (adapter != null) {
            // Passes the countdown straight to the adapter's removeReservation.
            adapter.removeReservation(countdown);
        }
    }
}
