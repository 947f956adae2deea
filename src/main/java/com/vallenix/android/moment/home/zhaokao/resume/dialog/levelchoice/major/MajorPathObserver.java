/*
 * Turns major search results, each a root-to-leaf tag path, into tappable rows in the view's
 * search group. onData labels each non-empty path with its names joined by "-", records the path
 * in the view's pathById under the leaf id, and binds the rows with a PathSelectListener pointing
 * back here. A tap returns through dispatchPathSelected to onPathSelected, which looks the path up
 * in that same map.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.major;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.ResumeGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ObjectCopier;

class MajorPathObserver extends ApiObserverNew<BaseRsp<List<List<ArticleTag>>>> {
    public final MajorView majorView;

    public MajorPathObserver(MajorView majorView, LifecycleOwner lifecycleProvider) {
        super(lifecycleProvider);
        this.majorView = majorView;
    }

    /**
     * Static entry through which PathSelectListener reaches the private handler.
     */
    public static void dispatchPathSelected(MajorPathObserver majorPathObserver, ArticleTag articleTag, List list) {
        majorPathObserver.onPathSelected(articleTag, list);
    }

    private void onPathSelected(ArticleTag articleTag, List<ArticleTag> list) {
        // Passes the whole path, not just the tapped leaf, and only if onData recorded that leaf
        // id.
        if (MajorView.getPathById(this.majorView).containsKey(articleTag.getId())) {
            List path = (List) MajorView.getPathById(this.majorView).get(articleTag.getId());
            if (MajorView.selectListenerOf(this.majorView) != null) {
                MajorView.selectListenerFor(this.majorView).accept(path);
            }
        }
        // Runs whether or not a path was found, so any tap closes the keyboard and the result
        // list.
        KeyboardUtils.hideSoftInput(this.majorView.binding.searchBarContent);
        this.majorView.binding.searchGroup.setVisibility(View.GONE);
    }

    @Override
    public void onData(BaseRsp<List<List<ArticleTag>>> baseRsp) {
        if (CollectionUtils2.isEmpty(baseRsp.getData())) {
            this.majorView.binding.searchGroup.bindTags(new ArrayList(), null);
            return;
        }
        MajorView.getPathById(this.majorView).clear();
        ArrayList arrayList = new ArrayList();
        for (List<ArticleTag> list : baseRsp.getData()) {
            if (list.size() > 0) {
                ArticleTag articleTag = list.get(list.size() - 1);
                ArticleTag a = ObjectCopier.copy(articleTag, ArticleTag.class);
                // Show each result as its full path, joined with "-"
                String str = "";
                // For the path [Engineering, Computing, Software] the label becomes
                // "Engineering-Computing-Software"; a one-tag path keeps just its name.
                for (int i = 0; i < list.size(); i++) {
                    if (i != 0) {
                        str = str + "-";
                    }
                    str = str + list.get(i).getName();
                }
                a.setName(str);
                arrayList.add(a);
                // If two paths end in the same id, the later path wins in the map while both rows
                // stay on screen.
                MajorView.getPathById(this.majorView).put(articleTag.getId(), list);
            }
        }
        MajorView majorView = this.majorView;
        ResumeGroup selectableGroup = majorView.binding.searchGroup;
        PathSelectListener pathSelectListener = new PathSelectListener(this);
        selectableGroup.bindTags(arrayList, pathSelectListener);
    }
}
