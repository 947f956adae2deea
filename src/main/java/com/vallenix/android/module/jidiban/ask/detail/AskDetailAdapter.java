/*
 * Renders an ask thread as a RecyclerView chat list. Each row's AskContentUiData type is returned
 * as its view type, so onCreateViewHolder picks a mine, teacher, notification or end holder, and
 * that holder's bind fills its binding. Static helpers set up the outer list's spacing, format
 * relative times, cap bubble width and fill a nested image grid backed by ImageAdapter, whose taps
 * open an image viewer route. Configuration changes rebind only the mine and teacher rows.
 */
package com.vallenix.android.module.jidiban.ask.detail;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskDetailChatImageBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskDetailChatItemEndBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskDetailChatItemMineBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskDetailChatItemNotificationBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskDetailChatItemTeacherBinding;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AvatarUrlCache;
import unnamed.CollectionUtils3;
import unnamed.ConfigurationChangeListener;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PaddingInsets;
import unnamed.RootViewProvider;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;
import unnamed.ViewExtensionsKtKt;
import unnamed.BindingViewHolder;

public class AskDetailAdapter extends RecyclerView.Adapter<AskDetailAdapter.ContentViewHolder<?>> implements ConfigurationChangeListener {
    /**
     * The list is held by reference, not copied, so a caller that changes it must also call the
     * matching notify method.
     */
    public final List<AskContentUiData> contents;

    public AskDetailAdapter(List<AskContentUiData> contents) {
        this.contents = contents;
    }

    /**
     * Clears existing decorations first, so calling this again on the same list does not stack
     * insets. containComment only switches the top value passed to PaddingInsets from 18dp to
     * 87dp; the other sides are fixed at 18dp vertical, 20dp bottom and the dimension margin left
     * and right.
     */
    public static void setupList(RecyclerView rv, boolean containComment) {
        ViewExtensionsKtKt.clearItemDecorations(rv);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        int margin = rv.getResources().getDimensionPixelSize(R.dimen.jpb_offline_ask_detail_item_margin);
        rv.addItemDecoration(new PaddingInsets.Builder()
                .setVertical(DensityUtils.dp(18f))
                .setTop(DensityUtils.dp(containComment ? 87f : 18f))
                .setBottom(DensityUtils.dp(20f))
                .setLeft(margin)
                .setRight(margin)
                .build());
    }

    /**
     * Takes an epoch-millisecond time and uses integer division, so values truncate. For example,
     * 30 seconds ago gives minute 0 and hour 0, which prints 1分钟前 through Math.max. Ninety minutes
     * ago gives hour 1, which prints 1小时前. At 24 hours or more, the absolute date and time is
     * printed in the default locale. A time in the future gives a negative difference and also
     * prints 1分钟前.
     */
    public static String formatRelativeTime(long time) {
        long dis = System.currentTimeMillis() - time;

        long minute = dis / 60 / 1000;
        long hour = dis / 60 / 60 / 1000;

        if (hour < 1) {
            return Math.max(minute, 1) + "分钟前";
        }
        if (hour < 24) {
            return hour + "小时前";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        return format.format(time);
    }

    /**
     * Recycled holders call this repeatedly, so it reuses any existing GridLayoutManager,
     * decoration and ImageAdapter instead of adding new ones. When CollectionUtils3 reports the
     * images empty, the grid is hidden.
     */
    public static void bindTextAndGrid(TextView tvTitle, RecyclerView imageList, String content, List<String> images) {
        tvTitle.setText(content);

        if (CollectionUtils3.isEmpty(images)) {
            imageList.setVisibility(View.GONE);
        } else {
            imageList.setVisibility(View.VISIBLE);
            int maxCol = imageList.getResources().getInteger(R.integer.jpb_offline_ask_detail_item_image_span);
            // Columns never exceed the image count. For example, with a span resource of 3 and 2
            // images, the grid uses 2 columns; with 5 images, it uses 3.
            int spanCount = Math.min(maxCol, images.size());
            if (imageList.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) imageList.getLayoutManager();
                layoutManager.setSpanCount(spanCount);
            } else {
                imageList.setLayoutManager(new GridLayoutManager(imageList.getContext(), spanCount));
            }
            int margin = imageList.getResources().getDimensionPixelSize(R.dimen.jpb_offline_ask_detail_item_image_space);
            // Item decorations accumulate on every add, so one is added only while none exists.
            if (imageList.getItemDecorationCount() == 0) {
                imageList.addItemDecoration(new PaddingInsets.Builder()
                        .setVertical(margin)
                        .setHorizontal(margin)
                        .build());
            }
            if (imageList.getAdapter() instanceof ImageAdapter) {
                ImageAdapter adapter = (ImageAdapter) imageList.getAdapter();
                adapter.setImages(images);
            } else {
                ImageAdapter adapter = new ImageAdapter(images);
                imageList.setAdapter(adapter);
            }
        }
    }

