package com.galtabex.library.fullimageview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The full-image screen of this library; its fragments read whether the image is a local file under FROM_SD_KEY.
 */
class FullImageActivity : AppCompatActivity() {
    companion object {
        const val FROM_SD_KEY = "from_sd_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picture FullImageHelper names (IMAGES_KEY at INDEX_KEY), full screen; a tap on it closes this screen.
        if (savedInstanceState == null) {
            val images = intent.getStringArrayListExtra(FullImageHelper.IMAGES_KEY)!!
            supportFragmentManager.beginTransaction().add(android.R.id.content, FullImageFragment.newInstance(
                    images[intent.getIntExtra(FullImageHelper.INDEX_KEY, 0)], intent.getBooleanExtra(FROM_SD_KEY, false))).commit()
        }
    }
}
