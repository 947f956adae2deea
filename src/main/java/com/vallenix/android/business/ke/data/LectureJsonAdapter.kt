/*
 * Converts a Lecture to and from a JSON object using Moshi. The constructor looks up one delegate
 * adapter per value type once, and both directions share those adapters. fromJson matches each key
 * by its position in options and records which fields were seen in two bitmasks. If every field
 * was seen it calls the primary constructor; otherwise it calls Kotlin's default-arguments
 * constructor through reflection and caches that constructor in constructorRef. toJson writes
 * every property back under the same keys in the same order, so the key order in options, the when
 * branches and the mask bits must stay in step.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [Lecture].
 */
class LectureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Lecture>() {
    /**
     * The position of each key is the index that selectName returns, and fromJson's when branches
     * and mask bits assume this exact order. Inserting, removing or reordering a key shifts every
     * later field onto the wrong branch and bit. The key "price" at index 13 feeds the originPrice
     * local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "courseId",
            "contentType", "status", "type", "dealPlanId", "title", "explanation", "brief",
            "desc", "classHours", "startSaleTime", "stopSaleTime", "price", "payPrice",
            "saleStatus", "paid", "hasAddress", "canBuy", "buyLimit", "bestDiscount",
            "discounts", "salesText", "hasLiveEpisodes", "hasExercise", "hasQQGroup",
            "hasUserFormAfterOrder", "hasUserFormBeforeOrder", "hasRedirectInstructor",
            "hasRedirectInstructorAfterPaid", "hasCustomerService", "teachers",
            "episodes", "lectureStat", "teachChannel", "examType", "offline", "pinned",
            "hidden", "examSeason", "needAgreement", "grouponRule", "individualInfo",
            "highlights", "keFuConfig", "hasAudition")

    /**
     * Each delegate adapter is resolved once per LectureJsonAdapter instance and reused by both
     * fromJson and toJson. The trailing string is only the property name passed to Moshi with the
     * lookup. One Long adapter serves id, startSaleTime and stopSaleTime alike.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(),
            "id")

    /**
     * Shared by every non-null Int field: courseId, contentType, type, dealPlanId, classHours,
     * saleStatus, teachChannel and examType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
            "courseId")

    /**
     * Shared by all seven String? fields, status through salesText. A JSON null here yields null
     * instead of being skipped.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "status")

    /**
     * Used for both originPrice and payPrice, read from and written to the keys "price" and
     * "payPrice".
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, kotlin.collections.emptySet(),
            "originPrice")

    /**
     * Shared by every non-null Boolean field, from paid through hasAudition.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(),
            "paid")

    private val nullableBuyLimitAdapter: JsonAdapter<BuyLimit?> = moshi.adapter(BuyLimit::class.java, kotlin.collections.emptySet(),
            "buyLimit")

    private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java, kotlin.collections.emptySet(),
            "bestDiscount")

    /**
     * The list type is built with MutableList as its raw class because Kotlin's List and
     * MutableList both map to java.util.List at runtime. That is also why the reflective
     * constructor lookup names MutableList::class.java for the three list parameters.
     */
    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Discount::class.java), kotlin.collections.emptySet(),
            "discounts")

    private val nullableListOfTeacherAdapter: JsonAdapter<List<Teacher>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Teacher::class.java), kotlin.collections.emptySet(),
            "teachers")

    private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Episode::class.java), kotlin.collections.emptySet(),
            "episodes")

    private val nullableLectureStatAdapter: JsonAdapter<LectureStat?> = moshi.adapter(LectureStat::class.java, kotlin.collections.emptySet(),
            "lectureStat")

    private val nullableLectureOfflineInfoAdapter: JsonAdapter<LectureOfflineInfo?> = moshi.adapter(LectureOfflineInfo::class.java, kotlin.collections.emptySet(),
            "offline")

    private val nullableExamSeasonAdapter: JsonAdapter<ExamSeason?> = moshi.adapter(ExamSeason::class.java, kotlin.collections.emptySet(),
            "examSeason")

    private val nullableGrouponRuleAdapter: JsonAdapter<GrouponRule?> = moshi.adapter(GrouponRule::class.java, kotlin.collections.emptySet(),
            "grouponRule")

    private val nullableIndividualInfoAdapter: JsonAdapter<IndividualInfo?> = moshi.adapter(IndividualInfo::class.java, kotlin.collections.emptySet(),
            "individualInfo")

    private val nullableLectureHighlightAdapter: JsonAdapter<LectureHighlight?> = moshi.adapter(LectureHighlight::class.java, kotlin.collections.emptySet(),
            "highlights")

    private val nullableKefuConfigAdapter: JsonAdapter<KefuConfig?> = moshi.adapter(KefuConfig::class.java, kotlin.collections.emptySet(),
            "keFuConfig")

    @Volatile
    private var constructorRef: Constructor<Lecture>? = null

    /**
     * Returns a fixed label naming the target type, which shows up when Moshi prints or logs
     * adapters.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Lecture"})"
    }

    /**
     * Reads one JSON object in a single pass: it fills locals, clears a mask bit per key seen,
     * then picks a construction path from the masks. Unknown keys are discarded, and a key that
     * appears twice leaves its last value.
     */
    @Suppress("UNCHECKED_CAST", "ReturnCount", "UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Lecture {
        // These zero, false and null starting values matter only when a field is absent. On the
        // reflective path the field's set bit makes Lecture use its own declared default, so the
        // placeholder is ignored.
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
        var paid: Boolean = false
        var hasAddress: Boolean = false
        var canBuy: Boolean = false
        var buyLimit: BuyLimit? = null
        var bestDiscount: Discount? = null
        var discounts: List<Discount>? = null
        var salesText: String? = null
        var hasLiveEpisodes: Boolean = false
        var hasExercise: Boolean = false
        var hasQQGroup: Boolean = false
        var hasUserFormAfterOrder: Boolean = false
        var hasUserFormBeforeOrder: Boolean = false
        var hasRedirectInstructor: Boolean = false
        var hasRedirectInstructorAfterPaid: Boolean = false
        var hasCustomerService: Boolean = false
        var teachers: List<Teacher>? = null
        var episodes: List<Episode>? = null
        var lectureStat: LectureStat? = null
        var teachChannel: Int = 0
        var examType: Int = 0
        var offline: LectureOfflineInfo? = null
        var pinned: Boolean = false
        var hidden: Boolean = false
        var examSeason: ExamSeason? = null
        var needAgreement: Boolean = false
        var grouponRule: GrouponRule? = null
        var individualInfo: IndividualInfo? = null
        var highlights: LectureHighlight? = null
        var keFuConfig: KefuConfig? = null
        var hasAudition: Boolean = false
        // Bit i of mask0 stands for option index i (0..31), and bit i-32 of mask1 stands for
        // indices 32..45. Both start at -1 (all bits set), meaning "nothing seen yet". A cleared
        // bit means "use the parsed value".
        var mask0 = -1
        var mask1 = -1
        // Expects the next token to be an object; the loop below consumes its name/value pairs
        // until the closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key matches none of
            // them.
            when (reader.selectName(options)) {
                0 -> {
                    // For non-null types, a null result from the delegate hits "?: continue",
                    // which skips the mask update. The local keeps its default and the bit stays
                    // set, so Lecture's declared default is used, exactly as if the key were
                    // absent.
                    id = longAdapter.fromJson(reader) ?: continue
                    // Each branch clears the bit equal to its index: 0xfffffffe clears bit 0 and
                    // 0xfffffffd clears bit 1. Because these literals exceed Int.MAX_VALUE,
                    // toInt() is needed to reinterpret them as negative Ints. A repeated key
                    // clears the same bit again, which has no further effect.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    courseId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    contentType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // For nullable fields, an explicit JSON null still counts as present. status
                    // becomes null and bit 3 is cleared, so Lecture receives null rather than its
                    // declared default.
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    dealPlanId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    explanation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    classHours = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    startSaleTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    stopSaleTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // Filled from the JSON key "price" (index 13), not a key named originPrice. It
                    // clears bit 13 of mask0.
                    originPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    payPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    saleStatus = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    paid = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    hasAddress = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    canBuy = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    buyLimit = nullableBuyLimitAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    bestDiscount = nullableDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    discounts = nullableListOfDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    salesText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    hasLiveEpisodes = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    hasExercise = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    hasQQGroup = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    hasUserFormAfterOrder = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    hasUserFormBeforeOrder = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    hasRedirectInstructor = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    hasRedirectInstructorAfterPaid = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    hasCustomerService = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    teachers = nullableListOfTeacherAdapter.fromJson(reader)
                    // 0x7fffffff already fits in an Int, so no toInt() is needed. Once all 32
                    // fields with indices 0..31 are seen, mask0 becomes exactly 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    episodes = nullableListOfEpisodeAdapter.fromJson(reader)
                    // Index 32 starts over at bit 0 of mask1, so from here the bit number is the
                    // index minus 32.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    lectureStat = nullableLectureStatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    teachChannel = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    examType = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    offline = nullableLectureOfflineInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    pinned = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    hidden = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    examSeason = nullableExamSeasonAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    needAgreement = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    grouponRule = nullableGrouponRuleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    individualInfo = nullableIndividualInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    highlights = nullableLectureHighlightAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    keFuConfig = nullableKefuConfigAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    // Index 45 clears bit 13 of mask1, the highest bit that any field uses.
                    hasAudition = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // An unmatched key and its whole value, including any nested object or array,
                    // are skipped so parsing can continue past them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Next, -16384 is 0xFFFFC000: its low 14 bits, for indices 32..45, must all be clear,
        // while the 18 unused high bits stay set. For example, if only "hidden" (index 38, mask1
        // bit 6) is missing, then mask1 = -16384 + 64 = -16320, and the reflective path runs.
        reader.endObject()
        // Every field was present: call the full constructor directly, otherwise use the defaults constructor
        if (mask0 == 0 && mask1 == -16384) {
            // Arguments follow Lecture's primary constructor parameter order, which matches the
            // index order of options.
            return Lecture(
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
                originPrice,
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
                hasAudition
            )
        } else {
            // The volatile field is read once into a local, so the null check and the later call
            // see the same reference.
            var localConstructor: Constructor<Lecture>? = this.constructorRef
            if (localConstructor == null)  {
                // The parameter list is the 46 field types, then two Int masks, then
                // DefaultConstructorMarker; this is the shape Kotlin gives a constructor with
                // default arguments. Long, Int, Float and Boolean resolve to primitive classes,
                // matching non-null parameters. If Lecture's constructor changes and this list is
                // not updated, the lookup throws NoSuchMethodException on the first partial parse.
                localConstructor = Lecture::class.java.getDeclaredConstructor(
                    Long::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Long::class.java,
                    Long::class.java,
                    Float::class.java,
                    Float::class.java,
                    Int::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    BuyLimit::class.java,
                    Discount::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    LectureStat::class.java,
                    Int::class.java,
                    Int::class.java,
                    LectureOfflineInfo::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    ExamSeason::class.java,
                    Boolean::class.java,
                    GrouponRule::class.java,
                    IndividualInfo::class.java,
                    LectureHighlight::class.java,
                    KefuConfig::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Int::class.java,
                    DefaultConstructorMarker::class.java
                )
                // Cached only after a successful lookup, so a failed lookup is retried on the next
                // call.
                this.constructorRef = localConstructor
            }
            // mask0 and mask1 go in unchanged: every bit still set tells Lecture to compute that
            // parameter's declared default instead of taking the placeholder. The trailing null
            // fills the DefaultConstructorMarker slot. An exception thrown inside Lecture's
            // constructor arrives wrapped in InvocationTargetException.
            return localConstructor!!.newInstance(
                id, courseId, contentType, status, type, dealPlanId, title, explanation, brief,
                desc, classHours, startSaleTime, stopSaleTime, originPrice, payPrice, saleStatus,
                paid, hasAddress, canBuy, buyLimit, bestDiscount, discounts, salesText,
                hasLiveEpisodes, hasExercise, hasQQGroup, hasUserFormAfterOrder,
                hasUserFormBeforeOrder, hasRedirectInstructor, hasRedirectInstructorAfterPaid,
                hasCustomerService, teachers, episodes, lectureStat, teachChannel, examType,
                offline, pinned, hidden, examSeason, needAgreement, grouponRule,
                individualInfo, highlights, keFuConfig, hasAudition, mask0, mask1, null
            )
        }
    }

    /**
     * Writes every property unconditionally, under the keys and in the order of options, so
     * fromJson can read its own output back. How null values appear depends on the writer's
     * settings.
     */
    override fun toJson(writer: JsonWriter, value: Lecture?) {
        // A null Lecture is rejected here. Callers that need to write null wrap this adapter with
        // nullSafe(), which handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object is opened here and closed after the last property, so each name/value pair
        // below lands inside it.
        writer.beginObject()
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
        // Mirrors the read side: originPrice goes out under "price", so a round trip restores it
        // into the same constructor slot.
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
        // The key "canBuy" is written from the buyLimitDisable property. Reading the output back
        // puts that value into the canBuy constructor argument.
        booleanAdapter.toJson(writer, value.buyLimitDisable)
        writer.name("buyLimit")
        nullableBuyLimitAdapter.toJson(writer, value.buyLimit)
        writer.name("bestDiscount")
        nullableDiscountAdapter.toJson(writer, value.bestDiscount)
        writer.name("discounts")
        nullableListOfDiscountAdapter.toJson(writer, value.discounts)
        writer.name("salesText")
        // The key "salesText" is written from the saleCountStatus property, and fromJson reads it
        // back into the salesText argument.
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
        writer.name("hasAudition")
        // The key "hasAudition" is written from the canAudition property, and fromJson reads it
        // back into the hasAudition argument.
        booleanAdapter.toJson(writer, value.canAudition)
        // Closes the object opened at the start, completing the value in the writer's stream.
        writer.endObject()
    }
}
