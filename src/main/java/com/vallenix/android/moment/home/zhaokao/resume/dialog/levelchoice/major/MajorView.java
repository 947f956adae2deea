/*
 * Major picker that adds free-text search to the tiered tag browsing inherited from
 * LevelChoiceView, keying tags by id and requesting them with the level from showForLevel. Each
 * change of non-blank search text starts a search; a MajorPathObserver fills the search group and
 * pathById, and choosing a result hands its full path to the inherited select listener.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.major;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeMajorViewBinding;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import androidx.core.util.Consumer;
import io.reactivex.Observable;

public class MajorView extends LevelChoiceView<Long> {
    public MomentZhaokaoResumeMajorViewBinding binding;
    public int level;
    /**
     * Counter for the newest search; written where search is called and read inside the response
     * filter, hence volatile.
     */
    private volatile int searchSeq;
    /**
     * Maps a leaf major id to its full root-to-leaf path; filled by MajorPathObserver.onData and
     * read when a result is tapped.
     */
    public Map<Long, List<ArticleTag>> pathById = new HashMap();

    public MajorView(Context context) {
        super(context);
    }

    public MajorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MajorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public static Map getPathById(MajorView majorView) {
        return majorView.pathById;
    }

    public static Consumer<List<ArticleTag>> selectListenerOf(MajorView majorView) {
        return majorView.selectOverListener;
    }

    public static Consumer<List<ArticleTag>> selectListenerFor(MajorView majorView) {
        return majorView.selectOverListener;
    }

    public static void startSearch(MajorView majorView, String str) {
        majorView.search(str);
    }

    private void hideSearchClear(ArticleTag articleTag) {
        this.binding.searchGroup.setVisibility(View.GONE);
    }

    public final void search(String str) {
        // Example: typing "c" then "co" issues searches 1 and 2; if the reply for 1 arrives after
        // search 2 started, 1 no longer equals searchSeq and the filter drops it, so stale results
        // never overwrite newer ones.
        final int seq = ++this.searchSeq;
        ApiClient.getInstance().searchMajors(this.target.longValue(), str).filter(rsp -> seq == this.searchSeq).subscribe(new MajorPathObserver(this, this.activity));
    }

    public void showForLevel(FbActivity fbActivity, int i, Long l) {
        // The level is set before initRootLevel so that any tag request made from there already
        // uses it.
        this.level = i;
        super.initRootLevel(fbActivity, l);
    }

    @Override
    public Long convertTag(ArticleTag articleTag) {
        return articleTag.getId();
    }

    @Override
    public Observable<BaseRsp<List<ArticleTag>>> requestTags(Long l) {
        return ApiClient.getInstance().getResumeMajorTags(l, this.level);
    }

    @Override
    public boolean hasNoSelectionOption() {
        return true;
    }

    @Override
    public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.initView(context, layoutInflater, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.moment_zhaokao_resume_major_view, this);
        MomentZhaokaoResumeMajorViewBinding bind = MomentZhaokaoResumeMajorViewBinding.bind(this);
        this.binding = bind;
        // Starts with an empty result list, no selection listener and an empty search bar.
        bind.searchGroup.bindTags(new ArrayList(), null);
        this.binding.searchBarContent.setText("");
    }

    @Override
    public void setListener(FbActivity fbActivity) {
        super.setListener(fbActivity);
        this.binding.searchBarContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Empty or whitespace-only text hides the results instead of searching; otherwise
                // the untrimmed text is sent, so "  co" and "co" are separate queries.
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence.toString().trim())) {
                    MajorView.this.binding.searchGroup.setVisibility(View.VISIBLE);
                    MajorView.startSearch(MajorView.this, charSequence.toString());
                    return;
                }
                MajorView.this.binding.searchGroup.setVisibility(View.GONE);
            }
        });
        // Tapping an entry in the selected area also hides the search results.
        setOnSelectedViewClickListener(tag -> hideSearchClear(tag));
    }

    @Override
    public FbFlowLayout getSelectedFlowView() {
        return this.binding.selectedMajor;
    }

    @Override
    public ViewPager getViewPager() {
        return this.binding.viewPager;
    }
}
