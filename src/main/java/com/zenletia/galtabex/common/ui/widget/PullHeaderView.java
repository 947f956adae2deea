/*
 * Header view for a pull-to-refresh frame that switches between a text label and a progress image
 * as the frame reports its states through the PtrUIHandler callbacks. Reset and prepare show the
 * reset text, refresh begin shows only the progress image, and complete brings the title back.
 * Position changes swap the text between the reset and prepare strings when the pull crosses the
 * frame's refresh offset.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenletia.galtabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 *  下拉刷新header view
 */
public class PullHeaderView extends RelativeLayout implements PtrUIHandler {

    private TextView mTitle;
    private ImageView mProgressBar;
    private Context mContext;

    public PullHeaderView(Context context) {
        // Only a Context constructor exists, so this view is built in code and cannot be inflated
        // from an XML layout.
        super(context, null);
        mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children join this layout and the findViewById
        // calls below find them.
        inflater.inflate(R.layout.view_pull_header_layout, this, true);

        mTitle = (TextView)findViewById(R.id.pull_head_title);
        mProgressBar = (ImageView)findViewById(R.id.pull_head_progress);
    }

    @Override
    public void onUIReset(PtrFrameLayout ptrFrameLayout) {
        mProgressBar.setVisibility(GONE);
        mTitle.setVisibility(VISIBLE);
        mTitle.setText(mContext.getText(R.string.pull_header_reset));

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
        mProgressBar.setVisibility(GONE);
        mTitle.setVisibility(VISIBLE);
        mTitle.setText(mContext.getText(R.string.pull_header_reset));
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        mProgressBar.setVisibility(VISIBLE);
        // The title is emptied here, so after onUIRefreshComplete it shows again blank until
        // onUIReset sets the reset text.
        mTitle.setText("");
        mTitle.setVisibility(GONE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        mProgressBar.setVisibility(GONE);
        // Text is left as it is, which is empty after a refresh began.
        mTitle.setVisibility(VISIBLE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean b, byte status, PtrIndicator indicator) {
        // With an offset of 100, a move from 105 to 95 sets the reset text, and a move from 95 to
        // 105 sets the prepare text.
        final int offsetToRefresh = ptrFrameLayout.getOffsetToRefresh();
        final int currentPos = indicator.getCurrentPosY();
        final int lastPos = indicator.getLastPosY();

        // Each branch fires only on the move that crosses the offset, and only when b is true and
        // status equals 2; other moves leave the text unchanged.
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            if (b && status == 2) {
                mTitle.setText(mContext.getText(R.string.pull_header_reset));
            }
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
            if (b && status == 2) {
                mTitle.setText(mContext.getText(R.string.pull_header_prepare));
            }
        }

    }


}
