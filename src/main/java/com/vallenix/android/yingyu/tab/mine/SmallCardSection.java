/*
 * Base for a RecyclerView of small icon-and-title cards. A subclass supplies the adapter and fills
 * it through setCards, which wraps the cards with optional header and footer placeholder items
 * marked by their local view type. On bind, card rows go to CardViewHolder and load-more rows to
 * LoadMoreViewHolder, and the load-more listener fires near the end of long lists. Header and
 * footer counts come from the HostData of a HostDataProvider, which defaults to
 * DefaultHostDataProvider.
 */
package com.vallenix.android.yingyu.tab.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.data.HostData;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.tab.mine.data.MineSmallCardData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultHostDataProvider;
import unnamed.HostDataProvider;
import unnamed.LoadMoreViewHolder;

public abstract class SmallCardSection {
    public final HostData hostData = new HostData();

    public FbActivity activity;
    public final CardAdapter adapter;

    public SmallCardSection() {
        // createAdapter is called from this constructor, so a subclass override runs before the
        // subclass's own field initializers.
        adapter = createAdapter();
    }

    public abstract CardAdapter createAdapter();

    public interface OnCardClickListener {
        public void onCardClick(MineSmallCardData card, int position);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;

        public TextView titleView;

        public void bind(MineSmallCardData card, HostDataProvider hostDataProvider, OnCardClickListener cardClickListener) {
            // With a null card or provider, it returns before setting the text, the icon or the
            // click listener.
            if (card == null || hostDataProvider == null) {
                return;
            }
            HostData hostData = hostDataProvider.getHostData();
            // The position is captured at bind time, and the click reports this value.
            int lastAdapterPosition = getBindingAdapterPosition();
            if (titleView != null) {
                titleView.setText(card.title);
            }

            if (iconView != null) {
                iconView.setImageResource(card.iconRes);
            }

            itemView.setOnClickListener(v -> onCardItemClick(cardClickListener, card, lastAdapterPosition, v));
        }

        @SensorsDataInstrumented
        public static void onCardItemClick(OnCardClickListener cardClickListener, MineSmallCardData card, int lastAdapterPosition, View v) {
            // With no listener set, the click is only tracked.
            if (cardClickListener != null) {
                cardClickListener.onCardClick(card, lastAdapterPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public abstract static class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<MineSmallCardData> cards = new ArrayList<>();

        public HostDataProvider hostDataProvider;
        public OnCardClickListener cardClickListener;

        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public boolean loadingMore;
        public boolean loadTriggered;

        @NonNull
        public HostDataProvider getHostDataProvider() {
            // Creates the default provider the first time, so the getters below always have
            // HostData to read.
            if (hostDataProvider == null) {
                hostDataProvider = new DefaultHostDataProvider();
            }
            return hostDataProvider;
        }

        public int getFooterCount() {
            return getHostData().footerCount;
        }

        public int getHeaderCount() {
            return getHostData().headerCount;
        }

        /**
         * With headerCount 1, footerCount 1 and 5 cards, this builds 7 items: a type-1 placeholder
         * at 0, the cards at 1–5 and a type-3 placeholder at 6.
         */
        public void setCards(@Nullable List<MineSmallCardData> cards) {
            if (cards == null) {
                cards = new ArrayList<>();
            }
            this.cards = new ArrayList<>();
            // Any positive headerCount adds exactly one placeholder, as does any positive
            // footerCount.
            if (getHeaderCount() > 0) {
                MineSmallCardData holder = new MineSmallCardData();
                holder.setLocalViewType(1);
                this.cards.add(holder);
            }
            this.cards.addAll(cards);
            if (getFooterCount() > 0) {
                MineSmallCardData holder = new MineSmallCardData();
                holder.setLocalViewType(3);
                this.cards.add(holder);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            HostData hostData = getHostData();
            // Refreshes the shared HostData counts on every bind; the header and footer counts are
            // read from it and written back.
            hostData.itemCount = this.getItemCount();
            hostData.footerCount = this.getFooterCount();
            hostData.headerCount = this.getHeaderCount();

            // getHostData above has already created the default provider if none was set, so the
            // field passed to bind is non-null.
            if (viewHolder instanceof CardViewHolder){
                ((CardViewHolder) viewHolder).bind(cards.get(position), hostDataProvider, cardClickListener);
            } else if (viewHolder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) viewHolder).bind(loadTriggered);
            }
            // Needs more than 20 items; with 25, binding position 21 fires the listener.
            int count = this.getItemCount();
            // 倒数第 4 项绑定时触发加载更多
            if (count > 20 && position == count - 4 && !loadingMore && !loadTriggered) {
                // loadingMore stays true after this, so the trigger does not fire again while it
                // is set.
                loadingMore = true;
                loadTriggered = false;
                if (this.loadMoreListener != null) {
                    this.loadMoreListener.onLoadMore();
                }
            }
        }

        @NonNull
        public HostData getHostData() {
            return getHostDataProvider().getHostData();
        }

        public void setHostDataProvider(@NonNull HostDataProvider hostDataProvider) {
            this.hostDataProvider = hostDataProvider;
        }

        public void setOnCardClickListener(@NonNull OnCardClickListener listener) {
            this.cardClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @Override
        public int getItemViewType(int position) {

            // Placeholders report 1 or 3 as set in setCards, and real cards report the type they
            // carry.
            return cards.get(position).getLocalViewType();
        }

    }
}
