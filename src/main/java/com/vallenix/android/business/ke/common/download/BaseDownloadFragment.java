/*
 * Base for a downloaded-items list page with an edit mode. Subclasses supply the data, counts,
 * sizes and texts, and the base uses them to drive the select-all/delete bar and a storage summary
 * line. The prefix comes from arguments built by createArguments. The binding is inflated in
 * onCreateView, where the listeners are attached, and loadData runs on every onResume so the list
 * refreshes when the page comes back. updateBottomBar and updateHintText read editMode,
 * selectedCount and the abstract totals only when called, so they must be called again after any
 * of these change.
 */
package com.vallenix.android.business.ke.common.download;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.R;
import com.vallenix.android.business.ke.databinding.KeDownloadFragmentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.FileSizeFormatter;

public abstract class BaseDownloadFragment extends BaseFragment {

    public String prefix;
    public KeDownloadFragmentBinding binding;
    public boolean editMode;
    public int selectedCount;

    /**
     * The "ke_prefix" key must match the one read back in onCreate.
     */
    public static Bundle createArguments(String prefix) {
        Bundle args = new Bundle();
        args.putString("ke_prefix", prefix);
        return args;
    }

    public void initListeners() {
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Only the row at the last adapter position gets 30dp of extra bottom space; every
                // other row keeps the default offsets.
                if (parent.getAdapter() != null && childAdapterPosition == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dpToPx(30f);
                }
            }
        });
        binding.editDeleteBar.leftButton.setOnClickListener(this::onSelectAllClick);
        binding.editDeleteBar.rightButton.setOnClickListener(this::onDeleteClick);
    }

    public abstract void loadData();

    public abstract void onSelectAll();

    public abstract void onDelete();

    public abstract int getTotalCount();

    public abstract long getTotalSize();

    public boolean isEditMode() {
        return editMode;
    }

    public abstract String getEmptyText();

    public abstract String getSummaryFormat();

    public void updateBottomBar() {
        if (editMode) {
            // With nothing selected the button shows the plain delete label; otherwise the count
            // is put into delete_num, e.g. 3 selected gives that label formatted with 3.
            binding.editDeleteBar.rightButton.setText(selectedCount == 0 ? getString(R.string.delete) : getString(R.string.delete_num, selectedCount));
            // When every item is selected the left button offers select_none. With an empty list
            // (0 selected of 0 total) it also shows select_none.
            binding.editDeleteBar.leftButton.setText(selectedCount == getTotalCount() ? R.string.select_none : R.string.select_all);
            binding.editDeleteBar.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.editDeleteBar.getRoot().setVisibility(View.GONE);
        }
    }

    public void updateHintText() {
        // The storage summary is hidden while the list is empty or while editing.
        if (getTotalCount() == 0 || editMode) {
            binding.spaceView.setVisibility(View.GONE);
        } else {
            // getSummaryFormat must accept two string arguments, the formatted total size of the
            // items and then the free space. The result is parsed as HTML, so the format may carry
            // markup.
            binding.spaceView.setText(Html.fromHtml(String.format(getSummaryFormat(),
                    FileSizeFormatter.format(getTotalSize()),
                    FileSizeFormatter.format(FileSizeFormatter.getAvailableSpace()))));
            binding.spaceView.setVisibility(View.VISIBLE);
        }
    }

    public void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        // The list is hidden and the subclass's empty text is shown inside containerLayout.
        DimenUtils2.showEmpty(binding.containerLayout, getEmptyText());
    }

    public String getPrefix() {
        return prefix;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key both give "", so prefix is never null after onCreate.
        prefix = getArguments() != null ? getArguments().getString("ke_prefix", "") : "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KeDownloadFragmentBinding.inflate(inflater, container, false);
        // initListeners uses the binding, so it must run after the inflate above.
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from other screens.
        loadData();
    }

    @SensorsDataInstrumented
    private void onSelectAllClick(View v) {
        // The subclass action runs first and the click is tracked afterwards.
        onSelectAll();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View v) {
        onDelete();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
