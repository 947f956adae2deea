/*
 * Converts a CommunityInfo to JSON text and back with one Moshi instance per helper; each call
 * looks up the CommunityInfo adapter again.
 */
package unnamed

import com.vallenix.android.business.moment.bean.CommunityInfo
import com.squareup.moshi.Moshi

class CommunityInfoJsonHelper {

    private val moshi: Moshi = Moshi.Builder().build()

    fun toJson4(communityInfof: CommunityInfo?): String? {
        return moshi.adapter(CommunityInfo::class.java).toJson(communityInfof)
    }

    fun fromJson4(json: String?): CommunityInfo? {
        return moshi.adapter(CommunityInfo::class.java).fromJson(json)
    }
}
