/*
 * Builds the emoticon input panel: a ViewPager2 whose pages hold emoticons, and a row of tab icons
 * in a LinearLayout, kept in step so that tab i and page i show the same content. populate reads
 * the groups from EmoticonManager, hands them to EmoticonPagerAdapter, and adds one fixed tab for
 * the built-in faces followed by one tab per group. Page 0 shows locally decoded default faces.
 * Each later page fetches its group's emoticons off the main thread and fills a flow layout when
 * they arrive. Tab clicks move the pager, and page changes repaint the tab backgrounds.
 */
package com.vallenix.android.im.chat.input.emoticon;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.im.R;
import com.vallenix.android.im.databinding.ImInputEmoticonPanelBinding;
import com.vallenix.android.module.im.common.message.emotion.Emoticon;
import com.vallenix.android.module.im.common.message.emotion.EmoticonManager;
import com.vallenix.android.module.im.common.message.emotion.EmoticonResult;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.List;

import unnamed.Acceptor;
import unnamed.DensityUtils;
import unnamed.Analytics;
import unnamed.ImInputView;
import unnamed.LifecycleUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TwoArgConsumer;
import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.ScreenUtils;
import androidx.lifecycle.LifecycleOwner;

public class EmoticonRender {

    /**
     * viewPager 显示表情内容
     */
    public final ViewPager2 viewPager;
    /**
     * tabLayout 显示 tab 图标
     */
    public final LinearLayout tabLayout;

    /**
     * Receives emoticons picked on group pages: populate hands its insertEmoticon to the adapter
     * as the emoticonConsumer.
     */
    public final ImInputView emoticonListener;

    public EmoticonRender(ImInputView emoticonListener, ImInputEmoticonPanelBinding viewEmoticonPanelBinding) {
        this.emoticonListener = emoticonListener;

        this.viewPager = viewEmoticonPanelBinding.emoticonPager;
        this.tabLayout = viewEmoticonPanelBinding.emoticonGroupList;
    }

    /**
     * Highlights the tab at once, then scrolls the pager. The onPageSelected callback that follows
     * highlights the same index again, so both paths end in the same state.
     */
    private void onTabClick(int i) {
        highlightTab(i);
        viewPager.setCurrentItem(i, true);
    }

    /**
     * Each tab is a 40dp square ImageView built from the tab row's context. The caller sets its
     * image and adds it to the row.
     */
    public final ImageView createTabIcon() {
        ImageView icon = new ImageView(tabLayout.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dpToPx(40), DensityUtils.dpToPx(40));
        icon.setLayoutParams(layoutParams);
        return icon;
    }

