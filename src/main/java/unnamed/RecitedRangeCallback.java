package unnamed;

import com.vallenix.android.business.cet.common.word.data.recited.RecitedRangeItemData;

/**
 * 背诵范围条目回调
 */
public interface RecitedRangeCallback {

    /**
     * 范围条目被选中时回调
     */
    void onRangeItemSelected(RecitedRangeItemData rangeItemData);
}
