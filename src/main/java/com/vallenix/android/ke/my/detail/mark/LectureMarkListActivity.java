/*
 * Shows a paged list of a lecture's marks, grouped per episode. onCreate builds the view model
 * from the route values, builds an adapter that shares a mark input component and removes marks
 * through the view model, and lets PagingHelper connect the RecyclerView, view model, adapter and
 * footer. Pull-down refresh is bound to the same helper. Each successful initial load updates the
 * title-bar edit menu, and the title-bar toggle switches the adapter into selectable mode and
 * back.
 */
package com.vallenix.android.ke.my.detail.mark;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.common.mark.MarkInputComponent;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.LectureMarkListActivityBinding;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.CollectionHelper;
import unnamed.CourseSignTracker;
import unnamed.DensityUtils;
import unnamed.LectureMarkAdapter;
import unnamed.LoadState2;
import unnamed.PagingHelper;
import unnamed.PullDownRefreshBinder;
import unnamed.StatusBarUtils;

@Route("/{kePrefix}/lecture/{lectureId}/mark/list")
public class LectureMarkListActivity extends BaseActivity {

    @ViewBinding
    private LectureMarkListActivityBinding binding;

    @RequestParam
    private boolean fromPartRefund;

    @PathVariable
    private String kePrefix;
    @PathVariable
    private long lectureId;

    public LectureMarkAdapter markAdapter;

    /**
     * Toggled by the title bar's right button and copied into the adapter's selectable state. The
     * label is chosen from it each time the menu is rebuilt.
     */
    public boolean editMode;
    /**
     * Ensures the sign-show event is tracked only on the first successful initial load of this
     * activity instance, not on later ones.
     */
    public boolean initDone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLayoutFlags(getWindow());
        StatusBarUtils.applyStatusBarColor(getWindow(), Color.TRANSPARENT);

        // Page keys are item offsets (see computeNextKey), so the removal callback below lowers
        // the key by one. For example, after 20 items the key is 20, and removing one makes it 19,
        // so the next page starts at the item that moved into position 19 and nothing is skipped.
        LectureMarkListVM viewModel = new LectureMarkListVM(kePrefix, lectureId, fromPartRefund);

        // The input component works inside binding.inputContainer and is handed to the adapter.
        MarkInputComponent component = new MarkInputComponent(this, getWindow(), binding.inputContainer);

        // Removing a mark drops it from the list and steps the paging key back by one
        markAdapter = new LectureMarkAdapter(kePrefix, lectureId, component, mark ->
                viewModel.removeItem(mark, viewModel.getCurrentKey() - 1));

        // Only the first item gets a 15dp top offset, and every item gets a 15dp bottom offset, so
        // items end up 15dp apart and the list has 15dp at both ends.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(15.0F);
                }
                outRect.bottom = DensityUtils.dp2px(15.0F);
            }
        });

        PagingHelper pagingHelper = new PagingHelper.Builder<LectureMark, Integer, LectureMarkListVH>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(markAdapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    public boolean shouldShowFinished() {
                        // No "finished" footer is shown when the last page has loaded. An empty
                        // result still shows the empty text below.
                        return false;
                    }

                    @NonNull
                    @Override
                    public String getEmptyText() {
                        return "暂无标记";
                    }
                })
                .setAutoLoadAtOnce(true)
                .addLoadStateListener(new PagingHelper.LoadStateListener() {
                    @Override
                    public void onSuccess(@NonNull LoadState2.Loaded loaded) {
                        // Only initial loads update the menu and tracking. The menu is shown only
                        // when the current list is not empty.
                        if (loaded.getLoadType() == LoadType.INIT) {
                            updateEditMenu(!CollectionHelper.isEmpty(viewModel.getCurrentList()));
                            if (!initDone) {
                                // The total comes from the view model, which stores it from the
                                // latest successful response.
                                CourseSignTracker.trackSignShow(lectureId, viewModel.getTotalCount());
                                initDone = true;
                            }
                        }
                    }

                    @Override
                    public void onLoading(@NonNull LoadState2.Loading loading) {

                    }

                    @Override
                    public void onError(@NonNull LoadState2.Error error) {

                    }
                })
                .build();

        // A pull-down gesture reloads through the same paging helper, so its load results also
        // reach the listener above.
        new PullDownRefreshBinder(binding.pullDownRefreshLayout, pagingHelper).bind();
    }

    /**
     * An empty right text hides the menu; a non-empty list shows the label for the current edit
     * mode and installs the toggle listener.
     */
    public final void updateEditMenu(boolean showMenu) {
        if (showMenu) {
            binding.titleBar.setRightTextColor(R.color.fbui_color_menu_text);
            binding.titleBar.setRightText(editMode ? "完成" : "编辑");
            // A new listener replaces the previous one each time the menu is shown.
            binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
                @Override
                public void onRightClick() {
                    editMode = !editMode;
                    // The adapter and the label are switched together so that the selectable state
                    // and the button text stay matched.
                    markAdapter.setSelectable(editMode);
                    binding.titleBar.setRightText(editMode ? "完成" : "编辑");
                    if (editMode) {
                        // Only entering edit mode is tracked. Leaving it is not.
                        CourseSignTracker.trackSignClick(lectureId, -1, "sign.edit");
                    }
                }
            });
        } else {
            binding.titleBar.setRightText("");
        }
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter before super.onDestroy lets the RecyclerView release its view
        // holders and stop observing the adapter.
        binding.recyclerView.setAdapter(null);
        super.onDestroy();
    }
}
