/*
 * One tab of the data download list. Its packet type comes from the fragment arguments: "0" for
 * all, "1" for class and "2" for public. DataPacketPresenter reads that type through getDataType
 * to decide which packets to list. The empty state always uses this screen's own image and texts,
 * whatever the base passes in.
 */
package com.zenletia.galtabex.dataPacket.packet.cache.ui;

import androidx.annotation.StringDef;
import android.text.TextUtils;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.list.ui.AbsTabListFragment;
import com.zenletia.galtabex.dataPacket.packet.cache.presenter.DataPacketPresenter;

public class DataPacketFragment extends AbsTabListFragment
        implements DataPacketView<DataPacketPresenter> {
    public static final String ARG_DATA_TYPE = "data_type";

    public static final String TYPE_ALL = "0";

    public static final String TYPE_CLASS = "1";

    public static final String TYPE_PUBLIC = "2";

    /**
     * Limits the annotated strings to the three TYPE constants; only lint checks it, not the
     * runtime.
     */
    @StringDef({TYPE_PUBLIC, TYPE_ALL, TYPE_CLASS})
    public @interface DataType {
    }

    @Override
    protected ListDataPresenter newPresenter() {

        return createDataPresenter();
    }

    protected DataPacketPresenter createDataPresenter() {
        return new DataPacketPresenter(this);
    }

    @Override
    public String getDataType() {
        // getArguments must be set before this runs, as DataPackActivity.createFragment does. A
        // missing or empty value is treated as TYPE_ALL.
        String dataType = getArguments().getString(ARG_DATA_TYPE);
        if (TextUtils.isEmpty(dataType)) {
            dataType = TYPE_ALL;
        }
        return dataType;
    }

    @Override
    protected void setEmptyMessage(int emptyImage, int emptyTextId) {
        // The parameters are ignored: the three-value overload always gets this screen's image,
        // title and message.
        super.setEmptyMessage(R.drawable.img_offlinedownload_nocourse, R.string.toast_dialog_no_message, R.string.data_packet_no_download_empty2);
    }

    @Override
    protected boolean isAutoLoad() {
        return false;
    }

    @Override
    public boolean isEmptyPageEnabled() {
        return false;
    }

}
