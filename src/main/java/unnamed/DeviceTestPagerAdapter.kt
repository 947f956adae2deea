/*
 * Supplies a two-page pager for the device test: position 0 builds the camera fragment, and every
 * other position builds the microphone fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.module.video.live.devicetest.DeviceTestCameraFragment
import com.vallenix.android.module.video.live.devicetest.DeviceTestMicrophoneFragment

class DeviceTestPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gets the microphone page, so the count of 2 and this branch
        // must change together.
        return if (position == 0) {
            DeviceTestCameraFragment()
        } else {
            DeviceTestMicrophoneFragment()
        }
    }
}
