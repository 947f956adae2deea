package unnamed;

import com.vallenix.android.module.course.subject.Subject;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The subject tree the exam picker shows: subjects, each with its app item (course set) and child
 * subjects.
 */
public interface SubjectRepository {

    /** type selects the service provider, as for the other activity services. */
    static SubjectRepository create(int type) {
        return ServiceProvider.getInstance(type).getService(ApiUrls.getBaseUrlWithPort() + "/activity/", SubjectRepository.class);
    }

    /** Path guessed: named nowhere in the code; set beside userquiz/getFavoriteQuizList. */
    @GET("userquiz/getSubjectList")
    Observable<BaseRsp<List<Subject>>> fetchSubjects();
}
