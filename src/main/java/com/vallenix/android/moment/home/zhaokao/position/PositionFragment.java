/*
 * A fragment that shows positions for one article, passed in its arguments as JSON. onCreate
 * parses the article. The position view is bound once, when the view exists and the fragment is
 * visible, whichever of setUserVisibleHint and onViewCreated arrives second. hasLoaded stops a
 * second bind.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.databinding.MomentPositionFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import androidx.core.util.Consumer;
import unnamed.JsonUtil2;

public class PositionFragment extends BaseFragment {
    @ViewBinding
    public MomentPositionFragmentBinding binding;
    public static String articleKey = "article";
    public Article article;
    public boolean hasLoaded;
    public Consumer<Integer> numChangeListener;

    /**
     * readArticle expects the argument bundle built here, holding the article as a JSON string.
     */
    public static PositionFragment newInstance(Article article) {
        Bundle args = new Bundle();
        args.putString(articleKey, JsonUtil2.toJsonString(article));
        PositionFragment fragment = new PositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArticle();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint can arrive before the view exists, and bindIfReady waits for binding
        // in that case.
        if (isVisibleToUser) {
            bindIfReady();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            bindIfReady();
        }
    }

    private void bindIfReady() {
        if (binding != null && article != null && !hasLoaded) {
            // The listener is handed over just before bind, so it must be set on this fragment
            // before the first visible bind.
            binding.zhaokaoPositionView.setOnNumChangeListener(numChangeListener);
            binding.zhaokaoPositionView.bind(getFbActivity(), article);
            hasLoaded = true;
        }
    }

    public final void readArticle() {
        Bundle args = getArguments();
        String articleStr = args.getString(articleKey);
        article = JsonUtil2.fromJson5(articleStr, Article.class);
    }

    public void setOnNumChangeListener(Consumer<Integer> listener) {
        this.numChangeListener = listener;
    }
}
