package com.vallenix.android.business.tiku.common.api

import java.io.File
import io.reactivex.SingleSource

/**
 * Adapts a file to its upload Single so it can be passed wherever a function from File to
 * SingleSource is expected.
 */
internal object UploadImageFileMapper : Function1<File, SingleSource<out String>> {
    override fun invoke(file: File): SingleSource<out String> {
        return TiUploadImageApi.uploadImageSingle(file)
    }
}
