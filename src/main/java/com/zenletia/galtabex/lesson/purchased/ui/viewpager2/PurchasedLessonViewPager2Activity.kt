package com.zenletia.galtabex.lesson.purchased.ui.viewpager2

import androidx.appcompat.app.AppCompatActivity

/**
 * The purchased course page with its class dynamics (ViewPager2 form). The page itself is in no
 * file; this is the type the send page checks the top activity against, with the refresh it asks
 * of the dynamics list after a dynamic was sent.
 */
abstract class PurchasedLessonViewPager2Activity : AppCompatActivity() {

    abstract fun refreshDynamicList()
}
