package unnamed;

import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The course service on the scheme host (CourseServiceFactory): the products sold for a course.
 */
public interface CourseService {

    @GET("/android/{keCourse}/v3/products")
    Observable<BaseRsp<List<Product>>> getProducts(@Path("keCourse") String keCourse);
}
