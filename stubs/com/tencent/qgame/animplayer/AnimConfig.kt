// Stand-in for Tencent VAP's AnimConfig (not served): the frame count of an animation that a listener reads.
package com.tencent.qgame.animplayer

class AnimConfig {
    var totalFrames = 0
}