    /**
     * Replaces the adapter and rebuilds every tab from the current groups. The imageLoader goes
     * straight to the adapter, and page-0 faces call it with their index and bitmap.
     */
    public void populate(TwoArgConsumer<Integer, Bitmap> imageLoader) {

        List<EmoticonResult.EmoticonGroup> emoticonGroups = EmoticonManager.getInstance().getFaceGroups();
        EmoticonPagerAdapter emoticonPagerAdapter = new EmoticonPagerAdapter(emoticonGroups, imageLoader, emoticonListener::insertEmoticon);
        viewPager.setAdapter(emoticonPagerAdapter);

        // Clearing first keeps tab indices aligned with pager positions: index 0 is the built-in
        // faces tab and index k is group k-1, the same mapping onBindViewHolder uses.
        tabLayout.removeAllViews();
        ImageView icon = createTabIcon();
        icon.setImageResource(R.drawable.im_input_emoticon);
        tabLayout.addView(icon);

        for (EmoticonResult.EmoticonGroup faceGroup : emoticonGroups) {
            icon = createTabIcon();
            EmoticonManager.loadEmoticon(icon, faceGroup.getResourceKey(), faceGroup.getUrl());
            tabLayout.addView(icon);
        }

        // Listeners are attached in a separate pass over all children so the default tab gets one
        // too. j copies i because the lambda needs an effectively final value.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            int j = i;
            tabLayout.getChildAt(i).setOnClickListener(v -> onTabClick(j));
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 is logged as the default faces, and every other page as a meme group.
                Analytics.record(position == 0 ? "face.normal" : "face.meme");
                super.onPageSelected(position);
                highlightTab(position);
            }
        });
        // The first tab is highlighted explicitly here rather than through a page callback.
        highlightTab(0);
    }

    /**
     * Repaints every child, giving the selected index the highlight colour and all others white.
     * An index outside the range leaves every tab white.
     */
    public final void highlightTab(int selectedIndex) {
        for (int i = 0; i < tabLayout.getChildCount(); ++i) {
            View child = tabLayout.getChildAt(i);
            child.setBackgroundColor(i == selectedIndex ? 0xffeff1f4 : 0xffffffff);
        }
    }

    /**
     * Pager adapter with one page for the built-in faces plus one per group. Every page is a
     * ScrollView wrapping a FbFlowLayout that is rebuilt on each bind.
     */
    public static class EmoticonPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int largeCellSize = DensityUtils.dpToPx(34);
        public static final int memeCellSize = DensityUtils.dpToPx(55);
        public final List<EmoticonResult.EmoticonGroup> groups;
        public final TwoArgConsumer<Integer, Bitmap> imageLoader;
        public final Acceptor<Emoticon> emoticonConsumer;

        public EmoticonPagerAdapter(List<EmoticonResult.EmoticonGroup> groups, TwoArgConsumer<Integer, Bitmap> imageLoader, Acceptor<Emoticon> emoticonConsumer) {
            this.groups = groups;
            this.imageLoader = imageLoader;
            this.emoticonConsumer = emoticonConsumer;
        }

        /**
         * Builds a meme-sized cell whose grey background sits behind whatever loadEmoticon draws,
         * keyed by the emoticon's cache key and URL.
         */
        public final ImageView createEmoticonView(FbFlowLayout group, Emoticon se) {
            ImageView emoticon = new ImageView(group.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(memeCellSize, memeCellSize);
            emoticon.setLayoutParams(params);
            emoticon.setBackgroundColor(0xffd2d7dd);
            EmoticonManager.loadEmoticon(emoticon, se.getCacheKey(), se.getUrl());
            return emoticon;
        }

        // 添加默认表情小黄豆
        public final void addDefaultFaces(FbFlowLayout group) {

            // Decodes asset indices 0 through 20 on the calling thread. Each click hands the index
            // and the decoded bitmap to imageLoader, not to emoticonConsumer.
            for (int i = 0; i < 21; ++i) {
                ImageView emoticon = new ImageView(group.getContext());
                Bitmap bitmap = EmoticonManager.decodeEmoticonAsset(group.getContext(), i);
                emoticon.setImageBitmap(bitmap);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(largeCellSize, largeCellSize);
                emoticon.setLayoutParams(params);
                int j = i;
                emoticon.setOnClickListener(v -> {
                    imageLoader.accept(j, bitmap);
                });
                group.addView(emoticon);
            }
        }

        // 加载每个页面的表情列表
        public final void loadGroupFaces(FbFlowLayout group, long faceGroupId) {
            // The observer is tied to the lifecycle owner found from the page view, and results
            // arrive on the main thread before any view is touched.
            LifecycleOwner lifecycleProvider = LifecycleUtils.findLifecycleOwner(group);
            EmoticonManager.getInstance().fetchEmoticons(faceGroupId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<Emoticon>>(lifecycleProvider) {
                        @Override
                        public void onData(@NonNull List<Emoticon> emoticons) {
                            // Clearing before adding means a repeated delivery replaces the cells
                            // instead of adding duplicates. Each bind creates a fresh group, so a
                            // late result only fills the group it was requested for.
                            group.removeAllViews();
                            for (Emoticon se : emoticons) {
                                ImageView emoticon = createEmoticonView(group, se);
                                  emoticon.setOnClickListener(v ->
                                    {
                                        Analytics.record("face.meme");
                                        emoticonConsumer.accept(se);
                                    });
                                group.addView(emoticon);
                            }
                        }

                        @Override
                        public void onHttpError(int errorCode, Throwable error) {

                        }
                    });
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Bind throws away the previous flow layout and builds a new one, so a recycled
            // ScrollView never keeps cells from another page.
            final int space = DensityUtils.dpToPx(15);
            ScrollView fbFlowLayout = ((ScrollView) holder.itemView);
            fbFlowLayout.removeAllViews();
            FbFlowLayout group = new FbFlowLayout(fbFlowLayout.getContext());
            group.setHorizontalGap(space);
            group.setVerticalGap(space);
            group.removeAllViews();

            int marginLeftAndRight;
            int numberPerRow;

            // The built-in faces page uses the smaller cell size. Group pages use the meme size,
            // matching createEmoticonView.
            int cellSize = position == 0 ? largeCellSize : memeCellSize;
            // Each cell takes cellSize + space, except the last, which has no gap. Adding space to
            // the numerator covers that. Example: if ScreenUtils.getScreenWidth() returns 1080 and the density is 3,
            // space = 45 and the large cell = 102. Then (1080 - 30 + 45) / 147 = 7 per row, and
            // the margin is (1080 - 714 - 270) / 2 = 48.
            numberPerRow = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(10) + space) / (cellSize + space);
            // The margin splits what is left of ScreenUtils.getScreenWidth() evenly on both sides, which centres the
            // rows.
            marginLeftAndRight = (ScreenUtils.getScreenWidth() - cellSize * numberPerRow - (numberPerRow - 1) * space) / 2;

            // Top and bottom margins are one gap. Left and right margins are the centring margin
            // computed above.
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.bottomMargin = space;
            layoutParams.topMargin = space;
            layoutParams.rightMargin = marginLeftAndRight;
            layoutParams.leftMargin = marginLeftAndRight;
            holder.itemView.setLayoutParams(layoutParams);

            if (position == 0) {
                addDefaultFaces(group);
            } else {
                // The position is shifted by one because position 0 is the built-in page, so page
                // 1 loads groups.get(0).
                loadGroupFaces(group, groups.get(position - 1).getFaceGroupId());
            }
            fbFlowLayout.addView(group);
        }

        @Override
        public int getItemCount() {
            // With no group list the pager still shows the built-in faces page.
            return groups == null ? 1 : 1 + groups.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder needs no state because onBindViewHolder rebuilds the page content from
            // the ScrollView itself.
            return new RecyclerView.ViewHolder(new ScrollView(parent.getContext())) {
            };
        }
    }
}
