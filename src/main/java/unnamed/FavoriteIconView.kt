package unnamed

import android.view.View
import android.widget.ImageView
import com.vallenix.android.gwy.question.R

class FavoriteIconView(private val icon: ImageView) : ConfigurableView {

    private var favorited = false

    /**
     * Here enable means favorited. It picks the favorited or the unfavorited title-bar drawable.
     */
    override fun setEnabled(enable: Boolean) {
        favorited = enable
        icon.setImageResource(if (enable) R.drawable.title_bar_favorited else R.drawable.title_bar_favorite)
    }

    override fun setOnClickListener(onClick: ((View) -> Unit)) {
        icon.setOnClickListener { onClick.invoke(it) }
    }

    override fun setVisibility(visibility: Int) {
        icon.visibility = visibility
    }

}
