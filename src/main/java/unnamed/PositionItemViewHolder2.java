/*
 * Binds a position card in edit mode, with a select toggle used for comparison. Selection state is
 * kept on the item (localSelect) and in the activity-scoped MyPositionViewModel, which every
 * holder in the activity shares. updateFavorite records each change either in selectedIds or, when
 * getEmpty() is true, in unselectedIds. onSelectClick caps selections at maxSelectCount unless
 * getLoading() is true.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentHomePositionItemViewHolderBinding;
import com.vallenix.android.moment.home.zhaokao.position.favorite.PositionItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PositionItemViewHolder2 extends BindingViewHolder<MomentHomePositionItemViewHolderBinding> {
    /**
     * Upper bound on selectedIds while getLoading() is false.
     */
    public final int maxSelectCount = 3;

    public PositionItemViewHolder2(@NonNull ViewGroup parent) {
        super(parent, MomentHomePositionItemViewHolderBinding.class);
        binding.itemView.setEditMode(true);
    }

    public void bindItem(FbActivity activity, PositionItem item) {
        ImageView select = binding.itemView.getSelectView();
        // The collect-click callback only reports an analytics event.
        binding.itemView.bind(activity, item, null, v -> {
            onCollectClick(v);
        });
        binding.itemView.setFeedbackVisible(false);
        // Restores the toggle from the item's local flag.
        select.setSelected(item.localSelect);

        MyPositionViewModel myPositionViewModel = new ViewModelProvider(activity).get(MyPositionViewModel.class);
        select.setOnClickListener(v -> {
            onSelectClick(select, myPositionViewModel, item, activity, v);
        });
    }

    /**
     * When getEmpty() is true, the id is tracked in unselectedIds: added on deselect, removed on
     * select. Otherwise it is tracked in selectedIds: added on select, removed on deselect. An id
     * already present is not added again. Example: getEmpty() false, selectedIds [5], selecting id
     * 7 gives [5, 7].
     */
    public final void updateFavorite(FbActivity activity, PositionItem item, boolean isSelected) {
        MyPositionViewModel myPositionViewModel = new ViewModelProvider(activity).get(MyPositionViewModel.class);
        List<Long> selectIds = myPositionViewModel.getSelectedIds().getValue();
        List<Long> unselectIds = myPositionViewModel.getUnselectedIds().getValue();
        boolean isSelectAll = myPositionViewModel.getEmpty().getValue();
        long id = item.positionId;
        if (isSelectAll) {
            if (!isSelected) {
                if (!unselectIds.contains(id)) {
                    unselectIds.add(id);
                    // Setting the same list again makes LiveData notify its observers.
                    myPositionViewModel.getUnselectedIds().setValue(unselectIds);
                }
            } else {
                // remove with a long boxes it to Long and calls remove(Object), so it drops the
                // value, not an index.
                unselectIds.remove(id);
                myPositionViewModel.getUnselectedIds().setValue(unselectIds);
            }
        } else {
            if (isSelected) {
                if (!selectIds.contains(id)) {
                    selectIds.add(id);
                    myPositionViewModel.getSelectedIds().setValue(selectIds);
                }
            } else {
                selectIds.remove(id);
                myPositionViewModel.getSelectedIds().setValue(selectIds);
            }
        }
    }

    @SensorsDataInstrumented
    public static void onCollectClick(View view) {
        AnalyticsEventBuilder.obtain().putString("notice_job", "职位").submitRaw("fb_job_collect_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSelectClick(ImageView select, MyPositionViewModel myPositionViewModel, PositionItem item, FbActivity activity, View v) {
        // The new state is the opposite of what the toggle shows now.
        boolean isSelected = !select.isSelected();
        List<Long> selectedIds = myPositionViewModel.getSelectedIds().getValue();
        boolean isSelectAll = myPositionViewModel.getLoading().getValue();
        // Example: with 3 ids already selected, choosing a fourth shows a toast and leaves the
        // toggle unchanged.
        if (!isSelectAll && isSelected && selectedIds.size() >= maxSelectCount) {
            ToastUtils.showShort("最多只能选择" + maxSelectCount + "个职位对比");
            // Every exit path reports the click to the analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        select.setSelected(isSelected);
        item.localSelect = isSelected;
        updateFavorite(activity, item, isSelected);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
