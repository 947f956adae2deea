package com.zenletia.galtabex.dataPacket.part.presenter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.ChooseRecyclerAdapter;
import com.zenletia.galtabex.common.ui.PartView;
import com.zenletia.galtabex.dataPacket.adapter.DataPartItemHolder;
import com.zenletia.galtabex.dataPacket.part.absui.AbsPartActivity;
import com.zenletia.galtabex.databinding.DataPartItemLayoutBinding;
import com.zenletia.galtabex.lesson.db.DataPacketDb;
import com.zenletia.galtabex.lesson.db.DataPartDb;

import java.util.List;

/**
 * Presenter of a data packet's parts (AbsPartActivity): the packet comes in the screen's intent
 * (AbsPartActivity.EXTRA_PART), its parts from the part cache, as each subclass reads them.
 */
public abstract class PartPresenter extends BasePresenter {

    private final DataPacketDb packet;
    private final ChooseRecyclerAdapter<DataPartDb> adapter;

    public PartPresenter(PartView view) {
        super(view);
        packet = (DataPacketDb) view.getActivity().getIntent().getSerializableExtra(AbsPartActivity.EXTRA_PART);
        adapter = new ChooseRecyclerAdapter<DataPartDb>(view.getActivity()) {
            @Override
            protected e<DataPartDb, ViewDataBinding> a(int viewType) {
                return new DataPartItemHolder() {
                    @Override
                    public void a(DataPartDb item, ViewDataBinding binding, int position) {
                        super.a(item, binding, position);
                        DataPartItemLayoutBinding row = (DataPartItemLayoutBinding) binding;
                        row.checkBox.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);
                        bindCheckBox(row.checkBox, position, item);
                    }
                };
            }
        };
        // Posted, so the screen's list is bound to the adapter when the parts come.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadParts();
            }
        });
    }

    @Override
    public PartView getView() {
        return (PartView) super.getView();
    }

    public DataPacketDb getPacket() {
        return packet;
    }

    public ChooseRecyclerAdapter<DataPartDb> getAdapter() {
        return adapter;
    }

    /** The packet's name over its parts. */
    public String getHeaderTitle() {
        return packet == null ? null : packet.getName();
    }

    /** Whether the rows show their check boxes; only the downloaded parts have an edit mode. */
    protected boolean isEditMode() {
        return false;
    }

    /** The packet's parts that this list shows. */
    protected abstract List<DataPartDb> readParts(String packetId);

    /** Reads the packet's parts again: the list, or the empty page when there are none. */
    public void loadParts() {
        List<DataPartDb> parts = readParts(String.valueOf(packet.getPacketId()));
        adapter.getDatas().clear();
        adapter.getDatas().addAll(parts);
        adapter.notifyDataSetChanged();
        showPartsOrEmpty();
    }

    protected void showPartsOrEmpty() {
        if (adapter.getDatas().isEmpty()) {
            getView().showEmptyPage(R.drawable.img_offlinedownload_nocourse,
                    getView().getActivity().getString(R.string.toast_dialog_no_message),
                    getView().getActivity().getString(R.string.data_packet_no_download_empty_up));
        } else {
            getView().showNormalPage();
        }
    }
}
