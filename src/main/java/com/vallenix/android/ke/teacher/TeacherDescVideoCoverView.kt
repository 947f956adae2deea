/*
 * A cover overlay for the audition video that shows a fixed background image, the episode name and
 * a formatted teacher line. Every constructor inflates the binding into this view, so bindEpisode
 * can be called right after construction.
 */
package com.vallenix.android.ke.teacher

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.ke.R
import com.vallenix.android.ke.databinding.KeTeacherVideoCoverViewBinding

class TeacherDescVideoCoverView : ConstraintLayout {

    lateinit var binding: KeTeacherVideoCoverViewBinding

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        inflateBinding(context)
    }

    fun bindEpisode(episodeName: String, teacherName: String) {
        binding.cover.setImageResource(R.drawable.ke_teacher_audition_video_bg)
        binding.coverEpisodeName.text = episodeName
        binding.coverEpisodeTeacherName.text = String.format("老师：%s", teacherName)
    }

    fun inflateBinding(context: Context) {
        // Passing true for attachToRoot adds the inflated layout as children of this view. The
        // binding is lateinit, so it must be set before bindEpisode touches it.
        binding = KeTeacherVideoCoverViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
