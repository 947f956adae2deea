/*
 * Renders the reward-task list from one flat list of BaseData: a RewardedPoint becomes the score
 * header, each RewardedTask a task card, and any other entry the no-task row. Task rows report
 * taps to the Listener. After a successful claim they play an SVGA animation whose end triggers
 * Listener.onRefresh. The adapter keeps the header holder it created, so updateScore can count the
 * shown score toward a new total before the caller replaces the data. Row backgrounds depend on
 * the list size, since the last card gets a closing background and extra bottom padding.
 */
package com.vallenix.android.module.jingpinban.rewardedtask;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.advert.report.ReportAdvertLogic;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.rewardedtask.data.RewardedPoint;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiHosts;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.RouteInterceptorManager;
import unnamed.SoundHelper;

public class RewardedTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Added to the exchange page URL by the header when it is positive.
     */
    private int courseId;
    /**
     * Null until setData; getItemCount treats that as empty.
     */
    private List<BaseData> items;
    private Listener listener;
    /**
     * The last header holder created. It stays null until a header row is created, so an earlier
     * updateScore does nothing.
     */
    private RewardedTaskHeader rewardedTaskHeader;

    /**
     * The activity implements all three: onTaskAction for the action button, onTaskClick for the
     * rule link, and onRefresh after the received animation ends.
     */
    public interface Listener {
        void onRefresh();

        void onTaskAction(RewardedPoint.RewardedTask rewardedTask, @NonNull RewardedTaskItem rewardedTaskItem);

        void onTaskClick(RewardedPoint.RewardedTask rewardedTask, @NonNull RewardedTaskItem rewardedTaskItem);
    }

    /**
     * Linear integer interpolation for the score animation; the cast truncates toward zero. Going
     * up from 0 to 7 at fraction 0.5 gives 0 + (int)3.5 = 3, and going down from 7 to 0 at 0.5
     * gives 7 + (int)(-3.5) = 4.
     */
    public static class ScoreEvaluator implements TypeEvaluator<Integer> {
        @Override
        public Integer evaluate(float f, Integer startValue, Integer endValue) {
            return Integer.valueOf(startValue.intValue() + ((int) (((float) (endValue.intValue() - startValue.intValue())) * f)));
        }
    }

    public RewardedTaskAdapter(Listener listener, int courseId) {
        this.listener = listener;
        this.courseId = courseId;
    }

    /**
     * Keeps the caller's list reference and rebinds every row, which also resets row state such as
     * a played received animation.
     */
    public void setData(List<BaseData> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Type 1 is the header, 2 a task and 3 anything else; these numbers must match the branches in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int i) {
        if (this.items.get(i) instanceof RewardedPoint) {
            return 1;
        }
        if (this.items.get(i) instanceof RewardedPoint.RewardedTask) {
            return 2;
        }
        return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {
            RewardedTaskHeader header = new RewardedTaskHeader(viewGroup);
            // Remembered so that updateScore can reach the header.
            this.rewardedTaskHeader = header;
            return header;
        } else if (i == 2) {
            return new RewardedTaskItem(viewGroup, this.listener);
        } else {
            // Placeholder rows need no binding.
            return new NoTaskHolder(viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The holder class follows the data class chosen in getItemViewType, so these casts hold.
        // The item count lets a task row tell whether it is the last one.
        BaseData baseData = this.items.get(i);
        if (baseData instanceof RewardedPoint) {
            ((RewardedTaskHeader) holder).bindPoint((RewardedPoint) baseData);
        } else if (baseData instanceof RewardedPoint.RewardedTask) {
            ((RewardedTaskItem) holder).bind((RewardedPoint.RewardedTask) baseData, getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // Zero before the first setData.
        List<BaseData> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Animates the header from its last bound score to i. The header keeps its old points value
     * until the next bindPoint.
     */
    public void updateScore(int i) {
        RewardedTaskHeader header = this.rewardedTaskHeader;
        if (header != null) {
            header.animateScore(i);
        }
    }

    /**
     * Static, so it does not depend on the adapter; it uses only the listener captured in its
     * click and animation callbacks.
     */
    public static class RewardedTaskItem extends RecyclerView.ViewHolder {
        @BindView(R.id.action)
        TextView action;
        @BindView(R.id.award)
        TextView award;
        @BindView(R.id.card_bg)
        View cardBg;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.hint)
        TextView hint;
        @BindView(R.id.progress)
        TextView progress;
        @BindView(R.id.receive_award)
        SVGAImageView receiveAward;
        @BindView(R.id.rule)
        TextView rule;
        @BindView(R.id.step)
        StepProgressView step;
        /**
         * The task from the latest bind, passed to the listener on clicks.
         */
        RewardedPoint.RewardedTask task;
        @BindView(R.id.title)
        TextView title;

        /**
         * i is the adapter's item count and is used only to detect the last row. Visibility of the
         * animation, step, hint and action views is set on each call because holders are reused
         * across tasks.
         */
        public void bind(RewardedPoint.RewardedTask rewardedTask, int i) {
            this.task = rewardedTask;
            this.title.setText(rewardedTask.name);
            // Hidden again in case this holder played the claim animation for an earlier task.
            this.receiveAward.setVisibility(View.GONE);
            this.award.setText(rewardedTask.pointsRange);
            // Short briefs are shown inline; longer ones are reached through the rule link.
            if (rewardedTask.getBrief() == null || rewardedTask.getBrief().length() > 12) {
                this.desc.setVisibility(View.GONE);
                this.rule.setVisibility(View.VISIBLE);
            } else {
                this.desc.setVisibility(View.VISIBLE);
                this.desc.setText(rewardedTask.getBrief());
                this.rule.setVisibility(View.GONE);
            }
            // Stepped tasks label each step with its point value and hide the plain progress text.
            if (CollectionUtils.isNotEmptyArray(rewardedTask.stepTaskPoints)) {
                this.step.setVisibility(View.VISIBLE);
                ArrayList arrayList = new ArrayList();
                for (int stepPoint : rewardedTask.stepTaskPoints) {
                    arrayList.add(String.valueOf(stepPoint));
                }
                // progress - 1 is passed, so a progress of 2 is passed as 1.
                this.step.setSteps(arrayList, rewardedTask.progress - 1);
                this.progress.setVisibility(View.GONE);
                this.hint.setText(rewardedTask.stepTaskHint);
                // The step hint shows only while the reward cannot yet be received.
                if (rewardedTask.canReceive) {
                    this.hint.setVisibility(View.GONE);
                } else {
                    this.hint.setVisibility(View.VISIBLE);
                }
            } else {
                this.step.setVisibility(View.GONE);
                this.hint.setVisibility(View.GONE);
                if (rewardedTask.hasCompleted) {
                    // setCompoundDrawables draws nothing useful without bounds, hence setBounds
                    // with the drawable's minimum size.
                    Drawable drawable = this.itemView.getResources().getDrawable(R.drawable.jpb_progress_step_complete);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    this.progress.setCompoundDrawables(drawable, null, null, null);
                    this.progress.setTextColor(-99001);
                    this.progress.setTextSize(12.0f);
                    this.progress.setText("已完成");
                    this.progress.setVisibility(View.VISIBLE);
                } else if (rewardedTask.showProgress) {
                    this.progress.setCompoundDrawables(null, null, null, null);
                    this.progress.setTextColor(-7696492);
                    this.progress.setTextSize(11.0f);
                    this.progress.setVisibility(View.VISIBLE);
                    SpanUtils spanUtils = new SpanUtils();
                    // The current progress is enlarged, bold and colored, followed by
                    // "/threshold": progress 3 with threshold 5 reads 3/5.
                    spanUtils.append(String.valueOf(rewardedTask.progress)).setFontProportion(1.8181819f).setForegroundColor(-99001).setBold();
                    spanUtils.append("/" + rewardedTask.threshold);
                    this.progress.setText(spanUtils.create());
                } else {
                    // Nothing to show, so the drawable and the text are cleared.
                    this.progress.setCompoundDrawables(null, null, null, null);
                    this.progress.setText("");
                }
            }
            // Restored here because showReceived makes the button invisible.
            this.action.setVisibility(View.VISIBLE);
            // Red is the default; only the not-yet-completed case switches to orange.
            this.action.setBackgroundResource(R.drawable.jpb_rounded_red_btn);
            if (rewardedTask.canReceive) {
                this.action.setText("领取奖励");
                this.cardBg.setBackgroundColor(-2314);
            } else if (rewardedTask.hasCompleted) {
                this.action.setText("已领取");
                this.cardBg.setBackgroundColor(-2314);
            } else {
                this.action.setText("去完成");
                this.action.setBackgroundResource(R.drawable.jpb_rounded_orange_btn);
                this.cardBg.setBackgroundColor(-657414);
            }
            int padding = DensityUtils.dp2px(15.0f);
            int lastRowBottomPadding = DensityUtils.dp2px(40.0f);
            // The last row closes the card with rounded bottom corners and extra bottom padding.
            if (getLayoutPosition() == i - 1) {
                this.itemView.setBackgroundResource(R.drawable.shadow_no_top_radius_15);
                this.itemView.setPadding(padding, padding, padding, lastRowBottomPadding);
                // Returns early so the middle-row settings below do not overwrite the last-row
                // settings.
                return;
            }
            // Middle rows get no bottom padding.
            this.itemView.setBackgroundResource(R.drawable.shadow_no_top_bottom_radius_15);
            this.itemView.setPadding(padding, padding, padding, 0);
        }

        @SensorsDataInstrumented
        private void onRuleClick(Listener listener, View view) {
            if (listener != null) {
                listener.onTaskClick(this.task, this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onActionClick(Listener listener, View view) {
            if (listener != null) {
                listener.onTaskAction(this.task, this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Called after a successful claim. It plays the overlay animation and the sound, and hides
         * the button with INVISIBLE so the row keeps its size.
         */
        public void showReceived() {
            this.receiveAward.setVisibility(View.VISIBLE);
            this.receiveAward.startAnimation();
            SoundHelper.play(this.itemView.getContext(), R.raw.jpb_receive_rewarded_sound);
            this.action.setVisibility(View.INVISIBLE);
        }

        /**
         * Inflates the row without attaching it and binds its views. It then wires the clicks and
         * the animation callback to the listener given here.
         */
        public RewardedTaskItem(@NonNull ViewGroup viewGroup, Listener listener) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jpb_rewarded_task_item, viewGroup, false));
            ButterKnife.bind(this, this.itemView);
            this.rule.setOnClickListener(view -> onRuleClick(listener, view));
            this.action.setOnClickListener(view -> onActionClick(listener, view));
            this.receiveAward.setCallback(new SVGACallback() {

                @Override
                public void onPause() {
                }

                @Override
                public void onStep(int i, double d) {
                }

                @Override
                public void onRepeat() {
                }

                // At the end of the claim animation the button text becomes the claimed label; the
                // button stays invisible until the next bind. onRefresh then asks the owner to
                // reload.
                @Override
                public void onFinished() {
                    RewardedTaskItem.this.action.setText("已领取");
                    Listener callback = listener;
                    if (callback != null) {
                        callback.onRefresh();
                    }
                }
            });
        }
    }

    /**
     * An inner class, not static, so its click handlers can read the adapter's courseId.
     */
    public class RewardedTaskHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.exchange)
        View exchange;
        @BindView(R.id.hint)
        TextView hint;
        @BindView(R.id.integral)
        TextView integral;
        /**
         * Score from the last bindPoint and the start value for animateScore.
         */
        int points;

        public RewardedTaskHeader(@NonNull ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jpb_rewarded_task_header, viewGroup, false));
            ButterKnife.bind(this, this.itemView);
        }

        @SensorsDataInstrumented
        private void onExchangeClick(View view) {
            String str = ApiHosts.webHost + "/example-score-mall/index.html";
            if (RewardedTaskAdapter.this.courseId > 0) {
                str = str + "?course_id=" + RewardedTaskAdapter.this.courseId;
            }
            RouteInterceptorManager.getInstance().openUrl(this.itemView.getContext(), str);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onDetailClick(View view) {
            RouteInterceptorManager.getInstance().openUrl(this.itemView.getContext(), ApiHosts.webHost + "/example-score-detail/index.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void animateScore(int i) {
            // Runs from the last bound score to the new one with the animator's default duration;
            // points itself is not updated here.
            ValueAnimator ofObject = ObjectAnimator.ofObject(new ScoreEvaluator(), Integer.valueOf(this.points), Integer.valueOf(i));
            ofObject.addUpdateListener(animator -> updateIntegral(animator));
            ofObject.start();
        }

        private void updateIntegral(ValueAnimator valueAnimator) {
            this.integral.setText(String.valueOf(valueAnimator.getAnimatedValue()));
        }

        public void bindPoint(RewardedPoint rewardedPoint) {
            this.points = rewardedPoint.currentPoints;
            this.integral.setText(String.valueOf(rewardedPoint.currentPoints));
            // The hint needs both a template and arguments; if either is empty, the hint is
            // cleared.
            if (!CollectionUtils.isNotEmptyText(rewardedPoint.pointsHint) || !CollectionUtils.isNotEmptyArray(rewardedPoint.pointsHintArgs)) {
                this.hint.setText((CharSequence) null);
            } else {
                this.hint.setText(ReportAdvertLogic.highlightPlaceholders(rewardedPoint.pointsHint, rewardedPoint.pointsHintArgs, -1));
            }
            // Listeners are set again on each bind and replace the previous ones.
            this.exchange.setOnClickListener(view -> onExchangeClick(view));
            this.integral.setOnClickListener(view -> onDetailClick(view));
        }
    }

    /**
     * Fixed empty-state row that binds nothing.
     */
    public static class NoTaskHolder extends RecyclerView.ViewHolder {
        public NoTaskHolder(@NonNull ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jpb_rewarded_no_task_item, viewGroup, false));
        }
    }
}
