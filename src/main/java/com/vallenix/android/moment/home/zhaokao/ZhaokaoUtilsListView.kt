package com.vallenix.android.moment.home.zhaokao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoMineUtilsListViewBinding

/**
 * The tools card on the zhaokao "mine" page (moment_zhaokao_mine_fragment's zhaokao_utils_container):
 * a title over a grid of tools. The tree holds neither the tools' data nor their item layout, so the
 * grid is laid out and left without items.
 *
 * Written because the tree holds no source for it: from MomentZhaokaoMineFragmentBinding (its
 * type), MomentZhaokaoMineUtilsListViewBinding (its layout) and ZhaokaoMineFragment (bind).
 */
class ZhaokaoUtilsListView : FbLinearLayout {

    lateinit var binding: MomentZhaokaoMineUtilsListViewBinding

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = MomentZhaokaoMineUtilsListViewBinding.inflate(inflater, this, true)
    }

    fun bind(activity: FbActivity) {
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
    }
}
