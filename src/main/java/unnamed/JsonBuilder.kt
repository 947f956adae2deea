/*
 * Wraps one JSONObject to build JSON step by step: nested builders insert their inner object, and
 * toString serializes the whole object.
 */
package unnamed

import org.json.JSONObject

class JsonBuilder {
    private val jsonObject = JSONObject()
    fun putBuilder(key:String,value: JsonBuilder){
        jsonObject.put(key,value.jsonObject)
    }
    fun putValue(key:String,value:Any){
        jsonObject.put(key,value)
    }

    override fun toString(): String {
        return jsonObject.toString()
    }
}
