/*
 * Shows a dialog with a vertical list of collection folders that the user can tick, plus cancel,
 * submit and create buttons. setFolders passes the list, a mode and a create permission to the
 * adapter and the dialog. A row click flips that folder's own localSelected flag and rebinds every
 * row, so the selection lives on the caller's CollectionFolderData objects. Submit and create
 * dismiss the dialog before calling the listener the caller installed, and that listener can read
 * the result through getSelectedIdsCsv or getSelectedFolders. In mode 1, folders whose
 * isBanForMovingIn is true are greyed out, show no checkbox and only raise a toast when tapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.data.CollectionFolderData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CollectionFolderDialog extends BaseDialog {
    /**
     * Created with the dialog rather than in onCreate, so setFolders and the selection getters
     * work before the dialog is first shown.
     */
    public final FolderAdapter folderAdapter = new FolderAdapter();
    public View.OnClickListener submitListener;
    public View.OnClickListener createListener;
    /**
     * When false, the create button shows a limit toast and keeps the dialog open instead of
     * dismissing it; setFolders overwrites this value on every call.
     */
    public boolean allowCreate = true;

    public CollectionFolderDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after the super constructor has stored the inflated row, so
         * itemView is already set when findViewById is called on it.
         */
        public TextView title = itemView.findViewById(R.id.titleView);
        public ImageView checkBox = itemView.findViewById(R.id.checkBoxView);
        public View defaultLabel = itemView.findViewById(R.id.asDefaultLabel);

        public FolderViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.cet_common_my_collection_word_collection_folder_creator_item,
                            parent,
                            false
                    )
            );
        }

        public void bind(CollectionFolderData data, int position, int itemCount, int mode, OnFolderClickListener clickListener) {
            // A null entry returns before any view is touched, so the row keeps whatever a
            // recycled holder last showed.
            if (data == null) return;

            // The default label shows only when getIsDefault() is exactly 1; any other value hides
            // it.
            defaultLabel.setVisibility(data.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
            boolean isFull = data.isBanForMovingIn();
            int iconId = data.isLocalSelected() ?
                    R.drawable.cet_common_my_collection_word_collection_folder_creator_item_box_selected :
                    R.drawable.cet_common_my_collection_word_collection_folder_creator_item_box_normal;

            checkBox.setImageResource(iconId);

            Resources resources = itemView.getContext().getResources();
            // Both branches set the colour and the checkbox visibility because holders are reused;
            // setting them only in the blocked case would leave grey, checkbox-less rows for
            // ordinary folders after recycling.
            if (isFull && mode == 1) {
                title.setTextColor(resources.getColor(R.color.cet_exercise_solution_result_card_result_description));
                checkBox.setVisibility(View.GONE);
            } else {
                title.setTextColor(resources.getColor(R.color.cet_exercise_title));
                checkBox.setVisibility(View.VISIBLE);
            }
            title.setText(data.getName());

            // The listener captures data and position from this bind; every toggle calls
            // notifyDataSetChanged, which rebinds all rows, so the captured position stays in step
            // with the list.
            itemView.setOnClickListener(v -> {
                // A blocked folder in mode 1 never reaches clickListener, so its selection flag
                // cannot be flipped from the list.
                if (isFull && mode == 1) {
                    String message = String.format(Locale.getDefault(), "暂不支持移动至%s", data.getName());
                    ToastUtils.showShort(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (clickListener != null) {
                    clickListener.onFolderClick(data, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public interface OnFolderClickListener {
        void onFolderClick(CollectionFolderData data, int position);
    }

    public static class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the list passed to setFolders itself, so selection flags set here stay visible on
         * the caller's objects after the dialog closes.
         */
        public List<CollectionFolderData> folders = new ArrayList<>();
        public OnFolderClickListener listener;
        public int mode = 0;

        /**
         * Walks the list in order, skips null entries and returns the selected ones; an empty list
         * or one with nothing selected gives an empty result.
         */
        public List<CollectionFolderData> getSelectedFolders() {
            List<CollectionFolderData> list = new ArrayList<>();
            for (int i = 0; i < folders.size(); i++) {
                CollectionFolderData item = folders.get(i);
                if (item == null) continue;
                if (item.isLocalSelected()) {
                    list.add(item);
                }
            }
            return list;
        }

        public void setFolders(List<CollectionFolderData> data) {
            // A null list becomes an empty one, so getItemCount and both selection getters never
            // see null.
            folders = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FolderViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FolderViewHolder) {
                FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                // Mode and listener are read at bind time, so changes to either show up only after
                // the next rebind.
                folderViewHolder.bind(folders.get(position), position, getItemCount(), mode, listener);
            }
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        public static void setMode(FolderAdapter adapter, int mode) {
            adapter.mode = mode;
        }

        public void setListener(OnFolderClickListener listener) {
            this.listener = listener;
        }

        /**
         * Joins the ids of selected folders in list order: with ids 3, 5 and 7 where 3 and 7 are
         * selected, the builder reaches "3,7," and the trailing comma is removed to give "3,7";
         * with nothing selected the result is the empty string.
         */
        public String getSelectedIdsCsv() {
            StringBuilder stringBuilder = new StringBuilder();
            for (CollectionFolderData data : folders) {
                if (data == null) continue;
                if (data.isLocalSelected()) {
                    stringBuilder.append(data.getId());
                    stringBuilder.append(",");
                }
            }
            // The length check keeps deleteCharAt from running on an empty builder, where it would
            // throw.
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }

            return stringBuilder.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cet_common_my_collection_word_collection_folder_creator);

        RecyclerView folderListView = findViewById(R.id.recyclerView);
        folderListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        folderListView.setAdapter(folderAdapter);

        // Each row gets a 10dp top offset, and the second decoration adds a 10dp end margin.
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(0)
                .setTopOffset(DensityUtils.dp2px(10.0F));
        folderListView.addItemDecoration(itemOffsetDecoration);

        MarginDecoration marginDecoration = new MarginDecoration()
                .setEndMargin(DensityUtils.dp2px(10.0F));
        folderListView.addItemDecoration(marginDecoration);

        // Row clicks come here only from rows that are not blocked, because blocked rows in mode 1
        // stop in bind.
        folderAdapter.setListener((data, position) -> {
            toggleSelection(data, position);
        });

        findViewById(R.id.cancelView).setOnClickListener(
                (v) -> onCancelClicked(v)
        );
        findViewById(R.id.submitView).setOnClickListener(
                (v) -> onSubmitClicked(v)
        );
        findViewById(R.id.createView).setOnClickListener(
                (v) -> onCreateClicked(v)
        );

        AnalyticsTracker.trackById(50020232L);
    }

    /**
     * Flips the flag on the data object itself and rebinds every row so the checkbox icon follows;
     * position is not used.
     */
    private void toggleSelection(CollectionFolderData data, int position) {
        data.setLocalSelected(!data.isLocalSelected());
        folderAdapter.notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    private void onSubmitClicked(View view) {
        // Dismissing before notifying still works because the adapter and the folder flags outlive
        // the dismissal, so the listener can read the selection.
        dismiss();
        if (submitListener != null) {
            submitListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCreateClicked(View view) {
        // When creation is blocked, the dialog stays open and createListener is not called.
        if (!allowCreate) {
            ToastUtils.showShort("收藏夹创建数量已达上限");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        dismiss();
        if (createListener != null) {
            createListener.onClick(view);
        }

        AnalyticsTracker.trackById(50020233L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View view) {
        // Cancel only dismisses the dialog; flags already toggled on the folder objects are left
        // as they are.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setCreateListener(View.OnClickListener listener) {
        this.createListener = listener;
    }

    public void setSubmitListener(View.OnClickListener listener) {
        this.submitListener = listener;
    }

    public String getSelectedIdsCsv() {
        return folderAdapter.getSelectedIdsCsv();
    }

    public List<CollectionFolderData> getSelectedFolders() {
        return folderAdapter.getSelectedFolders();
    }

    public void setFolders(int mode, List<CollectionFolderData> list, boolean allowCreate) {
        // Mode is set before setFolders because setFolders triggers the rebind, so the rows are
        // drawn with the new mode.
        FolderAdapter.setMode(folderAdapter, mode);
        folderAdapter.setFolders(list);
        this.allowCreate = allowCreate;
    }
}
