/*
 * Shows a dialog with the user's weekly rank from a WeeklyReportItem: current rank, change against
 * the previous item, share of users beaten, an optional target-score message, avatar and nickname,
 * and a list of the top ten ranks. The constructor stores both items and reads the top-ten list.
 * onCreate fills the views and feeds the list through RankAdapter, whose RankItemHolder shows a
 * medal icon for the first three places and a number below that. A tap on the close button or
 * anywhere on the root dismisses the dialog.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.databinding.TiWeeklyRankDialogBinding;
import com.vallenix.android.ti.databinding.TiWeeklyRankItemBinding;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportRank;
import com.vallenix.android.ti.weeklyreport.detail.view.CorrectRateView;
import com.vallenix.android.ti.weeklyreport.list.WeeklyReportsFragment;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

public class WeeklyRankDialog extends BaseDialog {
   @ViewBinding
   public TiWeeklyRankDialogBinding binding;
   public WeeklyReportItem reportItem;
   public WeeklyReportItem previousItem;
   public List<WeeklyReportRank> top10Ranks;
   public WeeklyRankDialog.RankAdapter adapter;

   public WeeklyRankDialog(final FbActivity activity, WeeklyReportItem reportItem, WeeklyReportItem previousItem) {
      super(activity, activity.getDialogManager3(), null);
      this.reportItem = reportItem;
      this.previousItem = previousItem;
      // Read once here, so later changes to the item's meta are not reflected in the list.
      this.top10Ranks = reportItem.getMeta().getTop10();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Both listeners dismiss, so a tap anywhere on the root closes the dialog as well.
      this.binding.close.setOnClickListener(view -> onCloseClick(view));
      this.binding.getRoot().setOnClickListener(view -> onRootClick(view));
      this.binding.curWeekRank.setText(String.valueOf(this.reportItem.getRankIndex()));
      int diff = WeeklyReportsFragment.compareRank(this.reportItem, this.previousItem);
      // Zero or below shows "+", above zero "-", always followed by the absolute value: a diff of
      // -2 gives "+2", 3 gives "-3", 0 gives "+0".
      String sign = diff <= 0 ? "+" : "-";
      this.binding.compareLastWeek.setText(sign + Math.abs(diff));
      double rate = (double)this.reportItem.getMeta().getUserCount() - (double)this.reportItem.getRankIndex();
      // Share of users ranked behind this one: with 200 users and rank 50, (200 - 50) * 100 / 200
      // = 75.0.
      rate = rate * 100.0D / (double)this.reportItem.getMeta().getUserCount();
      this.binding.overNum.setText(CorrectRateView.formatRate(rate) + "%");
      // A target score of zero or below hides the message.
      if (this.reportItem.getTargetScore() > 0.0D) {
         this.binding.comment.setVisibility(View.VISIBLE);
         if (this.reportItem.getScore() < this.reportItem.getTargetScore()) {
            // Shows the remaining gap to one decimal in orange, e.g. target 120 and score 112.5
            // give 7.5; the text says the user is still that many points short and should keep
            // working.
            SpanUtils.with(this.binding.comment).append("你离上岸目标分还差 ")
               .append(String.format(Locale.CHINA, "%.1f", Double.valueOf(this.reportItem.getTargetScore() - this.reportItem.getScore())))
               .setForegroundColor(Color.parseColor("#FC7B17"))
               .append(" 分，还需继续努力哦～")
               .create();
         } else {
            // Says the user has reached the target score and should keep it up.
            this.binding.comment.setText("恭喜你，你已经达到上岸分啦，继续保持哦～");
         }
      } else {
         // INVISIBLE rather than GONE, so the row keeps its space in the layout.
         this.binding.comment.setVisibility(View.INVISIBLE);
      }

      Glide.with(this.binding.avatar).load(this.reportItem.getHeadUrl()).into(this.binding.avatar);
      this.binding.name.setText(this.reportItem.getNickName());
      this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      this.adapter = new RankAdapter(this.top10Ranks);
      this.binding.recyclerView.setAdapter(this.adapter);
      // The adapter and divider are set on every onCreate with the list captured in the
      // constructor.
      this.binding.recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
   }

   @SensorsDataInstrumented
   private void onCloseClick(View v) {
      // Dismisses first, then records the click for analytics.
      this.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }

   @SensorsDataInstrumented
   private void onRootClick(View v) {
      // Same as the close button: dismiss, then track.
      this.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }

   /**
    * Shows the top-ten list one row per rank, in the order given.
    */
   public class RankAdapter extends RecyclerView.Adapter<WeeklyRankDialog.RankItemHolder> {
      public final List<WeeklyReportRank> ranks;

      public RankAdapter(List<WeeklyReportRank> ranks) {
         this.ranks = ranks;
      }

      @Override
      @NonNull
      public WeeklyRankDialog.RankItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // RankItemHolder is an inner class, so it must be built on the enclosing dialog instance.
         return WeeklyRankDialog.this.new RankItemHolder(parent);
      }

      @Override
      public void onBindViewHolder(@NonNull WeeklyRankDialog.RankItemHolder holder, int position) {
         holder.bind(this.ranks.get(position));
      }

      @Override
      public int getItemCount() {
         // Counts zero unless CollectionUtils.isNotEmpty accepts the list, so onBindViewHolder is
         // not called for rows that are not there.
         return CollectionUtils.isNotEmpty(this.ranks) ? this.ranks.size() : 0;
      }
   }

   public class RankItemHolder extends BindingViewHolder<TiWeeklyRankItemBinding> {
      public RankItemHolder(@NonNull ViewGroup parent) {
         super(parent, TiWeeklyRankItemBinding.class);
      }

      /**
       * Holders are recycled, so both views' visibility is set on every bind. Ranks up to 3 show
       * an icon: 1 and 2 get their own, and 3 or anything at or below 0 gets the third. Rank 7
       * shows the text "7".
       */
      public void bind(WeeklyReportRank item) {
         // The forecast score is shown to one decimal.
         this.binding.score.setText(String.format(Locale.CHINA, "%.1f", Double.valueOf(item.forecast)));
         if (item.rank <= 3) {
            this.binding.rankNum.setVisibility(View.GONE);
            this.binding.rankIcon.setVisibility(View.VISIBLE);
            if (item.rank == 1) {
               this.binding.rankIcon.setImageResource(R.drawable.ti_weekly_rank_num1);
            } else if (item.rank == 2) {
               this.binding.rankIcon.setImageResource(R.drawable.ti_weekly_rank_num2);
            } else {
               this.binding.rankIcon.setImageResource(R.drawable.ti_weekly_rank_num3);
            }
         } else {
            this.binding.rankNum.setVisibility(View.VISIBLE);
            this.binding.rankIcon.setVisibility(View.GONE);
            this.binding.rankNum.setText(String.valueOf(item.rank));
         }

         this.binding.nick.setText(item.nickName);
      }
   }
}
