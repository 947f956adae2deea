/*
 * Acts as a no-argument function that returns a new Chooser of LessonCacheDownload items on every
 * call.
 */
package com.zenletia.galtabex.lesson.download.cache

import com.zenletia.galtabex.common.chooser.Chooser
import com.zenletia.galtabex.lesson.download.model.LessonCacheDownload

object LessonCacheChooserFactory : () -> Chooser<LessonCacheDownload> {
    override fun invoke(): Chooser<LessonCacheDownload> {
        return Chooser()
    }

}
