/*
 * RecyclerView holder whose item view is a single TextView label row.
 */
package unnamed

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class LabelViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView)
