// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout view_image_card_layout
// (kotlinx.android.synthetic.main.view_image_card_layout.view.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.view_image_card_layout.view

import android.view.View
import android.widget.ImageView
import com.zenletia.galtabex.R

val View.iv_big: ImageView get() = findViewById<ImageView>(R.id.iv_big)!!

val View.iv_small_index1: ImageView get() = findViewById<ImageView>(R.id.iv_small_index1)!!

val View.iv_small_index2: ImageView get() = findViewById<ImageView>(R.id.iv_small_index2)!!

val View.iv_small_index3: ImageView get() = findViewById<ImageView>(R.id.iv_small_index3)!!
