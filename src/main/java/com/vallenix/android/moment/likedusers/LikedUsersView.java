/*
 * Shows a like count and a horizontal row of liker avatars, with a trailing more cell when the
 * total exceeds the users listed. showLikedUsers builds the adapter's list from a user list and
 * sets up the count, whose tap runs the Runnable stored through setOnLikeHostClickListener. The
 * static loadLikedUsers adjusts a liker list for the current user before passing it on,
 * asynchronously when it must fetch an avatar URL. The adapter tells the more cell apart from
 * users by identity with the moreMarker field.
 */
package com.vallenix.android.moment.likedusers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AvatarLoader;
import unnamed.AvatarUrlCache;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UserSession;

/**
 * 点赞（包含点赞的用户列表）
 */
public class LikedUsersView extends FbLinearLayout {

    @BindView(R.id.like_count)
    public TextView likeCountView;

    @BindView(R.id.users)
    public RecyclerView users;

    /**
     * Run on taps of the like count; when null, a tap is only tracked.
     */
    public Runnable likeHostClickListener;

    public LotteryResultAdapter adapter;

    /**
     * Sentinel item: the adapter compares items with this exact instance, so any other BaseData,
     * even with equal content, is treated as a user.
     */
    public BaseData moreMarker = new BaseData();

    public LikedUsersView(Context context) {
        this(context, null);
    }

    public LikedUsersView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikedUsersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.moment_liked_users, this);

        ButterKnife.bind(this);

        // Avatars are laid out in one horizontal row, not reversed.
        users.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new LotteryResultAdapter(new ArrayList<>());
        users.setAdapter(adapter);

        // Stays hidden until showLikedUsers receives a non-empty list.
        likeCountView.setVisibility(GONE);
    }

    public void setOnLikeHostClickListener(Runnable onLikeHostClickListener) {
        this.likeHostClickListener = onLikeHostClickListener;
    }

    @SensorsDataInstrumented
    private void onLikeClick(View v) {
        if (likeHostClickListener != null) {
            likeHostClickListener.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class LotteryResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Only the type value differs; onCreateViewHolder inflates the same item layout for both,
         * and onBindViewHolder decides what the avatar shows.
         */
        public final int normalViewType = 1;
        public final int moreViewType = 2;

        public java.util.List<? extends BaseData> items;

        public LotteryResultAdapter(List<BaseData> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // Identity comparison with the outer view's moreMarker instance.
            if (items.get(position) == moreMarker) {
                return moreViewType;
            }
            return normalViewType;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Both types share the layout holding the avatar ImageView, so the lookup comes before
            // the branch.
            ImageView avatarView = holder.itemView.findViewById(R.id.avatar);
            if (getItemViewType(position) == moreViewType) {
                // The more cell gets a fixed drawable instead of a user photo.
                com.bumptech.glide.Glide.with(holder.itemView)
                        .load(R.drawable.moment_liked_user_more)
                        .into(avatarView);
                return;
            }
            // Every item that is not the marker is cast to UserInfo, so the list may hold only
            // UserInfo objects and the marker.
            UserInfo u = (UserInfo) items.get(position);
            AvatarLoader.load(u, avatarView);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.moment_liked_users_item, parent, false)){};
        }

        /**
         * Keeps the given list itself and redraws all rows.
         */
        public void setData(List<? extends BaseData> data) {
            this.items = data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * When selfLiked is false the current user's avatar is put in front of the list,
     * otherwise the current user is removed from it.
     */
    public static void loadLikedUsers(List<UserInfo> users, boolean selfLiked, Consumer<List<UserInfo>> compositeConsumer) {
        // A null list becomes an empty mutable list, so both branches can add to it or remove from
        // it.
        if (users == null) {
            users = new ArrayList<>();
        }
        // Not liked yet: once the default avatar URL arrives, the current user is put at index 0
        // with that URL, and the consumer gets the same list object, one longer. With an empty URL
        // nothing is added, but the consumer is still called.
        if (!selfLiked) {
            List<UserInfo> result = users;
            // The URL is fetched on the io scheduler and delivered on the main thread, so in this
            // branch compositeConsumer runs on the main thread, after this method returns.
            AvatarUrlCache.getDefaultAvatarUrlObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onData(@NonNull String s) {
                            if (!TextUtils.isEmpty(s)) {
                                UserInfo myInfo = new UserInfo();
                                myInfo.setUserId(UserSession.getInstance().getUserId());
                                myInfo.setPortraitUrl(s);
                                result.add(0, myInfo);
                            }
                            compositeConsumer.accept(result);
                        }
                    });
        } else {
            // Already liked: every entry whose user id equals the session's id is removed,
            // duplicates included, and the consumer is called right away with the same list.
            Iterator<UserInfo> iterator = users.iterator();
            while (iterator.hasNext()) {
                UserInfo my = iterator.next();
                if (my.getUserId() == UserSession.getInstance().getUserId()) {
                    iterator.remove();
                }
            }
            compositeConsumer.accept(users);
        }
    }


    /**
     * liked only sets the count's selected state, and likeCount decides the more cell: 3 users
     * with likeCount 5 show 3 avatars plus the cell, while likeCount 3 shows none. The count's
     * click listener is set again on every non-empty call.
     */
    public void showLikedUsers(boolean liked, List<UserInfo> myLikeUsers, int likeCount) {

        // When CollectionUtils2.isEmpty reports the list empty, the row is cleared and the count
        // hidden, whatever likeCount says.
        if (!CollectionUtils2.isEmpty(myLikeUsers)) {

            // A new list holds the users plus the optional marker, so the caller's list is left
            // unchanged.
            List<BaseData> ds = new ArrayList<>();

            ds.addAll(myLikeUsers);

            if (likeCount > myLikeUsers.size()) {
                ds.add(moreMarker);
            }

            adapter.setData(ds);
            likeCountView.setVisibility(VISIBLE);
            likeCountView.setText(String.valueOf(likeCount));
            likeCountView.setSelected(liked);
            likeCountView.setOnClickListener(this::onLikeClick);

        } else {

            adapter.setData(new ArrayList<>());
            likeCountView.setVisibility(GONE);
        }
    }


}
