/*
 * Shows key points as cards in a RecyclerView, with every row using one layout picked by the
 * adapter-wide viewType: 1 gives the write layout and any other value gives the listen layout.
 * setData copies the list and records the selected key point id. Binding fills the title, the
 * rating, an answered/total label and the icon, and shows the continue view only on the selected
 * card. A tap on a card goes to the one-argument listener, and a tap on continue goes to the
 * listener that also receives the exercise info. Each tap that reaches a listener logs a practice
 * event. When every question of a key point is answered, binding can show a download dialog, at
 * most once per key point id, using a flag stored through SpCache.
 */
package com.vallenix.android.galtabex.exercise.question.ability;

import android.content.Context;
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
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.galtabex.R;
import com.vallenix.android.galtabex.data.BriefExerciseInfo;
import com.vallenix.android.galtabex.data.KeyPoint;
import com.vallenix.android.galtabex.databinding.KcKeypointCardItemListenBinding;
import com.vallenix.android.galtabex.databinding.KcKeypointCardItemWriteBinding;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.Acceptor;
import unnamed.AnalyticsEventBuilder;
import unnamed.BooleanUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.PairConsumer;
import unnamed.SpCache;
import unnamed.SpannableTextUtil;
import unnamed.TouchAreaUtils;
import unnamed.ViewUtils3;

