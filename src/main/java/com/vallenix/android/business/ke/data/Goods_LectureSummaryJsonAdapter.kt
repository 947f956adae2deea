/*
 * Converts Goods.LectureSummary values to and from JSON objects with Moshi, one JSON key per
 * constructor property. When the adapter is created, it asks the supplied Moshi for one delegate
 * adapter per distinct property type. fromJson walks the object, uses the options table to route
 * each key to a delegate, and records which properties were seen in two bit masks. When every
 * property was seen it calls the primary constructor; otherwise it calls the Kotlin
 * default-argument constructor through reflection, which is looked up once and cached in
 * constructorRef. toJson writes every property back under the same keys, so fromJson can read its
 * output again.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.business.ke.data.Goods.LectureSummary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, an instance keeps no state between calls, so one instance can
 * serve repeated reads and writes. Creating it needs a Moshi that can supply adapters for every
 * nested type below, because moshi.adapter throws when no adapter is found.
 */
class Goods_LectureSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Goods.LectureSummary>() {
    /**
     * Each key's position in this list is the number that selectName returns and that the when
     * branches in fromJson match on. Reordering or inserting keys therefore means renumbering
     * those branches and their mask bits. Four keys differ from the property they fill: "price"
     * fills originPrice, "canBuy" fills isBuyLimitDisable, "salesText" fills saleCountStatus and
     * "hasAudition" fills isCanAudition.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceDisplayType", "floorPrice", "topPrice", "promotionPrice", "promotionDesc", "contentHighlights", "specialIdentities", "imageBrief", "id", "courseId", "contentType", "status", "type", "dealPlanId", "title", "explanation", "brief", "desc", "classHours", "startSaleTime", "stopSaleTime", "price", "payPrice", "saleStatus", "paid", "hasAddress", "canBuy", "buyLimit", "bestDiscount", "discounts", "salesText", "hasLiveEpisodes", "hasExercise", "hasQQGroup", "hasUserFormAfterOrder", "hasUserFormBeforeOrder", "hasRedirectInstructor", "hasRedirectInstructorAfterPaid", "hasCustomerService", "teachers", "episodes", "lectureStat", "teachChannel", "examType", "offline", "pinned", "hidden", "examSeason", "needAgreement", "grouponRule", "individualInfo", "highlights", "keFuConfig", "hasAudition")

    /**
     * One delegate serves every property of its type; this one serves all nine Int properties. The
     * trailing string is the first such property's name, which Moshi only uses in its error
     * message if no adapter can be found.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priceDisplayType")

    /**
     * Serves the five Float properties: floorPrice, topPrice, promotionPrice, originPrice and
     * payPrice.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "floorPrice")

    /**
     * Serves all seven nullable String properties, and its result is stored as returned, null
     * included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "promotionDesc")

    /**
     * JsonTypes.newParameterizedType builds the List<Highlight> type at runtime, so Moshi can
     * choose a collection adapter whose elements go through the Highlight adapter; the other list
     * properties follow the same pattern.
     */
    private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> = moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Highlight::class.java), emptySet(), "contentHighlights")

    private val nullableListOfSpecialIdentityAdapter: JsonAdapter<List<SpecialIdentity>?> = moshi.adapter(JsonTypes.newParameterizedType(List::class.java, SpecialIdentity::class.java), emptySet(), "specialIdentities")

    private val nullableImageBriefAdapter: JsonAdapter<ImageBrief?> = moshi.adapter(ImageBrief::class.java, emptySet(), "imageBrief")

    /**
     * Serves id, startSaleTime and stopSaleTime. Reading through a Long delegate keeps numbers
     * beyond Int range whole.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Serves all fifteen Boolean properties, from paid through hasAudition.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "paid")

    private val nullableBuyLimitAdapter: JsonAdapter<BuyLimit?> = moshi.adapter(BuyLimit::class.java, emptySet(), "buyLimit")

    /**
     * Discount has two delegates: this one for the single bestDiscount, and the list adapter below
     * for discounts. Both resolve Discount values through the same Moshi instance.
     */
    private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java, emptySet(), "bestDiscount")

    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> = moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Discount::class.java), emptySet(), "discounts")

    private val nullableListOfTeacherAdapter: JsonAdapter<List<Teacher>?> = moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Teacher::class.java), emptySet(), "teachers")

    private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> = moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Episode::class.java), emptySet(), "episodes")

    private val nullableLectureStatAdapter: JsonAdapter<LectureStat?> = moshi.adapter(LectureStat::class.java, emptySet(), "lectureStat")

    private val nullableLectureOfflineInfoAdapter: JsonAdapter<LectureOfflineInfo?> = moshi.adapter(LectureOfflineInfo::class.java, emptySet(), "offline")

    private val nullableExamSeasonAdapter: JsonAdapter<ExamSeason?> = moshi.adapter(ExamSeason::class.java, emptySet(), "examSeason")

    private val nullableGrouponRuleAdapter: JsonAdapter<GrouponRule?> = moshi.adapter(GrouponRule::class.java, emptySet(), "grouponRule")

    private val nullableIndividualInfoAdapter: JsonAdapter<IndividualInfo?> = moshi.adapter(IndividualInfo::class.java, emptySet(), "individualInfo")

    private val nullableLectureHighlightAdapter: JsonAdapter<LectureHighlight?> = moshi.adapter(LectureHighlight::class.java, emptySet(), "highlights")

    /**
     * selectName matches keys exactly, so the incoming JSON must spell "keFuConfig" with the
     * capital F used in the options list, even though the type is named KefuConfig.
     */
    private val nullableKefuConfigAdapter: JsonAdapter<KefuConfig?> = moshi.adapter(KefuConfig::class.java, emptySet(), "keFuConfig")

    @Volatile
    private var constructorRef: Constructor<LectureSummary>? = null

    /**
     * Builds a fixed label that names the target type. The capacity of 42 is the 21-character
     * prefix plus the 20-character type name plus the closing parenthesis, so the builder never
     * has to grow.
     */
    override fun toString(): String = StringBuilder(42).run {
        append("GeneratedJsonAdapter(")
        append("Goods.LectureSummary")
        append(')')
        toString()
    }

    /**
     * Reads exactly one JSON object, and the reader fails if the next token is not an object. The
     * locals below only start at type defaults as placeholders. The masks, not these initial
     * values, decide whether the constructor receives a read value or uses its own default.
     */
    override fun fromJson(reader: JsonReader): LectureSummary {
        // A cleared bit marks a property read from JSON; properties 0-31 use localMask2, 32-53 use localMask1.
        var localMask1 = -1
        // Both masks start with every bit set, meaning no key has been seen yet. Bit n of
        // localMask2 stands for key n, and bit n-32 of localMask1 stands for key n from 32 upward.
        var localMask2 = -1
        reader.beginObject()
        // These placeholders are passed even for properties that were absent; the default-argument
        // constructor ignores any argument whose mask bit is still set.
        var priceDisplayType: Int = 0
        var floorPrice: Float = 0f
        var topPrice: Float = 0f
        var promotionPrice: Float = 0f
        var promotionDesc: String? = null
        var contentHighlights: List<Highlight>? = null
        var specialIdentities: List<SpecialIdentity>? = null
        var imageBrief: ImageBrief? = null
        var id: Long = 0
        var courseId: Int = 0
        var contentType: Int = 0
        var status: String? = null
        var type: Int = 0
        var dealPlanId: Int = 0
        var title: String? = null
        var explanation: String? = null
        var brief: String? = null
        var desc: String? = null
        var classHours: Int = 0
        var startSaleTime: Long = 0
        var stopSaleTime: Long = 0
        var originPrice: Float = 0f
        var payPrice: Float = 0f
        var saleStatus: Int = 0
        var isPaid: Boolean = false
        var isHasAddress: Boolean = false
        var isBuyLimitDisable: Boolean = false
        var buyLimit: BuyLimit? = null
        var bestDiscount: Discount? = null
        var discounts: List<Discount>? = null
        var saleCountStatus: String? = null
        var isHasLiveEpisodes: Boolean = false
        var isHasExercise: Boolean = false
        var isHasQQGroup: Boolean = false
        var isHasUserFormAfterOrder: Boolean = false
        var isHasUserFormBeforeOrder: Boolean = false
        var isHasRedirectInstructor: Boolean = false
        var isHasRedirectInstructorAfterPaid: Boolean = false
        var isHasCustomerService: Boolean = false
        var teachers: List<Teacher>? = null
        var episodes: List<Episode>? = null
        var lectureStat: LectureStat? = null
        var teachChannel: Int = 0
        var examType: Int = 0
        var offline: LectureOfflineInfo? = null
        var isPinned: Boolean = false
        var isHidden: Boolean = false
        var examSeason: ExamSeason? = null
        var isNeedAgreement: Boolean = false
        var grouponRule: GrouponRule? = null
        var individualInfo: IndividualInfo? = null
        var highlights: LectureHighlight? = null
        var keFuConfig: KefuConfig? = null
        var isCanAudition: Boolean = false
        // Keys may arrive in any order and may repeat. A repeated key overwrites the earlier value
        // and clears a bit that is already cleared, so the last occurrence wins.
        while (reader.hasNext()) {
            // A null for a primitive property is skipped and the property keeps its default.
            when (reader.selectName(options)) {
                -1 -> {
                    // A name that is not in options is consumed together with its whole value,
                    // nested objects included, and leaves both masks unchanged, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // Key 0 clears bit 0 of localMask2, and each following key up to 31 clears the
                    // next higher bit. 1.inv() is every bit set except the lowest.
                    priceDisplayType = intAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 1.inv()
                }
                1 -> {
                    floorPrice = floatAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 2.inv()
                }
                2 -> {
                    topPrice = floatAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 4.inv()
                }
                3 -> {
                    promotionPrice = floatAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 8.inv()
                }
                4 -> {
                    // For nullable properties, an explicit JSON null is stored and still clears
                    // the bit, so the constructor receives null rather than its own default for
                    // that property.
                    promotionDesc = nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 16.inv()
                }
                5 -> {
                    contentHighlights = nullableListOfHighlightAdapter.fromJson(reader)
                    localMask2 = localMask2 and 32.inv()
                }
                6 -> {
                    specialIdentities = nullableListOfSpecialIdentityAdapter.fromJson(reader)
                    localMask2 = localMask2 and 64.inv()
                }
                7 -> {
                    imageBrief = nullableImageBriefAdapter.fromJson(reader)
                    localMask2 = localMask2 and 128.inv()
                }
                8 -> {
                    id = longAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 256.inv()
                }
                9 -> {
                    courseId = intAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 512.inv()
                }
                10 -> {
                    contentType = intAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 1024.inv()
                }
                11 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 2048.inv()
                }
                12 -> {
                    type = intAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 4096.inv()
                }
                13 -> {
                    dealPlanId = intAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 8192.inv()
                }
                14 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 16384.inv()
                }
                15 -> {
                    explanation = nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 32768.inv()
                }
                16 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 65536.inv()
                }
                17 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 131072.inv()
                }
                18 -> {
                    classHours = intAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 262144.inv()
                }
                19 -> {
                    startSaleTime = longAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 524288.inv()
                }
                20 -> {
                    stopSaleTime = longAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 1048576.inv()
                }
                21 -> {
                    // The key at index 21 is "price", but its value is stored in originPrice.
                    originPrice = floatAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 2097152.inv()
                }
                22 -> {
                    payPrice = floatAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 4194304.inv()
                }
                23 -> {
                    saleStatus = intAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 8388608.inv()
                }
                24 -> {
                    isPaid = booleanAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 16777216.inv()
                }
                25 -> {
                    isHasAddress = booleanAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 33554432.inv()
                }
                26 -> {
                    // Index 26 reads the key "canBuy" into isBuyLimitDisable unchanged, with no
                    // inversion between the JSON flag and the property.
                    isBuyLimitDisable = booleanAdapter.fromJson(reader) ?: continue
                    localMask2 = localMask2 and 67108864.inv()
                }
                27 -> {
                    buyLimit = nullableBuyLimitAdapter.fromJson(reader)
                    // From bit 27 on, the masks are written as literal complements: -134217729 is
                    // the complement of 134217728, which is 1 shl 27.
                    localMask2 = localMask2 and -134217729
                }
                28 -> {
                    bestDiscount = nullableDiscountAdapter.fromJson(reader)
                    localMask2 = localMask2 and -268435457
                }
                29 -> {
                    discounts = nullableListOfDiscountAdapter.fromJson(reader)
                    localMask2 = localMask2 and -536870913
                }
                30 -> {
                    // The key at index 30 is "salesText", and its value is stored in
                    // saleCountStatus.
                    saleCountStatus = nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and -1073741825
                }
                31 -> {
                    isHasLiveEpisodes = booleanAdapter.fromJson(reader) ?: continue
                    // 2147483647 is Int.MAX_VALUE, the complement of the sign bit, so this line
                    // clears bit 31 for key 31.
                    localMask2 = localMask2 and 2147483647
                }
                32 -> {
                    isHasExercise = booleanAdapter.fromJson(reader) ?: continue
                    // Keys from index 32 move to localMask1 and start again at bit 0: key 32
                    // clears bit 0, and key 53 clears bit 21.
                    localMask1 = localMask1 and 1.inv()
                }
                33 -> {
                    isHasQQGroup = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 2.inv()
                }
                34 -> {
                    isHasUserFormAfterOrder = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 4.inv()
                }
                35 -> {
                    isHasUserFormBeforeOrder = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 8.inv()
                }
                36 -> {
                    isHasRedirectInstructor = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 16.inv()
                }
                37 -> {
                    isHasRedirectInstructorAfterPaid = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 32.inv()
                }
                38 -> {
                    isHasCustomerService = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 64.inv()
                }
                39 -> {
                    teachers = nullableListOfTeacherAdapter.fromJson(reader)
                    localMask1 = localMask1 and 128.inv()
                }
                40 -> {
                    episodes = nullableListOfEpisodeAdapter.fromJson(reader)
                    localMask1 = localMask1 and 256.inv()
                }
                41 -> {
                    lectureStat = nullableLectureStatAdapter.fromJson(reader)
                    localMask1 = localMask1 and 512.inv()
                }
                42 -> {
                    teachChannel = intAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 1024.inv()
                }
                43 -> {
                    examType = intAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 2048.inv()
                }
                44 -> {
                    offline = nullableLectureOfflineInfoAdapter.fromJson(reader)
                    localMask1 = localMask1 and 4096.inv()
                }
                45 -> {
                    isPinned = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 8192.inv()
                }
                46 -> {
                    isHidden = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 16384.inv()
                }
                47 -> {
                    examSeason = nullableExamSeasonAdapter.fromJson(reader)
                    localMask1 = localMask1 and 32768.inv()
                }
                48 -> {
                    isNeedAgreement = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 65536.inv()
                }
                49 -> {
                    grouponRule = nullableGrouponRuleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 131072.inv()
                }
                50 -> {
                    individualInfo = nullableIndividualInfoAdapter.fromJson(reader)
                    localMask1 = localMask1 and 262144.inv()
                }
                51 -> {
                    highlights = nullableLectureHighlightAdapter.fromJson(reader)
                    localMask1 = localMask1 and 524288.inv()
                }
                52 -> {
                    keFuConfig = nullableKefuConfigAdapter.fromJson(reader)
                    localMask1 = localMask1 and 1048576.inv()
                }
                53 -> {
                    // The last key, "hasAudition", fills isCanAudition and clears bit 21, the
                    // highest bit of localMask1 that any key uses.
                    isCanAudition = booleanAdapter.fromJson(reader) ?: continue
                    localMask1 = localMask1 and 2097152.inv()
                }
            }
        }
        // Consumes the closing brace, so the whole object has been read before either construction
        // path runs.
        reader.endObject()
        // Every property was present: the primary constructor can be used directly.
        if (localMask2 == 0 && localMask1 == -4194304) {
            // localMask2 == 0 means all 32 low keys were seen. localMask1 == -4194304 means bits 0
            // to 21 are cleared while bits 22 to 31, which no key uses, stay set, because -1 with
            // its 22 low bits cleared equals -4194304. This path involves no reflection.
            return LectureSummary(priceDisplayType, floorPrice, topPrice, promotionPrice, promotionDesc,
                contentHighlights, specialIdentities, imageBrief, id, courseId, contentType, status, type,
                dealPlanId, title, explanation, brief, desc, classHours, startSaleTime, stopSaleTime, originPrice,
                payPrice, saleStatus, isPaid, isHasAddress, isBuyLimitDisable, buyLimit, bestDiscount,
                discounts, saleCountStatus, isHasLiveEpisodes, isHasExercise, isHasQQGroup, isHasUserFormAfterOrder,
                isHasUserFormBeforeOrder, isHasRedirectInstructor, isHasRedirectInstructorAfterPaid,
                isHasCustomerService, teachers, episodes, lectureStat, teachChannel, examType, offline, isPinned,
                isHidden, examSeason, isNeedAgreement, grouponRule, individualInfo, highlights, keFuConfig,
                isCanAudition)
        } else {
            // The parameter types list the 54 constructor parameters in order, then two Int mask
            // parameters, then the default-constructor marker type. The list must change whenever
            // the constructor does, or getDeclaredConstructor throws NoSuchMethodException. The
            // constructor it finds is stored in the field so later partial reads skip the lookup.
            val constructorRef = this.constructorRef ?: LectureSummary::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java, ImageBrief::class.java, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, BuyLimit::class.java, Discount::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, List::class.java, List::class.java, LectureStat::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, LectureOfflineInfo::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, ExamSeason::class.java, Boolean::class.javaPrimitiveType!!, GrouponRule::class.java, IndividualInfo::class.java, LectureHighlight::class.java, KefuConfig::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { this@Goods_LectureSummaryJsonAdapter.constructorRef = this }
            // localMask2 goes first because it covers the first 32 parameters, then localMask1,
            // then null for the marker. Example: an object missing only "title" leaves localMask2
            // at 16384 (bit 14) and localMask1 at -4194304. The constructor then uses its default
            // for title and the read values for everything else. Constructor.newInstance wraps any
            // exception thrown by the constructor in InvocationTargetException.
            return constructorRef.newInstance(priceDisplayType, floorPrice, topPrice, promotionPrice, promotionDesc,
                    contentHighlights, specialIdentities, imageBrief, id, courseId, contentType, status, type,
                    dealPlanId, title, explanation, brief, desc, classHours, startSaleTime, stopSaleTime, originPrice,
                    payPrice, saleStatus, isPaid, isHasAddress, isBuyLimitDisable, buyLimit, bestDiscount,
                    discounts, saleCountStatus, isHasLiveEpisodes, isHasExercise, isHasQQGroup, isHasUserFormAfterOrder,
                    isHasUserFormBeforeOrder, isHasRedirectInstructor, isHasRedirectInstructorAfterPaid,
                    isHasCustomerService, teachers, episodes, lectureStat, teachChannel, examType, offline, isPinned,
                    isHidden, examSeason, isNeedAgreement, grouponRule, individualInfo, highlights, keFuConfig,
                    isCanAudition, localMask2, localMask1, null)
        }
    }

    /**
     * Writes one object containing all 54 keys in the same order as the options table. It reads
     * the values from value's properties, whose names do not always match the local names used in
     * fromJson: for example, paid here corresponds to isPaid there.
     */
    override fun toJson(writer: JsonWriter, value: LectureSummary?) {
        if (value == null) {
            // A null root value is rejected, so callers that write nullable values wrap this
            // adapter with nullSafe(), which writes the JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names are written here as literals and must stay equal to the strings in options, so
        // that a write followed by a read restores each value into the same property.
        writer.name("priceDisplayType")
        intAdapter.toJson(writer, value.priceDisplayType)
        writer.name("floorPrice")
        floatAdapter.toJson(writer, value.floorPrice)
        writer.name("topPrice")
        floatAdapter.toJson(writer, value.topPrice)
        writer.name("promotionPrice")
        floatAdapter.toJson(writer, value.promotionPrice)
        writer.name("promotionDesc")
        // A null value goes through its nullable delegate. Whether the key is then kept with a
        // JSON null or dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.promotionDesc)
        writer.name("contentHighlights")
        nullableListOfHighlightAdapter.toJson(writer, value.contentHighlights)
        writer.name("specialIdentities")
        nullableListOfSpecialIdentityAdapter.toJson(writer, value.specialIdentities)
        writer.name("imageBrief")
        nullableImageBriefAdapter.toJson(writer, value.imageBrief)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("courseId")
        intAdapter.toJson(writer, value.courseId)
        writer.name("contentType")
        intAdapter.toJson(writer, value.contentType)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("dealPlanId")
        intAdapter.toJson(writer, value.dealPlanId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("explanation")
        nullableStringAdapter.toJson(writer, value.explanation)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value.desc)
        writer.name("classHours")
        intAdapter.toJson(writer, value.classHours)
        writer.name("startSaleTime")
        longAdapter.toJson(writer, value.startSaleTime)
        writer.name("stopSaleTime")
        longAdapter.toJson(writer, value.stopSaleTime)
        // originPrice is written under "price", the key that fromJson reads back into originPrice.
        writer.name("price")
        floatAdapter.toJson(writer, value.originPrice)
        writer.name("payPrice")
        floatAdapter.toJson(writer, value.payPrice)
        writer.name("saleStatus")
        intAdapter.toJson(writer, value.saleStatus)
        writer.name("paid")
        booleanAdapter.toJson(writer, value.paid)
        writer.name("hasAddress")
        booleanAdapter.toJson(writer, value.hasAddress)
        // buyLimitDisable is written under "canBuy", mirroring index 26 of the options table.
        writer.name("canBuy")
        booleanAdapter.toJson(writer, value.buyLimitDisable)
        writer.name("buyLimit")
        nullableBuyLimitAdapter.toJson(writer, value.buyLimit)
        writer.name("bestDiscount")
        nullableDiscountAdapter.toJson(writer, value.bestDiscount)
        writer.name("discounts")
        nullableListOfDiscountAdapter.toJson(writer, value.discounts)
        // saleCountStatus is written under "salesText", mirroring index 30 of the options table.
        writer.name("salesText")
        nullableStringAdapter.toJson(writer, value.saleCountStatus)
        writer.name("hasLiveEpisodes")
        booleanAdapter.toJson(writer, value.hasLiveEpisodes)
        writer.name("hasExercise")
        booleanAdapter.toJson(writer, value.hasExercise)
        writer.name("hasQQGroup")
        booleanAdapter.toJson(writer, value.hasQQGroup)
        writer.name("hasUserFormAfterOrder")
        booleanAdapter.toJson(writer, value.hasUserFormAfterOrder)
        writer.name("hasUserFormBeforeOrder")
        booleanAdapter.toJson(writer, value.hasUserFormBeforeOrder)
        writer.name("hasRedirectInstructor")
        booleanAdapter.toJson(writer, value.hasRedirectInstructor)
        writer.name("hasRedirectInstructorAfterPaid")
        booleanAdapter.toJson(writer, value.hasRedirectInstructorAfterPaid)
        writer.name("hasCustomerService")
        booleanAdapter.toJson(writer, value.hasCustomerService)
        writer.name("teachers")
        nullableListOfTeacherAdapter.toJson(writer, value.teachers)
        writer.name("episodes")
        nullableListOfEpisodeAdapter.toJson(writer, value.episodes)
        writer.name("lectureStat")
        nullableLectureStatAdapter.toJson(writer, value.lectureStat)
        writer.name("teachChannel")
        intAdapter.toJson(writer, value.teachChannel)
        writer.name("examType")
        intAdapter.toJson(writer, value.examType)
        writer.name("offline")
        nullableLectureOfflineInfoAdapter.toJson(writer, value.offline)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value.pinned)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value.hidden)
        writer.name("examSeason")
        nullableExamSeasonAdapter.toJson(writer, value.examSeason)
        writer.name("needAgreement")
        booleanAdapter.toJson(writer, value.needAgreement)
        writer.name("grouponRule")
        nullableGrouponRuleAdapter.toJson(writer, value.grouponRule)
        writer.name("individualInfo")
        nullableIndividualInfoAdapter.toJson(writer, value.individualInfo)
        writer.name("highlights")
        nullableLectureHighlightAdapter.toJson(writer, value.highlights)
        writer.name("keFuConfig")
        nullableKefuConfigAdapter.toJson(writer, value.keFuConfig)
        // canAudition is written under "hasAudition", the final key, mirroring index 53 of the
        // options table.
        writer.name("hasAudition")
        booleanAdapter.toJson(writer, value.canAudition)
        // Closes the object opened by beginObject above; the writer requires the two calls to pair
        // before the surrounding document can be completed.
        writer.endObject()
    }
}
