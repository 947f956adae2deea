package unnamed

import android.content.Context
import com.vallenix.android.business.ke.data.Goods

/**
 * Gives the same result as toGoodsDataModel. Both delegate to GoodsConverter.
 */
fun createGoodsDataModel(context: Context, goods: Goods): GoodsDataModel {
    return toGoodsDataModel(context, goods)
}

fun toGoodsDataModel(context: Context, goods: Goods): GoodsDataModel {
    return GoodsConverter.convertToGoodsDataModel(context, goods)
}