public class KeypointsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Id of the key point whose card shows an active continue view; bindData compares it with
     * KeyPoint.getId().
     */
    public int selectedId;
    public Acceptor<KeyPoint> clickListener;
    public PairConsumer<KeyPoint, BriefExerciseInfo> clickWithInfoListener;
    public BriefExerciseInfo exerciseInfo;
    /**
     * Returned for every position by getItemViewType, so all rows share one layout;
     * onCreateViewHolder treats 1 as write and anything else as listen.
     */
    public int viewType;
    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    public List<KeyPoint> keyPoints = new ArrayList<>();

    /**
     * Replaces the list with a new copy, so later changes to the caller's list do not reach the
     * adapter. A null or empty argument leaves the adapter empty. notifyDataSetChanged rebinds
     * every row, which moves the continue view to the new selectedId.
     */
    public void setData(List<KeyPoint> keyPoints, BriefExerciseInfo exerciseInfo, int selectedId) {
        this.keyPoints = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(keyPoints)) {
            this.keyPoints.addAll(keyPoints);
        }
        this.exerciseInfo = exerciseInfo;
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new WriteItemViewHolder(parent);
        }
        return new ListenItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder types bind through the same KeypointViewHolder.bindData; the branches differ
        // only in the cast.
        if (holder instanceof ListenItemViewHolder) {
            KeyPoint kpt = keyPoints.get(position);
            ((ListenItemViewHolder) holder).bindData(position, kpt, exerciseInfo, selectedId, clickListener, clickWithInfoListener);
        } else if (holder instanceof WriteItemViewHolder) {
            KeyPoint kpt = keyPoints.get(position);
            ((WriteItemViewHolder) holder).bindData(position, kpt, exerciseInfo, selectedId, clickListener, clickWithInfoListener);
        }
    }

    @Override
    public int getItemCount() {
        return keyPoints.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public static class ListenItemViewHolder extends KeypointViewHolder {
        public ListenItemViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.kc_keypoint_card_item_listen, parent, false));
            binding.bind(KcKeypointCardItemListenBinding.bind(itemView));
            // Enlarges the continue view's touch area by 40 dp on each side handled by
            // TouchAreaUtils, without changing its layout.
            TouchAreaUtils.expandTouchArea(binding.continueView, DensityUtils.dpToPx(40.0F));
        }
    }

    public static class WriteItemViewHolder extends KeypointViewHolder {
        public WriteItemViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.kc_keypoint_card_item_write, parent, false));
            binding.bind(KcKeypointCardItemWriteBinding.bind(itemView));
            TouchAreaUtils.expandTouchArea(binding.continueView, DensityUtils.dpToPx(40.0F));
        }
    }

    /**
     * Gives both generated layout bindings one shared set of view fields, so KeypointViewHolder
     * can bind either layout with the same code; both overloads map the same view ids.
     */
    @Keep
    public static class ItemViewBinding {
        public View itemView;
        public TextView title;
        public TextView progressLabel;
        public RatingBar progressBar;
        public ImageView icon;
        public TextView continueView;

        public void bind(KcKeypointCardItemWriteBinding itemBinding) {
            this.itemView = itemBinding.getRoot();
            this.title = itemBinding.keypointTitle;
            this.progressLabel = itemBinding.keypointProgress;
            this.continueView = itemBinding.keypointContinue;
            this.progressBar = itemBinding.keypointRatingbar;
            this.icon = itemBinding.icon;
        }

        public void bind(KcKeypointCardItemListenBinding itemBinding) {
            this.itemView = itemBinding.getRoot();
            this.title = itemBinding.keypointTitle;
            this.progressLabel = itemBinding.keypointProgress;
            this.continueView = itemBinding.keypointContinue;
            this.progressBar = itemBinding.keypointRatingbar;
            this.icon = itemBinding.icon;
        }
    }

    public static abstract class KeypointViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by the subclass constructor right after super returns, so its fields are set
         * before any bindData call.
         */
        public final ItemViewBinding binding = new ItemViewBinding();

        /**
         * Layout text of the continue view, captured on the first bind. Unselected cards clear
         * that text, so a recycled holder needs this copy to restore it when it becomes selected.
         */
        private CharSequence continueText;

        public KeypointViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Sets every view and listener on each call because holders are recycled. The continue
         * view's text and click listener are assigned in both branches, so a reused card never
         * keeps a stale selection. Example with selectedId 7: the card for id 7 shows the continue
         * view with its captured text and a listener, while the card for id 3 gets gone
         * visibility, empty text and no listener.
         */
        public void bindData(int position, KeyPoint keyPoint, BriefExerciseInfo exInfo, int selectedId, Acceptor<KeyPoint> clickListener, PairConsumer<KeyPoint, BriefExerciseInfo> clickWithInfoListener) {
            if (continueText == null) {
                continueText = binding.continueView.getText();
            }
            ViewUtils3.setVisibleOrGone(binding.continueView, selectedId == keyPoint.getId());
            binding.title.setText(keyPoint.getName());
            binding.progressBar.setScore(keyPoint.getAbility());
            bindProgress(binding, keyPoint);
            CetImageUtil.loadBitmapInto(binding.icon, keyPoint.getIconUrl());
            binding.itemView.setOnClickListener(v -> onItemClick(clickListener, keyPoint, v));
            if (selectedId == keyPoint.getId()) {
                binding.continueView.setText(continueText);
                binding.continueView.setOnClickListener(v -> onItemWithInfoClick(clickWithInfoListener, keyPoint, exInfo, v));
            } else {
                binding.continueView.setText("");
                binding.continueView.setOnClickListener(null);
            }
            // A key point with 10 of 10 answered, or more answered than counted, reaches the
            // dialog check; 9 of 10 does not. The check runs on every bind, so only the stored
            // flag limits how often the dialog appears.
            if (keyPoint.getAnsweredCount() >= keyPoint.getQuestionCount()) {
                showDownloadDialogIfNeeded(keyPoint);
            }
        }

        /**
         * The practice event is logged only when a listener is set, but SensorsData click tracking
         * at the end runs for every tap.
         */
        @SensorsDataInstrumented
        public static void onItemClick(Acceptor<KeyPoint> clickListener, KeyPoint keyPoint, View v) {
            if (clickListener != null) {
                clickListener.accept(keyPoint);
                KeypointsItemAdapter.trackKeyPointClick(keyPoint);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Same flow as onItemClick, except that the adapter's exercise info is passed along with
         * the key point.
         */
        @SensorsDataInstrumented
        public static void onItemWithInfoClick(PairConsumer<KeyPoint, BriefExerciseInfo> clickWithInfoListener, KeyPoint keyPoint, BriefExerciseInfo exInfo, View v) {
            if (clickWithInfoListener != null) {
                clickWithInfoListener.accept(keyPoint, exInfo);
                KeypointsItemAdapter.trackKeyPointClick(keyPoint);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Builds a label such as "3 / 10". The answered count gets one colour span, and the
         * separator and total share a second colour.
         */
        public final void bindProgress(ItemViewBinding binding, KeyPoint keyPoint) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableTextUtil.appendWithSpans(builder, String.valueOf(keyPoint.getAnsweredCount()), new ForegroundColorSpan(0xFF3C464F));
            SpannableTextUtil.appendWithSpans(builder, " / ", new ForegroundColorSpan(0xFFB1B5B9));
            SpannableTextUtil.appendWithSpans(builder, String.valueOf(keyPoint.getQuestionCount()), new ForegroundColorSpan(0xFFB1B5B9));
            binding.progressLabel.setText(builder);
        }

        // Shows the download dialog only once per key point
        public final void showDownloadDialogIfNeeded(KeyPoint keyPoint) {
            // Joins a fixed prefix and the key point id with an underscore. For example, id 12
            // gives prefix_12, so each key point has its own shown flag.
            String key = String.format(Locale.getDefault(), "%s_%s",
                    "com.vallenix.android.galtabex.ability.exercise.shown.download.cet.dialog", keyPoint.getId());
            boolean needShow = BooleanUtils.isFalse(SpCache.getValue("module.galtabex.pref", key, false));
            if (needShow) {
                // The flag is stored before the dialog is shown, so later binds of the same key
                // point skip the dialog.
                SpCache.put2("module.galtabex.pref", key, true);
                Context context = binding.itemView.getContext();
                // The dialog goes through the dialog manager of the activity taken from the item
                // view's context.
                DownloadCetDialog.show(context, ((FbActivity) context).getDialogManager3());
            }
        }
    }

    /**
     * A null key point logs nothing; otherwise the event carries the key point name as
     * practice_type.
     */
    public static void trackPracticeClick(KeyPoint kpt) {
        if (kpt == null) {
            return;
        }

        AnalyticsEventBuilder.obtain()
                .putString("practice_type", kpt.getName())
                .submitRaw("yingyu_practice");
    }

    public void setOnItemClickListener(Acceptor<KeyPoint> clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemWithInfoClickListener(PairConsumer<KeyPoint, BriefExerciseInfo> clickWithInfoListener) {
        this.clickWithInfoListener = clickWithInfoListener;
    }

    /**
     * Shared analytics entry point for both click handlers.
     */
    public static void trackKeyPointClick(KeyPoint keyPoint) {
        trackPracticeClick(keyPoint);
    }

    /**
     * Does not notify the adapter itself; rows switch layout only when they are rebound, for
     * example by a later setData.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
