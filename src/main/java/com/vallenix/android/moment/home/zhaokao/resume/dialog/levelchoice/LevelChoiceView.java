/*
 * Shows a chain of tag levels, one ViewPager page each, together with a row of breadcrumb views
 * for the tags chosen so far. `initRootLevel` binds the view, creates the adapter and loads level
 * 0 through the subclass's `requestTags`. Picking a non-exclusive tag at some level trims deeper
 * pages and stores the chain in `selectedTags`. It also loads the next level from that tag via
 * `convertTag`. Changes to `selectedTags` redraw the breadcrumbs through the LiveData observer.
 * Selection ends through `selectOverListener` when an exclusive tag is picked or a level has no
 * children. Clicking a breadcrumb cuts the chain back to that point.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.zhaokao.filter.BaseFilterGroup;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.LevelChoiceListener;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import unnamed.ResumeGroupPagerAdapter;

public abstract class LevelChoiceView<T> extends FbLinearLayout {

    public FbActivity activity;
    public T target;
    /**
     * Set by `setListener` so the LiveData observer is registered at most once per view.
     */
    public boolean listenerAttached;

    /**
     * One ResumeGroup per level, each tagged with its level number; `removeLevelsAbove` relies on
     * that tag.
     */
    public List<ResumeGroup> groups = new ArrayList<>();
    public ResumeGroupPagerAdapter adapter;

    /**
     * The chosen tag path from the root, one per level in order; observing it redraws the
     * breadcrumb row.
     */
    public MutableLiveData<List<ArticleTag>> selectedTags = new MutableLiveData<>();

    public Consumer<List<ArticleTag>> selectOverListener;
    public Consumer<ArticleTag> selectedViewClickListener;

    public LevelChoiceView(Context context) {
        super(context);
    }

    public LevelChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onTagsChanged(List<ArticleTag> selectedTags) {
        refreshSelectedViews(selectedTags);
    }

    private void onTagSelected(int level, ArticleTag selectedTag, List<ArticleTag> selectedTags) {
        // Deeper pages belong to the old choice at this level, so they are removed before the new
        // choice is applied.
        removeLevelsAbove(level);

        final List<ArticleTag> nextSelectedTags = this.selectedTags.getValue();
        List<ArticleTag> newList = new ArrayList<>();
        // Keeps only the choices above this level, then appends the new one. For example, with [A,
        // B, C] chosen and tag X picked at level 2, the result is [A, B] and then [A, B, X].
        if (level > 0 && !CollectionUtils2.isEmpty(nextSelectedTags)) {
            newList = new ArrayList<>(nextSelectedTags.subList(0, level));
        }
        if (selectedTag.isSelected()) {
            if (selectedTag.isExclusive()) {
                // An exclusive tag ends selection with the prefix alone, excluding the exclusive
                // tag itself, and `selectedTags` is not updated.
                selectOverListener.accept(newList);
            } else {
                newList.add(selectedTag);
                final List<ArticleTag> levelTags = newList;
                // The callback reports true when a next level was added, so selection completes
                // only when the chosen tag has no children.
                loadNextLevel(newList, isSuccess -> notifySelectOver(levelTags, isSuccess));
                // Setting the value triggers `onTagsChanged`, provided `setListener` has already
                // registered the observer.
                this.selectedTags.setValue(newList);
            }
        }
    }

    private void notifySelectOver(List<ArticleTag> selectedTags, boolean isSuccess) {
        // Success here means a deeper level exists, so the user must keep choosing and nothing is
        // reported yet.
        if (isSuccess) {
            return;
        }
        selectOverListener.accept(selectedTags);
    }

    /**
     * 加载下一级数据
     */
    public final void loadNextLevel(List<ArticleTag> selectedTags, Consumer<Boolean> callback) {
        // An empty chain has no last tag to expand, so nothing is requested and the callback never
        // fires.
        if (!CollectionUtils2.isEmpty(selectedTags)) {
            final ArticleTag last = selectedTags.get(selectedTags.size() - 1);
            requestTags(convertTag(last))
                    .subscribe(new ApiObserverNew<BaseRsp<List<ArticleTag>>>(activity) {
                        @Override
                        public void onData(BaseRsp<List<ArticleTag>> rsp) {
                            List<ArticleTag> nextLevelTags = rsp.getData();
                            // The no-selection entry is added only under a selected, non-exclusive
                            // parent and only when the subclass opts in through
                            // `hasNoSelectionOption`.
                            if (!CollectionUtils2.isEmpty(nextLevelTags) && last.isSelected() && !last.isExclusive() && hasNoSelectionOption()) {
                                nextLevelTags.add(0, createNoSelectionTag());
                            }
                            if (!CollectionUtils2.isEmpty(nextLevelTags)) {
                                // The new level number equals the chain length. For example, the
                                // chain [A] adds level 1 and the pager moves to it.
                                addLevel(nextLevelTags, selectedTags.size());
                                getViewPager().setCurrentItem(groups.size() - 1);
                            }
                            if (callback != null) {
                                callback.accept(!CollectionUtils2.isEmpty(nextLevelTags)); // 没有下一级数据时为 false，表示选择已经完成
                            }
                        }
                    });
        }
    }

    public final void removeLevelsAbove(int level) {
        // remove levels above
        Iterator<ResumeGroup> iterator = groups.iterator();
        while (iterator.hasNext()) {
            ResumeGroup next = iterator.next();
            // Reads the level number that `newGroup` stored as the view tag.
            int tagLevel = (int) next.getTag();
            if (tagLevel > level) {
                iterator.remove();
            }
        }
        // The adapter is assigned in `initRootLevel`, so that method must run before this one or
        // `addLevel` is used.
        adapter.setGroups(groups);
        adapter.notifyDataSetChanged();
    }

    public final void refreshSelectedViews(List<ArticleTag> list) {
        getSelectedFlowView().removeAllViews();
        if (CollectionUtils2.isEmpty(list)) {
            // With nothing chosen, a single exclusive placeholder titled "请选择" is shown. Its tag
            // is 0, so clicking it trims back to the root level.
            ArticleTag fakeTag = new ArticleTag();
            fakeTag.setExclusive(true);
            fakeTag.setName("请选择");
            View view = createSelectedView(fakeTag, false);
            view.setTag(0);
            getSelectedFlowView().addView(view);
        } else {
            for (ArticleTag it : list) {
                // Only the last breadcrumb is flagged as last, which hides its arrow. The view tag
                // holds the tag's position in the chain, and a click uses it as the level.
                View view = createSelectedView(it, list.indexOf(it) == list.size() - 1);
                view.setTag(list.indexOf(it));
                getSelectedFlowView().addView(view);
            }
        }
    }

    /**
     * 绑定到一个 Activity 上并建立数据订阅关系
     *
     * @param activity LifeCycleOwner
     */
    public void setListener(FbActivity activity) {
        if (listenerAttached) {
            return;
        }
        listenerAttached = true;
        // Observers that this activity already owns are removed first, so the same owner is not
        // subscribed twice.
        selectedTags.removeObservers(activity);
        selectedTags.observe(activity, this::onTagsChanged);
    }

    /**
     * 绑定到一个 Activity 上
     *
     * @param activity LifeCycleOwner
     * @param target   构建请求的泛型对象
     */
    public final void attachTarget(FbActivity activity, T target) {
        this.activity = activity;
        this.target = target;
        // Pages are cleared without notifying the adapter; `initRootLevel` installs a fresh
        // adapter right afterwards.
        groups.clear();
        setListener(activity);
        refreshSelectedViews(new ArrayList<>());
    }

    /**
     * 初始化第一级标签
     */
    public void initRootLevel(FbActivity activity, T root) {
        attachTarget(activity, root);

        adapter = new ResumeGroupPagerAdapter();
        getViewPager().setAdapter(adapter);

        requestTags(root)
                .subscribe(new ApiObserverNew<BaseRsp<List<ArticleTag>>>(activity) {
                    @Override
                    public void onData(BaseRsp<List<ArticleTag>> rsp) {
                        List<ArticleTag> tags = rsp.getData();
                        // Null data becomes an empty list, so the root page is still created, just
                        // without items.
                        if (tags == null) {
                            tags = new ArrayList<>();
                        }
                        addLevel(tags, 0);
                    }
                });
    }

    public abstract Observable<BaseRsp<List<ArticleTag>>> requestTags(T root);

    /**
     * 是否在下一级列表开头加入「暂不选择」选项
     */
    public boolean hasNoSelectionOption() {
        return false;
    }

    public final void addLevel(List<ArticleTag> tags, int level) {
        BaseFilterGroup group = newGroup(level);
        group.bindTags(tags, createSelectListener(level));
        ((List) groups).add(group);
        adapter.setGroups(groups);
        adapter.notifyDataSetChanged();
    }

    public final View createSelectedView(ArticleTag tag, boolean last) {
        ResumeSelectedView selectedView = new ResumeSelectedView(activity);
        selectedView.bind(tag, last, clickedTag -> onSelectedViewClicked(selectedView, clickedTag));
        return selectedView;
    }

    private void onSelectedViewClicked(ResumeSelectedView view, ArticleTag tag) {
        // The view tag is the breadcrumb's index in the chain, set in `refreshSelectedViews`.
        int index = (int) view.getTag();
        removeLevelsAbove(index);

        final List<ArticleTag> nextSelectedTags = selectedTags.getValue();
        List<ArticleTag> newList = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(nextSelectedTags)) {
            // Keeps the chain up to and including the clicked entry. For example, with [A, B, C]
            // chosen, clicking B (index 1) removes pages above level 1 and leaves [A, B].
            newList = nextSelectedTags.subList(0, index + 1);
        }
        selectedTags.setValue(newList);

        // dispatch event
        if (selectedViewClickListener != null) {
            selectedViewClickListener.accept(tag);
        }
    }

    /**
     * Marked exclusive so that picking it ends selection in `onTagSelected` instead of loading
     * another level.
     */
    public final ArticleTag createNoSelectionTag() {
        ArticleTag tag = new ArticleTag();
        tag.setName("暂不选择");
        tag.setExclusive(true);
        return tag;
    }

    public void setOnSelectOverListener(Consumer<List<ArticleTag>> selectOverListener) {
        this.selectOverListener = selectOverListener;
    }

    public void setOnSelectedViewClickListener(Consumer<ArticleTag> listener) {
        selectedViewClickListener = listener;
    }

    public abstract FbFlowLayout getSelectedFlowView();

    public abstract ViewPager getViewPager();

    public abstract <T> T convertTag(ArticleTag tag);

    public final ResumeGroup newGroup(int level) {
        ResumeGroup group = new ResumeGroup(getContext());
        group.setTag(level);
        return group;
    }

    public final SelectableGroup.SelectionListener<ArticleTag> createSelectListener(int level) {
        return new LevelChoiceListener(this, level);
    }

    // 供其他类访问本视图内部状态的静态方法
    public static void dispatchTagSelected(LevelChoiceView view, int level, ArticleTag tag, List list) {
        // Gives outside code a route into the private `onTagSelected`.
        view.onTagSelected(level, tag, list);
    }

    public static ResumeGroupPagerAdapter getAdapter(LevelChoiceView view) {
        return view.adapter;
    }

    public static List getGroups(LevelChoiceView view) {
        return view.groups;
    }

    public static void addLevelGroup(LevelChoiceView view, List list, int level) {
        view.addLevel(list, level);
    }

    public static ResumeGroup newGroupFor(LevelChoiceView view, int level) {
        return view.newGroup(level);
    }

    public static ArticleTag newNoSelectionTag(LevelChoiceView view) {
        return view.createNoSelectionTag();
    }

    public static SelectableGroup.SelectionListener newSelectListener(LevelChoiceView view, int level) {
        return view.createSelectListener(level);
    }
}
