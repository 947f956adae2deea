/*
 * Shows the exam-analysis episodes of a member rights item in a RecyclerView grid, with spacing
 * and padding handed to the margin adapter base. Each bound row shows an episode with a course
 * prefix that falls back to "gwy" when empty. Tapping a row opens a member dialog for an episode
 * that has neither audition nor qualification, and otherwise opens the episode play route built
 * from that prefix. updateData swaps the rights and member state, then redraws all rows.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.activity.MemberEpisodeListActivity;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.module.vip.course.ui.MemberEpisodeItemView;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MemberEpisodeAdapter extends RecyclerMarginAdapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the ExamAnalysis content of rights; its size is the item count, and positions
     * index into it.
     */
    public List<Rights.MemberEpisodeWithKePrefix> episodes;
    public Rights rights;
    public UserMemberState memberState;

    public MemberEpisodeAdapter(UserMemberState memberState, Rights rights) {
        this.rights = rights;
        this.memberState = memberState;
        episodes = rights.getContentData(Rights.ExamAnalysis.class).getEpisodes();
    }

    @Override
    public int getSpanCount(@NonNull Resources resources) {
        return resources.getInteger(R.integer.vip_member_rights_group_banner_full_item);
    }

    @Override
    public int getItemSpacing(@NonNull Resources resources) {
        // Spacing is minus 10 dp converted to pixels, a negative value rather than a gap.
        return -DensityUtils.dp2px(10.0F);
    }

    @Override
    public int getGapWidth(@NonNull Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.vip_member_rights_lecture_half_offset);
    }

    @NonNull
    @Override
    public EdgeInsets getItemPadding(@NonNull Resources resources) {
        return EdgeInsets.of(
                DensityUtils.dp2px(7.0F),
                DensityUtils.dp2px(10.0F),
                DensityUtils.dp2px(7.0F),
                DensityUtils.dp2px(20.0F)
        );
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public void updateData(UserMemberState memberState, Rights rights) {
        this.rights = rights;
        this.memberState = memberState;
        this.episodes = rights.getContentData(Rights.ExamAnalysis.class).getEpisodes();
        // notifyDataSetChanged rebinds every row, since the whole episode list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new MemberEpisodeItemView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Rights.MemberEpisodeWithKePrefix episode = episodes.get(position);
        String prefix = TextUtils.isEmpty(episode.getKeCoursePrefix()) ? "gwy" : episode.getKeCoursePrefix();
        // The member tag, if the item view contains one, is hidden before bind runs.
        View tagView = holder.itemView.findViewById(R.id.member_tag);
        if (tagView != null) {
            tagView.setVisibility(View.GONE);
        }
        ((MemberEpisodeItemView) holder.itemView).bind(2, episode, prefix, () -> checkQualified(episode, holder),episode.isHasAudition());
        holder.itemView.setOnClickListener(v -> onEpisodeClick(episode, prefix, v));
    }

    private boolean checkQualified(Rights.MemberEpisodeWithKePrefix episode, RecyclerView.ViewHolder holder) {
        boolean qualified = episode.isQualified();
        if (!qualified) {
            // The source tag joins a fixed prefix with the member type, so member type 3 gives
            // memberstate_rightpop_3.
            openEpisodeList(holder.itemView.getContext(), episode, "memberstate_rightpop_" + memberState.getMemberType());
        }
        return qualified;
    }

    public final void openEpisodeList(@androidx.annotation.NonNull Context context, MemberEpisode episode, String from) {
        // The dialog opens only when the context is a BaseActivity; any other context does
        // nothing.
        if (context instanceof BaseActivity) {
            MemberEpisodeListActivity.showMemberDialog(context, episode.getPrivilegePopInfo(),
                    episode.getValidMemberTypes(), from, 6);
        }
    }

    @SensorsDataInstrumented
    private void onEpisodeClick(Rights.MemberEpisodeWithKePrefix episode, String prefix, View v) {
        // Every exit calls trackViewOnClick, so the click is recorded even when nothing opens.
        if (episode == null || episode.getEpisodeDetail() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Episode episodeDetail = episode.getEpisodeDetail();
        // An episode that is neither an audition nor qualified gets the member dialog instead of
        // playback.
        if (!episode.isHasAudition() && !episode.isQualified()) {
            openEpisodeList(v.getContext(),episode,"memberstate_rightpop_" + memberState.getMemberType());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Audition plays also log an event with the member type name before the shared play path.
        if (episode.isHasAudition()){
            AnalyticsTracker.trackById(10012914L, "member_type", rights.getMemberTypeName());
        }
        // With prefix gwy and episode id 42 the URL is /gwy/episode/42/play, and downloads are
        // disabled.
        ApiRequest.Builder request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/episode/%s/play", prefix, episodeDetail.getId()))
                .putParam("bizType", episodeDetail.getBizType())
                .putParam("bizId", episodeDetail.getBizId())
                .putParam("downloadEnable", Boolean.FALSE);
        Router.getInstance().open(v.getContext(), request.build());
        AnalyticsTracker.trackById(40011516L, "memberType", prefix);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
