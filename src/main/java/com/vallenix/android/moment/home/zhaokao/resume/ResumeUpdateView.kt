/*
 * Shows how complete the user's resume is, as a progress circle with a percentage label, and gives
 * a button that opens the resume route. The binding is inflated into this view from init, and
 * updateProgress refreshes both the display and the button.
 */
package com.vallenix.android.moment.home.zhaokao.resume

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoMineResumeUpdateViewBinding
import unnamed.Router
import unnamed.ApiRequest

class ResumeUpdateView : FbLinearLayout {

    lateinit var binding: MomentZhaokaoMineResumeUpdateViewBinding

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = MomentZhaokaoMineResumeUpdateViewBinding.inflate(inflater, this, true)
    }


    /**
     * The value is used as given, with no clamping, so 75 sets the circle to 75.0 and the label to
     * "75%". Each call sets a new click listener, which replaces the earlier one.
     */
    fun updateProgress(progress: Int) {
        binding.progressCircle.setProgress(progress.toFloat())
        binding.progressNum.text = "$progress%"
        binding.goToUpdate.setOnClickListener {
            Router.get().open(context, ApiRequest.Builder()
                .setUrl("/moment/zhaokao/resume")
                .putParam("source", "我的提示条")
                .build())
        }
    }

}
