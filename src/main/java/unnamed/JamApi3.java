package unnamed;

import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.gwy.mkds.report.MkjxkRender;
import com.vallenix.android.split.question.common.data.MixQuestionWrapper;

/**
 * All paths are relative and start with "jams/cdn/". The long ids fill the path segments directly.
 */
public interface JamApi3 {

    @GetRequest("jams/cdn/{jamId}/v3/{jamVersion}")
    ApiCall<Jam> getJam(@PathValue("jamId") long jamId, @PathValue("jamVersion") long version);

    /**
     * Same as getJam, except that provinceId is inserted between jamId and the v3 version segment.
     */
    @GetRequest("jams/cdn/{jamId}/{provinceId}/v3/{jamVersion}")
    ApiCall<Jam> getProvinceJam(@PathValue("jamId") long jamId, @PathValue("provinceId") long provinceId, @PathValue("jamVersion") long version);

    /**
     * format=ubb is fixed in the path. The uni endpoints end with dataVersion and have no v3
     * segment.
     */
    @GetRequest("jams/cdn/uni/solutions/{jamId}/{provinceId}/{dataVersion}?format=ubb")
    ApiCall<UniSolutions> getUniSolutions(
            @PathValue("jamId") long jamId,
            @PathValue("provinceId") long provinceId,
            @PathValue("dataVersion") long dataVersion
    );

    @GetRequest("jams/cdn/uni/questions/{jamId}/{provinceId}/{dataVersion}?format=ubb")
    ApiCall<MixQuestionWrapper> getUniQuestions(
            @PathValue("jamId") long jamId,
            @PathValue("provinceId") long provinceId,
            @PathValue("dataVersion") long dataVersion
    );

    /**
     * Keyed by jam and version only, without a province.
     */
    @GetRequest("jams/cdn/popular/{jamId}/{jamVersion}")
    ApiCall<MkjxkRender.Companion.Data> getPopularRender(
            @PathValue("jamId") long jamId,
            @PathValue("jamVersion") long jamVersion
    );

    @GetRequest("jams/cdn/sheets/{jamId}/{provinceId}/{dataVersion}")
    ApiCall<Sheet> getSheets(
            @PathValue("jamId") long jamId,
            @PathValue("provinceId") long provinceId,
            @PathValue("dataVersion") long dataVersion
    );
}
