package unnamed;

import com.vallenix.android.business.question.data.Keypoint;
import com.vallenix.android.home.ti.keypoint.essay.EssayPdpgConstData;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.List;
import io.reactivex.Observable;

/**
 * Both endpoints take no arguments and wrap their payload in TiRsp.
 */
public interface EssayPdpgApi {
    @GetRequest("/android/shenlun/pdpg/categories")
    Observable<TiRsp<List<Keypoint>>> fetchCategories();

    @GetRequest("/android/shenlun/constData")
    Observable<TiRsp<EssayPdpgConstData>> fetchConstData();
}
