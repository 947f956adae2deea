/*
 * Holds the playback state of an audio item: position, speed, line-loop and playing flags,
 * material id and question order. It can be passed through a Parcel, serialized with Java
 * serialization, or read and written as JSON through the Moshi adapter that the JsonClass
 * annotation asks to be generated.
 */
package com.vallenix.android.cet.exercise.scan.audio

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AudioStatus(
    var progress: Long = 0,
    var speed: Float = 1f,
    var isLineLoop: Boolean = false,
    var playing: Boolean = false,
    var materialId: Long = 0,
    var questionOrder: Int = 0,
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same order.
     * Booleans are stored as ints, 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(progress)
        out.writeFloat(speed)
        out.writeInt((if (isLineLoop) 1 else 0))
        out.writeInt((if (playing) 1 else 0))
        out.writeLong(materialId)
        out.writeInt(questionOrder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioStatus> =
            object : Parcelable.Creator<AudioStatus> {
                override fun createFromParcel(`in`: Parcel): AudioStatus {
                    // This starts from the declared defaults, then overwrites every field in write
                    // order.
                    val status = AudioStatus()
                    status.progress = `in`.readLong()
                    status.speed = `in`.readFloat()
                    val tmpIsLineLoop = `in`.readInt()
                    // Any nonzero int reads as true.
                    status.isLineLoop = tmpIsLineLoop != 0
                    val tmpPlaying = `in`.readInt()
                    status.playing = tmpPlaying != 0
                    status.materialId = `in`.readLong()
                    status.questionOrder = `in`.readInt()
                    return status
                }

                override fun newArray(size: Int): Array<AudioStatus?> {
                    return arrayOfNulls<AudioStatus>(size)
                }
            }
    }
}
