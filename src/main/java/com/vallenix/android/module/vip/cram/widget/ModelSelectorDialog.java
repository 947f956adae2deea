/*
 * Shows a list of difficulties and reports the confirmed one through DifficultySelectListener.
 * showWithDifficulties marks which entry is chosen, hands the list to DifficultyAdapter and then
 * shows the dialog; the layout is set up in onCreate. A tap on a row goes through the adapter's
 * listener to selectDifficulty, which moves the chosen mark and refreshes the list. Only the
 * confirm button passes selectedDifficulty on to the caller, while cancel just dismisses. Row
 * state is kept on the beans themselves as the local chosen flag, which ItemHolder reads to pick
 * its colors.
 */
package com.vallenix.android.module.vip.cram.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.cram.data.CramItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CramUtils;
import unnamed.DensityUtils;

public class ModelSelectorDialog extends BaseDialog {
    /**
     * The list stops growing at 288dp, converted to pixels once when the dialog object is built.
     */
    public int maxListHeight = DensityUtils.dpToPx(288.0f);
    public DifficultyAdapter difficultyAdapter = new DifficultyAdapter();
    public List<CramItemBean.DifficultyBean> difficulties = new ArrayList<>();
    /**
     * Starts as the difficulty passed to showWithDifficulties, so confirming without a tap returns
     * that difficulty.
     */
    public CramItemBean.DifficultyBean selectedDifficulty;
    public DifficultySelectListener listener;

    public ModelSelectorDialog(@NonNull Context context, DialogManager dialogManager,
                               DifficultySelectListener listener) {
        super(context, dialogManager, null);
        this.listener = listener;
    }

    public void showWithDifficulties(List<CramItemBean.DifficultyBean> difficultys, CramItemBean.DifficultyBean current) {
        // The list is marked before show, so onCreate, which sizes the list on the first show,
        // already sees these entries.
        updateDifficulties(difficultys, current);
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_cram_model_selector_dialog);
        // Cancel dismisses without calling the listener.
        findViewById(R.id.cancelBtn).setOnClickListener(this::onCancelClick);
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            listener.onDifficultySelected(selectedDifficulty);
            dismiss();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(difficultyAdapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // For example, 7 entries pin the list to 288dp and make it scroll, while 6 or fewer wrap
        // their content.
        if (difficulties != null && difficulties.size() > 6) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = maxListHeight;

        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
        difficultyAdapter.setListener(difficulty -> {
            selectDifficulty(difficulty);
        });
        // The description is shown only when CramUtils builds non-empty text; otherwise
        // contentDesc keeps its layout visibility.
        String desc = CramUtils.buildDifficultyDesc(difficulties);
        TextView contentDesc = findViewById(R.id.contentDesc);
        if (CollectionUtils.isNotEmpty(desc)) {
            contentDesc.setText(desc);
            contentDesc.setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Re-marks the held list around the tapped entry and redraws it; the caller hears nothing
     * until confirm.
     */
    private void selectDifficulty(CramItemBean.DifficultyBean difficulty) {
        selectedDifficulty = difficulty;
        updateDifficulties(difficulties, selectedDifficulty);
    }

    public final void updateDifficulties(List<CramItemBean.DifficultyBean> difficultys,
                                         CramItemBean.DifficultyBean current) {
        selectedDifficulty = current;
        if (difficultys != null) {
            difficulties = difficultys;
        }
        for (int i = 0, length = difficulties.size(); i < length; i++) {
            CramItemBean.DifficultyBean difficultyBean = difficulties.get(i);
            // Entries are matched by type, so every entry whose type equals the current one is
            // marked chosen and all others are cleared.
            difficultyBean.setLocalIsChosen(difficultyBean.getType() == current.getType());
        }
        difficultyAdapter.setDifficulties(difficultys);
    }

    /**
     * Lists the difficulties and passes one shared listener to every row on bind.
     */
    public static final class DifficultyAdapter extends RecyclerView.Adapter {
        public List<CramItemBean.DifficultyBean> difficulties = new ArrayList<>();
        public DifficultySelectListener listener;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemHolder) {
                CramItemBean.DifficultyBean difficultyBean = this.difficulties.get(position);
                ((ItemHolder) holder).bind(difficultyBean, this.listener);
            }
        }

        @Override
        public int getItemCount() {
            return difficulties.size();
        }

        public void setListener(DifficultySelectListener listener) {
            this.listener = listener;
        }

        /**
         * A null list keeps the previous rows but still refreshes them.
         */
        public void setDifficulties(List<CramItemBean.DifficultyBean> difficultys) {
            if (difficultys != null) {
                this.difficulties = difficultys;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Shows one difficulty; bind stores the bean as the view tag, and the click handler reads it
     * back from there.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        public DifficultySelectListener listener;

        public ItemHolder(@NonNull ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vip_cram_model_selector_dialog_item, parent, false));
        }

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            name.setOnClickListener(v -> {
                CramItemBean.DifficultyBean difficultyBean = (CramItemBean.DifficultyBean) itemView.getTag();
                listener.onDifficultySelected(difficultyBean);
            });
        }

        public void bind(CramItemBean.DifficultyBean difficultyBean,
                         DifficultySelectListener listener) {
            if (difficultyBean == null) return;
            boolean selected = difficultyBean.isLocalIsChosen();
            // A status of 0 disables the row, and a disabled view does not run its click listener,
            // so such rows cannot be picked.
            boolean disabled = difficultyBean.getStatus() == 0;
            name.setText(CramUtils.buildDifficultyName(difficultyBean));
            name.setSelected(selected);
            name.setEnabled(!disabled);
            // Disabled rows get a translucent gray, the chosen row blue, and the rest plain gray.
            if (disabled) {
                name.setTextColor(Color.parseColor("#668A9095"));
            } else {
                name.setTextColor(selected ? Color.parseColor("#3C7CFC") : Color.parseColor("#8A9095"));
            }
            itemView.setTag(difficultyBean);
            this.listener = listener;
        }
    }

    public interface DifficultySelectListener {
        void onDifficultySelected(CramItemBean.DifficultyBean difficulty);
    }
}
