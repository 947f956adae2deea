/*
 * Shows one selected certification as a row with its name and a remove button. The binding is
 * inflated in init, and bindCertification fills the title and passes the bound item back through
 * the delete callback on each tap.
 */
package com.vallenix.android.moment.home.zhaokao.resume.certification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoCertificateSelectedViewBinding
import com.vallenix.android.moment.home.zhaokao.data.UserCertification

class CertificationSelectedView : FbLinearLayout {

    private lateinit var binding: MomentZhaokaoCertificateSelectedViewBinding

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = MomentZhaokaoCertificateSelectedViewBinding.inflate(inflater, this, true)
    }

    /**
     * The listener captures this exact UserCertification, so the callback gets the same instance
     * that was bound. Binding again replaces both the title and the listener.
     */
    fun bindCertification(
        userCertification: UserCertification,
        onDeleteListener: (userCertification: UserCertification) -> Unit
    ) {
        binding.title.text = userCertification.name
        binding.remove.setOnClickListener {
            onDeleteListener.invoke(userCertification)
        }
    }
}
