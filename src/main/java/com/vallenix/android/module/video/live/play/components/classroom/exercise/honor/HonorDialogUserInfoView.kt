/*
 * Inflates the honor dialog's user-info layout into this linear layout and keeps the generated
 * binding public so callers can fill its views.
 */
package com.vallenix.android.module.video.live.play.components.classroom.exercise.honor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseHonorDialogUserInfoViewBinding

class HonorDialogUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reading this before init assigns it throws, because it is lateinit.
     */
    lateinit var binding: VideoClassroomExerciseHonorDialogUserInfoViewBinding

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = VideoClassroomExerciseHonorDialogUserInfoViewBinding.inflate(inflater, this, true)
    }
}
