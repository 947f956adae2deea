/*
 * List row for a resume dialog: bindItem shows the item's title and makes a tap on the whole row
 * hand that item to the given consumer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.DialogItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.core.util.Consumer;

public class ResumeDialogItemViewHolder extends BindingViewHolder<MomentResumeDialogItemBinding> {

    public void bindItem(DialogItemData dialogItemData, Consumer<DialogItemData> clickListener) {
        binding.title.setText(dialogItemData.title);
        // The listener is replaced on each bind, so a recycled row reports the item it now shows,
        // not an earlier one.
        binding.getRoot().setOnClickListener(view -> onItemClick(clickListener, dialogItemData, view));
    }

    @SensorsDataInstrumented
    public static void onItemClick(Consumer clickListener, DialogItemData dialogItemData, View view) {
        // The consumer runs first and the click is tracked after it, so an exception in the
        // consumer stops the tracking call.
        clickListener.accept(dialogItemData);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ResumeDialogItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentResumeDialogItemBinding.class);
    }
}
