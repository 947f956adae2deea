/*
 * Hosts a PacketCompleteFragment and adds an app-bar tip text that opens PartManagerActivity when
 * tapped. A right-side indicator drawable on that tip mirrors a per-user boolean preference, which
 * is re-read on delayed init and on every resume. The tip TextView is only captured when
 * createTxtListener builds its click listener, so any refresh before that updates nothing. A tap
 * first notifies the fragment's presenter, then starts the manager screen.
 */
package com.zenletia.galtabex.dataPacket.packet.completed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.galtabex.library.base.kc.limit.BarViewInterface
import com.galtabex.library.base.kc.ui.AbsVipActivity
import com.galtabex.library.base.viewmodel.NullViewModel
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.common.util.LiveEventBus
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.dataPacket.manager.ui.PartManagerActivity
import com.zenletia.galtabex.dataPacket.packet.completed.presenter.PacketCompletePresenter
import com.zenletia.galtabex.dataPacket.packet.completed.ui.PacketCompleteFragment

class PacketCompleteActivity : AbsVipActivity<NullViewModel>() {

  /**
   * Created with the activity. After recreation, the restored fragment found by tag can be a
   * different instance, which gotoPartManagerActivity accounts for.
   */
  private val packetCompleteFragment = PacketCompleteFragment()
  private var downloadTipView: TextView? = null

  override fun delayInit(savedInstanceState: Bundle?) {
    super.delayInit(savedInstanceState);
    // Only add on a fresh start. On restore the FragmentManager re-attaches the saved fragment,
    // and adding again would stack a second one under the same tag.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .add(R.id.tab_fragment_content, packetCompleteFragment, PacketCompleteFragment::class.java.name)
          .commit();
    }
    refreshDownloadManagerFlag()
  }

  override fun onResume() {
    super.onResume()
    // Re-reads the flag, since it may have changed while this screen was paused.
    refreshDownloadManagerFlag()
  }

  override fun getViewModelClazz(): Class<NullViewModel> {
    return NullViewModel::class.java
  }

  override fun getTitleStr(): String? {
    return resources.getString(R.string.download_complete)
  }

  override fun createTxtListener(txtText: TextView): View.OnClickListener? {
    downloadTipView = txtText
    txtText.text = resources.getString(R.string.data_pack_manager_tip)
    return View.OnClickListener {
      gotoPartManagerActivity()
    }
  }

  fun gotoPartManagerActivity() {
    // Prefers the fragment registered under the tag, so the restored instance is used after
    // recreation. It falls back to the field if nothing, or another type, is found.
    val fragment = supportFragmentManager.findFragmentByTag(PacketCompleteFragment::class.java.name)
        as? PacketCompleteFragment ?: packetCompleteFragment
    (fragment.presenter as PacketCompletePresenter?)?.onGotoPartManager()
    ActivityNavigator.startActivity(this, PartManagerActivity::class.java)
  }

  fun refreshDownloadManagerFlag() {
    if (getDownloadFlag()) {
      val drawable: Drawable = resources.getDrawable(R.drawable.img_datadownload_prompt)
      // setCompoundDrawables draws nothing visible without bounds, so the intrinsic minimum size
      // is applied first.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
      downloadTipView?.setCompoundDrawables(null, null, drawable, null)
    } else {
      // Clears all four compound drawables, not only the right one.
      downloadTipView?.setCompoundDrawables(null, null, null, null)
    }
  }

  // The download queue flag is stored per user id
  private fun getDownloadFlag(): Boolean {
    // For a user id of 42 the key ends in "_uid_42". A missing key reads as false, so no indicator
    // is shown.
    val s = String.format("my_data_part_cache_download_manager_queue_uid_%s", LiveEventBus.getUserId())
    return AccountUtils.getBoolean(s, false)
  }

  override fun createAppBarWrapper(): BarViewInterface? {
    return object : BarViewInterface {
      override fun initBarView(view: View) {
        val txtTitle = view.findViewById<TextView>(R.id.bank_bar_title_tv)!!
        txtTitle.text = getTitleStr()

        val divideLine = view.findViewById<View>(R.id.bank_bar_devide_line)!!
        divideLine.visibility = View.GONE
      }

      override fun getBarLayoutId(): Int = R.layout.view_data_pack_bar
    }
  }

  override fun getContentId(): Int {
    return R.layout.acty_fragment_layout;
  }
}
