/*
 * Formats a catalog node's timestamp as a minutes:seconds label and binds one catalog row's views
 * from an AiCatalogNode. The views are styled by focus state, the sequence label and title are
 * chosen, and the seek, favourite and title-click handlers are wired. The favourite icon is reset
 * to hidden on every bind and shown again only when the node's question allows favouriting. bind
 * is a plain forwarder that makes every parameter, including seqView and replayStyle, explicit.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.components.aicatalog.AiCatalogNode
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * String.format here uses the default locale, which this lint check flags.
 */
@SuppressLint("DefaultLocale")
fun formatDuration(node: AiCatalogNode): CharSequence {
    // Minutes are not capped at 60: 3,725,000 ms gives 62 minutes, the remainder 5,000 ms gives 5
    // seconds, so the label is "62:05"; %02d pads to at least two digits and prints more when
    // needed.
    val minute = TimeUnit.MILLISECONDS.toMinutes(node.timestampInMill)
    val second = TimeUnit.MILLISECONDS.toSeconds(node.timestampInMill % TimeUnit.MINUTES.toMillis(1))
    return String.format("%02d:%02d", minute, second)
}

fun bindCatalogItem(
    focused: Boolean,
    durationView: TextView,
    favoriteCardView: ImageView,
    seekIconView: ImageView,
    animationView: LottieAnimationView,
    contentTitle: TextView,
    aiCatalogNode: AiCatalogNode,
    seekCallback: ((AiCatalogNode, Int) -> Unit),
    favoriteCallback: ((AiCatalogNode, Int) -> Unit),
    position: Int,
    seqView: TextView? = null,
    replayStyle: Int = 0
) {
    // Resources are only needed for the fallback title colour in the unfocused branch.
    val resources = seekIconView.resources
    // A focused row hides the seek icon, turns the sequence, title and duration text the highlight
    // colour with a bold title, and plays the Lottie animation from the asset zip.
    if (focused) {
        seekIconView.visibility = View.INVISIBLE
        seqView?.setTextColor(0xFF5F94FF.toInt())
        contentTitle.setTextColor(0xFF5F94FF.toInt())
        contentTitle.typeface = Typeface.DEFAULT_BOLD
        durationView.setTextColor(0xFF5F94FF.toInt())
        animationView.visibility = View.VISIBLE
        animationView.setAnimation("aicatalog/video_ai_catalog_focused_page.zip")
        animationView.playAnimation()
    } else {
        seekIconView.visibility = View.VISIBLE
        seekIconView.setImageResource(R.drawable.video_ai_catalog_play)
        seqView?.setTextColor(0x99FFFFFF.toInt())
        // replayStyle only affects the unfocused title colour: 1 gives a more opaque white than 2,
        // and any other value uses the fb_white colour resource.
        when (replayStyle) {
            1 -> contentTitle.setTextColor(0xE6FFFFFF.toInt())
            2 -> contentTitle.setTextColor(0xA6FFFFFF.toInt())
            else -> contentTitle.setTextColor(resources.getColor(R.color.fb_white))
        }

        contentTitle.typeface = Typeface.DEFAULT
        // No toInt() is needed here because 0x66FFFFFF fits in an Int, while the other colour
        // literals exceed the Int range and are Long until converted.
        durationView.setTextColor(0x66FFFFFF)
        animationView.clearAnimation()
        animationView.visibility = View.GONE
    }
    // The sequence is shown in its own view only when it is non-empty and seqView was supplied;
    // otherwise the title view shows fullTitle() instead of title.
    val hasSeq = aiCatalogNode.seq.isNotEmpty()
    if (hasSeq && seqView != null) {
        seqView.visibility = View.VISIBLE
        seqView.text = aiCatalogNode.seq
        contentTitle.text = aiCatalogNode.title
    } else {
        seqView?.visibility = View.GONE
        contentTitle.text = aiCatalogNode.fullTitle()
    }
    // Rebinding replaces the seek listener, so a reused row always reports its current node and
    // position, even while the icon is invisible.
    seekIconView.setOnClickListener { seekCallback(aiCatalogNode, position) }
    durationView.text = formatDuration(aiCatalogNode)
    // The favourite icon is hidden and its listener cleared before the question check, so a node
    // without a question never shows state left over from an earlier bind.
    favoriteCardView.visibility = View.GONE
    favoriteCardView.setOnClickListener(null)
    // Inside run the question is the receiver, so canFavourite, favourite, tikuPrefix,
    // tikuQuestionId and encodeCheckInfo are read from it.
    aiCatalogNode.question?.run {
        if (canFavourite) {
            favoriteCardView.visibility = View.VISIBLE
            val image = if (favourite) {
                R.drawable.video_ai_catalog_favorited
            } else {
                R.drawable.video_ai_catalog_favorite
            }
            favoriteCardView.setImageResource(image)
            favoriteCardView.setOnClickListener { favoriteCallback(aiCatalogNode, position) }
        } else {
            favoriteCardView.visibility = View.GONE
        }
        // A title click does nothing unless the question has a non-empty prefix and a positive
        // question id.
        contentTitle.setOnClickListener {
            if (tikuPrefix.isNotEmpty() && tikuQuestionId > 0) {
                // The auth JSON is sent as a string parameter holding authType 10 and the
                // question's encodeCheckInfo as checkId.
                val auth = JSONObject().apply {
                    put("authType", 10)
                    put("checkId", encodeCheckInfo)
                }.toString()
                // With tikuPrefix "abc" the route is "/abc/search/solution", carrying questionId
                // and questionAuth as parameters.
                val url = ApiRequest.Builder()
                        .setUrl("/${this.tikuPrefix}/search/solution")
                        .putParam("questionId", tikuQuestionId)
                        .putParam("questionAuth", auth)
                        .build()
                Router.getInstance().open(contentTitle.context, url)
            }
        }
    }
}

/**
 * bind has the same parameters as bindCatalogItem but no defaults, so seqView and replayStyle must
 * always be passed.
 */
fun bind(focused: Boolean,
         durationView: TextView,
         favoriteCardView: ImageView,
         seekIconView: ImageView,
         animationView: LottieAnimationView,
         contentTitle: TextView,
         aiCatalogNode: AiCatalogNode,
         seekCallback: ((AiCatalogNode, Int) -> Unit),
         favoriteCallback: ((AiCatalogNode, Int) -> Unit),
         position: Int,
         seqView: TextView?,
         replayStyle: Int
) = bindCatalogItem(
        focused,
        durationView,
        favoriteCardView,
        seekIconView,
        animationView,
        contentTitle,
        aiCatalogNode,
        seekCallback,
        favoriteCallback,
        position,
        seqView,
        replayStyle
)
