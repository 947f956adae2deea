/*
 * Writes each received position, including null, into the position field of product.stateOf().
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import unnamed.Product2

private class EnglishPositionStateAttach2(
    private val product: Product2
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        product.stateOf().position = p1
    }
}
