/*
 * Shows a PK button and its SVGA animation during landscape full-screen playback and listens for
 * orientation changes as a BarStateListener. The component is attached once at construction with a
 * trailing false. It is attached again the first time full screen is enabled; later enables only
 * show the button again. Disabling full screen or turning to portrait hides both views.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.live.common.components.pk.PkButtonComponent
import com.opensource.svgaplayer.SVGAImageView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class FullScreenPkController(
    private val pkButtonComponent: PkButtonComponent,
    private val episode: Episode,
    private val lifecycleOwner: LifecycleProvider,
    private val rootContainer: ConstraintLayout,
    private val fullScreenPkButton: View,
    private val fullScreenPkAnim: SVGAImageView
) : BarStateListener {

    /**
     * Holds the last value passed to setFullScreenEnabled, which is reapplied each time the screen
     * turns to landscape.
     */
    private var fullScreenEnabled = false

    /**
     * Set after the second attach so that it happens at most once per controller.
     */
    private var animationStarted = false

    init {
        pkButtonComponent.attach(episode, lifecycleOwner, rootContainer, fullScreenPkButton, fullScreenPkAnim, false)
    }

    fun setFullScreenEnabled(enabled: Boolean) {
        fullScreenEnabled = enabled
        if (enabled) {
            if (animationStarted) {
                fullScreenPkButton.visibility = View.VISIBLE
            } else {
                pkButtonComponent.attach(episode, lifecycleOwner, rootContainer, fullScreenPkButton, fullScreenPkAnim)
                animationStarted = true
            }
        } else {
            fullScreenPkButton.visibility = View.GONE
            fullScreenPkAnim.visibility = View.GONE
        }
    }

    override fun onOrientationChanged(screenState: Int) {
        if (ViewUtils5.isLandscape(screenState)) {
            setFullScreenEnabled(fullScreenEnabled)
        } else {
            fullScreenPkButton.visibility = View.GONE
            fullScreenPkAnim.visibility = View.GONE
        }
    }
}
