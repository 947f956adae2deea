package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

/**
 * teacherId fills the path segment. Of the two listing calls, only episodes also takes ke_prefix.
 */
public interface TeacherApi {
    @sg6("/android/v3/teachers/{teacherId}")
    Observable<BaseRsp<Teacher>> getTeacher(@n9c("teacherId") long teacherId, @rfd("ke_prefix") String kePrefix);

    @sg6("/android/v3/teachers/{teacherId}/episodes")
    Observable<BaseRsp<List<Episode>>> getEpisodes(@n9c("teacherId") long teacherId, @rfd("ke_prefix") String kePrefix, @rfd("start") int start, @rfd("len") int rn);

    @sg6("/android/v3/teachers/{teacherId}/episode_comments")
    Observable<BaseRsp<List<EpisodeComment>>> getEpisodeComments(@n9c("teacherId") long teacherId, @rfd("start") int start, @rfd("len") int rn);
}
