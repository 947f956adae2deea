package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.moment.R

/**
 * The one row of SingleItemAdapter: the comment section's heading above a detail page's comments.
 */
class SingleItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.moment_comment_header_view, parent, false)
)
