/*
 * Fetches the course list for the current course prefix and shows one tab per course, each tab
 * holding a paper list fragment. The request runs on the io scheduler and its result is delivered
 * on the main thread. A dialog is shown before the request and dismissed in both the success and
 * the HTTP error callback. Success hides the hint and installs a fresh pager adapter; an HTTP
 * error shows the hint, and clicking it repeats the load.
 */
package com.vallenix.android.ti.paperlist.privacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.tiku.common.paper.data.Label
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ti.databinding.TiNoPrivacyCoursesPaperFragmentBinding
import com.vallenix.android.ti.paperlist.list.PapersNoPrivacyFragment
import com.vallenix.android.viewbinding.ViewBinding
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import unnamed.CourseManager
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.PrivacyApi
import unnamed.ViewPagerFragmentAdapter

class TikuPapersNoPrivacyFragment : BaseFragment() {
    @ViewBinding
    private lateinit var binding: TiNoPrivacyCoursesPaperFragmentBinding

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        loadCourses()
    }

    fun loadCourses() {
        dialogManager.show2(activity,"")
        PrivacyApi.instance.getCourseList(CourseManager.getInstance().currentCoursePrefix)
                .subscribeOn(d6f.io())
                .observeOn(cj.mainThread())
                .subscribe(object : BaseRspObserver<List<CourseData>>(activity) {
                    override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                        dialogManager.dismissCurrent()
                        showRetry()
                    }

                    override fun onRspData(data: List<CourseData>) {
                        dialogManager.dismissCurrent()
                        showCourses(data)
                    }
                })
    }

    fun showCourses(courses: List<CourseData>) {
        binding.hint.visibility = View.GONE
        // Each successful load replaces the adapter, so the pages always reflect the latest list.
        binding.viewPager.adapter = CoursePagerAdapter(childFragmentManager, courses)
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so the tab
        // labels are the course names.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun showRetry() {
        binding.hint.visibility = View.VISIBLE
        // The listener remains after a later success, but by then the hint is hidden.
        binding.hint.setOnClickListener { loadCourses() }
    }

    inner class CoursePagerAdapter(fm:FragmentManager,  val courses: List<CourseData>): ViewPagerFragmentAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // getItem builds a new fragment on each call. Each page gets a label with id -1 and a
            // fixed name, plus its course prefix under ti_course.
            val fragment = PapersNoPrivacyFragment()
            val bundle = Bundle()
            val label = Label()
            label.id = -1
            label.name = "推荐试卷"
            bundle.putString("ti_course", courses.get(position).prefix)
            bundle.putParcelable(Label::class.java.name, label)
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int {
            return courses.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return courses.get(position).name
        }
    }
}
