/*
 * Ensures the user belongs to a community and reports it through a callback. The community is
 * either the one passed in or the first from a fetched list; if it is already joined it is passed
 * through, otherwise a join request is sent and its result is used. The chain is subscribed
 * immediately, with the final community delivered through joinCb, or null on an HTTP error.
 */
package com.vallenix.android.moment.community

import com.vallenix.android.business.moment.bean.CommunityInfo
import com.vallenix.android.retrofit.exception.ApiRspContentException
import com.vallenix.android.retrofit.observer.BaseObserver
import androidx.core.util.Consumer as Consumer3
import unnamed.MomentApi
import io.reactivex.Observable as Observable3

object CommunityHelper {

    fun checkJoinCommunity(info: CommunityInfo? = null, joinCb: Consumer3<CommunityInfo?>) {


        getCommunityInfo(info).flatMap({ community ->
            //已经加入社群不需要再次调用
            if (community.isHasJoinCommunity) {
                return@flatMap Observable3.just(community)
            } else {
                return@flatMap joinCommunity(community.id)
            }
        }).subscribe(object : BaseObserver<CommunityInfo>() {
            override fun onHttpError(code: Int, e: Throwable?) {
                super.onHttpError(code, e)
                joinCb.accept(null)
            }

            override fun onData(data: CommunityInfo) {
                joinCb.accept(data)
            }
        })
    }


    /**
     * A non-null argument is used as is, with no request. Otherwise the list is requested with 10
     * and the current time and its first entry is taken.
     */
    private fun getCommunityInfo(communityInfo: CommunityInfo?): Observable3<CommunityInfo> {
        if (communityInfo != null) {
            return Observable3.just(communityInfo)
        }
        return MomentApi.api4.getCommunityList(10, System.currentTimeMillis()).flatMap({ listBaseRsp ->
            if (listBaseRsp.isSuccess && listBaseRsp.data.isNotEmpty()) {
                return@flatMap Observable3.just(listBaseRsp.data.get(0))
            } else {
                // An unsuccessful or empty response becomes an ApiRspContentException carrying the
                // response code and message.
                return@flatMap Observable3.error(ApiRspContentException(listBaseRsp.code, listBaseRsp.msg))
            }
        })
    }

    private fun joinCommunity(communityId: Int): Observable3<CommunityInfo> {
        return MomentApi.api4.joinCommunity(communityId).flatMap({ r ->
            if (r.isSuccess && r.data?.isHasJoinCommunity == true) {
                return@flatMap Observable3.just(r.data)
            } else {
                return@flatMap Observable3.error(ApiRspContentException(r.code, r.msg))
            }
        })
    }
}
