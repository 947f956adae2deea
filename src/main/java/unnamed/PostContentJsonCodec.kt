/*
 * Converts between JSON strings and lists of PostContentFrag with one Moshi instance built without
 * added adapters; each call rebuilds the parameterized List type and fetches its adapter, so the
 * two methods share only the Moshi object.
 */
package unnamed

import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as qbi

class PostContentJsonCodec {
    private val moshi = Moshi.Builder().build()

    fun parseContentList(value: String?): List<PostContentFrag>? {
        val type = qbi.newParameterizedType(List::class.java, PostContentFrag::class.java)
        val adapter = moshi.adapter<List<PostContentFrag>>(type)
        return adapter.fromJson(value)
    }

    fun toJsonString(list: List<PostContentFrag>?): String? {
        val type = qbi.newParameterizedType(List::class.java, PostContentFrag::class.java)
        val adapter = moshi.adapter<List<PostContentFrag>>(type)
        return adapter.toJson(list)
    }
}
