/*
 * Shows up to four lectures of a membership rights entry as cards with title, audition badge,
 * episode count and cover, and opens the lecture's episode list on tap. The lecture list comes
 * from the rights' member-lecture content, in the constructor and again in updateRights, which
 * then redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

public class RightsLectureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Rights rights;
    public List<Rights.Lecture> lectures;

    public RightsLectureAdapter(Rights rights) {
        this.rights = rights;
        this.lectures = rights.getContentData(Rights.MemberLecture.class).getLectures();
    }

    public void updateRights(Rights rights) {
        this.rights = rights;
        this.lectures = rights.getContentData(Rights.MemberLecture.class).getLectures();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Rights.Lecture lecture = lectures.get(position);
        // A new ViewHelper wraps the row view on every bind, and the holder itself keeps no view
        // references.
        ViewHelper viewHelper = new ViewHelper(holder.itemView);
        viewHelper.setText(R.id.name, lecture.getTitle());
        if (lecture.isHasAudition()) {
            viewHelper.setVisibility(R.id.audition, View.VISIBLE);
        } else {
            viewHelper.setVisibility(R.id.audition, View.GONE);
        }
        // The count text uses Locale.CHINESE, so the number is formatted the same way whatever the
        // device locale. For 12 episodes it reads 12 followed by the fixed suffix.
        viewHelper.setText(R.id.info, String.format(Locale.CHINESE, "%d课程", lecture.getEpisodeNum()))
                .loadImage(R.id.icon, lecture.getCoverImage())
                .setOnClickListener(R.id.bg, v -> onLectureClick(holder, lecture, v));
    }

    @SensorsDataInstrumented
    private void onLectureClick(@NonNull RecyclerView.ViewHolder holder, Rights.Lecture lecture, View v) {
        // The route path embeds the lecture's course prefix and id, and the title and wayType
        // travel as parameters. The audition event is sent in addition to the general click event,
        // never in its place.
        Router.getInstance().open(holder.itemView.getContext(),
            new ApiRequest.Builder()
                .setUrl(String.format("/%s/member/lecture/%s/episode/list", lecture.getKeCoursePrefix(), lecture.getId()))
                .putParam("title", lecture.getTitle())
                .putParam("wayType", 4)
                .build());
        AnalyticsTracker.trackById(40011513L, "memberType", rights.getMemberTypeName());
        if (lecture.isHasAudition()) {
            AnalyticsTracker.trackById(10012913L, "member_type", rights.getMemberTypeName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_member_lecture_item, parent, false)) {
        };
    }


    @Override
    public int getItemCount() {
        // Caps the list at four rows, so 7 lectures show 4 and 3 lectures show 3.
        return lectures.size() > 4 ? 4 : lectures.size();
    }
}
