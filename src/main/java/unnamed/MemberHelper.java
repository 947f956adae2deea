package unnamed;

import android.content.Context;

import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;

/**
 * Member pages of a tiku course: a member response's data, and the course's member center.
 */
public final class MemberHelper {

    /**
     * The cram home's data of a successful response (a failed one goes on as an error with its code
     * and message), each template item with its chosen difficulty: the one CramUtils.applyDifficulty
     * saved for it, else its first.
     */
    public static CramItemBean handleResponse(BaseRsp<CramItemBean> rsp) throws Exception {
        CramItemBean data = rsp.getDataWhenSuccess();
        if (data == null || data.getDailyModels() == null) {
            return data;
        }
        for (CramItemBean.DailyModel model : data.getDailyModels()) {
            for (CramItemBean.TemplateBean template : model.getTemplates() != null ? model.getTemplates() : java.util.Collections.<CramItemBean.TemplateBean>emptyList()) {
                for (CramItemBean.TemplateItemBean item : template.getTemplateItems() != null ? template.getTemplateItems() : java.util.Collections.<CramItemBean.TemplateItemBean>emptyList()) {
                    if (item.getDifficultys() == null || item.getDifficultys().isEmpty()) {
                        continue;
                    }
                    int saved = PreferenceStore.getValue("host.member.cram.pref", "cram.difficulty." + item.getId(), -1);
                    CramItemBean.DifficultyBean chosen = item.getDifficultys().get(0);
                    for (CramItemBean.DifficultyBean difficulty : item.getDifficultys()) {
                        if (difficulty.getType() == saved) {
                            chosen = difficulty;
                        }
                    }
                    item.setLocalCurrentDifficultyBean(chosen);
                }
            }
        }
        return data;
    }

    /** Opens "/{tiCourse}/member/center", with fbSource as the page's fb_source. */
    public static void openMemberPage(Context context, String tiCourse, String fbSource) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/member/center", tiCourse))
                .putParam("fb_source", fbSource)
                .build();
        Router.getInstance().open(context, request);
    }
}
