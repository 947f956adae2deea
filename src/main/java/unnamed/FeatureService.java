package unnamed;

import com.vallenix.android.business.split.question.ocr.ShenlunRecognitionResult;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Text recognition of a photographed split answer, on the ocr host (FeatureServiceProvider).
 */
public interface FeatureService {

    /**
     * The image goes as the multipart part "file"; the ids of the exercise or jam it answers are 0
     * when unset. Path guessed (as OcrApi.recognizeShenlun, the main tree's same request).
     */
    @Multipart
    @POST("/android/{tiCourse}/ocr/question/{questionId}")
    Observable<ShenlunRecognitionResult> uploadImage(@Part MultipartBody.Part file,
                                                     @Path("tiCourse") String tiCourse,
                                                     @Path("questionId") long questionId,
                                                     @Query("exerciseId") long exerciseId,
                                                     @Query("jamId") long jamId);
}
