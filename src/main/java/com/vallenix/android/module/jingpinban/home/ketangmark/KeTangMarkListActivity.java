/*
 * Shows a paged list of `KeTangMark` items for the lecture id taken from the route path.
 * `onCreate` wires `KeTangMarkListVM` and `KeTangMarkAdapter` into a `PagingHelper` that loads at
 * once, and `PullDownRefreshBinder` hooks pull-to-refresh to the same helper. After each
 * successful INIT load, `refreshEditButton` shows the title-bar edit toggle only when the list has
 * items. The `editMode` field is shared between that toggle and the adapter.
 */
package com.vallenix.android.module.jingpinban.home.ketangmark;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.common.mark.MarkInputComponent;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbKetangMarkListActivityBinding;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.Acceptor;
import unnamed.CollectionUtils3;
import unnamed.CourseSignTracker;
import unnamed.DensityUtils;
import unnamed.KeTangMarkAdapter;
import unnamed.LoadState2;
import unnamed.PagingHelper;
import unnamed.PullDownRefreshBinder;
import unnamed.StatusBarUtils;

@Route("/jingpinban/{lectureId}/ketang_note_list")
public class KeTangMarkListActivity extends BaseActivity {

    @PathVariable
    private long lectureId;

    @RequestParam
    private boolean fromPartRefund;

    @ViewBinding
    private JpbKetangMarkListActivityBinding binding;

    /**
     * Flipped only by the title-bar click, which also pushes it into the adapter.
     * `refreshEditButton` reads it so the button label stays correct after a refresh.
     */
    public boolean editMode;
    /**
     * Guards the show tracking so it fires on the first INIT success only, not on later
     * pull-to-refresh reloads.
     */
    public boolean initLoaded;
    public KeTangMarkAdapter markController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLayoutFlags(getWindow());
        StatusBarUtils.applyStatusBarColor(getWindow(), Color.TRANSPARENT);

        // Built directly with `new` from the route's lecture id instead of through a
        // `ViewModelProvider`.
        KeTangMarkListVM viewModel = new KeTangMarkListVM(lectureId);

        // The input component is tied to this window and `binding.inputContainer`, and is handed
        // to the adapter.
        MarkInputComponent markInputComponent = new MarkInputComponent(this, getWindow(), binding.inputContainer);
        markController = new KeTangMarkAdapter(lectureId, markInputComponent, new Acceptor<KeTangMark>() {
            @Override
            public void accept(KeTangMark item) {
                // Called by the adapter for an item to remove. It passes one less than the view
                // model's current key, for example 19 when the current key is 20.
                viewModel.removeItem(item, viewModel.getCurrentKey() - 1);
            }
        });

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a 15dp top inset, and every item gets a 15dp bottom
                // inset. This gives 15dp between items and 15dp above the first one.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(15f);
                }
                outRect.bottom = DensityUtils.dp2px(15f);
            }
        });

        //分页控制
        PagingHelper pagingHelper = new PagingHelper.Builder<KeTangMark, Integer, KeTangMarkListVH>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(markController)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    public boolean shouldShowFinished() {
                        return false;
                    }

                    @NonNull
                    @Override
                    public String getEmptyText() {
                        // Text shown in the footer for an empty list ("no marks yet").
                        return "暂无标记";
                    }
                })
                .setAutoLoadAtOnce(true)
                .addLoadStateListener(new PagingHelper.LoadStateListener() {
                    @Override
                    public void onLoading(@NonNull LoadState2.Loading state) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoadState2.Loaded state) {
                        // Only INIT loads decide the edit button; appended pages do not touch it.
                        if (state.getLoadType() == LoadType.INIT) {
                            refreshEditButton(!CollectionUtils3.isEmpty(viewModel.getCurrentList()));
                            if (!initLoaded) {
                                // `getTotal` was set in the view model's `onData` just before
                                // `onSuccess`, so it holds the total from this response.
                                CourseSignTracker.trackSignShow(lectureId, viewModel.getTotal());
                                initLoaded = true;
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull LoadState2.Error state) {

                    }
                })
                .build();
        //下拉刷新控制
        new PullDownRefreshBinder(binding.pullDownRefreshLayout, pagingHelper).bind();
    }

    @Override
    public void onDestroy() {
        // Clears the adapter before the base class teardown runs.
        binding.recyclerView.setAdapter(null);
        super.onDestroy();
    }

    /**
     * When `visible` is true, this sets the color, the label from the current `editMode` and a
     * fresh click listener. When false, it only clears the right text.
     */
    public final void refreshEditButton(boolean visible) {
        if (visible) {
            binding.titleBar.setRightTextColor(R.color.fbui_color_menu_text);
            binding.titleBar.setRightText(editMode ? "完成" : "编辑");
            binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
                @Override
                public void onRightClick() {
                    // Each click flips the mode, updates the adapter and relabels the button
                    // ("done" in edit mode, "edit" otherwise). Tracking fires only when entering
                    // edit mode.
                    editMode = !editMode;
                    markController.setEditable(editMode);
                    binding.titleBar.setRightText(editMode ? "完成" : "编辑");
                    if (editMode) {
                        CourseSignTracker.trackSignClick(lectureId, -1, "sign.edit", -1);
                    }
                }
            });
        } else {
            binding.titleBar.setRightText("");
        }
    }
}
