/*
 * Compound stat row that inflates its item layout into itself; callers fill the name, description,
 * indicator color and count through updateStat.
 */
package com.vallenix.android.ti.errorreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.ti.databinding.TiErrorReportCorrectStatItemBinding

class TiErrorReportCorrectStatView : FbConstraintLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    private lateinit var binding: TiErrorReportCorrectStatItemBinding

    override fun initView(context: Context, inflater: LayoutInflater?, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        this.binding = TiErrorReportCorrectStatItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Uses binding, which is assigned in initView; calling this before initView has run throws,
     * because the property is lateinit.
     */
    fun updateStat(name: CharSequence, desc: CharSequence, color: Int, countStr: CharSequence) {
        binding.type.setText(name)
        binding.desc.setText(desc)
        binding.indicator.setFillColor(color)
        binding.count.setText(countStr)
    }
}
