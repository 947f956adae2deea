/*
 * Shows payment channels in a vertical list, plus a second, horizontal list of instalment plans
 * for the selected channel. setChannels fills the channel list, defaults the selection to the
 * first channel, and calls updateInstalments. updateInstalments either hides the plan list and
 * reports no plan, or loads the channel's plans and defaults their selection too. Choosing a
 * channel repeats updateInstalments and then notifies the channel listener, while choosing a plan
 * notifies the instalment listener. getPayChannel and getInstalmentInfo read the current picks
 * back from the two adapters.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.BaseViewHolder;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.SelectListener;
import unnamed.SelectableItem;
import unnamed.ViewHelper2;

public class PayChannelVerticalView extends ShadowLinearLayout implements IPayChannelView {

    /**
     * Receives each picked plan, and null when the chosen channel has no plans.
     */
    public SelectListener instalmentListener;
    public SelectListener channelSelectListener;
    public RecyclerView channelList;
    public RecyclerView instalmentList;
    public ChannelAdapter channelAdapter;
    public InstalmentAdapter instalmentAdapter;

    public PayChannelVerticalView(final Context context) {
        this(context, null);
    }

    public PayChannelVerticalView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. initView creates both adapters and lists, which every other
     * method of this view uses.
     */
    public PayChannelVerticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Expects a non-empty list, since get(0) is read when no channel is flagged. The list itself
     * becomes the adapter's data, so the flag set on the first channel shows when rows are bound.
     */
    @Override
    public void setChannels(final List<DiscountInfo.ChannelInfo> channels) {
        // Falls back to the first channel when none is preselected.
        DiscountInfo.ChannelInfo selected = null;
        for (DiscountInfo.ChannelInfo channel : channels) {
            if (channel.selected) {
                selected = channel;
                break;
            }
        }
        if (selected == null) {
            selected = channels.get(0);
            selected.selected = true;
        }

        channelAdapter.setChannels(channels);
        // Reserves 40dp per channel, so three channels give a minimum height of 120dp.
        channelList.setMinimumHeight(channelAdapter.getItemCount() * DensityUtils.dpToPx(40));
        channelAdapter.notifyDataSetChanged();

        // Loads the plans of the preselected channel so both lists start out in step.
        updateInstalments(selected);
    }

    @Override
    public DiscountInfo.InstalmentInfo getInstalmentInfo() {
        // Returns null when the plan adapter reports no selected item. Otherwise the item is cast,
        // so only InstalmentInfo objects may sit in that adapter.
        SelectableItem selected = instalmentAdapter.getSelectedItem();
        if (selected == null) {
            return null;
        }
        return (DiscountInfo.InstalmentInfo) selected;
    }

    @Override
    public PayApis.TradeChannel getPayChannel() {
        // Unwraps the trade channel from the selected ChannelInfo, or returns null when nothing is
        // selected.
        SelectableItem selected = channelAdapter.getSelectedItem();
        if (selected == null) {
            return null;
        }
        return ((DiscountInfo.ChannelInfo) selected).channel;
    }

    public final void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.pay_channel_vertical, this, true);

        channelAdapter = new ChannelAdapter();
        channelAdapter.setOnSelectListener(this::onChannelSelected);
        channelList = findViewById(R.id.pay_channel_container);
        channelList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        channelList.setAdapter(channelAdapter);
        channelList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect,
                                       @NonNull final View view,
                                       @NonNull final RecyclerView parent,
                                       @NonNull final RecyclerView.State state) {
                // Channels below the first get a 17dp gap above them.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = DensityUtils.dpToPx(17);
                }
            }
        });

        instalmentList  = findViewById(R.id.pay_instalment_container);
        instalmentList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        instalmentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect,
                                       @NonNull final View view,
                                       @NonNull final RecyclerView parent,
                                       @NonNull final RecyclerView.State state) {
                // The first plan gets 20dp on its left, later plans get 15dp between them, and the
                // last plan also gets 20dp on its right. With three plans the offsets are left 20,
                // left 15, then left 15 plus right 20. A single plan gets only the left 20dp,
                // because the last-item check sits in the else branch.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = DensityUtils.dpToPx(20);
                } else {
                    outRect.left = DensityUtils.dpToPx(15);
                    if (position == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = DensityUtils.dpToPx(20);
                    }
                }
            }
        });
        instalmentAdapter = new InstalmentAdapter();
        instalmentAdapter.setOnSelectListener(this::onInstalmentSelected);
        instalmentList.setAdapter(instalmentAdapter);
    }

    /**
     * Plans are refreshed before the outer listener is told. So when the new channel has no plans,
     * the instalment listener hears null before the channel listener hears the channel.
     */
    private void onChannelSelected(SelectableItem selected) {
        DiscountInfo.ChannelInfo channel = (DiscountInfo.ChannelInfo) selected;
        updateInstalments(channel);

        if (channelSelectListener != null) {
            channelSelectListener.onSelect(selected);
        }
    }

    private void onInstalmentSelected(SelectableItem selected) {
        if (instalmentListener != null) {
            instalmentListener.onSelect(selected);
        }
    }

    @Override
    public void setInstalmentListener(final SelectListener listener) {
        this.instalmentListener = listener;
    }

    @Override
    public void setChannelSelectListener(final SelectListener listener) {
        this.channelSelectListener = listener;
    }

    /**
     * Refreshes the channel rows first so the radio buttons redraw with the current flags. When
     * CollectionUtils finds the channel's fees empty, a null plan is reported and the plan list is
     * hidden, so the previous channel's plans do not stay on screen. Otherwise setInstalments
     * picks the default plan, and only then is the list redrawn and shown.
     */
    public final void updateInstalments(DiscountInfo.ChannelInfo channel) {
        channelAdapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(channel.instalmentFees)) {
            if (instalmentListener != null) {
                instalmentListener.onSelect(null);
            }
            instalmentList.setVisibility(GONE);
        } else {
            instalmentAdapter.setInstalments(channel.instalmentFees);
            instalmentAdapter.notifyDataSetChanged();
            instalmentList.setVisibility(VISIBLE);
        }
    }

    public static class ChannelAdapter extends BaseItemAdapter {
        /**
         * Starts out empty, so the count is zero until setChannels runs.
         */
        public List<DiscountInfo.ChannelInfo> channels = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder createItemHolder(final ViewGroup parent, final int viewType) {
            return new ChannelViewHolder(parent);
        }

        @Override
        public List<SelectableItem> getItems() {
            return toItems(channels);
        }

        /**
         * Keeps the caller's list without copying it, so later flag changes on those channels show
         * after a refresh.
         */
        public void setChannels(final List<DiscountInfo.ChannelInfo> channels) {
            this.channels = channels;
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            ((ChannelViewHolder) holder).bind(channels.get(position));
        }
    }

    public static class ChannelViewHolder extends BaseViewHolder {

        public DiscountInfo.ChannelInfo channel;

        public ChannelViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_channel_vertical_item,
                    parent, false));
        }

        /**
         * The icon and full name are looked up in the IPayChannelView maps, keyed by the trade
         * channel. The radio and the promotion hints then follow the channel's flag and hint list.
         */
        public void bind(DiscountInfo.ChannelInfo channel) {
            this.channel = channel;

            final ViewHelper2 helper = new ViewHelper2(itemView);
            helper.setImageResource(R.id.pay_channel_image, IPayChannelView.channelIcons.get(channel.channel))
                  .setText(R.id.pay_channel_text, IPayChannelView.channelNamesFull.get(channel.channel));

            updateRadio(channel.selected);
            bindPromotionHints(channel, helper);
        }

        /**
         * Hides the nested hint list and stops when there are no hints. Otherwise it gives the
         * list a fresh horizontal layout manager and a new adapter tied to this channel's hints,
         * so a recycled row never shows the previous channel's hints.
         */
        public final void bindPromotionHints(final DiscountInfo.ChannelInfo channel, final ViewHelper2 helper) {
            final int id = R.id.promotion_hints;
            helper.setVisible(id, CollectionUtils.isNotEmpty(channel.promotionHints));
            if (CollectionUtils.isEmpty(channel.promotionHints)) {
                return;
            }

            RecyclerView list = (RecyclerView) helper.getView(id);
            // Add the spacing decoration only once, since holders are recycled.
            if (list.getItemDecorationCount() <= 0) {
                list.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull final Rect outRect,
                                               @NonNull final View view,
                                               @NonNull final RecyclerView parent,
                                               @NonNull final RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every hint, the first included, gets 5dp on its left.
                        outRect.left = DensityUtils.dpToPx(5);
                    }
                });
            }
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
            list.setAdapter(new RecyclerView.Adapter() {
                @Override
                public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
                    // Each hint is a RoundCornerButton made in code. On every bind it gets text
                    // size 10, a thin stroke, small rounded corners, padding, and fixed stroke and
                    // text colours.
                    RoundCornerButton button = (RoundCornerButton) holder.itemView;
                    button.setText(channel.promotionHints.get(position));
                    button.setTextSize(10);
                    button.setStrokeColor(0xFFFFB490)
                          .setStrokeWidth(DensityUtils.dpToPx(0.5f))
                          .setCornerRadius(DensityUtils.dpToPx(2.5f))
                          .setTextColor(0xFFFF5400);
                    button.setPadding(DensityUtils.dpToPx(5), DensityUtils.dpToPx(2),
                            DensityUtils.dpToPx(5), DensityUtils.dpToPx(2));
                }

                @Override
                public int getItemCount() {
                    // Reads the channel captured at bind time, so the count matches the hints that
                    // onBindViewHolder indexes.
                    return channel.promotionHints.size();
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                                  final int viewType) {
                    return new RecyclerView.ViewHolder(new RoundCornerButton(parent.getContext())) {
                    };
                }
            });
        }

        /**
         * Swaps the radio image between the checked and normal drawables according to the given
         * flag.
         */
        public final void updateRadio(final boolean selected) {
            ((ImageView) itemView.findViewById(R.id.pay_channel_select)).setImageResource(
                    selected ? R.drawable.pay_radio_checked : R.drawable.pay_radio_normal);
        }

        @Override
        public DiscountInfo.ChannelInfo getData() {
            return channel;
        }
    }

    /**
     * Plan row in the horizontal list. Unlike the dialog's row, it sets no colours itself and only
     * toggles the selected state of the row and its two texts. How a selected plan looks is left
     * to how those views draw their selected state.
     */
    public static class InstalmentViewHolder extends BaseViewHolder {

        public DiscountInfo.InstalmentInfo instalment;

        public InstalmentViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_channel_vertical_instalment_item,
                    parent, false));
        }

        /**
         * The texts use the same formats as the dialog's rows: the per-period total times the
         * period count, then the per-period service fee.
         */
        public void bind(DiscountInfo.InstalmentInfo instalment) {
            this.instalment = instalment;

            ViewHelper2 helper = new ViewHelper2(itemView);
            helper.setText(R.id.instalment_item_price,
                    String.format("¥%s*%s期",
                            ChineseNumberFormatter.formatFloat(instalment.periodTotalPayFee, 2),
                            instalment.period))
                .setText(R.id.instalment_item_service_charge,
                        String.format("含手续费¥%s/期",
                                ChineseNumberFormatter.formatFloat(instalment.periodServiceFee, 2)));
            updateSelected(instalment.selected);
        }

        public final void updateSelected(final boolean selected) {
            itemView.setSelected(selected);
            itemView.findViewById(R.id.instalment_item_price).setSelected(selected);
            itemView.findViewById(R.id.instalment_item_service_charge).setSelected(selected);
        }

        @Override
        public DiscountInfo.InstalmentInfo getData() {
            return instalment;
        }
    }

    public static class InstalmentAdapter extends BaseItemAdapter {

        public List<DiscountInfo.InstalmentInfo> instalments = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder createItemHolder(final ViewGroup parent, final int viewType) {
            return new InstalmentViewHolder(parent);
        }

        @Override
        public List<SelectableItem> getItems() {
            return toItems(instalments);
        }

        @Override
        public int getItemCount() {
            return instalments.size();
        }

        /**
         * Keeps the caller's list and changes its flags. When no plan is flagged the first one is,
         * so the list must be non-empty, which updateInstalments checks before calling. The chosen
         * plan then goes to the adapter's listener, if one is set, so a default is reported
         * without a tap. Only the data is swapped here, and the caller must notify the adapter to
         * redraw.
         */
        public void setInstalments(final List<DiscountInfo.InstalmentInfo> instalments) {
            this.instalments = instalments;
            // Falls back to the first instalment when none is preselected, then reports it.
            DiscountInfo.InstalmentInfo selected = null;
            for (DiscountInfo.InstalmentInfo instalment : instalments) {
                if (instalment.selected) {
                    selected = instalment;
                    break;
                }
            }
            if (selected == null) {
                selected = instalments.get(0);
                selected.selected = true;
            }
            if (listener != null) {
                listener.onSelect(selected);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            ((InstalmentViewHolder) holder).bind(instalments.get(position));
        }
    }
}
