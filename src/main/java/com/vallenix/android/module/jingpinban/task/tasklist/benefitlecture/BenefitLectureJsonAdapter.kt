/*
 * Converts between a JSON object and a BenefitLecture in both directions using Moshi's streaming
 * reader and writer. The constructor gets one delegate adapter per value type from the given Moshi
 * instance, and both fromJson and toJson send each property through the matching delegate.
 * fromJson reads keys in any order into local variables and records which keys were seen in two
 * bit masks. It then calls either the primary constructor directly or a reflectively found
 * default-arguments constructor, so that absent keys get the class's own defaults. That
 * constructor is cached in a volatile field shared across calls, while toJson writes every
 * property in a fixed order.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.benefitlecture

import com.vallenix.android.business.ke.data.BuyLimit
import com.vallenix.android.business.ke.data.Discount
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.ExamSeason
import com.vallenix.android.business.ke.data.GrouponRule
import com.vallenix.android.business.ke.data.IndividualInfo
import com.vallenix.android.business.ke.data.KefuConfig
import com.vallenix.android.business.ke.data.LectureHighlight
import com.vallenix.android.business.ke.data.LectureOfflineInfo
import com.vallenix.android.business.ke.data.LectureStat
import com.vallenix.android.business.ke.data.Teacher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitLectureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitLecture>() {
    /**
     * The position of each name here is the index selectName returns, and each index is matched by
     * a branch in fromJson and a bit in mask0 (indices 0–31) or mask1 (indices 32–46). Inserting
     * or reordering a name shifts every later index and must be mirrored in all three places. Keys
     * match by exact JSON name, so "price" feeds originPrice, "salesText" feeds saleCountStatus
     * and "hasAudition" feeds canAudition.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kePrefix",
        "id", "courseId", "contentType", "status", "type", "dealPlanId", "title", "explanation",
        "brief", "desc", "classHours", "startSaleTime", "stopSaleTime", "price", "payPrice",
        "saleStatus", "paid", "hasAddress", "canBuy", "buyLimit", "bestDiscount", "discounts",
        "salesText", "hasLiveEpisodes", "hasExercise", "hasQQGroup", "hasUserFormAfterOrder",
        "hasUserFormBeforeOrder", "hasRedirectInstructor", "hasRedirectInstructorAfterPaid",
        "hasCustomerService", "teachers", "episodes", "lectureStat", "teachChannel", "examType",
        "offline", "pinned", "hidden", "examSeason", "needAgreement", "grouponRule",
        "individualInfo", "highlights", "keFuConfig", "hasAudition")

    /**
     * Each delegate serves every property of its type, so one adapter handles all the nullable
     * String fields. The last argument is the name Moshi puts in its error message if it cannot
     * create an adapter for the type.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "kePrefix")

    /**
     * Primitive class objects make these adapters handle bare long, int, float and boolean values;
     * javaPrimitiveType is non-null for these four classes, so the !! cannot throw.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(),
        "id")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
        "courseId")

    private val floatAdapter = moshi.adapter<Float>(Float::class.javaPrimitiveType!!, emptySet(),
        "originPrice")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        emptySet(), "paid")

    /**
     * Object-valued properties use nullable adapters, so a JSON null leaves the property null and
     * still counts as supplied in the mask.
     */
    private val nullableBuyLimitAdapter = moshi.adapter<BuyLimit?>(BuyLimit::class.java,
        emptySet(), "buyLimit")

    private val nullableDiscountAdapter = moshi.adapter<Discount?>(Discount::class.java,
        emptySet(), "bestDiscount")

    /**
     * The list type is built with Types.newParameterizedType so Moshi resolves an element adapter
     * for Discount instead of treating the list as raw.
     */
    private val nullableListOfDiscountAdapter =
        moshi.adapter<List<Discount>?>(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(),
            "discounts")

    private val nullableListOfTeacherAdapter =
        moshi.adapter<List<Teacher>?>(Types.newParameterizedType(List::class.java, Teacher::class.java), emptySet(),
            "teachers")

    private val nullableListOfEpisodeAdapter =
        moshi.adapter<List<Episode>?>(Types.newParameterizedType(List::class.java, Episode::class.java), emptySet(),
            "episodes")

    private val nullableLectureStatAdapter =
        moshi.adapter<LectureStat?>(LectureStat::class.java, emptySet(), "lectureStat")

    private val nullableLectureOfflineInfoAdapter =
        moshi.adapter<LectureOfflineInfo?>(LectureOfflineInfo::class.java, emptySet(), "offline")

    private val nullableExamSeasonAdapter =
        moshi.adapter<ExamSeason?>(ExamSeason::class.java, emptySet(), "examSeason")

    private val nullableGrouponRuleAdapter =
        moshi.adapter<GrouponRule?>(GrouponRule::class.java, emptySet(), "grouponRule")

    private val nullableIndividualInfoAdapter =
        moshi.adapter<IndividualInfo?>(IndividualInfo::class.java, emptySet(), "individualInfo")

    private val nullableLectureHighlightAdapter =
        moshi.adapter<LectureHighlight?>(LectureHighlight::class.java, emptySet(), "highlights")

    private val nullableKefuConfigAdapter =
        moshi.adapter<KefuConfig?>(KefuConfig::class.java, emptySet(), "keFuConfig")

    @Volatile
    private var constructorRef: Constructor<BenefitLecture>? = null

    /**
     * The reader must be at the start of a JSON object and is left just past its end; a non-object
     * value or malformed input makes the reader throw. Keys may come in any order, and a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BenefitLecture {
        // Each bit starts at 1 (all bits set in -1) and is cleared when its key is read, so a set
        // bit means "use the constructor default". mask0 covers the first 32 parameters and mask1
        // the remaining 15. Example: if every key is present except "id", mask0 ends as 0x2 and
        // mask1 as 0x7FFF.inv(), which sends construction down the reflective path.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()

        // These starting values only fill argument slots. For any key left unread, the masked
        // constructor ignores the value passed and computes the class default instead.
        var kePrefix: String? = null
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
        var originPrice = 0f
        var payPrice = 0f
        var saleStatus = 0
        var paid = false
        var hasAddress = false
        var canBuy = false
        var buyLimit: BuyLimit? = null
        var bestDiscount: Discount? = null
        var discounts: List<Discount>? = null
        var saleCountStatus: String? = null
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
        var canAudition = false
        while (reader.hasNext()) {
            // selectName returns the option index for a known key, or -1 for any other name
            // without consuming it.
            when (reader.selectName(options)) {
                0 -> {
                    // A nullable value clears its bit even when the JSON value is null, so an
                    // explicit null replaces the constructor default for that property.
                    kePrefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    // If the primitive adapter returns null, continue keeps the placeholder and
                    // leaves the bit set, so the class default applies instead of a null.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    courseId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    contentType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    type = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    dealPlanId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    explanation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    classHours = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    startSaleTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    stopSaleTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    // The "price" key fills originPrice; toJson writes it back under the same key.
                    originPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    payPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    saleStatus = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    paid = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    hasAddress = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    canBuy = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    buyLimit = nullableBuyLimitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    bestDiscount = nullableDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    discounts = nullableListOfDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    // The "salesText" key fills saleCountStatus.
                    saleCountStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    hasLiveEpisodes = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x01000000.inv()
                }

                25 -> {
                    hasExercise = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x02000000.inv()
                }

                26 -> {
                    hasQQGroup = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    hasUserFormAfterOrder = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    hasUserFormBeforeOrder = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    hasRedirectInstructor = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    hasRedirectInstructorAfterPaid = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    hasCustomerService = booleanAdapter.fromJson(reader) ?: continue
                    // 0x80000000 does not fit an Int literal, so toInt() turns it into bit 31, the
                    // sign bit. Once this bit is cleared along with the others, mask0 reaches
                    // exactly 0 when all 32 first keys have been read.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    teachers = nullableListOfTeacherAdapter.fromJson(reader)
                    // From index 32 onward the bits go into mask1, starting again at bit 0 with
                    // teachers.
                    mask1 = mask1 and 0x01.inv()
                }

                33 -> {
                    episodes = nullableListOfEpisodeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }

                34 -> {
                    lectureStat = nullableLectureStatAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04.inv()
                }

                35 -> {
                    teachChannel = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x08.inv()
                }

                36 -> {
                    examType = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    offline = nullableLectureOfflineInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }

                38 -> {
                    pinned = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x40.inv()
                }

                39 -> {
                    hidden = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x80.inv()
                }

                40 -> {
                    examSeason = nullableExamSeasonAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }

                41 -> {
                    needAgreement = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x200.inv()
                }

                42 -> {
                    grouponRule = nullableGrouponRuleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }

                43 -> {
                    individualInfo = nullableIndividualInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }

                44 -> {
                    highlights = nullableLectureHighlightAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }

                45 -> {
                    keFuConfig = nullableKefuConfigAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }

                // The "hasAudition" key fills canAudition. Its bit 0x4000 (bit 14) is the last of
                // the 15 bits that mask1 uses.
                46 -> {
                    canAudition = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x4000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key, and skipValue drops
                    // its whole value, including nested objects or arrays, so the next loop pass
                    // starts at the following key.
                    reader.skipValue()
                }
            }
        }
        // endObject expects the closing brace, which the loop reaches by running until hasNext is
        // false.
        reader.endObject()

        // This is the fast path. Every one of the 47 keys was read, so mask0 has no bits left and
        // mask1 has only its unused upper 17 bits set, and the primary constructor can be called
        // without reflection.
        if (mask0 == 0 && mask1 == 0x7FFF.inv()) {
            return BenefitLecture(kePrefix, id, courseId, contentType, status,
                type, dealPlanId, title, explanation, brief, desc, classHours, startSaleTime,
                stopSaleTime, originPrice, payPrice, saleStatus, paid, hasAddress, canBuy, buyLimit,
                bestDiscount, discounts, saleCountStatus,
                hasLiveEpisodes, hasExercise, hasQQGroup,
                hasUserFormAfterOrder, hasUserFormBeforeOrder, hasRedirectInstructor,
                hasRedirectInstructorAfterPaid, hasCustomerService, teachers, episodes, lectureStat,
                teachChannel, examType, offline, pinned, hidden, examSeason,
                needAgreement, grouponRule, individualInfo, highlights, keFuConfig, canAudition)
        } else {
            // The volatile field is read once into a local so the null check and the later use see
            // the same value.
            val localConstructor: Constructor<BenefitLecture>? = constructorRef
            // The parameter list mirrors the primary constructor's 47 types in order, followed by
            // the two Int masks and Moshi's marker type for the Kotlin default-arguments
            // constructor. Any change to BenefitLecture's constructor signature must be repeated
            // here, or the lookup throws NoSuchMethodException.
            val constructor = localConstructor ?: BenefitLecture::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, BuyLimit::class.java,
                Discount::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
                List::class.java, LectureStat::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, LectureOfflineInfo::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, ExamSeason::class.java, Boolean::class.javaPrimitiveType,
                GrouponRule::class.java, IndividualInfo::class.java, LectureHighlight::class.java,
                KefuConfig::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Passing mask0 and mask1 tells the constructor which arguments to replace with
            // defaults, and the trailing null fills the marker parameter. Reflection exceptions
            // from newInstance propagate to the caller of fromJson.
            return constructor.newInstance(kePrefix, id, courseId, contentType,
                status, type, dealPlanId, title, explanation, brief, desc, classHours, startSaleTime, stopSaleTime,
                originPrice, payPrice, saleStatus, paid, hasAddress, canBuy, buyLimit, bestDiscount, discounts,
                saleCountStatus, hasLiveEpisodes, hasExercise, hasQQGroup,
                hasUserFormAfterOrder, hasUserFormBeforeOrder,
                hasRedirectInstructor, hasRedirectInstructorAfterPaid, hasCustomerService, teachers, episodes, lectureStat,
                teachChannel, examType, offline,
                pinned, hidden, examSeason, needAgreement, grouponRule, individualInfo, highlights,
                keFuConfig, canAudition,
                mask0, mask1, null)
        }
    }

    /**
     * Writes all 47 keys in the same order as options, whatever keys were present when the object
     * was read. Whether null values produce name/null pairs or are dropped depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BenefitLecture?) {
        // A null BenefitLecture is rejected instead of being written as JSON null; wrapping this
        // adapter with nullSafe() handles null before it reaches here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kePrefix")
        nullableStringAdapter.toJson(writer, value.kePrefix)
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
        // originPrice goes out under "price", the key fromJson reads it from.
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
        writer.name("canBuy")
        booleanAdapter.toJson(writer, value.buyLimitDisable)
        writer.name("buyLimit")
        nullableBuyLimitAdapter.toJson(writer, value.buyLimit)
        writer.name("bestDiscount")
        nullableDiscountAdapter.toJson(writer, value.bestDiscount)
        writer.name("discounts")
        nullableListOfDiscountAdapter.toJson(writer, value.discounts)
        // saleCountStatus goes out as "salesText", matching the read side.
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
        // canAudition goes out as "hasAudition", matching index 46 in options.
        writer.name("hasAudition")
        booleanAdapter.toJson(writer, value.canAudition)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, for debugging and log output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"BenefitLecture"})"
    }
}
