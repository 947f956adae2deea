/*
 * Converts LectureSPUDetail.LectureForSale to and from JSON objects with Moshi, handing each
 * property to a per-type adapter resolved from the Moshi instance at construction. fromJson
 * matches keys against a fixed name table and records which properties arrived in two bit masks.
 * It then calls the primary constructor directly when all 55 arrived, or otherwise a
 * default-argument constructor that is looked up by reflection and cached. toJson writes every
 * property back under the same JSON names, so some properties travel under other keys, such as
 * originPrice under "price" and buyLimitDisable under "canBuy". The delegate adapters and the
 * cached constructor are the only state kept across calls.
 */
package com.vallenix.android.ke.sale.detail

import com.vallenix.android.business.ke.data.BuyLimit
import com.vallenix.android.business.ke.data.Discount
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.ExamSeason
import com.vallenix.android.business.ke.data.GrouponRule
import com.vallenix.android.business.ke.data.Highlight
import com.vallenix.android.business.ke.data.IndividualInfo
import com.vallenix.android.business.ke.data.KefuConfig
import com.vallenix.android.business.ke.data.LectureHighlight
import com.vallenix.android.business.ke.data.LectureOfflineInfo
import com.vallenix.android.business.ke.data.LectureStat
import com.vallenix.android.business.ke.data.SpecialIdentity
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.sale.detail.banner.Banner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to resolve the delegate adapters in the property initializers
 * below; the instance itself is not stored in a property.
 */
class LectureSPUDetail_LectureForSaleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LectureSPUDetail.LectureForSale>() {

    @Volatile
    private var constructorRef: Constructor<LectureSPUDetail.LectureForSale>? = null

