package unnamed

import android.content.Context
import com.vallenix.android.business.ke.data.Goods
import com.vallenix.android.business.ke.data.Highlight
import com.vallenix.android.business.ke.data.Teacher

/**
 * Gives the same result as toGoodsDataModel. Both delegate to GoodsConverter.
 */
fun createGoodsDataModel(context: Context, goods: Goods): GoodsDataModel {
    return toGoodsDataModel(context, goods)
}

fun toGoodsDataModel(context: Context, goods: Goods): GoodsDataModel {
    return GoodsConverter.convertToGoodsDataModel(context, goods)
}

/**
 * What a goods card shows: title, subtitle, price and sales text, teachers and highlight tags,
 * read from whichever summary the goods' contentType names.
 */
class GoodsDataModel(
    val title: CharSequence? = null,
    val subtitle: CharSequence? = null,
    val price: CharSequence? = null,
    val saleInfo: String? = null,
    val teachers: List<Teacher?> = emptyList(),
    val highlights: List<Highlight> = emptyList()
)

object GoodsDataModelFactory {
    /**
     * A null goods gives null.
     */
    @JvmStatic
    fun create(context: Context, goods: Goods?): GoodsDataModel? =
        if (goods == null) null else createGoodsDataModel(context, goods)
}
