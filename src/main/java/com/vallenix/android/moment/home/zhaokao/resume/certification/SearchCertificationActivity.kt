/*
 * Runs a keyword search for certifications whenever the search field's text changes to something
 * non-empty or the search button is tapped, and lists each returned group as one row with the
 * keyword highlighted. A search goes through searchCertifications to the API, and a response is
 * shown through Adapter.updateResults only if it still matches the field's current text. Tapping a
 * row passes that group to showCertificationPicker, which opens CertificationHelper with the
 * caller's existing selection and finishes with the picked items as the result. onCreate wires the
 * listeners before the adapter exists; a response arriving before then is ignored by the safe cast
 * to Adapter.
 */
package com.vallenix.android.moment.home.zhaokao.resume.certification

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.databinding.MomentSearchCertificationActivityBinding
import com.vallenix.android.moment.databinding.MomentSearchCertificationItemBinding
import com.vallenix.android.moment.home.zhaokao.data.Certification
import com.vallenix.android.moment.home.zhaokao.data.UserCertification
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ApiClient
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import java.util.regex.Pattern

@Route("/moment/certification/search")
class SearchCertificationActivity : BaseActivity() {
    @ViewBinding
    lateinit var binding: MomentSearchCertificationActivityBinding

    /**
     * The caller's existing selection, which may be null; it is only forwarded to the picker as
     * the starting state.
     */
    @RequestParam
    private var certification: List<UserCertification>? = null

    @SensorsDataInstrumented
    private fun onSearchClicked(v: View?) {
        val searchText = binding.searchBarContainer.searchBar.inputView.text.toString()
        // An empty field is ignored here, so tapping search with no text sends no request.
        if (searchText.isNotEmpty()) {
            searchCertifications(searchText)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private fun searchCertifications(keyword: String) {
        if (keyword.isNotEmpty()) {
            ApiClient.instance().searchCertificates(keyword)
                .subscribe(object :
                    BaseRspObserver<List<List<Certification>>>(this@SearchCertificationActivity) {
                    override fun onRspData(data: List<List<Certification>>) {
                        // Drops stale responses: if the user typed "ab" and then "abc", a late
                        // reply for "ab" no longer equals the field text and is discarded.
                        // Otherwise it could overwrite the newer results.
                        if (keyword != binding.searchBarContainer.searchBar.inputView.text.toString()) return
                        (binding.recyclerView.adapter as? Adapter)?.updateResults(keyword, data)
                    }
                })
        }
    }

    private fun showCertificationPicker(
        options: List<Certification>,
    ) {
        // The first entry in the group with level 1 goes into the result; if the group has none,
        // the picker never opens and the tap does nothing. This local shadows the field, hence the
        // qualified reference passed below.
        val certification: Certification = options.firstOrNull { it.level == 1 } ?: return

        // The callback runs only when the picker delivers items. It sets both extras on the
        // launching intent, returns that intent as an OK result and closes the screen.
        CertificationHelper().selectCertification(
            this@SearchCertificationActivity,
            options,
            this@SearchCertificationActivity.certification
        ) { items ->
            setResult(
                Activity.RESULT_OK,
                intent.putParcelableArrayListExtra("user_certifications", ArrayList(items))
                    .putExtra("second_level_certification", certification))
            finish()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        // Starts with an empty keyword and no rows until the first response calls updateResults.
        binding.recyclerView.adapter = Adapter("", ArrayList()) { showCertificationPicker(it) }
    }

    private fun setupListeners() {
        binding.searchBarContainer.back.setOnClickListener { onBackClicked(it) }
        binding.searchBarContainer.doSearch.setOnClickListener { onSearchClicked(it) }

        binding.searchBarContainer.searchBar.inputView.also { inputView ->
            inputView.requestFocus()
            inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // No action needed before text changes
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // No action needed during text changes
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the field starts no search and does not clear the list, so the
                    // previous results stay visible.
                    if (s.isNullOrEmpty()) return
                    searchCertifications(s.toString())
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        setupRecyclerView()
    }

    @SensorsDataInstrumented
    private fun onBackClicked(v: View?) {
        // finish only schedules closing, so the tracking call below still runs.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    class Adapter(
        private var keyword: String,
        private var data: List<List<Certification>>,
        private val onItemClickListener: (List<Certification>) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        inner class ViewHolder(parent: ViewGroup) :
            BindingViewHolder<MomentSearchCertificationItemBinding>(parent, MomentSearchCertificationItemBinding::class.java) {

            fun bindCertifications(certifications: List<Certification>) {
                // Names are joined with no separator, so ["Ab", "Cd"] shows as "AbCd". The
                // highlighting runs on this joined text, so a keyword can match across two names.
                val name = certifications.joinToString(separator = "") { it.name }

                with(binding.root) {
                    setTextColor(Color.parseColor("#1B2126"))
                    // Every row is drawn bold in dark text, and highlightString then restyles only
                    // the matched ranges.
                    typeface = Typeface.DEFAULT_BOLD
                    text = highlightString(name, keyword)
                    setOnClickListener {
                        onItemClickListener(certifications)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

            /**
             * 将文本中与关键字匹配的部分高亮显示
             */
            fun highlightString(str: String, needHighStr: String): Spanned {
                val spannableString = SpannableString(str) //包装到CharSequence中
                // The keyword reaching here always comes from a non-empty search, so the pattern
                // is never empty and cannot produce zero-length matches.
                val pattern = Pattern.compile(Pattern.quote(needHighStr)) //按字面匹配关键字
                val matcher = pattern.matcher(spannableString) //创建matcher对象
                while (matcher.find()) {
                    val start = matcher.start() //匹配正则表达式成功子字符串开始下标
                    val end = matcher.end() //匹配子字符串结束下标
                    // Each match, including repeats such as both "ab" in "abab", gets the gray
                    // colour. Exclusive-exclusive flags keep the span from growing if text is
                    // inserted at its edges.
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#5F6367")),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.DEFAULT.style),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                }
                return spannableString
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindCertifications(data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateResults(keyword: String, data: List<List<Certification>>) {
            this.keyword = keyword
            // The list reference is replaced, not copied, so later changes to the passed list
            // would show on the next bind.
            this.data = data
            // A full refresh is needed because the new keyword changes the highlighting of every
            // row, not just the rows that changed.
            notifyDataSetChanged()
        }
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the left edge is inset, by 20dp converted to pixels. The other sides keep
            // whatever the superclass set.
            outRect.left = DensityUtils.dp2px(20f)
        }
    }
}
