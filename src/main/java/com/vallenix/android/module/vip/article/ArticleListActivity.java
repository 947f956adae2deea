/*
 * Screen at route /member/article/list that hosts an ArticleAudioFragment for the requested member
 * types under a translucent, light-mode status bar. onCreate first attaches or reuses the
 * fragment, then wires the title bar so its right button opens the fragment's drop-down.
 * initFragment hides that button, and it reappears once the fragment calls its member callback.
 */
package com.vallenix.android.module.vip.article;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipArticleListActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.CollectionUtils2;
import unnamed.WindowStyleUtils;

@Route("/member/article/list")
public class ArticleListActivity extends BaseActivity {
    /**
     * Starts at 2 and is passed to the fragment together with memberTypes.
     */
    @RequestParam
    private int displayLoc = 2;

    public ArticleAudioFragment fragment;
    public final String fragmentTag = "articleList";
    @RequestParam
    private int[] memberTypes;

    @ViewBinding
    private VipArticleListActivityBinding binding;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setStatusBarLightMode(getWindow());
    }

    public final void initFragment() {
        // Without member types, no fragment is created or attached.
        if (CollectionUtils2.isEmpty(memberTypes)) {
            return;
        }
        binding.titleBar.getRightImageView().setVisibility(View.GONE);
        String tag = ArticleAudioFragment.class.getName() + fragmentTag;
        // Looking the fragment up by tag first lets a recreated activity reuse the instance the
        // fragment manager restored, instead of adding a second copy.
        fragment = (ArticleAudioFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = ArticleAudioFragment.newInstance(memberTypes, displayLoc, 1, 1);
        }
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss lets the add go through even after state has been saved,
            // though the transaction may then not be restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, tag).commitAllowingStateLoss();
        }
        // The callback's boolean is never inspected; any call shows the right button.
        fragment.setMemberCallback(b -> showRightImage(b));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
        initTitleBar();
    }

    private void showRightImage(Boolean aBoolean) {
        binding.titleBar.getRightImageView().setVisibility(View.VISIBLE);
    }

    public final void initTitleBar() {
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                fragment.showDropDown(binding.titleBar);
            }
        });
    }
}
