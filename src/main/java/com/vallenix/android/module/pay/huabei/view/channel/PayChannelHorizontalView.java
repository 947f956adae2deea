/*
 * A horizontal row of payment channels shown in a grid with one column per channel, plus the
 * Huabei instalment choice. setChannels makes sure one channel is selected, sizes the grid and
 * fills the adapter. A tap reaches onChannelClick through the adapter's select listener. That
 * method redraws the row, reports the channel and then either opens the instalment dialog for
 * Huabei or clears the instalment. Item spacing and item layout both depend on whether there are
 * more than two channels.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BaseItemAdapter;
import unnamed.BaseViewHolder;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.SelectListener;
import unnamed.SelectableItem;
import unnamed.ViewHelper2;

public class PayChannelHorizontalView extends FbLinearLayout implements IPayChannelView {
    public RecyclerView recyclerView;
    public PayChannelHorizontalView.ChannelAdapter adapter;

    /**
     * Optional. When set, it receives each tapped channel item.
     */
    public SelectListener channelSelectListener;
    /**
     * Optional. When set, it receives the picked InstalmentInfo, or null when a non-Huabei channel
     * is chosen.
     */
    public SelectListener instalmentListener;
    /**
     * Set in setChannels and read by the item decoration when it lays out the items.
     */
    public boolean threeColumns;
    /**
     * Holds the last picked plan. It is cleared only when a non-Huabei channel is chosen.
     */
    public DiscountInfo.InstalmentInfo instalmentInfo;

    public PayChannelHorizontalView(Context context) {
        super(context, null);
    }

    public PayChannelHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public PayChannelHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Notifies the adapter before calling the listeners, so every row rebinds and redraws its
     * selected mark and background.
     */
    private void onChannelClick(Context context, final SelectableItem item) {
        adapter.notifyDataSetChanged();
        if (channelSelectListener != null) {
            channelSelectListener.onSelect(item);
        }

        //选中花呗分期需要弹出分期数选择框
        DiscountInfo.ChannelInfo channelInfo = (DiscountInfo.ChannelInfo) item;
        if (channelInfo.channel == PayApis.TradeChannel.ALIPAY_HB) {
            // The dialog manager stays null when the host activity is not an FbActivity.
            Activity activity = ActivityUtils.getActivity(context);
            DialogManager dialogManager = null;
            if (activity instanceof FbActivity) {
                dialogManager = ((FbActivity) activity).getDialogManager3();
            }
            InstalmentSelectDialog instalmentSelectDialog = new InstalmentSelectDialog(context, dialogManager, channelInfo.instalmentFees,
                    new InstalmentSelectDialog.InstalmentSelectListener() {
                        @Override
                        public void onInstalmentPicked(DiscountInfo.InstalmentInfo instalment) {
                            // The plan changes only when the user picks one. If the dialog closes
                            // without a pick, the earlier value remains.
                            instalmentInfo = instalment;
                            if (instalmentListener != null) {
                                instalmentListener.onSelect(instalmentInfo);
                            }
                        }
                    });
            instalmentSelectDialog.show();
        } else {
            instalmentInfo = null;
            if (instalmentListener != null) {
                instalmentListener.onSelect(instalmentInfo);
            }
        }
    }


    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.pay_channel_horizontal, this, true);

        recyclerView = findViewById(R.id.pay_channel_container);
        adapter = new PayChannelHorizontalView.ChannelAdapter();
        adapter.setOnSelectListener(item -> {
            onChannelClick(context, item);
        });

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    // Every item except the first gets a left gap: 10dp with three or more
                    // channels, otherwise 15dp. For example, with three channels the second and
                    // third items are each inset by 10dp.
                    outRect.left = DensityUtils.dp2px(isThreeColumns() ? 10 : 15);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    public PayApis.TradeChannel getPayChannel() {
        SelectableItem selectedItem = adapter.getSelectedItem();
        if (selectedItem == null) {
            return null;
        }
        return ((DiscountInfo.ChannelInfo)selectedItem).channel;
    }

    @Override
    public DiscountInfo.InstalmentInfo getInstalmentInfo() {
        return instalmentInfo;
    }

    @Override
    public void setChannelSelectListener(SelectListener channelSelectListener) {
        this.channelSelectListener = channelSelectListener;
    }

    @Override
    public void setInstalmentListener(SelectListener instalmentListener) {
        this.instalmentListener = instalmentListener;
    }

    /**
     * The list must hold at least one channel, because get(0) and a zero span count both fail on
     * an empty list. The first entry is marked selected when none is, and the list itself is
     * changed in place.
     */
    public void setChannels(List<DiscountInfo.ChannelInfo> channels) {
        boolean hasSelected = false;
        for (DiscountInfo.ChannelInfo channelInfo : channels) {
            if (channelInfo.selected) {
                hasSelected = true;
                break;
            }
        }
        if (!hasSelected) {
            channels.get(0).selected = true;
        }
        // One span per channel, so all channels sit in a single row. Four channels give a
        // four-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), channels.size()));

        adapter.setChannels(channels);
        adapter.notifyDataSetChanged();

        // Set after the notify call, but the decoration reads it only when layout runs, so the
        // next pass sees the new count.
        threeColumns = channels.size() > 2;
    }

    private boolean isThreeColumns() {
        return threeColumns;
    }


    public static class ChannelAdapter extends BaseItemAdapter {

        public List<DiscountInfo.ChannelInfo> channels = new ArrayList<>();

        /**
         * A null or empty input becomes a fresh empty list, so getItemCount returns 0 instead of
         * failing.
         */
        public void setChannels(List<DiscountInfo.ChannelInfo> channels) {
            if (CollectionUtils.isEmpty(channels)) {
                this.channels = new ArrayList<>();
            } else {
                this.channels = channels;
            }
        }


        @Override
        public List<SelectableItem> getItems() {
            return toItems(channels);
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
            // Chooses the item layout from the channel count when the holder is created: more than
            // two channels uses the three-column layout.
            return new PayChannelHorizontalView.ChannelViewHolder(parent, channels.size() > 2);
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ((PayChannelHorizontalView.ChannelViewHolder) viewHolder).bind(channels.get(i));
        }
    }


    public static class ChannelViewHolder extends BaseViewHolder {
        public DiscountInfo.ChannelInfo channel;
        public boolean threeColumn;

        public ChannelViewHolder(ViewGroup parent, boolean threeColumn) {
            super(LayoutInflater.from(parent.getContext()).inflate(threeColumn ? R.layout.pay_channel_horizontal_item_3 : R.layout.pay_channel_horizontal_item_2, parent, false));
            this.threeColumn = threeColumn;
        }

        @Override
        public SelectableItem getData() {
            return channel;
        }

        /**
         * A channel with no icon entry is skipped, and the holder keeps whatever channel and views
         * it held before.
         */
        public void bind(DiscountInfo.ChannelInfo channel) {
            if (!IPayChannelView.channelIcons.containsKey(channel.channel)) {
                return;
            }
            this.channel = channel;
            new ViewHelper2(itemView)
                    .setImageResource(R.id.pay_channel_image, IPayChannelView.channelIcons.get(channel.channel))
                    .setText(R.id.pay_channel_text, IPayChannelView.channelNamesShort.get(channel.channel))
                    .setVisibility(R.id.pay_channel_select, channel.selected ? View.VISIBLE : View.GONE);

            // The selected flag drives both the check mark and the background, so both change
            // together each time the adapter rebinds.
            itemView.setBackgroundResource(channel.selected ? R.drawable.pay_product_item_bg_selected : R.drawable.pay_product_item_bg_normal);
        }
    }
}
