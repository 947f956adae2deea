/*
 * Thin JSONObject wrapper in which putBuilder nests another builder's object and toString returns
 * the serialized JSON.
 */
package unnamed

import org.json.JSONObject

class JsonBuilder2 {

    val json = JSONObject()

    fun putBuilder(key: String, builder: JsonBuilder2) {
        json.put(key, builder.json)
    }

    fun put(key: String, value: Any?) {
        json.put(key, value)
    }

    override fun toString(): String {
        return json.toString()
    }
}
