// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout frag_edit_address
// (kotlinx.android.synthetic.main.frag_edit_address.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.frag_edit_address

import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenletia.galtabex.R

val Fragment.et_name: EditText get() = view!!.findViewById<EditText>(R.id.et_name)!!

val Fragment.iv_name_clear: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_name_clear)!!

val Fragment.tv_name_warn: TextView get() = view!!.findViewById<TextView>(R.id.tv_name_warn)!!

val Fragment.et_phone: EditText get() = view!!.findViewById<EditText>(R.id.et_phone)!!

val Fragment.iv_phone_clear: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_phone_clear)!!

val Fragment.tv_phone_warn: TextView get() = view!!.findViewById<TextView>(R.id.tv_phone_warn)!!

val Fragment.rl_area: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_area)!!

val Fragment.tv_area: TextView get() = view!!.findViewById<TextView>(R.id.tv_area)!!

val Fragment.et_address: EditText get() = view!!.findViewById<EditText>(R.id.et_address)!!

val Fragment.iv_address_clear: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_address_clear)!!

val Fragment.tv_address_warn: TextView get() = view!!.findViewById<TextView>(R.id.tv_address_warn)!!
