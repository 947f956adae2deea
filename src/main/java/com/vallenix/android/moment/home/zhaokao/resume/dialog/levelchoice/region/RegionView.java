/*
 * Region picker built on LevelChoiceView: it supplies the layout, ViewPager and flow view the base
 * class drives, and fetches each tier's tags from the tag filter list. Tags are keyed by their id,
 * and showForLevel stores the level that every later tag request carries.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.region;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeRegionViewBinding;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.List;

import unnamed.ApiClient;
import io.reactivex.Observable;

public class RegionView extends LevelChoiceView<Long> {
    public MomentZhaokaoResumeRegionViewBinding binding;
    public int level;

    public RegionView(Context context) {
        super(context);
    }

    public RegionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RegionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void showForLevel(FbActivity fbActivity, int i, Long l) {
        // Stored before initRootLevel so any request it starts already carries this level.
        this.level = i;
        super.initRootLevel(fbActivity, l);
    }

    @Override
    public Long convertTag(ArticleTag articleTag) {
        return articleTag.getId();
    }

    @Override
    public Observable<BaseRsp<List<ArticleTag>>> requestTags(Long l) {
        // Sends the requested parent id with the level from showForLevel; until showForLevel runs,
        // the level is 0.
        return ApiClient.getInstance().getTagFilterList(l, this.level);
    }

    @Override
    public FbFlowLayout getSelectedFlowView() {
        // The region layout's binding also names its selected-tags area selectedMajor.
        return this.binding.selectedMajor;
    }

    @Override
    public ViewPager getViewPager() {
        return this.binding.viewPager;
    }

    @Override
    public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.initView(context, layoutInflater, attributeSet);
        // Inflates into this view itself, then binds, so binding is only usable after initView.
        LayoutInflater.from(context).inflate(R.layout.moment_zhaokao_resume_region_view, this);
        this.binding = MomentZhaokaoResumeRegionViewBinding.bind(this);
    }
}
