package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.moment.bean.ArticlePlayListBean;
import com.vallenix.android.retrofit.data.BaseRsp;

/**
 * 文章相关接口
 *
 */
public interface ArticleVodApi {

    /**
     * 文章列表
     *
     * @param num  一次取多少
     * @param type 刷新类型
     */
    @QueryEndpoint("/android/article/vod/list")
    Observable<BaseRsp<ArticlePlayListBean>> getVodList(
            @RequestParam("columnId") int columnId,
            @RequestParam("year") int year,
            @RequestParam("month") int month,
            @RequestParam("num") int num,
            @RequestParam("score") long time,
            @RequestParam("refreshType") int type
    );

    /**
     * 上传断点
     *
     * @param articleId  文章id
     * @param vodId      视频id
     * @param breakpoint 断点
     */
    @SubmitEndpoint("/android/article/vod/breakpoint")
    Observable<BaseRsp<Boolean>> saveBreakpoint(
            @RequestParam("articleId") long articleId,
            @RequestParam("vodId") long vodId,
            @RequestParam("breakpoint") int breakpoint
    );


}
