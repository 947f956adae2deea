/*
 * Guava type token that keeps the generic type Map<String?, String?>? at runtime despite erasure.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import com.google.common.reflect.TypeToken

class ParamsMapTypeToken : TypeToken<Map<String?, String?>?>()
