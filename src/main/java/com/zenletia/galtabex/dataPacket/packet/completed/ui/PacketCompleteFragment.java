/*
 * The fragment list of finished offline packets. Its presenter is a PacketCompletePresenter, which
 * is asked to load the packets right after the data binding is finished. The empty state and the
 * "downloading" count text are set here. The action callback expects the host activity to be a
 * PacketCompleteActivity and opens the part manager through it.
 */
package com.zenletia.galtabex.dataPacket.packet.completed.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.AbsDownloadCompleteFragment;
import com.zenletia.galtabex.dataPacket.packet.completed.PacketCompleteActivity;
import com.zenletia.galtabex.dataPacket.packet.completed.presenter.PacketCompletePresenter;

/**
 * 已下载的离线包Fragment
 */
public class PacketCompleteFragment extends AbsDownloadCompleteFragment
        implements PacketCompleteView {

    @Override
    public com.exitedcode.supermvp.android.d createPresenter() {
        return createCompletePresenter();
    }

    @Override
    protected OnActionListener createAction() {
        return new OnActionListener() {
            @Override
            public void onAction() {
                ((PacketCompleteActivity) getActivity()).gotoPartManagerActivity();
            }
        };
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        // super runs first so the binding exists before the presenter starts loading into the
        // list.
        super.finishCreateDataBinding(dataBinding, savedInstanceState);
        initView();
    }

    @Override
    protected Integer[] getEmptyMessageResIds() {
        // The order is image, title and then message text.
        return new Integer[]{R.drawable.img_offlinedownload_nocourse, R.string.toast_dialog_no_message, R.string.data_pack_empty_up};
    }

    public String getSubtitle() {
        return null;
    }

    @Override
    protected String formatCountText(int count) {
        // For example, a count of 3 gives "有3个资料正在下载".
        return "有" + count + "个资料正在下载";
    }

    public void onPageReady() {

    }

    /** The finished packets are read once the list's binding is set up. */
    private void initView() {
        ((PacketCompletePresenter) getPresenter()).loadPackets();
    }

    @Override
    public String getPageName() {
        return "DataPacket_CompleteList";
    }

    public PacketCompletePresenter createCompletePresenter() {
        return new PacketCompletePresenter(this);
    }

}
