/*
 * Builds, by reflection, a map from each constant of an enum type to the JSON value it is written
 * as, plus the constant chosen as default. For every constant the public field of the same name is
 * read: a FieldMarker annotation makes that constant the default, a usable JsonField name wins
 * next, then a FieldMarker2-annotated field of the enum class, and last the constant's own name.
 * The map is a LinkedHashMap, so it keeps declaration order.
 */
package unnamed

import com.vallenix.json.BasicType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.rawType

import java.lang.reflect.Type

import kotlin.Pair

internal object EnumParser {

    // 解析枚举各值对应的 JSON 值（@JsonField 名称、@FieldMarker2 字段或 Enum#name），以及 @EnumDefaultValue 标记的默认值
    fun parseEnum(type: Type): Pair<Map<Any, TypedValue>, Any?> {
        val align = LinkedHashMap<Any, TypedValue>()
        var innerDefaultEnum: Any? = null
        for (enum in type.rawType.enumConstants.filterNotNull()) {
            // The constant's name is used to look up its field.
            val field = enum.javaClass.getField((enum as Enum<*>).name)
            // If several constants carry FieldMarker, the last one in declaration order becomes
            // the default; with none, the second element of the returned pair is null.
            if (field.getAnnotation(FieldMarker::class.java) != null) {
                innerDefaultEnum = enum
            }

            val valueName = field.getAnnotation(JsonField::class.java)?.name
                ?.takeIf { it.isNotEmpty() && it != "\u0000" }
            if (!valueName.isNullOrEmpty()) {
                align[enum] = TypedValue(valueName, BasicType.STRING)
                continue
            }

            // Enum value field
            val valueField = type.rawType.declaredFields.firstOrNull {
                it.getAnnotation(FieldMarker2::class.java) != null
            }
            if (valueField != null) {
                // A non-basic FieldMarker2 field fails the whole parse with JsonDataException
                // instead of skipping the constant.
                if (!BasicType.isBasic(valueField.type.name)) {
                    throw JsonDataException("EnumKey must be basic type")
                }
                valueField.isAccessible = true
                val valueFieldType = BasicType.fromTypeName(valueField.type.name)
                val value: Any = when (valueFieldType) {
                    BasicType.INT -> valueField.getInt(enum)
                    BasicType.STRING -> valueField.get(enum) as String
                    BasicType.LONG -> valueField.getLong(enum)
                    BasicType.DOUBLE -> valueField.getDouble(enum)
                    BasicType.BOOLEAN -> valueField.getBoolean(enum)
                }
                align[enum] = TypedValue(value, valueFieldType)
                continue
            }

            // use Enum#name
            align[enum] = TypedValue(enum.name, BasicType.STRING)
        }
        return align to innerDefaultEnum
    }
}
