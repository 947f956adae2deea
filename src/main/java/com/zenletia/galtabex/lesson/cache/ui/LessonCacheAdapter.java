/*
 * Shows each lesson of the offline-download list as a row whose look depends on a per-lesson
 * download state kept in a map keyed by lesson id. A lesson with no entry gets a visible checkbox,
 * normal colours and an empty status. A lesson with an entry gets a hidden checkbox, greyed
 * colours and a bracketed status label. setDownloadStates replaces the whole map and redraws every
 * row, so each row is bound against the latest states.
 */
package com.zenletia.galtabex.lesson.cache.ui;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CompoundButton;

import com.exitedcode.superadapter.base.e;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.constant.LessonCacheItemCallback;
import com.zenletia.galtabex.common.ui.ChooserAdapter;
import com.zenletia.galtabex.databinding.LessonCacheItemBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.util.FileUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 *     描述：离线下载页面列表item适配器
 *     功能：item的展示
 * </p>
 */
public class LessonCacheAdapter extends ChooserAdapter<Lesson> implements CompoundButton.OnCheckedChangeListener, LessonCacheItemCallback {

    /**
     * Lesson id to download state; a missing key means the lesson can still be chosen, and the
     * value 1 means the bound row reads as downloaded.
     */
    private Map<String, Integer> downloadStates = new HashMap<>();

    public LessonCacheAdapter(Context context) {
        super(context);
    }

    /**
     * Clears the map before copying, so ids absent from the new map go back to selectable;
     * notifyDataSetChanged then rebinds the visible rows with those states.
     */
    public void setDownloadStates(Map<String, Integer> downloadStates){
        this.downloadStates.clear();
        this.downloadStates.putAll(downloadStates);
        notifyDataSetChanged();
    }

    /**
     * viewType is ignored, so every row uses the same layout and the same binding logic.
     */
    @Override
    public e<Lesson, ViewDataBinding> a(int viewType) {
        return new e<Lesson, ViewDataBinding>() {
            @Override
            public void a(Lesson lesson, ViewDataBinding binding, int position) {
                LessonCacheItemBinding itemBinding = (LessonCacheItemBinding) binding;
                // A null state marks a selectable row; the checkbox reports its changes to this
                // adapter, which acts as the listener.
                if(getDownloadStatus(lesson) == null) {
                    LessonCacheAdapter.this.bindCheckBox(itemBinding.lessonItemCheckbox, position, lesson);
                    itemBinding.lessonItemCheckbox.setVisibility(View.VISIBLE);
                    itemBinding.lessonIndexTv.setTextColor(getContext().getResources().getColor(R.color.black));
                    itemBinding.lessonIndexTv.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.lesson_list_item_index_bg));
                    itemBinding.lessonTitleTv.setTextColor(getContext().getResources().getColor(R.color.frag_lesson_cache_item_title_font));
                    itemBinding.lessonSizeTv.setTextColor(getContext().getResources().getColor(R.color.frag_lesson_cache_item_size_font));
                    itemBinding.lessonTeacherTv.setTextColor(getContext().getResources().getColor(R.color.frag_lesson_cache_item_name_font));
                    itemBinding.lessonItemCheckbox.setOnCheckedChangeListener(LessonCacheAdapter.this);
                    // Clears any status text left behind when a recycled row was last bound to a
                    // lesson that had a state.
                    itemBinding.lessonStatusTv.setText("");
                }else{
                    // INVISIBLE rather than GONE keeps the checkbox's space, so greyed rows stay
                    // aligned with selectable ones.
                    itemBinding.lessonItemCheckbox.setVisibility(View.INVISIBLE);
                    itemBinding.lessonIndexTv.setTextColor(getContext().getResources().getColor(R.color.white));
                    itemBinding.lessonIndexTv.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.lesson_list_item_index_bg_unable));
                    itemBinding.lessonTitleTv.setTextColor(getContext().getResources().getColor(R.color.frag_lesson_cache_item_unable_font));
                    itemBinding.lessonSizeTv.setTextColor(getContext().getResources().getColor(R.color.frag_lesson_cache_item_unable_font));
                    itemBinding.lessonTeacherTv.setTextColor(getContext().getResources().getColor(R.color.frag_lesson_cache_item_unable_font));
                    // The value 1 gives "已下载" and any other non-null value gives "正在下载", so a
                    // state of 2 shows "[正在下载]".
                    itemBinding.lessonStatusTv.setText("[" + (getDownloadStatus(lesson).intValue() == 1 ? "已下载" : "正在下载") + "]");
                    itemBinding.lessonStatusTv.setVisibility(View.VISIBLE);
                }
                // Appending "" turns the int into text; passing the int itself to setText would
                // make TextView treat it as a string resource id.
                itemBinding.lessonIndexTv.setText(lesson.getIndex()+"");
                itemBinding.lessonTitleTv.setText(lesson.getTitle());
                itemBinding.lessonSizeTv.setText(FileUtils.formatSize(lesson.getSize()));
                itemBinding.lessonTeacherTv.setText(lesson.getTeacherName());
            }

            @Override
            public int a() {
                return R.layout.acty_lesson_cache_list_item_layout;
            }

            @Override
            public void a(ViewDataBinding dataBinding) {

            }
        };
    }

    /**
     * Returns null for lessons without an entry, which the row binder treats as selectable.
     */
    private Integer getDownloadStatus(Lesson lesson){
        return downloadStates.get(lesson.getLessonId());
    }

}
