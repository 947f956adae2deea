package com.vallenix.android.lib.dynamic.res.base.data

import androidx.annotation.Keep

/**
 * DynamicResConfig's parsed config: the base hosts each file is downloaded from (host +
 * resourceKey) and the files.
 */
@Keep
data class DynamicFileList(
        val hosts: List<String> = emptyList(),
        val files: List<DynamicFile> = emptyList()
)
