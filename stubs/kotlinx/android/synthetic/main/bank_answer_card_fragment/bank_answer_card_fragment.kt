// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout bank_answer_card_fragment
// (kotlinx.android.synthetic.main.bank_answer_card_fragment.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.bank_answer_card_fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galtabex.library.qbank.R

val Fragment.answer_submit_tv: TextView get() = view!!.findViewById<TextView>(R.id.answer_submit_tv)!!
