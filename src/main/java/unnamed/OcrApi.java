package unnamed;

import com.vallenix.android.business.question.ocr.ShenlunRecognitionResult;
import com.vallenix.android.cet.camera.RecognizedResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Text recognition of a photographed answer, on the ocr host. The path is written from the
 * callers' arguments (no caller names it).
 */
public interface OcrApi {

    static OcrApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.orcHost, OcrApi.class);
    }

    /** The image goes as the multipart part "file"; the ids of the exercise or jam it answers are 0 when unset. */
    @Multipart
    @POST("/android/{tiCourse}/ocr/question/{questionId}")
    Observable<ShenlunRecognitionResult> recognizeShenlun(@Part MultipartBody.Part file,
                                                          @Path("tiCourse") String tiCourse,
                                                          @Path("questionId") long questionId,
                                                          @Query("exerciseId") long exerciseId,
                                                          @Query("jamId") long jamId);

    /**
     * Text recognition of a photographed cet answer: the form holds the image ("file"), the
     * course ("coursePrefix") and the question ("qid"). Path guessed.
     */
    @POST("/android/ocr/recognize")
    Observable<BaseRsp<RecognizedResult>> recognize(@Body MultipartBody body);
}
