/*
 * Retrofit interface fetching jam, solution, question, render and sheet data from CDN paths keyed
 * by jam id, often a province id, and a version number.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.gwy.mkds.report.MkjxkRender;
import com.vallenix.android.split.question.common.data.MixQuestionWrapper;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Paths lack a leading slash, so Retrofit resolves them against the base URL's path rather than
 * the host root.
 */
public interface JamApi3 {

    /**
     * Same path shape as getProvinceJam minus the province segment.
     */
    @GET("jams/cdn/{jamId}/v3/{jamVersion}")
    Observable<Jam> getJam(@Path("jamId") long jamId, @Path("jamVersion") long version);

    @GET("jams/cdn/{jamId}/{provinceId}/v3/{jamVersion}")
    Observable<Jam> getProvinceJam(@Path("jamId") long jamId, @Path("provinceId") long provinceId, @Path("jamVersion") long version);

    /**
     * The fixed format=ubb query is written into the path string, so every request carries it
     * without a parameter.
     */
    @GET("jams/cdn/uni/solutions/{jamId}/{provinceId}/{dataVersion}?format=ubb")
    Observable<UniSolutions> getUniSolutions(
            @Path("jamId") long jamId,
            @Path("provinceId") long provinceId,
            @Path("dataVersion") long dataVersion
    );

    @GET("jams/cdn/uni/questions/{jamId}/{provinceId}/{dataVersion}?format=ubb")
    Observable<MixQuestionWrapper> getUniQuestions(
            @Path("jamId") long jamId,
            @Path("provinceId") long provinceId,
            @Path("dataVersion") long dataVersion
    );

    /**
     * Unlike the uni and sheet endpoints, this one is keyed only by jam id and version.
     */
    @GET("jams/cdn/popular/{jamId}/{jamVersion}")
    Observable<MkjxkRender.Companion.Data> getPopularRender(
            @Path("jamId") long jamId,
            @Path("jamVersion") long jamVersion
    );

    @GET("jams/cdn/sheets/{jamId}/{provinceId}/{dataVersion}")
    Observable<Sheet> getSheets(
            @Path("jamId") long jamId,
            @Path("provinceId") long provinceId,
            @Path("dataVersion") long dataVersion
    );
}
