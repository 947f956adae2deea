// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout kc_video_view_widget
// (kotlinx.android.synthetic.main.kc_video_view_widget.view.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.kc_video_view_widget.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.zenletia.galtabex.R
import com.zenletia.galtabex.videoview.KCVideoView

val View.seek_bar: SeekBar get() = findViewById<SeekBar>(R.id.seek_bar)!!

val View.bt_play_pause: ImageView get() = findViewById<ImageView>(R.id.bt_play_pause)!!

val View.bt_full_screen: ImageView get() = findViewById<ImageView>(R.id.bt_full_screen)!!

val View.bt_retry: TextView get() = findViewById<TextView>(R.id.bt_retry)!!

val View.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!

val View.loading_view: View get() = findViewById<View>(R.id.loading_view)!!

val View.error_view: View get() = findViewById<View>(R.id.error_view)!!

val View.file_error_view: View get() = findViewById<View>(R.id.file_error_view)!!

val View.ll_controller_view: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_controller_view)!!

val View.video_view: KCVideoView get() = findViewById<KCVideoView>(R.id.video_view)!!
