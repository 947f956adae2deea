// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout bank_recycleview_layout
// (kotlinx.android.synthetic.main.bank_recycleview_layout.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.bank_recycleview_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.qbank.R

val Activity.bank_recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.bank_recyclerview)!!

val Fragment.bank_recyclerview: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.bank_recyclerview)!!
