/*
 * The fragment and its host activity share one ArticleCommentViewModel, so a picture the activity
 * passes to onImageSelected shows up here through the image LiveData and goes out with the next
 * post. When the view is created, the list, the picture preview and the buttons are wired, and
 * then page 1 of the comments is loaded. A successful post clears the input and loads again, and
 * the new list replaces the old one through the adapter.
 */
package com.zenletia.galtabex.webview.article.comment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvozo.PictureHelper
import com.zenletia.galtabex.R

/**
 * The comment list of [ArticleCommentActivity] with the box to write one: the send text posts what
 * was written (with the picture picked through the picture button, which the activity hands to the
 * view model) and reloads the list.
 */
class CommentFragment : Fragment() {

    /**
     * Scoped to the activity, not the fragment, so both read and write the same picture and
     * comment state.
     */
    private val viewModel: ArticleCommentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ArticleCommentViewModel::class.java)
    }
    private val adapter = CommentAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_article_comment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.comment_list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val input = view.findViewById<EditText>(R.id.comment_input)!!
        val image = view.findViewById<ImageView>(R.id.iv_pic)!!
        viewModel.getCommentsLiveData().observe(viewLifecycleOwner, Observer { adapter.setData(it) })
        // A null path hides the preview and clears its image; any other path is shown as a Uri.
        viewModel.getImageLiveData().observe(viewLifecycleOwner, Observer { path ->
            image.visibility = if (path == null) View.GONE else View.VISIBLE
            image.setImageURI(path?.let { Uri.parse(it) })
        })
        view.findViewById<View>(R.id.comment_icon)!!.setOnClickListener { PictureHelper(requireActivity()).pick() }
        view.findViewById<View>(R.id.comment_btn)!!.setOnClickListener {
            // Blanks at both ends are cut, so input such as "  " becomes empty and sends nothing.
            val content = input.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener
            // Each tap makes a new LiveData from postComment and observes it for the life of the
            // view, so two taps send two comments.
            viewModel.postComment(content).observe(viewLifecycleOwner, Observer { posted ->
                if (posted) {
                    input.setText("")
                    viewModel.loadComments()
                }
            })
        }
        viewModel.loadComments()
    }

    private class CommentAdapter : RecyclerView.Adapter<CommentAdapter.Holder>() {

        private val comments = ArrayList<ArticleComment>()

        /**
         * Copies the given list into the adapter's own list and redraws every row.
         */
        fun setData(data: List<ArticleComment>) {
            comments.clear()
            comments.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(LayoutInflater.from(parent.context).inflate(R.layout.article_comment_item, parent, false))

        /**
         * Only the name and the text are bound; the row does not show the comment's picture or
         * time.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val comment = comments[position]
            holder.name.text = comment.nickName
            holder.content.text = comment.content
        }

        override fun getItemCount(): Int = comments.size

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById<TextView>(R.id.user_name)!!
            val content: TextView = view.findViewById<TextView>(R.id.comment_content)!!
        }
    }
}
