// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout main_home_fragment
// (kotlinx.android.synthetic.main.main_home_fragment.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.main_home_fragment

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import com.zenletia.galtabex.R

val Fragment.homeContentViewGroup: ViewGroup get() = view!!.findViewById<ViewGroup>(R.id.homeContentViewGroup)!!

val Fragment.viewPager: ViewPager get() = view!!.findViewById<ViewPager>(R.id.viewPager)!!

val Fragment.editObjectiveImageView: ImageView get() = view!!.findViewById<ImageView>(R.id.editObjectiveImageView)!!

val Fragment.magicIndicator: MagicIndicator get() = view!!.findViewById<MagicIndicator>(R.id.magicIndicator)!!
