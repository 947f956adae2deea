package unnamed;

import com.vallenix.android.business.sales_view.group.subpage.calendar.PrimeLectureApi;

/**
 * The study calendar's prime-lecture api, on the same prime lecture host as unnamed.PrimeLectureApi.
 */
public class PrimeLectureApiProvider {

    public static PrimeLectureApi getApi() {
        return ServiceProvider.getDefault().getService(ApiHostProvider.getApiHostPrefix() + ServerUrls.getApiHost() + "/primelecture/", PrimeLectureApi.class);
    }
}
