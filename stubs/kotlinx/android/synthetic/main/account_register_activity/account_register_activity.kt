// Stand-in for the Kotlin Android Extensions plugin's generated view accessors of layout account_register_activity
// (kotlinx.android.synthetic.main.account_register_activity.*), which Kotlin 2.2 no longer generates: each property
// looks its view up by id, as the plugin's accessors did (without their view cache).
// Only the views the project's files use.
package kotlinx.android.synthetic.main.account_register_activity

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zenletia.galtabex.R

val Activity.phoneNumberEditText: EditText get() = findViewById<EditText>(R.id.phoneNumberEditText)!!

val Activity.clearPhoneNumberImageView: ImageView get() = findViewById<ImageView>(R.id.clearPhoneNumberImageView)!!

val Activity.smsCodeEditText: EditText get() = findViewById<EditText>(R.id.smsCodeEditText)!!

val Activity.clearSmsCodeImageView: ImageView get() = findViewById<ImageView>(R.id.clearSmsCodeImageView)!!

val Activity.sendSmsCodeTextView: TextView get() = findViewById<TextView>(R.id.sendSmsCodeTextView)!!

val Activity.passwordEditText: EditText get() = findViewById<EditText>(R.id.passwordEditText)!!

val Activity.clearPasswordImageView: ImageView get() = findViewById<ImageView>(R.id.clearPasswordImageView)!!

val Activity.showPasswordCheckBox: CheckBox get() = findViewById<CheckBox>(R.id.showPasswordCheckBox)!!

val Activity.registerButton: Button get() = findViewById<Button>(R.id.registerButton)!!

val Activity.kcProtocolViewGroup: ViewGroup get() = findViewById<ViewGroup>(R.id.kcProtocolViewGroup)!!
