/*
 * Runs the offline-download screen: a lesson list with checkboxes, a chooser panel with select-all
 * and download buttons, and a message container for loading, error and empty pages. User actions
 * are forwarded to a LessonCachePresenter; the presenter calls back through showContent,
 * showEmptyPage, showNoMore and showHasMore. The binding is stored in finishCreateDataBinding
 * before initViews runs, and every other view method uses it. The select-all state is recomputed
 * from the presenter's lesson and downloaded counts plus the panel's checked items.
 */
package com.zenletia.galtabex.lesson.cache.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.constant.LessonCacheFragmentCallback;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;
import com.zenletia.galtabex.common.ui.widget.LoadMoreListView;
import com.zenletia.galtabex.common.ui.widget.MessageContainerLayout;
import com.zenletia.galtabex.databinding.LessonCacheBinding;
import com.zenletia.galtabex.lesson.cache.presenter.LessonCachePresenter;
import com.zenletia.galtabex.lesson.download.ui.AbsDownloadFragment;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;

import java.util.Comparator;
import java.util.List;

/**
 * <p>
 *     描述：离线下载Fragment
 *     功能：
 *      1.离线下载页面的顶部、列表的交互事件处理
 *      2.加载各个UI界面
 * </p>
 */

public class LessonCacheFragment extends AbsDownloadFragment implements View.OnClickListener,
                                                                        LessonCacheFragmentCallback,
                                                                        AdapterChooserPanel.OnChooserEventListener<Lesson>,
                                                                        LoadMoreListView.OnLoadMoreListener,
                                                                        MessageContainerLayout.OnMessageActionListener, LessonCacheView
{

    private static final String TAG = "LessonCacheFragment";

    private LessonCacheBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.frag_lesson_cache_layout;
    }

    @Override
    public com.exitedcode.supermvp.android.d createPresenter() {
        return createLessonCachePresenter();
    }

    /**
     * Stores the binding before initViews, because every listener and view method below reads it.
     */
    @Override
    public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        binding = (LessonCacheBinding) dataBinding;
        pageName = "MyCourse_DownloadList";
        initViews();
    }

    /**
     * Public factory used by createPresenter, so a subclass can supply its own presenter.
     */
    public LessonCachePresenter createLessonCachePresenter() {
        return new LessonCachePresenter(this);
    }

    private void initViews() {
        binding.setHasData(false);
        binding.titleLayout.lessonCacheTitleCloseTv.setOnClickListener(this);
        binding.messageContainer.setOnMessageActionListener(this);
        // Shows the loading page until the presenter reports content, an empty list or an error.
        binding.messageContainer.showLoadingPage();
        // Orders lessons by numeric id rather than string order: for ids "12" and "7" it returns
        // 12 - 7 = 5, so "7" sorts first. A non-numeric id makes parseInt throw.
        binding.chooserPanelLayout.chooserPanel.setMapComparator(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareLessons((Lesson) o1, (Lesson) o2);
            }
            public int compareLessons(Lesson lesson1,Lesson lesson2){
                return Integer.parseInt(lesson1.getLessonId())-Integer.parseInt(lesson2.getLessonId());
            }
        });
        binding.chooserPanelLayout.chooserPanel.setHandleBtnRes(R.array.lesson_cache_chooser_handle_btn_res);
        binding.chooserPanelLayout.chooserPanel.setOnPanelEventListener(this);
        binding.lessonListView.setOnLoadMoreListener(this);
        // The list shares the presenter's adapter, so the presenter's data changes appear here.
        binding.lessonListView.setAdapter(((LessonCachePresenter) getPresenter()).getAdapter());
        binding.lessonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//条目点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows with a visible checkbox can be toggled; rows whose lesson already has
                // a download state hide it, so a tap on them changes nothing except the select-all
                // refresh below.
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.lesson_item_checkbox);
                if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
                    boolean isChecked = !checkBox.isChecked();
                    checkBox.setChecked(isChecked);
                    if (isChecked) {
                        onEvent("MyCourse_DownloadList_selectItem");
                    } else {
                        onEvent("MyCourse_DownloadList_cancelItem");
                    }
                }
                updateSelectAllState();
            }
        });
    }

    /**
     * Despite its name, selectedCount holds the presenter's downloaded count. When every lesson is
     * downloaded, selection is disabled outright; with 0 lessons and 0 downloaded the counts also
     * match, so the same happens.
     */
    private void updateSelectAllState() {
        int selectedCount = ((LessonCachePresenter) getPresenter()).getDownloadedCount();

        if (selectedCount == ((LessonCachePresenter) getPresenter()).getLessons().size()) {
            binding.chooserPanelLayout.chooserPanel.disableSelect();
            return;
        }

        // With 10 lessons, 3 downloaded and 7 checked, 7 + 3 equals 10, so disable is true and
        // setHasDoSelectAll receives false.
        boolean disable = ((LessonCachePresenter) getPresenter()).getLessons().size()
                == binding.chooserPanelLayout.chooserPanel.getCheckedData().size() + selectedCount;
        binding.chooserPanelLayout.chooserPanel.setHasDoSelectAll(!disable);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lesson_cache_title_close_tv) {
            // Finishes the activity and then logs the back event tagged "BackBtn"; the hardware
            // back key is logged as "BackKey" in onBackPressed.
            getActivity().finish();
            onEvent("MyCourse_DownloadLists_clickback", "BackBtn");
        }
    }

    @Override
    public boolean onBackPressed() {
        onEvent("MyCourse_DownloadLists_clickback", "BackKey");
        return super.onBackPressed();
    }

    @Override
    public void onLoadMore() {
        ((LessonCachePresenter) getPresenter()).loadMore();
    }

    @Override
    public void onErrorAction() {
        // Switches back to the loading page before asking the presenter to reload, so the error
        // page does not stay on screen while data is fetched.
        binding.messageContainer.showLoadingPage();
        ((LessonCachePresenter) getPresenter()).reload();
    }

    @Override
    public void onSelectEvent(boolean selectAll) {
        // The analytics event is sent only when the flag is false; the flag itself is always
        // passed to the presenter.
        if(!selectAll){
            onEvent("MyCourse_DownloadList_selectAllItem");
        }
        ((LessonCachePresenter) getPresenter()).selectAll(selectAll);
    }

    /**
     * Hands the lessons chosen in the panel to the presenter to download.
     */
    @Override
    public void onHandleEvent(List<Lesson> handleData) {
        ((LessonCachePresenter) getPresenter()).downloadLessons(handleData);
    }

    @Override
    public boolean checkSelectBtnEnable() {
        return ((LessonCachePresenter) getPresenter()).canSelect();
    }

    @Override
    public AdapterChooserPanel<Lesson> getChooserPanel() {
        return binding.chooserPanelLayout.chooserPanel;
    }

    @Override
    public void onEmptyAction() {

    }

    @Override
    public void showContent() {

        // Marks the binding as having data before the content is shown, and clears the message
        // container.
        binding.setHasData(true);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.messageContainer.resetContainer();
        // The panel is refreshed before updateSelectAllState so its checked data is current when
        // the counts are compared.
        binding.chooserPanelLayout.chooserPanel.refresh();

        updateSelectAllState();

    }

    @Override
    public void showNoMore() {
        binding.lessonListView.setNoMore();
    }

    @Override
    public void showHasMore() {
        binding.lessonListView.setHasMore();
    }

    /**
     * Sets the empty picture and texts before showing the empty page, and marks the binding as
     * having no data.
     */
    @Override
    public void showEmptyPage() {
        binding.messageContainer.setEmptyMessage(R.drawable.img_offlinedownload_nocourse,
                R.string.frag_lesson_cache_empty_message_up,
                com.zenletia.galtabex.R.string.toast_dialog_no_message);
        binding.messageContainer.showEmptyPage();
    binding.setHasData(false);
    }
}
