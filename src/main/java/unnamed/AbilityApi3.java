package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface AbilityApi3 {
    /**
     * Fetches the ability test exercise, sending format as its parameter.
     */
    @e0c("ability/test")
    Observable<BaseRsp<Exercise>> fetchAbilityTest(@rfd("format") String format);

}
