/*
 * Shows Keypoint cards in a RecyclerView where every row uses the single adapter-wide viewType: 1
 * selects the writing card layout and any other value selects the listening card. setData copies
 * the list, stores the exercise info and current keypoint id, and refreshes all rows.
 * onBindViewHolder passes those values and both listeners to the holder. The two holders share
 * KeypointViewHolder, which gathers the views from either generated binding into one
 * ItemViewBinding, so one bindData serves both layouts. Only the card whose id equals
 * currentKeypointId shows a continue button, and clicks on a card or on that button call the
 * stored listener and log an analytics event.
 */
package com.vallenix.android.yingyu.exercise.ability;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuKeypointCardItemListenBinding;
import com.vallenix.android.yingyu.databinding.YingyuKeypointCardItemWriteBinding;
import com.vallenix.android.yingyu.exercise.ability.data.BriefExerciseInfo;
import com.vallenix.android.yingyu.exercise.ability.data.Keypoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.Acceptor;
import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.PairConsumer;
import unnamed.SpannableTextUtil;
import unnamed.TouchAreaUtils;
import unnamed.ViewUtils3;

public class KeypointsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setData replaces this with a new ArrayList, so later changes to the caller's list do not
     * reach the rows.
     */
    public List<Keypoint> keypoints = new ArrayList<>();
    /**
     * getItemViewType returns this for every position; setViewType does not notify the adapter, so
     * rows already bound keep their layout until they are rebound.
     */
    public int viewType;
    public Acceptor<Keypoint> itemClickListener;
    public PairConsumer<Keypoint, BriefExerciseInfo> continueClickListener;
    /**
     * bindData compares this with each Keypoint's getId to choose the one row that shows the
     * continue button.
     */
    public int currentKeypointId;
    public BriefExerciseInfo exerciseInfo;


    public void setData(List<Keypoint> list, BriefExerciseInfo exerciseInfo, int currentKeypointId) {
        // A null or empty list leaves the adapter empty, and getItemCount then returns 0.
        keypoints = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            keypoints.addAll(list);
        }
        this.exerciseInfo = exerciseInfo;
        this.currentKeypointId = currentKeypointId;
        // A full refresh is needed because a new currentKeypointId can move the continue button to
        // a different row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches call the same inherited bindData; the checks only match the holder class
        // created for the current view type.
        if (holder instanceof ListenViewHolder) {
            Keypoint keypoint = keypoints.get(position);
            ((ListenViewHolder) holder).bindData(position, keypoint, exerciseInfo, currentKeypointId, itemClickListener, continueClickListener);
        } else if (holder instanceof WriteViewHolder) {
            Keypoint keypoint = keypoints.get(position);
            ((WriteViewHolder) holder).bindData(position, keypoint, exerciseInfo, currentKeypointId, itemClickListener, continueClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 uses the writing card layout, anything else the listening one
        if (viewType == 1) {
            return new WriteViewHolder(parent);
        } else {
            return new ListenViewHolder(parent);
        }
    }

    /**
     * A null keypoint logs nothing; otherwise a "yingyu_practice" event is sent with practice_type
     * set to the keypoint's name.
     */
    public static void trackPracticeType(Keypoint keypoint){
        if (keypoint == null){
            return;
        }
        AnalyticsEventBuilder.obtain()
                .putString("practice_type",keypoint.getName())
                .submitRaw("yingyu_practice");
    }

    /**
     * Both the card click and the continue click log through this method.
     */
    public static void trackKeypointClick(Keypoint keypoint)  {
        trackPracticeType(keypoint);
    }

    public void setItemClickListener(Acceptor<Keypoint> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    @Override
    public int getItemCount() {
        return keypoints.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so a single list cannot mix writing and listening cards.
        return viewType;
    }

    public void setContinueClickListener(PairConsumer<Keypoint, BriefExerciseInfo> continueClickListener) {
        this.continueClickListener = continueClickListener;
    }

    @Keep
    public static class ItemViewBinding {
        public View itemView;
        public TextView title;
        public TextView progressLabel;
        public ImageView icon;
        public TextView continueView;
        public RatingBar progressBar;

        public void bind(YingyuKeypointCardItemWriteBinding binding) {
            this.itemView = binding.getRoot();
            this.title = binding.titleView;
            this.progressLabel = binding.progressView;
            this.continueView = binding.continueButton;
            this.progressBar = binding.ratingBar;
            this.icon = binding.icon;
        }

        public void bind(YingyuKeypointCardItemListenBinding binding) {
            this.itemView = binding.getRoot();
            this.title = binding.titleView;
            this.progressLabel = binding.progressView;
            this.continueView = binding.continueButton;
            this.progressBar = binding.ratingBar;
            this.icon = binding.icon;
        }
    }

    public abstract static class KeypointViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewBinding binding;

        /**
         * Caches the button's original label from the first bind, because rows that are not
         * current set the text to "", and a recycled holder would otherwise lose the label.
         */
        private CharSequence continueText;

        public KeypointViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = new ItemViewBinding();
        }

        public void bindData(int position,
                      Keypoint keypoint,
                      BriefExerciseInfo info,
                      int currentKeypointId,
                      Acceptor<Keypoint> itemClickListener,
                      PairConsumer<Keypoint, BriefExerciseInfo> continueClickListener) {

            // The first bind happens before any clearing, so this captures the text set by the
            // layout.
            if (continueText == null) {
                continueText = binding.continueView.getText();
            }
            ViewUtils3.setVisibleOrGone(binding.continueView, currentKeypointId == keypoint.getId());

            binding.title.setText(keypoint.getName());
            binding.progressBar.setScore(keypoint.getAbility());
            bindProgressLabel(binding, keypoint);
            CetImageUtil.loadBitmapInto(binding.icon, keypoint.getIconUrl());
            // The listeners are replaced on every bind, so a recycled holder reports the keypoint
            // it now shows. Listener changes made after binding only reach a row when it is next
            // bound.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.accept(keypoint);
                    KeypointsItemAdapter.trackKeypointClick(keypoint);
                }
            });
            if (currentKeypointId == keypoint.getId()) {
                binding.continueView.setText(continueText);
                // The exercise info passed on is the one most recently given to setData.
                binding.continueView.setOnClickListener(v -> {
                    if (continueClickListener != null) {
                        continueClickListener.accept(keypoint, info);
                        KeypointsItemAdapter.trackKeypointClick(keypoint);
                    }
                });
            } else {
                binding.continueView.setText("");
                // Removing the listener stops a recycled holder from firing continue for a
                // keypoint that is no longer current.
                binding.continueView.setOnClickListener(null);
            }

        }

        /**
         * Builds "answered / total" with the answered count in one color and the separator and
         * total in another; for example, answeredCount 3 and questionCount 10 give "3 / 10".
         */
        public final void bindProgressLabel(ItemViewBinding binding, Keypoint keypoint) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            SpannableTextUtil.appendWithSpans(stringBuilder, String.valueOf(keypoint.getAnsweredCount()), new ForegroundColorSpan(0xff3c464f));
            SpannableTextUtil.appendWithSpans(stringBuilder, " / ", new ForegroundColorSpan(0xffb1b5b9));
            SpannableTextUtil.appendWithSpans(stringBuilder, String.valueOf(keypoint.getQuestionCount()), new ForegroundColorSpan(0xffb1b5b9));
            binding.progressLabel.setText(stringBuilder);
        }
    }

    public static class WriteViewHolder extends KeypointViewHolder {
        public WriteViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_keypoint_card_item_write, parent, false));
            binding.bind(YingyuKeypointCardItemWriteBinding.bind(itemView));
            // Runs once per holder at creation. It passes 40dp, converted to pixels, to widen the
            // continue button's touch area.
            TouchAreaUtils.expandTouchArea(binding.continueView, DensityUtils.dpToPx(40.0F));
        }
    }

    public static class ListenViewHolder extends KeypointViewHolder {
        public ListenViewHolder(@NonNull ViewGroup parent) {
            // The view is inflated against the parent for layout params but not attached, because
            // RecyclerView adds holder views itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_keypoint_card_item_listen, parent, false));
            binding.bind(YingyuKeypointCardItemListenBinding.bind(itemView));
            TouchAreaUtils.expandTouchArea(binding.continueView, DensityUtils.dpToPx(40.0F));
        }
    }
}
