package com.galtabex.library.base.util

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

/**
 * What a picture-heavy page holds while shown: released once it stops (the picture memory cache).
 */
object ResourceManager {

    fun release() {
        Glide.get(Utils.getApp()).clearMemory()
    }
}
