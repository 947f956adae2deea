package unnamed;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what a question shows from its accessories and material.
 */
public class QuestionUtils {

    /**
     * The lyric lines of the question's material (its lrc accessory, type 1003) that have text to
     * show. Empty when there is no material, no lrc accessory or no such line.
     */
    public static List<LrcAccessory.LrcMeta> getPlayableLrcs(Question question) {
        List<LrcAccessory.LrcMeta> lrcs = new ArrayList<>();
        Material material = question == null ? null : question.material;
        if (material == null) {
            return lrcs;
        }
        Accessory accessory = AccessoryUtils.findAccessory(material.accessories, 1003);
        if (!(accessory instanceof LrcAccessory) || ((LrcAccessory) accessory).getLrcMetas() == null) {
            return lrcs;
        }
        for (LrcAccessory.LrcMeta lrcMeta : ((LrcAccessory) accessory).getLrcMetas()) {
            if (lrcMeta != null && !CollectionUtils.isEmptyString(lrcMeta.getLrcLine())) {
                lrcs.add(lrcMeta);
            }
        }
        return lrcs;
    }
}
