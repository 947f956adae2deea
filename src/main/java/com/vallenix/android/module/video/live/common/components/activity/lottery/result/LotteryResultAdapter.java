/*
 * Shows a lottery result as a paged list: the row at position 0 holds the ActivityInfo header, and
 * the later data rows are the winners' user records. getItemViewType tags the ActivityInfo row -1
 * and every other data row -2, and createItemViewHolder builds a header or user holder from that
 * tag. The header picks one result panel (not won, member, coupon or physical prize), inflates it
 * into a ViewStub in the header, and copies the activity brief into the adapter so user rows can
 * show it. Clicks on the physical-prize address row go out through PrizeClickListener.
 */
package com.vallenix.android.module.video.live.common.components.activity.lottery.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.business.pay.CouponUtils;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.paging.LoadState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.LoadMoreAdapter;
import unnamed.ViewHelper2;

public class LotteryResultAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {
    private final PrizeClickListener prizeClickListener;
    /**
     * Copied from the header's ActivityInfo in HeaderViewHolder.bind and shown on every user row;
     * it stays null until a header has been bound, so a user row bound before that shows no brief.
     */
    private String brief;

    public LotteryResultAdapter(OnLoadMoreListener loadMoreListener, PrizeClickListener prizeClickListener) {
        super(loadMoreListener);
        this.prizeClickListener = prizeClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -1 is the header tag from getItemViewType; every other type that reaches here gets a
        // user row.
        if (viewType != -1) {
            return new UserViewHolder(parent);
        }
        return new HeaderViewHolder(parent, this);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below depend on getItemViewType having chosen the matching holder for each
        // kind of data; data that is neither ActivityInfo nor User is left unbound.
        BaseData baseData = getItem(position);
        if (baseData instanceof ActivityInfo) {
            ((HeaderViewHolder) holder).bind((ActivityInfo) baseData, prizeClickListener);
        } else if (baseData instanceof User) {
            ((UserViewHolder) holder).bind((User) baseData, brief);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the data belong to the load-more footer, so their type comes from the
        // base class.
        if (position < getDataSize()) {
            return getItem(position) instanceof ActivityInfo ? -1 : -2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder, int position, LoadState loadState) {
        super.bindLoadMoreFooter(holder, position, loadState);
        // A null state or LOADING_NEXT counts as still loading, and LOAD_NEXT_FAILED counts as
        // failed; both keep the base class's footer. Any other state hides the no-more hint with
        // INVISIBLE, which keeps its space in the layout.
        boolean showLoadMore = loadState == null || loadState == LoadState.LOADING_NEXT;
        boolean loadMoreFailed = (loadState == LoadState.LOAD_NEXT_FAILED);
        if (loadMoreFailed || showLoadMore) {
            // 失败状态或加载状态不隐藏
            return;
        }
        holder.itemView.findViewById(com.vallenix.android.paging.R.id.paging_no_more_hint).setVisibility(View.INVISIBLE);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView timesView;
        private final TextView userCountView;
        /**
         * Created on the first bind from that bind's won or not-won state and reused by later
         * binds of this holder, because the ViewStub it fills can be inflated only once.
         */
        private AudioStateListener detailHolder;
        private final LotteryResultAdapter adapter;

        public HeaderViewHolder(@NonNull ViewGroup parent, LotteryResultAdapter adapter) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_lottery_header, parent, false));
            this.adapter = adapter;
            timesView = (TextView) itemView.findViewById(R.id.times);
            userCountView = (TextView) itemView.findViewById(R.id.user_count);
        }

