/*
 * A popup dialog in which the user picks one cooperation platform from a selectable grid and then
 * opens that platform's jump URL through the browser route. onCreate sets up the group with a
 * button holder factory and a SelectionListener built around this dialog, then fills it with one
 * PlatformItem per platform. bindPlatforms stores the chosen item and styles the OK button, whose
 * click dismisses the dialog and routes. The close button and background taps only dismiss. Window
 * insets raise the bottom padding by the navigation bar height. The lateinit binding must be set
 * before onCreate runs, or the first access throws.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.setting.databinding.SettingWalletExchangeChannelBinding
import com.vallenix.android.setting.wallet.data.CooperationPlatform
import com.vallenix.android.ui.selectable.SelectableGroup
import com.vallenix.android.ui.selectable.SelectableViewHolder
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ExchangeChannelDialog(
    val activity: BaseActivity,
    platforms: List<CooperationPlatform>
) : PopupDialog(activity, activity.dialogManager, false) {

    /**
     * Selection state lives on the item itself, and identity is the platform name, so two items
     * with the same name count as equal.
     */
    class PlatformItem(
        val platform: CooperationPlatform
    ) : Selectable {
        private var selected = false

        override fun setSelected(isSelected: Boolean) {
            selected = isSelected
        }

        override fun isSelected(): Boolean {
            return selected
        }

        /**
         * A null or non-PlatformItem argument makes the right side null, so the name is compared
         * with null.
         */
        override fun equals(selectable: Selectable?): Boolean {
            return platform.name == (selectable as? PlatformItem)?.platform?.name
        }

        override fun equals(other: Any?): Boolean {
            return platform.name == (other as? PlatformItem)?.platform?.name
        }
    }

    class SelectableButtonHolder(shadowButton: ShadowButton) :
        SelectableViewHolder<PlatformItem>(shadowButton) {

        /**
         * Every visual property is set on each call, so a reused view shows the current selection
         * and not an earlier item. Selected items get blue bold text on a light-blue fill and
         * border. Unselected items get grey text on white with a grey border.
         */
        override fun bind(item: PlatformItem) {
            // The cast holds because createItemView wraps every holder around a ShadowButton.
            val button = itemView as ShadowButton
            button.text = item.platform.name
            button.ellipsize = TextUtils.TruncateAt.END
            button.maxLines = 1
            button.gravity = Gravity.CENTER
            button.setPadding(
                DisplayUtils.dp2px(10.0f),
                DisplayUtils.dp2px(8.0f),
                DisplayUtils.dp2px(10.0f),
                DisplayUtils.dp2px(8.0f)
            )
            button.setTextColor(if (item.isSelected()) 0xFF3C7CFC.toInt() else 0xFF8A9095.toInt())
            button.typeface = if (item.isSelected()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            button.setSolidColor(if (item.isSelected()) 0xFFEBF1FE.toInt() else 0xFFFFFFFF.toInt())
            button.setBorderWidth(1)
            button.setBorderColor(if (item.isSelected()) 0xFFEBF1FE.toInt() else 0xFFDEE2EA.toInt())
            button.setCornerRadius(DisplayUtils.dp2px(5.0f))
        }
    }

    val platforms = platforms
    var selectedItem: PlatformItem? = null
    /**
     * Holds the root's original bottom padding, captured on the first inset pass; it stays null
     * until then.
     */
    private var baseBottomPadding: Int? = null

    @ViewBinding
    private lateinit var binding: SettingWalletExchangeChannelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Item views come from createItemView, and selection changes go to a SelectionListener
        // that holds this dialog.
        binding.channelGroup.setup({ createItemView(it) }, SelectionListener(this),
            SelectableGroup.Config(3, false, false, DisplayUtils.dp2px(15.0f), DisplayUtils.dp2px(15.0f)))
        binding.close.setOnClickListener { onCloseClick(it) }
        (binding.root.parent as? View)?.setOnClickListener { onBackgroundClick(it) }
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            applyBottomInset(v, insets)
        }
        // Items are set after setup, so the group already has its view factory and listener.
        binding.channelGroup.setItems(platforms.map { PlatformItem(it) })
    }

    /**
     * The OK click reads selectedItem only when it fires, so a later call that replaces the item
     * changes what opens. A null item leaves OK with only a dismiss effect.
     */
    fun bindPlatforms(item: PlatformItem?, list: List<PlatformItem>) {
        selectedItem = item
        binding.ok.setSolidColor(0xFF3C7CFC.toInt())
        binding.ok.setTextColor(0xFFFFFFFF.toInt())
        binding.ok.setShadow(DisplayUtils.dp2px(6.0f), 0, 0, DisplayUtils.dp2px(4.0f), 0x3D3C7CFC)
        binding.ok.setOnClickListener { openPlatform(it) }
    }

    fun bindPlatformsSelection(item: PlatformItem?, list: List<PlatformItem>) {
        bindPlatforms(item, list)
    }

    /**
     * Dismisses first in every case; with no selection the click only closes the dialog.
     */
    private fun openPlatform(view: View) {
        dismiss()
        selectedItem?.let {
            // Opens the "/browser" route, passing the platform's jump URL and its name as the page
            // title.
            Router.getInstance().open(
                activity,
                ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", it.platform.jumpUrl)
                    .putParam("title", it.platform.name)
                    .build()
            )
        }
    }

    private fun createItemView(parent: ViewGroup): SelectableViewHolder<PlatformItem> {
        return SelectableButtonHolder(ShadowButton(parent.context))
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackgroundClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Adds the navigation bar height to the view's bottom padding.
     */
    private fun applyBottomInset(v: View, insets: WindowInsets): WindowInsets {
        val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsets.Type.navigationBars()).bottom
        } else {
            insets.systemWindowInsetBottom
        }
        // The original padding is captured once, so insets never pile up. With an original padding
        // of 16 and a 48 bar, the padding becomes 64; a later pass with 0 sets it back to 16.
        val base = baseBottomPadding ?: v.paddingBottom.also { baseBottomPadding = it }
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, base + bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

}
