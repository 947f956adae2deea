/*
 * Exception for a logic error that also carries the episode it concerns, which may be null and can
 * be replaced later.
 */
package com.vallenix.android.module.video.common

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.exception.LogicErrorException

class VideoLogicErrorException(message: String?, var episode: Episode?) :
    LogicErrorException(message) {
}
