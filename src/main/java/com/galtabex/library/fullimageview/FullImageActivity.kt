package com.galtabex.library.fullimageview

import androidx.appcompat.app.AppCompatActivity

/**
 * The full-image screen of this library; its fragments read whether the image is a local file under FROM_SD_KEY.
 */
class FullImageActivity : AppCompatActivity() {
    companion object {
        const val FROM_SD_KEY = "from_sd_key"
    }
}
