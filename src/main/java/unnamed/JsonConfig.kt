/*
 * Holds one shared Moshi instance built with the project's custom adapters, exposed to Java as a
 * static field. Moshi consults added adapters in the order they were added and ahead of its
 * built-ins, so earlier factories win for the types they match.
 */
package unnamed

import com.vallenix.json.JsonStringAdapter
import com.vallenix.json.NullPrimitivesJsonAdapter
import com.vallenix.json.adapters.ConcreteCollectionJsonAdapter
import com.vallenix.json.adapters.ConcreteMapJsonAdapter
import com.vallenix.json.adapters.JSONObjectAdapter
import com.vallenix.json.adapters.VoidJsonAdapterFactory
import com.squareup.moshi.Moshi
import org.json.JSONObject

object JsonConfig {

    /**
     * JSONObject values are handled by JSONObjectAdapter, registered for that exact type.
     */
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(VoidJsonAdapterFactory())
        .add(ConcreteMapJsonAdapter.factory)
        .add(ConcreteCollectionJsonAdapter.getFactory())
        .add(NullPrimitivesJsonAdapter.factory)
        .add(EnumJsonAdapterFactory())
        .add(JsonStringAdapter())
        .add(JSONObject::class.java, JSONObjectAdapter)
        .build()
}