        public void bind(ActivityInfo activityInfo, PrizeClickListener listener) {
            // Without a LotteryPrize payload nothing is bound, so the shared brief, title and
            // count keep their previous values.
            if (activityInfo == null || !(activityInfo.getPayloadObj() instanceof ActivityInfo.LotteryPrize)) {
                return;
            }
            // Stored on the adapter so that UserViewHolder.bind can show the same brief on every
            // winner row.
            adapter.brief = activityInfo.brief;
            timesView.setText(activityInfo.title);

            ActivityInfo.LotteryPrize lotteryPrize = (ActivityInfo.LotteryPrize) activityInfo.getPayloadObj();
            ActivityInfo.UserAward userAward = null;
            if (activityInfo.getReceivePayload() instanceof ActivityInfo.UserAward) {
                userAward = (ActivityInfo.UserAward) activityInfo.getReceivePayload();
            }

            // Panel choice, traced: no UserAward or hasBingo false gives NotWinViewHolder; a win
            // on a physical product gives RealObjectViewHolder whatever its prizeType; a
            // non-physical win with prizeType 2 gives CouponViewHolder, and with prizeType 1 it
            // gives WinMemberViewHolder.
            if (null != userAward && userAward.hasBingo) {
                if (null == detailHolder) {
                    if (lotteryPrize.isPhysicalProduct()) {
                        detailHolder = new RealObjectViewHolder(itemView, listener);
                    } else if (lotteryPrize.prizeType != 2) {
                        detailHolder = new WinMemberViewHolder(itemView);
                    } else {
                        detailHolder = new CouponViewHolder(itemView);
                    }
                }
            } else {
                if (null == detailHolder) {
                    detailHolder = new NotWinViewHolder(itemView);
                }
            }
            detailHolder.bind(activityInfo);

            ActivityInfo.LotteryPrize payloadObj = (ActivityInfo.LotteryPrize) activityInfo.getPayloadObj();
            // Fills the award user count into the lottery_award_user_count format string.
            userCountView.setText(String.format(itemView
                    .getResources()
                    .getString(R.string.lottery_award_user_count), payloadObj.awardUserCount));
        }
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView lotteryView;

