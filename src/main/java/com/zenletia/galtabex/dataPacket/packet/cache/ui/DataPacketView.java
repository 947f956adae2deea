package com.zenletia.galtabex.dataPacket.packet.cache.ui;

import android.app.Activity;

import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.list.ui.ListFragmentView;

/**
 * One tab of the packet download list (DataPacketFragment): which packets it shows (its type code)
 * and the screen the presenter opens a packet's parts from.
 */
public interface DataPacketView<P extends ListDataPresenter> extends ListFragmentView {

    String getDataType();

    Activity getActivity();
}
