/*
 * Runs a popup for choosing an enroll position level by level, with PositionViewModel holding the
 * selection. The first load of the picked chain and options builds a PositionAdapter. Each later
 * tap calls selectPosition, reloads, and pushes the result into the adapter through the updater it
 * supplied. The OK button and back/close both end in updateEnrollInfo. It passes true or false to
 * syncPositions and reports positions through positionUpdateCallback.
 */
package com.vallenix.android.gwy.mkds.enroll

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.gwy.mkds.data.Position
import com.vallenix.android.gwy.mkds.data.UserPosition
import com.vallenix.android.gwy.mkds.databinding.MkdsPositionPickerViewBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.PopupDialog

class PositionPicker(
    private val activity: FragmentActivity,
    private val positionViewModel: PositionViewModel,
    private val positionUpdateCallback: (List<UserPosition>) -> Unit,
    private val preUserPositions: List<UserPosition> = emptyList(),
    dialogManager: DialogManager = DialogManager(activity.lifecycle, false),
) : PopupDialog(activity, dialogManager) {

    @ViewBinding
    private lateinit var binding: MkdsPositionPickerViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first result only builds and attaches the adapter; later taps reuse that adapter
        // through optionPositionUpdater.
        positionViewModel.getUserPositionsAndOptionPositions()
            .subscribe(object :
                BaseApiObserver<Pair<List<Position>, List<Position>>>(activity) {
                override fun onApiData(data: Pair<List<Position>, List<Position>>) {
                    val (userPosition, optionsPosition) = data
                    // Called on every adapter tap; index is the level to set, and -1 when the
                    // first picked row was tapped.
                    val positionAdapter = PositionAdapter(userPosition, optionsPosition,
                        { index, position, optionPositionUpdater ->
                            positionViewModel.selectPosition(index, position)
                            positionViewModel.getUserPositionsAndOptionPositions()
                                .subscribe(object :
                                    BaseApiObserver<Pair<List<Position>, List<Position>>>(
                                        activity
                                    ) {
                                    override fun onApiData(data: Pair<List<Position>, List<Position>>) {
                                        // optionPositionUpdater is the adapter's updateData, so
                                        // the reloaded lists replace its rows.
                                        optionPositionUpdater(data.first, data.second)
                                    }
                                })
                            // Scrolling and OK visibility run right after subscribing, before the
                            // reload has returned.
                            binding.recyclerView.scrollToPosition(index)
                            // OK shows only for a tapped position with no deeper level at a real
                            // index: a leaf at index 1 shows it, and a tap on the first picked row
                            // (index -1) hides it.
                            binding.okButton.visibility =
                                if (!position.hashMore && index >= 0) View.VISIBLE else View.GONE
                        })
                    positionAdapter.attach(binding.recyclerView)
                    // The initial state follows the adapter, so OK appears only when the loaded
                    // chain already ends in a leaf.
                    binding.okButton.visibility =
                        if (positionAdapter.shouldShowOptions()) View.VISIBLE else View.GONE
                    binding.okButton.setOnClickListener {
                        // OK keeps the new choice by syncing with true.
                        updateEnrollInfo(true)
                    }
                    binding.okButton.text = if (positionViewModel.isEnrolled) "完成修改" else "完成报名"
                    binding.title.text = if (positionViewModel.isEnrolled) "修改报考职位信息" else "报考职位信息"
                }
            })
        binding.closeView.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * True reports the view model's user positions after syncing; false reports preUserPositions
     * unchanged.
     */
    private fun updateEnrollInfo(updatedEnrollInfo: Boolean) {
        dialogManager.show2(
            activity,
            ""
        )
        positionViewModel.syncPositions(updatedEnrollInfo).subscribe(
            object :
                BaseApiObserver<Boolean>(activity) {
                override fun onStart() {
                    dialogManager.dismissCurrent()
                }

                override fun onApiData(success: Boolean) {
                    if (updatedEnrollInfo) {
                        positionViewModel.getUserPositions().subscribe(object : BaseApiObserver<List<Position>>(activity) {
                            override fun onApiData(data: List<Position>) {
                                // Only id and name carry over from each Position into a
                                // UserPosition.
                                positionUpdateCallback(data.map { UserPosition(it.positionId, it.positionName) })
                            }
                        })
                    } else {
                        positionUpdateCallback(preUserPositions)
                    }
                    // This calls PopupDialog's onBackPressed, because this class's override would
                    // start another sync. It runs without waiting for getUserPositions, so the
                    // callback can fire after this point.
                    super@PositionPicker.onBackPressed()
                }
            }
        )
    }

    /**
     * Back and the close view both route here, so leaving without OK still syncs with false and
     * returns preUserPositions.
     */
    override fun onBackPressed() {
        updateEnrollInfo(false)
    }
}
