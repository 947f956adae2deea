// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout objective_dialog
// (kotlinx.android.synthetic.main.objective_dialog.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.objective_dialog

import android.app.Dialog
import android.widget.Button
import androidx.gridlayout.widget.GridLayout
import com.zenletia.galtabex.R

val Dialog.gridLayout: GridLayout get() = findViewById<GridLayout>(R.id.gridLayout)!!

val Dialog.submitButton: Button get() = findViewById<Button>(R.id.submitButton)!!
