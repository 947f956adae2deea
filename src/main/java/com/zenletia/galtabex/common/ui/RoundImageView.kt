package com.zenletia.galtabex.common.ui

import android.content.Context
import android.util.AttributeSet
import com.joooonho.SelectableRoundedImageView

/**
 * The kc pages' picture with rounded corners (banners, channel logos and covers).
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SelectableRoundedImageView(context, attrs, defStyle)
