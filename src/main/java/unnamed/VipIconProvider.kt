package unnamed

import androidx.annotation.DrawableRes

import com.vallenix.android.business.moment.R

/**
 * Maps a role code to a VIP badge drawable: roles 2, 3 and 4 each get an icon, and any other role
 * yields 0.
 */
object VipIconProvider {

    @DrawableRes
    @JvmStatic
    fun getVipIconRes(role: Int): Int {
        return if (role == 2) R.drawable.moment_vip_official
        else if (role == 3) R.drawable.moment_vip_teacher
        else if (role == 4) R.drawable.moment_vip_core
        else 0
    }
}
