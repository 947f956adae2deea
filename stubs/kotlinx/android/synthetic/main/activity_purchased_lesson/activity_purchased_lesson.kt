// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout activity_purchased_lesson
// (kotlinx.android.synthetic.main.activity_purchased_lesson.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.activity_purchased_lesson

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.zenletia.galtabex.R

val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