    /**
     * A name's position in this table is the index selectName returns, so each when branch in
     * fromJson is tied to one slot: "promotionMedias" is 0, "price" is 22 and "hasAudition" is 54.
     * Inserting or reordering a name shifts every later index and the mask bit each branch clears.
     * Building Options once encodes the names up front so selectName can match them directly
     * against the stream.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotionMedias",
        "contentHighlights", "specialIdentities", "hasComments", "promotionPrice",
        "promotionDesc", "priceDisplayType", "floorPrice", "topPrice", "id", "courseId",
        "contentType", "status", "type", "dealPlanId", "title", "explanation", "brief", "desc",
        "classHours", "startSaleTime", "stopSaleTime", "price", "payPrice", "saleStatus",
        "paid", "hasAddress", "canBuy", "buyLimit", "bestDiscount", "discounts", "salesText",
        "hasLiveEpisodes", "hasExercise", "hasQQGroup", "hasUserFormAfterOrder",
        "hasUserFormBeforeOrder", "hasRedirectInstructor", "hasRedirectInstructorAfterPaid",
        "hasCustomerService", "teachers", "episodes", "lectureStat", "teachChannel", "examType",
        "offline", "pinned", "hidden", "examSeason", "needAgreement", "grouponRule",
        "individualInfo", "highlights", "keFuConfig", "hasAudition")

    /**
     * The third argument is a label Moshi uses in its messages if no adapter can be found for the
     * type; here it is the Kotlin name "banners" although the JSON key is "promotionMedias".
     */
    private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(), "banners")

    /**
     * Types.newParameterizedType builds the List<Highlight> type, so Moshi resolves a collection
     * adapter that decodes each element with the Highlight adapter.
     */
    private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Highlight::class.java), emptySet(), "contentHighlights")

    private val nullableListOfSpecialIdentityAdapter: JsonAdapter<List<SpecialIdentity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpecialIdentity::class.java), emptySet(), "specialIdentities")

    /**
     * One adapter per distinct type serves every property of that type; this one handles all 16
     * boolean keys although its label names only hasComments. javaPrimitiveType is non-null for
     * Boolean, so the !! cannot throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasComments")

    /**
     * Shared by the five float keys: promotionPrice, floorPrice, topPrice, price and payPrice.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "promotionPrice")

    /**
     * Shared by the seven nullable text keys: promotionDesc, status, title, explanation, brief,
     * desc and salesText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promotionDesc")

    /**
     * Shared by the nine int keys, from priceDisplayType through teachChannel and examType.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "priceDisplayType")

    /**
     * Shared by the three long keys: id, startSaleTime and stopSaleTime.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableBuyLimitAdapter: JsonAdapter<BuyLimit?> =
        moshi.adapter(BuyLimit::class.java, emptySet(), "buyLimit")

    /**
     * Reads bestDiscount as a single object; the list adapter below is a separate adapter used for
     * the discounts array.
     */
    private val nullableDiscountAdapter: JsonAdapter<Discount?> =
        moshi.adapter(Discount::class.java, emptySet(), "bestDiscount")

    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(), "discounts")

    private val nullableListOfTeacherAdapter: JsonAdapter<List<Teacher>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Teacher::class.java), emptySet(), "teachers")

    private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Episode::class.java), emptySet(), "episodes")

    private val nullableLectureStatAdapter: JsonAdapter<LectureStat?> =
        moshi.adapter(LectureStat::class.java, emptySet(), "lectureStat")

    private val nullableLectureOfflineInfoAdapter: JsonAdapter<LectureOfflineInfo?> =
        moshi.adapter(LectureOfflineInfo::class.java, emptySet(), "offline")

    private val nullableExamSeasonAdapter: JsonAdapter<ExamSeason?> =
        moshi.adapter(ExamSeason::class.java, emptySet(), "examSeason")

    private val nullableGrouponRuleAdapter: JsonAdapter<GrouponRule?> =
        moshi.adapter(GrouponRule::class.java, emptySet(), "grouponRule")

    private val nullableIndividualInfoAdapter: JsonAdapter<IndividualInfo?> =
        moshi.adapter(IndividualInfo::class.java, emptySet(), "individualInfo")

    /**
     * The "highlights" key decodes one LectureHighlight object, a different type from the
     * List<Highlight> read for "contentHighlights".
     */
    private val nullableLectureHighlightAdapter: JsonAdapter<LectureHighlight?> =
        moshi.adapter(LectureHighlight::class.java, emptySet(), "highlights")

    private val nullableKefuConfigAdapter: JsonAdapter<KefuConfig?> =
        moshi.adapter(KefuConfig::class.java, emptySet(), "keFuConfig")

    /**
     * A capacity of 53 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 31 for the class name and 1 for the closing parenthesis, so the
     * builder never grows.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("LectureSPUDetail.LectureForSale").append(')')
    }

    /**
     * Reads one JSON object into a LectureForSale. Each recognized key overwrites its local and
     * clears its bit in mask0 (indexes 0–31) or mask1 (indexes 32–54), and unknown keys are
     * skipped. After the object closes, the masks decide which constructor builds the result. If a
     * key appears twice, the later value wins. Exceptions from the reader or delegate adapters
     * propagate, because nothing here catches them.
     */
    @Suppress("EqualsOrHashCode", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): LectureSPUDetail.LectureForSale {
        // These starting values are placeholders. When a key is absent, its bit stays set and the
        // default-argument constructor substitutes the property's declared default, so a 0, false
        // or null here reaches the object only if the JSON supplied it.
        var banners: List<Banner>? = null
        var contentHighlights: List<Highlight>? = null
        var specialIdentities: List<SpecialIdentity>? = null
        var hasComments = false
        var promotionPrice = 0f
        var promotionDesc: String? = null
        var priceDisplayType = 0
        var floorPrice = 0f
        var topPrice = 0f
        var id = 0L
        var courseId = 0
        var contentType = 0
        var status: String? = null
        var type = 0
        var dealPlanId = 0
        var title: String? = null
        var explanation: String? = null
        var brief: String? = null
        var desc: String? = null
        var classHours = 0
        var startSaleTime = 0L
        var stopSaleTime = 0L
        var price = 0f
        var payPrice = 0f
        var saleStatus = 0
        var paid = false
        var hasAddress = false
        var canBuy = false
        var buyLimit: BuyLimit? = null
        var bestDiscount: Discount? = null
        var discounts: List<Discount>? = null
        var salesText: String? = null
        var hasLiveEpisodes = false
        var hasExercise = false
        var hasQQGroup = false
        var hasUserFormAfterOrder = false
        var hasUserFormBeforeOrder = false
        var hasRedirectInstructor = false
        var hasRedirectInstructorAfterPaid = false
        var hasCustomerService = false
        var teachers: List<Teacher>? = null
        var episodes: List<Episode>? = null
        var lectureStat: LectureStat? = null
        var teachChannel = 0
        var examType = 0
        var offline: LectureOfflineInfo? = null
        var pinned = false
        var hidden = false
        var examSeason: ExamSeason? = null
        var needAgreement = false
        var grouponRule: GrouponRule? = null
        var individualInfo: IndividualInfo? = null
        var highlights: LectureHighlight? = null
        var keFuConfig: KefuConfig? = null
        var hasAudition = false
        // A bit stays set for each field that was not read, so the constructor uses its default value.
        var mask0 = -1
        // mask1 needs only bits 0–22 for the 23 keys at indexes 32–54. Bits 23–31 are never
        // cleared, which is why the completeness check compares mask1 with 0xff800000 rather than
        // 0.
        var mask1 = -1


        // beginObject throws if the next token does not start an object, so a JSON null or an
        // array at this position is rejected here instead of producing an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name when it matches a table entry and returns its index. On
            // no match it returns -1 and leaves the name unread, which is why the -1 branch calls
            // skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // promotionMedias
                    banners = nullableListOfBannerAdapter.fromJson(reader)
                    // Clearing ANDs the mask with the inverted single bit. For index 0, (1 shl
                    // 0).inv() is 0xFFFFFFFE, so mask0 goes from -1 to -2; each key clears only
                    // its own bit, whatever order the keys arrive in.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // contentHighlights
                    contentHighlights = nullableListOfHighlightAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // specialIdentities
                    specialIdentities = nullableListOfSpecialIdentityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // hasComments
                    hasComments = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // promotionPrice
                    promotionPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // promotionDesc
                    promotionDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // priceDisplayType
                    priceDisplayType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // floorPrice
                    floorPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // topPrice
                    topPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // id
                    id = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    // courseId
                    courseId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // contentType
                    contentType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // status
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    // type
                    type = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    // dealPlanId
                    dealPlanId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // title
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    // explanation
                    explanation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    // brief
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // desc
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // classHours
                    classHours = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    // startSaleTime
                    startSaleTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    // stopSaleTime
                    stopSaleTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    // originPrice
                    price = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    // payPrice
                    payPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    // saleStatus
                    saleStatus = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    // paid
                    paid = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    // hasAddress
                    hasAddress = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    // isBuyLimitDisable
                    canBuy = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    // buyLimit
                    buyLimit = nullableBuyLimitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    // bestDiscount
                    bestDiscount = nullableDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    // discounts
                    discounts = nullableListOfDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    // saleCountStatus
                    salesText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    // isHasLiveEpisodes
                    hasLiveEpisodes = booleanAdapter.fromJson(reader) ?: continue
                    // Index 32 starts mask1 at bit 0, so a key's bit in mask1 is its table index
                    // minus 32: hasLiveEpisodes at 32 clears bit 0, and hasAudition at 54 clears
                    // bit 22.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    // isHasExercise
                    hasExercise = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    // isHasQQGroup
                    hasQQGroup = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    // isHasUserFormAfterOrder
                    hasUserFormAfterOrder = booleanAdapter.fromJson(reader)
                        ?: continue
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    // isHasUserFormBeforeOrder
                    hasUserFormBeforeOrder = booleanAdapter.fromJson(reader)
                        ?: continue
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    // isHasRedirectInstructor
                    hasRedirectInstructor = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    // isHasRedirectInstructorAfterPaid
                    hasRedirectInstructorAfterPaid = booleanAdapter.fromJson(reader)
                        ?: continue
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    // isHasCustomerService
                    hasCustomerService = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    // teachers
                    teachers = nullableListOfTeacherAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    // episodes
                    episodes = nullableListOfEpisodeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    // lectureStat
                    lectureStat = nullableLectureStatAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    // teachChannel
                    teachChannel = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    // examType
                    examType = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    // offline
                    offline = nullableLectureOfflineInfoAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    // isPinned
                    pinned = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    // isHidden
                    hidden = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    // examSeason
                    examSeason = nullableExamSeasonAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    // needAgreement
                    needAgreement = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    // grouponRule
                    grouponRule = nullableGrouponRuleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    // individualInfo
                    individualInfo = nullableIndividualInfoAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    // highlights
                    highlights = nullableLectureHighlightAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    // keFuConfig
                    keFuConfig = nullableKefuConfigAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    // canAudition
                    hasAudition = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and (1 shl 22).inv()
                }
                -1 -> {
                    // Unknown keys are dropped: skipName discards the unmatched name, and
                    // skipValue discards its whole value, including any nested object or array, so
                    // extra fields do not stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before any construction, leaving the reader
        // positioned after this object for whatever the caller reads next.
        reader.endObject()

        // True only when all 55 keys were seen with a usable value. mask0 then has all 32 bits
        // cleared, and mask1 has bits 0–22 cleared, with its untouched bits 23–31 forming
        // 0xff800000. No default is needed, so the primary constructor runs without reflection.
        if (mask0 == 0 && mask1 == 0xff800000.toInt()) {
            // Named arguments map the differently named locals onto their properties: price to
            // originPrice, canBuy to buyLimitDisable, salesText to saleCountStatus and hasAudition
            // to canAudition.
            return LectureSPUDetail.LectureForSale(
                banners = banners,
                contentHighlights = contentHighlights,
                specialIdentities = specialIdentities,
                hasComments = hasComments,
                promotionPrice = promotionPrice,
                promotionDesc = promotionDesc,
                priceDisplayType = priceDisplayType,
                floorPrice = floorPrice,
                topPrice = topPrice,
                id = id,
                courseId = courseId,
                contentType = contentType,
                status = status,
                type = type,
                dealPlanId = dealPlanId,
                title = title,
                explanation = explanation,
                brief = brief,
                desc = desc,
                classHours = classHours,
                startSaleTime = startSaleTime,
                stopSaleTime = stopSaleTime,
                originPrice = price,
                payPrice = payPrice,
                saleStatus = saleStatus,
                paid = paid,
                hasAddress = hasAddress,
                buyLimitDisable = canBuy,
                buyLimit = buyLimit,
                bestDiscount = bestDiscount,
                discounts = discounts,
                saleCountStatus = salesText,
                hasLiveEpisodes = hasLiveEpisodes,
                hasExercise = hasExercise,
                hasQQGroup = hasQQGroup,
                hasUserFormAfterOrder = hasUserFormAfterOrder,
                hasUserFormBeforeOrder = hasUserFormBeforeOrder,
                hasRedirectInstructor = hasRedirectInstructor,
                hasRedirectInstructorAfterPaid = hasRedirectInstructorAfterPaid,
                hasCustomerService = hasCustomerService,
                teachers = teachers,
                episodes = episodes,
                lectureStat = lectureStat,
                teachChannel = teachChannel,
                examType = examType,
                offline = offline,
                pinned = pinned,
                hidden = hidden,
                examSeason = examSeason,
                needAgreement = needAgreement,
                grouponRule = grouponRule,
                individualInfo = individualInfo,
                highlights = highlights,
                keFuConfig = keFuConfig,
                canAudition = hasAudition
            )
        }

        // Otherwise looks up the default-argument constructor of LectureForSale. Its parameters
        // are the 55 property types in primary-constructor order, then one Int mask per 32
        // parameters (two here), then the DefaultConstructorMarker class. The types must match the
        // primary constructor exactly, or getDeclaredConstructor throws NoSuchMethodException on
        // the first decode with a missing key. The result is cached, so later such decodes skip
        // the lookup.
        val localConstructor: Constructor<LectureSPUDetail.LectureForSale> = this.constructorRef
            ?: LectureSPUDetail.LectureForSale::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                BuyLimit::class.java,
                Discount::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                LectureStat::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                LectureOfflineInfo::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ExamSeason::class.java,
                Boolean::class.javaPrimitiveType,
                GrouponRule::class.java,
                IndividualInfo::class.java,
                LectureHighlight::class.java,
                KefuConfig::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments follow the same order as the parameter types, with primitives boxed for
        // newInstance. Each set bit in mask0 or mask1 makes the constructor ignore the placeholder
        // passed for that property and use its default. The trailing null fills the marker
        // parameter. An exception thrown inside the constructor surfaces wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            banners,
            contentHighlights,
            specialIdentities,
            hasComments,
            promotionPrice,
            promotionDesc,
            priceDisplayType,
            floorPrice,
            topPrice,
            id,
            courseId,
            contentType,
            status,
            type,
            dealPlanId,
            title,
            explanation,
            brief,
            desc,
            classHours,
            startSaleTime,
            stopSaleTime,
            price,
            payPrice,
            saleStatus,
            paid,
            hasAddress,
            canBuy,
            buyLimit,
            bestDiscount,
            discounts,
            salesText,
            hasLiveEpisodes,
            hasExercise,
            hasQQGroup,
            hasUserFormAfterOrder,
            hasUserFormBeforeOrder,
            hasRedirectInstructor,
            hasRedirectInstructorAfterPaid,
            hasCustomerService,
            teachers,
            episodes,
            lectureStat,
            teachChannel,
            examType,
            offline,
            pinned,
            hidden,
            examSeason,
            needAgreement,
            grouponRule,
            individualInfo,
            highlights,
            keFuConfig,
            hasAudition,
            mask0,
            mask1,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes every property of the value as one JSON object, in table order and under the same
     * JSON names fromJson reads, so this adapter can decode its own output.
     */
    @Suppress("NestedBlockDepth")
    override fun toJson(writer: JsonWriter, sale: LectureSPUDetail.LectureForSale?) {
        // A null value is rejected rather than written as JSON null; the message points callers to
        // nullSafe(), which wraps an adapter so that it handles null.
        if (sale == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable properties go to their delegates even when null; whether a null value's key
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("promotionMedias")
        nullableListOfBannerAdapter.toJson(writer, sale.banners)
        writer.name("contentHighlights")
        nullableListOfHighlightAdapter.toJson(writer, sale.contentHighlights)
        writer.name("specialIdentities")
        nullableListOfSpecialIdentityAdapter.toJson(writer, sale.specialIdentities)
        writer.name("hasComments")
        booleanAdapter.toJson(writer, sale.hasComments)
        writer.name("promotionPrice")
        floatAdapter.toJson(writer, sale.promotionPrice)
        writer.name("promotionDesc")
        nullableStringAdapter.toJson(writer, sale.promotionDesc)
        writer.name("priceDisplayType")
        intAdapter.toJson(writer, sale.priceDisplayType)
        writer.name("floorPrice")
        floatAdapter.toJson(writer, sale.floorPrice)
        writer.name("topPrice")
        floatAdapter.toJson(writer, sale.topPrice)
        writer.name("id")
        longAdapter.toJson(writer, sale.id)
        writer.name("courseId")
        intAdapter.toJson(writer, sale.courseId)
        writer.name("contentType")
        intAdapter.toJson(writer, sale.contentType)
        writer.name("status")
        nullableStringAdapter.toJson(writer, sale.status)
        writer.name("type")
        intAdapter.toJson(writer, sale.type)
        writer.name("dealPlanId")
        intAdapter.toJson(writer, sale.dealPlanId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, sale.title)
        writer.name("explanation")
        nullableStringAdapter.toJson(writer, sale.explanation)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, sale.brief)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, sale.desc)
        writer.name("classHours")
        intAdapter.toJson(writer, sale.classHours)
        writer.name("startSaleTime")
        longAdapter.toJson(writer, sale.startSaleTime)
        writer.name("stopSaleTime")
        longAdapter.toJson(writer, sale.stopSaleTime)
        // Written under "price" from originPrice, matching index 22 on the read side.
        writer.name("price")
        floatAdapter.toJson(writer, sale.originPrice)
        writer.name("payPrice")
        floatAdapter.toJson(writer, sale.payPrice)
        writer.name("saleStatus")
        intAdapter.toJson(writer, sale.saleStatus)
        writer.name("paid")
        booleanAdapter.toJson(writer, sale.paid)
        writer.name("hasAddress")
        booleanAdapter.toJson(writer, sale.hasAddress)
        writer.name("canBuy")
        booleanAdapter.toJson(writer, sale.buyLimitDisable)
        writer.name("buyLimit")
        nullableBuyLimitAdapter.toJson(writer, sale.buyLimit)
        writer.name("bestDiscount")
        nullableDiscountAdapter.toJson(writer, sale.bestDiscount)
        writer.name("discounts")
        nullableListOfDiscountAdapter.toJson(writer, sale.discounts)
        // saleCountStatus is written under "salesText", the key that fromJson reads at index 31.
        writer.name("salesText")
        nullableStringAdapter.toJson(writer, sale.saleCountStatus)
        writer.name("hasLiveEpisodes")
        booleanAdapter.toJson(writer, sale.hasLiveEpisodes)
        writer.name("hasExercise")
        booleanAdapter.toJson(writer, sale.hasExercise)
        writer.name("hasQQGroup")
        booleanAdapter.toJson(writer, sale.hasQQGroup)
        writer.name("hasUserFormAfterOrder")
        booleanAdapter.toJson(writer, sale.hasUserFormAfterOrder)
        writer.name("hasUserFormBeforeOrder")
        booleanAdapter.toJson(writer, sale.hasUserFormBeforeOrder)
        writer.name("hasRedirectInstructor")
        booleanAdapter.toJson(writer, sale.hasRedirectInstructor)
        writer.name("hasRedirectInstructorAfterPaid")
        booleanAdapter.toJson(writer, sale.hasRedirectInstructorAfterPaid)
        writer.name("hasCustomerService")
        booleanAdapter.toJson(writer, sale.hasCustomerService)
        writer.name("teachers")
        nullableListOfTeacherAdapter.toJson(writer, sale.teachers)
        writer.name("episodes")
        nullableListOfEpisodeAdapter.toJson(writer, sale.episodes)
        writer.name("lectureStat")
        nullableLectureStatAdapter.toJson(writer, sale.lectureStat)
        writer.name("teachChannel")
        intAdapter.toJson(writer, sale.teachChannel)
        writer.name("examType")
        intAdapter.toJson(writer, sale.examType)
        writer.name("offline")
        nullableLectureOfflineInfoAdapter.toJson(writer, sale.offline)
        writer.name("pinned")
        booleanAdapter.toJson(writer, sale.pinned)
        writer.name("hidden")
        booleanAdapter.toJson(writer, sale.hidden)
        writer.name("examSeason")
        nullableExamSeasonAdapter.toJson(writer, sale.examSeason)
        writer.name("needAgreement")
        booleanAdapter.toJson(writer, sale.needAgreement)
        writer.name("grouponRule")
        nullableGrouponRuleAdapter.toJson(writer, sale.grouponRule)
        writer.name("individualInfo")
        nullableIndividualInfoAdapter.toJson(writer, sale.individualInfo)
        writer.name("highlights")
        nullableLectureHighlightAdapter.toJson(writer, sale.highlights)
        writer.name("keFuConfig")
        nullableKefuConfigAdapter.toJson(writer, sale.keFuConfig)
        // canAudition is written under "hasAudition", the last key, which fromJson reads at index
        // 54 and records in mask1 bit 22.
        writer.name("hasAudition")
        booleanAdapter.toJson(writer, sale.canAudition)
        // Closes the object opened by beginObject. Keys are written in the table's order, though
        // fromJson accepts them in any order.
        writer.endObject()
    }
}
