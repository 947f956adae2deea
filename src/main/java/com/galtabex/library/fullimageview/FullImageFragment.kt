/*
 * Full-screen image page. newInstance stores an image string and a from-SD flag in the arguments,
 * and onCreateView binds the image and placeholder views. onViewCreated then loads the image with
 * Glide, either from a local file or directly from the string. For string loads, a listener hides
 * the placeholder once the image is ready, and tapping the image finishes the host activity.
 */
package com.galtabex.library.fullimageview

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

class FullImageFragment : Fragment() {

    private lateinit var imageView: ImageView
    private lateinit var imagePlace: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(R.layout.full_image_fragment, container, false)
        view?.let {
            // The double-bang calls throw if the inflated layout lacks either id, and both
            // lateinit fields must be set here before onViewCreated uses them.
            imageView = it.findViewById<ImageView>(R.id.image_view)!!
            imagePlace = it.findViewById<ImageView>(R.id.image_placeholder)!!
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was built without arguments, so instances
        // should come from newInstance.
        val image = requireArguments().getString(IMAGE_KEY)
        if (requireArguments().getBoolean(FullImageActivity.FROM_SD_KEY)) {
            // The local-file path attaches no listener, so the placeholder view is never hidden on
            // this path.
            Glide.with(this).load(File(image!!)).into(imageView)
        } else {
            Glide.with(this)
                    .load(image)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // Returning false leaves failure handling to Glide, and the
                            // placeholder stays visible.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // Returning false below lets Glide still set the drawable on imageView
                            // after the placeholder is hidden.
                            imagePlace.visibility = View.GONE
                            return false
                        }
                    })
                    .into(imageView)
        }
        imageView.setOnClickListener {
            // The detached and finishing checks keep a repeated tap from calling finish again.
            if (!isDetached) {
                activity?.let {
                    if (!it.isFinishing) {
                        it.finish()
                    }
                }
            }
        }
    }

    companion object {
        const val IMAGE_KEY = "image_key"
        fun newInstance(image: String, fromSD: Boolean): FullImageFragment {
            val fragment = FullImageFragment()
            val bundle: Bundle = Bundle()
            bundle.putString(IMAGE_KEY, image)
            bundle.putBoolean(FullImageActivity.FROM_SD_KEY, fromSD)
            fragment.arguments = bundle
            return fragment
        }
    }

}
