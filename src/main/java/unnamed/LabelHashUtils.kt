/*
 * Computes an order-sensitive hash of a label list from each label's id hash and name hash.
 */
package unnamed

import com.vallenix.android.cet.exercise.data.PaperLabel

internal object LabelHashUtils {

    @JvmStatic
    fun computeLabelHash(labelList: List<PaperLabel?>): Int {
        // An empty list returns 0 without building a string.
        if (CollectionUtils.isEmpty(labelList)) {
            return 0
        }
        val str = StringBuilder()
        for (label in labelList) {
            if (label == null) {
                continue
            }
            // Each non-null label appends #idHash#nameHash, so reordering the labels changes the
            // result.
            str.append("#").append(label.id.toString().hashCode())
                .append("#").append(label.name.toString().hashCode())
        }
        return str.toString().hashCode()
    }
}
