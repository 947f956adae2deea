/*
 * Shows the notices held by the activity's NoticeDetailViewModel in a vertical RecyclerView. The
 * view model comes from ViewModelProvider(requireActivity()), so the fragment shares the
 * activity's instance rather than loading its own. Each new notices value replaces the adapter's
 * list wholesale and redraws every row.
 */
package com.zenletia.galtabex.account.notice.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenletia.galtabex.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The list of NoticeDetailActivity: the notices its view model loaded, newest as served, each with
 * its title, content and time.
 */
class NoticeListFragment : Fragment() {

    /**
     * Created with the fragment, not with its view, so it outlives a view re-creation and is
     * attached again in onViewCreated.
     */
    private val adapter = NoticeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.kc_notice_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws at once if the layout has no recycler_view.
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Observing with viewLifecycleOwner ends the observation when the view goes away, so a
        // re-created view does not add a second observer.
        ViewModelProvider(requireActivity()).get(NoticeDetailViewModel::class.java).notices.observe(viewLifecycleOwner, Observer {
            adapter.notices = it ?: emptyList()
            adapter.notifyDataSetChanged()
        })
    }

    private class NoticeAdapter : RecyclerView.Adapter<NoticeHolder>() {
        var notices: List<NoticeDetailViewModel.Notice> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                NoticeHolder(LayoutInflater.from(parent.context).inflate(R.layout.kc_notice_list_item, parent, false))

        override fun getItemCount() = notices.size

        override fun onBindViewHolder(holder: NoticeHolder, position: Int) {
            val notice = notices[position]
            holder.title.text = notice.title
            holder.content.text = notice.content
            // ctime is taken as epoch milliseconds and shown in the device's time zone, so a ctime
            // of 0 gives the epoch start in local time. A new formatter is built on each bind.
            holder.info.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(notice.ctime))
        }
    }

    private class NoticeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.notice_title)!!
        val content: TextView = view.findViewById(R.id.notice_content)!!
        val info: TextView = view.findViewById(R.id.notice_info)!!
    }
}
