package com.melvozo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenletia.galtabex.R

/**
 * The pictures picked on a kc page, in a row, with an add cell after them: a tap on a picture opens
 * it (PictureHelper.show), a tap on the add cell picks more (PictureHelper.pick; the page reads the
 * pick back and hands the list to [setData]).
 */
class PictureAdapter(private val activity: Activity) : RecyclerView.Adapter<PictureAdapter.Holder>() {

    private val images = ArrayList<String>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_picture)!!
    }

    fun setData(list: List<String>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    /** The pictures, then the add cell. */
    override fun getItemCount(): Int = images.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.picture_adapter_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position < images.size) {
            Glide.with(holder.image).load(images[position]).into(holder.image)
            holder.itemView.setOnClickListener {
                PictureHelper(activity).setImages(images).show(position, showDelete = true)
            }
        } else {
            Glide.with(holder.image).clear(holder.image)
            holder.image.setImageResource(R.drawable.icon_picture_add)
            holder.itemView.setOnClickListener { PictureHelper(activity).pick() }
        }
    }
}
