/*
 * RecyclerView holder that shows one name/value row of position details. Rows of type 1 get a
 * question-mark icon after the value and open an explanation dialog when tapped. Other rows have
 * both the icon and the click handler cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPositionItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.PositionDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PositionInfoViewHolder extends BindingViewHolder<MomentPositionItemBinding> {

    public PositionInfoViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentPositionItemBinding.class);
    }

    /**
     * Every branch sets or clears the icon and listener, because a recycled holder would otherwise
     * keep them from the row it showed before.
     */
    public void bind(FbActivity activity, PositionDetail.KvInfo info) {
        binding.title.setText(info.infoName);
        binding.value.setText(info.infoContent);

        if(info.type == 1) {
            Drawable drawable = itemView.getResources().getDrawable(R.drawable.moment_question_mark);
            // setCompoundDrawables uses the drawable's own bounds, so they are set here from its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.value.setCompoundDrawables(null, null, drawable, null);
            binding.value.setCompoundDrawablePadding(DensityUtils.dp2px(5.0F));
            // The lambda captures the activity, so the dialog is shown against the activity passed
            // to this bind.
            binding.value.setOnClickListener(v -> showSystemTip(activity, v));
        } else {
            binding.value.setCompoundDrawables(null, null, null, null);
            binding.value.setOnClickListener(null);
        }
    }

    @SensorsDataInstrumented
    public static void showSystemTip(FbActivity activity, View view) {
        // The dialog goes through the activity's dialog manager with a fixed message, a confirm
        // label and an empty negative label.
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setMessage("\"所属系统\"是将本职位模糊归类为某一职能类型的机关系统，仅供参考")
                .setPositiveText("知道了")
                .setNegativeText("")
                .build()
                .show();
        // Records the tap for Sensors Analytics after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
