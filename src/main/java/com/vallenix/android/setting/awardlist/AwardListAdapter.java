/*
 * Turns award records into rows for a load-more list. Each row holder keeps the award last bound
 * to it and hands it to the click listener given at construction. The row's action label depends
 * on whether the award has an address and whether its order id is positive.
 */
package com.vallenix.android.setting.awardlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.UserAwardDetail;
import com.vallenix.android.setting.databinding.AwardListItemBinding;

import unnamed.BindingViewHolder;
import unnamed.LoadMoreAdapter;

public class AwardListAdapter extends
        LoadMoreAdapter<UserAwardDetail, AwardListAdapter.AwardViewHolder> {

    public interface AwardClickListener {
        void onAwardClick(UserAwardDetail award);
    }

    public final AwardClickListener clickListener;

    /**
     * loadMoreListener goes to LoadMoreAdapter; clickListener is passed on to every holder this
     * adapter creates.
     */
    public AwardListAdapter(LoadMoreAdapter.OnLoadMoreListener loadMoreListener, AwardClickListener clickListener) {
        super(loadMoreListener);
        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(@NonNull AwardViewHolder holder, int position) {
        holder.bindAward(getItem(position));
    }

    @Override
    public AwardViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AwardViewHolder(parent, this.clickListener);
    }

    public static class AwardViewHolder extends BindingViewHolder<AwardListItemBinding> {
        public AwardViewHolder(@NonNull ViewGroup parent, AwardClickListener clickListener) {
            super(parent, AwardListItemBinding.class);
            // Registered once per holder and reads the award field at click time, so a recycled
            // holder reports the award bound most recently; clicks before the first bind, or with
            // no listener, do nothing.
            itemView.setOnClickListener(v -> {
                if (award != null && clickListener != null) {
                    clickListener.onAwardClick(award);
                }
            });
        }

        public UserAwardDetail award;

        public void bindAward(UserAwardDetail award) {
            this.award = award;
            binding.title.setText(award.getTitle());
            // Both visibility branches are set because holders are reused: a label hidden for one
            // award must reappear when the holder is rebound to another.
            if (award.isHasAddress()) {
                binding.detail.setVisibility(View.VISIBLE);
                // The same split as the activity's click handler: a positive order id gets the
                // view-details label, and anything else gets the fill-address label.
                if (award.getOrderId() > 0) {
                    binding.detail.setText("查看详情");
                } else {
                    binding.detail.setText("填写地址");
                }
            } else {
                binding.detail.setVisibility(View.GONE);
            }
        }
    }
}
