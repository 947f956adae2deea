/*
 * A report list item for a member report banner. It is collapsed until member info is pushed into
 * a LiveData it owns. The removeListener callback asks JamMemberReportBanner to load the info for
 * tiCourse into that LiveData. A non-null value installs a viewCreator whose banner opens
 * memberReportUrl in the browser route, and then expands the item.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.ValueConsumer
import unnamed.Transformer
import com.vallenix.android.mkds.view.JamMemberReportBanner
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import androidx.lifecycle.MutableLiveData
import unnamed.Router
import unnamed.TypedItem
import unnamed.ApiRequest
import unnamed.ViewHolderFactory2

class MkdsMemberReportItem(
    tiCourse: String,
    memberReportUrl: String,
    lifecycleOwner: LifecycleProvider
) : TypedItem(MkdsMemberReportItem::class.java.hashCode()) {

    init {
        // LiveData observed with the lifecycle owner, so updates stop reaching this item once the
        // owner is destroyed.
        val memberInfoLiveData = MutableLiveData<JamMemberReportBanner.MemberInfo>()

        memberInfoLiveData.observe(lifecycleOwner) { memberInfo ->
            if (memberInfo != null) {
                viewCreator = Transformer { container ->
                    val banner = JamMemberReportBanner(container.context)

                    ViewHolderFactory2.create(
                        banner.apply {
                            bindMemberBanner(tiCourse, memberInfo) {
                                // The banner itself is passed so the route is opened with the
                                // banner's context.
                                observeMemberInfo(memberReportUrl, banner)
                            }
                        }
                    )
                }
                isExpanded = true
            }
        }

        removeListener = ValueConsumer { _ ->
            JamMemberReportBanner.loadMemberInfo(tiCourse, memberInfoLiveData)
        }
    }

    companion object {
        private fun observeMemberInfo(
            memberReportUrl: String,
            bannerView: JamMemberReportBanner
        ) {
            // The request targets the "/browser" route with the report URL and hasTitleBar set to
            // false.
            val builder: ApiRequest = ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", memberReportUrl)
                .putParam("hasTitleBar", false)
                .build()
            Router.getInstance().open(bannerView.context, builder)
        }
    }
}
