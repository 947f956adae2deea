// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout activity_order_detail_layout
// (kotlinx.android.synthetic.main.activity_order_detail_layout.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.activity_order_detail_layout

import android.app.Activity
import android.widget.LinearLayout
import com.zenletia.galtabex.R

val Activity.discountDetailLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.discountDetailLayout)!!

val Activity.ll_bottom: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_bottom)!!

val Activity.order_detail_goods_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.order_detail_goods_ll)!!
