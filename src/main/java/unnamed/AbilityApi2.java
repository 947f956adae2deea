package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * TikuApi2's service (".../tiku/android/{tiCourse}/"): the keypoint tree of the ability questions
 * that have notes, wrapped in BaseRsp as MyAbilityNoteFragment reads it.
 */
public interface AbilityApi2 {

    /** path guessed */
    @GET("ability/notes/keypoint-tree")
    Observable<BaseRsp<List<QKeypoint>>> getAbilityNoteKeypoints(@Query("type") int type);
}
