/*
 * Shows a teacher's description and, when the teacher has an audition episode with a video URL, an
 * inline player with a custom cover. newInstance stores the teacher as a parcelable argument, and
 * onViewCreated reads it back, sets up the player and then fills the description text. Playback
 * pauses whenever the fragment pauses, and the listener logs an event each time playback starts.
 */
package com.vallenix.android.ke.teacher

import android.os.Build
import android.os.Bundle
import android.view.View
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.databinding.KeTeacherDescFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.EventLogger
import unnamed.PlayerEventListener3
import unnamed.StringUtils4

class TeacherDescFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(teacher: Teacher?): TeacherDescFragment {
            val args = Bundle()
            // This key must match the one read in onViewCreated. A null teacher is stored as it
            // is, and onViewCreated then returns early.
            args.putParcelable("teacher", teacher)
            val frag = TeacherDescFragment()
            frag.arguments = args
            return frag
        }
    }

    @ViewBinding
    private lateinit var binding: KeTeacherDescFragmentBinding

    override fun onPause() {
        super.onPause()
        binding.videoPlayerView.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getParcelable overload, and older versions use the
        // untyped one. A missing teacher leaves the view unfilled.
        val teacher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("teacher", Teacher::class.java)
        } else {
            requireArguments().getParcelable<Teacher>("teacher")
        } ?: return
        showAuditionVideo(teacher)
        binding.teacherDesc.text = teacher.desc
    }

    fun showAuditionVideo(teacher: Teacher) {
        val auditionEpisode = teacher.auditionEpisode
        // Without a playable URL the player is hidden, so only the description is shown.
        if (auditionEpisode == null || StringUtils4.isEmpty(auditionEpisode.episodeVideoUrl)) {
            binding.videoPlayerView.visibility = View.GONE
            return
        }
        val coverView = TeacherDescVideoCoverView(requireContext())
        coverView.bindEpisode(auditionEpisode.episodeTitle!!, teacher.name!!)
        binding.videoPlayerView.run {
            setMedia(auditionEpisode.episodeTitle, auditionEpisode.episodeVideoUrl!!)
                .setCoverViewWithClick(coverView)
                .setShowCoverAfterComplete(true)
                .setCornerRadius(DensityUtils.dp2px(10F).toFloat())
                .addMediaListener(AuditionPlayerListener())
                .start()
        }
        binding.videoPlayerView.visibility = View.VISIBLE
    }

    class AuditionPlayerListener : PlayerEventListener3 {
        /**
         * The event is logged on each change into playing, so every resume after a pause logs
         * again.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                EventLogger.logEvent("视频播放")
            }
        }
    }
}