        public UserViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_lottery_user_item, parent, false));
            nameView = itemView.findViewById(R.id.user_name);
            lotteryView = itemView.findViewById(R.id.user_lottery);
        }

        public void bind(User user, String brief) {
            nameView.setText(user.getNickname());
            lotteryView.setText(brief);
        }
    }

    /**
     * Base for the result panels. Each subclass inflates its own layout into the header's
     * lottery_result ViewStub and fills it in bind; the private constructor allows only the
     * subclasses nested in this adapter.
     */
    static abstract class AudioStateListener {
        protected View rootView;
        private ViewStub stub;

        private AudioStateListener(@NonNull View parent) {
            stub = parent.findViewById(R.id.lottery_result);
            rootView = parent;
        }

        /**
         * After the first inflate the stub is detached and getParent() returns null, so later
         * calls skip inflating and ignore layoutId. Either way the result is looked up by
         * self_award_wrapper under the header view, so each panel layout has to give that id to
         * the view its subclass expects.
         */
        protected View inflateLayout(@LayoutRes int layoutId) {
            if (null != stub && stub.getParent() != null) {
                stub.setLayoutResource(layoutId);
                stub.inflate();
            }
            return rootView.findViewById(R.id.self_award_wrapper);
        }

        public abstract void bind(ActivityInfo activityInfo);
    }

    // 没中奖
    static class NotWinViewHolder extends AudioStateListener {
        private final TextView messageView;

        public NotWinViewHolder(@NonNull View parent) {
            super(parent);
            // Here the view found as self_award_wrapper is used directly as the message TextView.
            messageView = (TextView) inflateLayout(R.layout.video_lottery_not_win);
        }

        @Override
        public void bind(ActivityInfo activityInfo) {
            // hasUserReceive separates a user who took part and lost from one who never joined the
            // draw.
            if (activityInfo.hasUserReceive) {
                messageView.setText("很遗憾您没有中奖");
            } else {
                messageView.setText("很遗憾您没参与抽奖");
            }
        }
    }

    // 中奖会员
    static class WinMemberViewHolder extends AudioStateListener {
        private final TextView validPeriodView;
        private final TextView titleView;
        private final TextView hintView;

        public WinMemberViewHolder(@NonNull View parent) {
            super(parent);
            View contentView = inflateLayout(R.layout.video_lottery_win_member);
            validPeriodView = contentView.findViewById(R.id.valid_period);
            titleView = contentView.findViewById(R.id.title);
            hintView = contentView.findViewById(R.id.hint);
        }

        @Override
        public void bind(ActivityInfo activityInfo) {
            if (!(activityInfo.getPayloadObj() instanceof ActivityInfo.LotteryPrize)) {
                return;
            }
            ActivityInfo.LotteryPrize payloadObj = (ActivityInfo.LotteryPrize) activityInfo.getPayloadObj();
            // The prize fields are shown crosswise: valid_period shows title, title shows brief,
            // and hint shows tip.
            validPeriodView.setText(payloadObj.title);
            titleView.setText(payloadObj.brief);
            hintView.setText(payloadObj.tip);
        }
    }

    // 优惠券
    static class CouponViewHolder extends AudioStateListener {
        public CouponViewHolder(@NonNull View parent) {
            super(parent);
            inflateLayout(R.layout.video_lottery_win_coupon);
        }

        @Override
        public void bind(ActivityInfo activityInfo) {
            if (!(activityInfo.getPayloadObj() instanceof ActivityInfo.LotteryPrize)) {
                return;
            }
            ActivityInfo.LotteryPrize lotteryPrize = (ActivityInfo.LotteryPrize) activityInfo.getPayloadObj();
            // Without couponPrize the coupon layout keeps whatever it showed when it was inflated.
            if (lotteryPrize.couponPrize == null) {
                return;
            }
            // Ids are looked up from the header root and come from the coupon layout inflated in
            // the constructor.
            ViewHelper2 viewHelper = new ViewHelper2(rootView);
            CouponTemplate couponTemplate = lotteryPrize.couponPrize;
            viewHelper
                    .setImageResource(R.id.coupon_item_type, CouponUtils.getTypeIcon(couponTemplate.type))
                    .setText(R.id.coupon_item_price, CouponUtils.describeTemplateAmount(lotteryPrize.couponPrize))
                    .setText(R.id.coupon_item_scope, couponTemplate.title)
                    .setText(R.id.coupon_item_desc, couponTemplate.subTitle)
                    .setText(R.id.coupon_item_time, CouponUtils.formatValidTime(lotteryPrize.couponPrize));
        }
    }

    // 实物
    static class RealObjectViewHolder extends AudioStateListener {
        private final PrizeClickListener listener;
        private final TextView titleView;
        private final TextView addressView;
        private final TextView hintView;
        private final View addressWrapper;
        /**
         * Set by bind and passed to the listener on click; it is null if the row is clicked before
         * the first bind.
         */
        private ActivityInfo activityInfo;

        public RealObjectViewHolder(@NonNull View parent, PrizeClickListener listener) {
            super(parent);
            this.listener = listener;
            View contentView = inflateLayout(R.layout.video_lottery_win_real_object);
            titleView = contentView.findViewById(R.id.title);
            addressView = contentView.findViewById(R.id.address);
            hintView = contentView.findViewById(R.id.hint);
            addressWrapper = contentView.findViewById(R.id.address_wrapper);
            // 整条都可点击
            addressWrapper.setOnClickListener(v -> {
                onAddressClick(listener, v);
            });
        }

        @SensorsDataInstrumented
        private void onAddressClick(PrizeClickListener listener, View v) {
            if (listener != null) {
                listener.onPrizeClick(activityInfo);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void bind(ActivityInfo activityInfo) {
            this.activityInfo = activityInfo;
            if (activityInfo.getPayloadObj() instanceof ActivityInfo.LotteryPrize) {
                ActivityInfo.LotteryPrize lotteryPrize = (ActivityInfo.LotteryPrize) activityInfo.getPayloadObj();
                titleView.setText(lotteryPrize.title);
            }
            // With an address, the row shows it in dark text and shows the name and phone,
            // separated by two spaces, in the hint. Without one, it shows a grey prompt and
            // removes the hint from the layout.
            if (activityInfo.mallingAddress != null) {
                addressView.setTextColor(0xff1b2126);
                addressView.setText(activityInfo.mallingAddress.getFullyAddress());
                hintView.setText(activityInfo.mallingAddress.getName() + "  " + activityInfo.mallingAddress.getPhone());
                hintView.setVisibility(View.VISIBLE);
            } else {
                addressView.setTextColor(0xffaeb6c2);
                addressView.setText("填写收货地址");
                hintView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented in LotteryResultDialog, which opens address selection or address entry for the
     * clicked result.
     */
    public interface PrizeClickListener {
        void onPrizeClick(ActivityInfo activityInfo);
    }
}
