/*
 * The screen of finished offline packets hosts a single PacketCompleteFragment. The title bar
 * holds a "manager" text and a red dot. The dot shows when a per-user boolean stored through
 * AccountUtils is true. The dot's size is set once in initView, while the flag and the text margin
 * are read again on every resume. Clicking the text or the dot first tells the fragment's
 * presenter and then opens PartManagerActivity.
 */
package com.zenletia.galtabex.dataPacket.packet.completed.ui;

import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zenletia.common.BaseFragmentActivity;
import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.DisplayUtils;
import com.zenletia.common.util.UserUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.dataPacket.manager.ui.PartManagerActivity;
import com.zenletia.galtabex.dataPacket.packet.completed.presenter.PacketCompletePresenter;
import com.zenletia.galtabex.util.AccountUtils;

/**
 * 已下载的离线包页面
 */
public class PacketCompleteActivity2 extends BaseFragmentActivity {
    /**
     * Created lazily and then reused, so the dot and the text share one listener.
     */
    private View.OnClickListener clickListener;

    @Override
    public Fragment getFragment() {
        return getCompleteFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the flag after returning from the manager screen, which may have changed it.
        refreshView();
    }

    @Override
    public Fragment createFragment() {
        return new PacketCompleteFragment();
    }

    @Override
    public void initView() {
        TitleUtils.setTitle("已下载");
        getDataBinding().titleBar.rightText.setTextSize(17);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getDataBinding().titleBar.redDot.getLayoutParams();
        params.width = DisplayUtils.dp2px(getActivity(), 6);
        params.height = DisplayUtils.dp2px(getActivity(), 6);
        params.setMargins(0, DisplayUtils.dp2px(getActivity(), 15), DisplayUtils.dp2px(getActivity(), 15), 0);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        getDataBinding().titleBar.redDot.setLayoutParams(params);
        refreshView();
    }

    public void refreshView() {
        // The key is per user. For example, user id 42 gives
        // "my_data_part_cache_download_manager_queue_uid_42". An unset key reads as false, so no
        // dot is shown.
        String key = "my_data_part_cache_download_manager_queue_uid_%s";

        boolean hasRed = AccountUtils.getBoolean(String.format(key, UserUtils.getUserId()), false);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getDataBinding().titleBar.rightText.getLayoutParams();
        // The same margin rule as the data download screen: 0dp right margin next to a visible
        // dot, 15dp without one.
        params.setMargins(DisplayUtils.dp2px(getActivity(), 10), 0, DisplayUtils.dp2px(getActivity(), hasRed ? 0 : 15), 0);
        getDataBinding().titleBar.rightText.setLayoutParams(params);
        TitleUtils.setRightImage(hasRed, R.drawable.red_flag, getManagerClickListener());
        TitleUtils.setRightText(true, R.string.data_pack_manager_tip, getManagerClickListener());
        showTitleLayout();
    }

    private View.OnClickListener getManagerClickListener() {
        if (clickListener == null) {
            clickListener = clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openManager();
                }
            };
        }
        return clickListener;
    }

    public void openManager() {
        ((PacketCompletePresenter) getCompleteFragment().getPresenter()).onManagerClick();
        // The presenter is told first, then the manager screen opens on top of this one. That
        // screen's return triggers onResume and refreshView again.
        ActivityNavigator.startActivity(this, PartManagerActivity.class);
    }

    public PacketCompleteFragment getCompleteFragment() {
        // The cast holds because createFragment always creates a PacketCompleteFragment; calling
        // super avoids recursing into this class's getFragment override.
        return (PacketCompleteFragment) super.getFragment();
    }
}
