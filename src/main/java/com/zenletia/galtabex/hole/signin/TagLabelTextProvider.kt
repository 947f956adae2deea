/*
 * Gives LabelsView each tag's name as its label text, or an empty string for a null tag.
 */
package com.zenletia.galtabex.hole.signin

import android.widget.TextView
import com.zenletia.galtabex.common.text.LabelsView

object TagLabelTextProvider : LabelsView.LabelTextProvider<SignInTagEntity> {
    override fun getLabelText(label: TextView?, position: Int, data: SignInTagEntity?): CharSequence {
        return data?.name ?: ""
    }
}
