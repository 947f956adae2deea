/*
 * Supplies app-wide Resources from the Utils application and treats a null Lifecycle as not
 * destroyed.
 */
package unnamed

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Utils

object AppResources {

    fun getResources2(): Resources {
        return Utils.getApp().getResources()
    }

    fun Lifecycle?.isDestroyed(): Boolean{
        return  this?.currentState == Lifecycle.State.DESTROYED
    }

}