    /**
     * Views whose layout params are not ConstraintLayout.LayoutParams are left unchanged.
     * matchConstraintMaxWidth only limits a view whose width is a match-constraint dimension.
     */
    public static void setMaxItemWidth(View containerView) {
        if (!(containerView.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) return;

        int maxWidth = containerView.getResources().getDimensionPixelSize(R.dimen.jpb_offline_ask_detail_item_width_max);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) containerView.getLayoutParams();
        layoutParams.matchConstraintMaxWidth = maxWidth;
        // Reassigning the params makes the view request a new layout with the changed maximum.
        containerView.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public ContentViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type without its own case, including TYPE_CHAT_END, gets an EndViewHolder.
        switch (viewType) {
            case AskContentUiData.TYPE_MINE:
                return new MyAskViewHolder(parent);
            case AskContentUiData.TYPE_TEACHER:
                return new TeacherViewHolder(parent);
            case AskContentUiData.TYPE_NOTIFICATION:
                return new NotificationViewHolder(parent);
            default:
                return new EndViewHolder(parent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (int i = 0; i < contents.size(); i++) {
            int type = contents.get(i).getType();
            if (type == AskContentUiData.TYPE_MINE || type == AskContentUiData.TYPE_TEACHER) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        holder.bind(contents.get(position));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public int getItemViewType(int position) {
        return contents.get(position).getType();
    }

    /**
     * The next three methods simply delegate to setMaxItemWidth, formatRelativeTime and
     * bindTextAndGrid.
     */
    public static void applyItemWidth(View containerView) {
        setMaxItemWidth(containerView);
    }

    public static String formatTimeText(long createdTime) {
        return formatRelativeTime(createdTime);
    }

    public static void bindTextAndImages(TextView tvMessageContent, RecyclerView recyclerView, String content, List images) {
        bindTextAndGrid(tvMessageContent, recyclerView, content, images);
    }

    /**
     * Shows the row's text on a button; no click listener is set here.
     */
    public static class EndViewHolder extends ContentViewHolder<JpbOfflineAskDetailChatItemEndBinding> {
        public EndViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbOfflineAskDetailChatItemEndBinding.class);
        }

        @Override
        public void bind(AskContentUiData data) {
            binding.button.setText(data.getContent());
        }
    }

    public static class NotificationViewHolder extends ContentViewHolder<JpbOfflineAskDetailChatItemNotificationBinding> {
        public Paint textPaint;

        public NotificationViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbOfflineAskDetailChatItemNotificationBinding.class);
        }

        @Override
        public void bind(AskContentUiData data) {
            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setTextSize(DensityUtils.sp(11f));
            }
            // The leading space equals the measured width of the text 提醒 plus 13dp, so the content
            // always begins that far in. For example, a measured width of 22.4px rounds to 22, and
            // with 13dp equal to 39px the space is 61px.
            float badgeWidth = textPaint.measureText("提醒");
            SpannableStringBuilder stringBuilder = new SpanUtils().appendSpace(Math.round(badgeWidth) + DensityUtils
                    .dp(13f)).append(data.getContent()).create();
            binding.notifyContent.setText(stringBuilder);
        }
    }

    public static class TeacherViewHolder extends ContentViewHolder<JpbOfflineAskDetailChatItemTeacherBinding> {
        public TeacherViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbOfflineAskDetailChatItemTeacherBinding.class);
        }

        @Override
        public void bind(AskContentUiData data) {
            applyItemWidth(binding.chatContentContainer);

            binding.messageTime.setText(formatTimeText(data.getTime()));
            bindTextAndImages(binding.textContent, binding.imageList, data.getContent(), data.getImages());
        }
    }

    public static class ImageViewHolder extends BindingViewHolder<JpbOfflineAskDetailChatImageBinding> {

        public ImageViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbOfflineAskDetailChatImageBinding.class);
        }

        public void bindImage(String imageUrl) {
            ImageLoader.loadImage(binding.image, imageUrl);
        }
    }

    /**
     * Keeps its own list, which setImages empties and refills, so later changes to the caller's
     * list do not reach it.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        public final List<String> images = new ArrayList<>();

        public ImageAdapter(List<String> images) {
            setImages(images);
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void setImages(List<String> images) {
            this.images.clear();
            if (images != null) {
                this.images.addAll(images);
            }
            notifyDataSetChanged();
        }

        @SensorsDataInstrumented
        private void onImageClick(int position, View view) {
            List<Image> initImages = Observable.fromIterable(this.images)
                    .map(s -> {
                        Image i = new Image();
                        i.setPath(s);
                        return i;
                    })
                    .toList()
                    .blockingGet();
            Router.getInstance().navigate(view.getContext(), new ApiRequest.Builder()
                    .setUrl("/moment/images/view")
                    .putParam("initIndex", position)
                    .putParam("images", initImages)
                    .putParam("action", "save")
                    .build());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            holder.bindImage(this.images.get(position));
            // The listener captures the position at bind time; it stays correct because setImages
            // rebinds every row.
            holder.itemView.setOnClickListener(v -> onImageClick(position, v));
        }

        @Override
        public int getItemCount() {
            return this.images.size();
        }
    }

    public static class MyAskViewHolder extends ContentViewHolder<JpbOfflineAskDetailChatItemMineBinding> {
        public MyAskViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbOfflineAskDetailChatItemMineBinding.class);
        }

        @Override
        public void bind(AskContentUiData data) {
            applyItemWidth(binding.chatContentContainer);
            AvatarUrlCache.getDefaultAvatarUrlObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onHttpError(int code, Throwable error) {
                            Glide.with(binding.userAvatar)
                                    .load(R.drawable.user_avatar_default)
                                    .into(binding.userAvatar);
                        }

                        @Override
                        public void onData(@NonNull String url) {
                            ImageLoader.loadAvatar(binding.userAvatar, url);
                        }
                    });

            binding.messageTime.setText(formatTimeText(data.getTime()));
            bindTextAndImages(binding.textContent, binding.imageList, data.getContent(), data.getImages());
        }
    }

    /**
     * Subclasses pass their binding class to BindingViewHolder and implement bind.
     * onBindViewHolder calls bind with the row at the holder's position.
     */
    public static abstract class ContentViewHolder<T extends RootViewProvider> extends BindingViewHolder<T> {

        public ContentViewHolder(@NonNull ViewGroup parent, @NonNull Class<T> clazz) {
            super(parent, clazz);
        }

        public abstract void bind(AskContentUiData data);
    }
}
