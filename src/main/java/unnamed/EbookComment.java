package unnamed;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

/**
 * One user's comment on an e-book: who wrote it, the score given, the text and when. The user's own
 * comment also carries the book's score stats.
 */
public class EbookComment {
    public int userId;
    public String nickName;
    public String avatar;
    public MemberIconInfo memberIconInfo;
    public float score;
    public String content;
    public long time;
    public EBookItemBean.EBookScoreStatsBean scoreStats;
}
