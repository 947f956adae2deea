package com.vallenix.android.moment.post.homepage.blacklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentBlackListActivityBinding;
import com.vallenix.android.moment.databinding.MomentBlackListItemBinding;
import com.vallenix.android.moment.user.data.BlackInfo;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import unnamed.AvatarLoader;
import unnamed.LoadMoreAdapter;
import unnamed.MomentApi;

/**
 * The users the current user has blocked, paged by BlackListViewModel (newest first by score); each
 * row shows the user's avatar, name and post count, and its unblock button unblocks the user and
 * takes the row off the list. Opened from the user settings' black list row.
 *
 * <p>Written because the moment route table names this activity for /moment/black_list and the
 * tree holds no source for it; built from MomentBlackListActivityBinding, MomentBlackListItemBinding,
 * BlackListViewModel, BlackInfo and MomentApi's getBlockList/unblockUser.
 */
@Route("/moment/black_list")
public class BlackListActivity extends BaseActivity {

    @ViewBinding
    private MomentBlackListActivityBinding binding;

    public PagingView<BlackInfo, Long, BlackInfoViewHolder> pagingView = new PagingView<>();
    public BlackListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle(getString(R.string.moment_black_list));
        binding.container.addView(pagingView.createListView(getLayoutInflater(), binding.container));
        viewModel = new BlackListViewModel();
        pagingView.bindAdapter(this, viewModel, new BlackListAdapter(viewModel::setLoading), true);
    }

    public static class BlackListAdapter extends LoadMoreAdapter<BlackInfo, BlackInfoViewHolder> {

        public BlackListAdapter(OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
        }

        @Override
        public BlackInfoViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BlackInfoViewHolder(parent);
        }

        @Override
        public void bindItem(@NonNull BlackInfoViewHolder holder, int position) {
            BlackInfo info = getItem(position);
            holder.bind(info, v -> {
                unblock(info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Unblocks the row's user; once the server says done, the row leaves the list.
         */
        private void unblock(BlackInfo info) {
            if (info.userInfo == null) {
                return;
            }
            MomentApi.Companion.getApi4().unblockUser(info.userInfo.getUserId())
                    .subscribe(new BaseRspObserver<Boolean>() {
                        @Override
                        public void onRspData(@NonNull Boolean done) {
                            if (done && items != null && items.remove(info)) {
                                notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    public static class BlackInfoViewHolder extends RecyclerView.ViewHolder {
        public final MomentBlackListItemBinding binding;

        public BlackInfoViewHolder(ViewGroup parent) {
            this(MomentBlackListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private BlackInfoViewHolder(MomentBlackListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BlackInfo info, View.OnClickListener onUnblockClick) {
            UserInfo userInfo = info.userInfo;
            if (userInfo != null) {
                AvatarLoader.load(userInfo, binding.avatar);
                binding.nick.setText(userInfo.getDisplayName());
            }
            // The post count reads as in the follow list, e.g. "12 · 动态".
            binding.postNum.setText(String.format(Locale.CHINA, "%d · 动态", info.postNum));
            binding.unblock.setText(R.string.moment_unblock_black);
            binding.unblock.setOnClickListener(onUnblockClick);
        }
    }
}
