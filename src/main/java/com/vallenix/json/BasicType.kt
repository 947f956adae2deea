package com.vallenix.json

/**
 * The JSON value kinds that an enum's marked field may hold, named by the field's Java type.
 */
enum class BasicType(private vararg val typeNames: String) {
    INT("int", "java.lang.Integer"),
    BOOLEAN("boolean", "java.lang.Boolean"),
    LONG("long", "java.lang.Long"),
    DOUBLE("double", "java.lang.Double"),
    STRING("java.lang.String");

    companion object {
        fun isBasic(typeName: String): Boolean = values().any { typeName in it.typeNames }

        fun fromTypeName(typeName: String): BasicType = values().first { typeName in it.typeNames }
    }
}
