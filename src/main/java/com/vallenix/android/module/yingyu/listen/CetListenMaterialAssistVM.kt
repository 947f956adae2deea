/*
 * Holds the state of a listening-material session on top of ExerciseSessionBase. It loads material
 * groups, single materials and exercise questions over RxJava, doing the mapping on the io
 * scheduler and delivering results on the main thread. Each load path that picks a material ends
 * in selectMaterial, which publishes the chosen ListenMaterial through currentMaterialData and
 * then to registered listeners. Raw Material objects are cached as one LiveData per material id,
 * and playback positions are kept per material id. When currentMaterialId is set before
 * loadGroups, it decides which material that call selects, and loadSuites builds on loadState to
 * fetch English questions and group them into suites.
 */
package com.vallenix.android.module.yingyu.listen

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.data.MaterialGroup
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.split.gwy.question.exercise.question.ExerciseViewModel

import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.retrofit.exception.ApiException
import com.vallenix.android.retrofit.observer.ApiObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import unnamed.CollectionUtils
import unnamed.EnglishQuestionGrouper
import unnamed.ExerciseApi6
import unnamed.ExerciseDataHelper
import unnamed.ExerciseQuestionIds
import unnamed.LongListUtils
import unnamed.ResourceStatus
import androidx.core.util.Consumer as Consumer3
import unnamed.ExerciseApi
import unnamed.ExerciseSessionBase
import unnamed.ListenApi
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable as Observable3
import unnamed.QuestionMaterialBundle
import unnamed.QuestionLabels
import io.reactivex.schedulers.Schedulers
import unnamed.lrcStylesTransform
import unnamed.lrcTicksTransform
import unnamed.rspLrcStylesTransform
import unnamed.rspLrcTicksTransform

/**
 * tiCourse is passed to the base class and reused to build every API instance below.
 */
class CetListenMaterialAssistVM(tiCourse: String) : ExerciseSessionBase(tiCourse) {
    var exiting = false
    var autoPlay = false
    /**
     * Zero means no preference, so loadGroups falls back to the first material of the first group.
     */
    var currentMaterialId: Long = 0L
    var audioStatus: AudioStatus? = null
    var lrcShown = false
    var compositeSource: String? = ""
    /**
     * Filled lazily by getOrCreateMaterialData and seeded from loadQuestions; no code here removes
     * entries.
     */
    private val materialDataMap = hashMapOf<Long, MutableLiveData<Material>>()
    val currentMaterialData = MutableLiveData<ListenMaterial>()
    val progressData = MutableLiveData<Int>()
    val materialGroups = arrayListOf<MaterialGroup>()
    /**
     * Maps a material id to its saved playback position; id 0 always maps to 0.
     */
    private val positionMap = hashMapOf<Long, Long>()
    /**
     * Notified in insertion order after currentMaterialData changes; the same consumer can be
     * stored more than once.
     */
    private val listeners = arrayListOf<Consumer3<ListenMaterial>>()

    fun loadGroups(exerciseId: Long, groupId: Long) {
        // A non-positive id skips that request, so either load can run on its own.
        if (exerciseId > 0) {
            loadExerciseById(exerciseId)
        }
        if (groupId > 0) {
            // Both transforms run on the io thread because observeOn(io) comes before them; only
            // the observer runs on the main thread.
            ListenApi.create(tiCourse).getListenGroups(groupId)
                .observeOn(Schedulers.io())
                .map(rspLrcStylesTransform()::apply)
                .map(rspLrcTicksTransform()::apply)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<BaseRsp<List<MaterialGroup>>>() {
                    override fun onApiData(data: BaseRsp<List<MaterialGroup>>) {
                        val groups = data.data
                        if (groups != null) {
                            // The whole list is replaced, so playNextMaterial always walks the
                            // latest groups.
                            materialGroups.clear()
                            materialGroups.addAll(groups)

                            val allMaterials = arrayListOf<ListenMaterial>()
                            var selectedMaterial: ListenMaterial? = null
                            // Materials from every group are flattened only when a preferred id
                            // exists; for example, groups [[7,8],[9]] with currentMaterialId 9
                            // select material 9.
                            if (currentMaterialId != 0L) {
                                for (group in materialGroups) {
                                    val materials = (group.materialVOS
                                        ?: arrayListOf())
                                    if (CollectionUtils.isNotEmpty(materials)) {
                                        allMaterials.addAll(materials)
                                    }
                                }
                                selectedMaterial = allMaterials.firstOrNull {
                                    it.id == currentMaterialId
                                }
                            }
                            // An unmatched or zero id falls back to the first material of the
                            // first group; if that group is empty, nothing is selected, even when
                            // later groups have materials.
                            if (selectedMaterial != null) {
                                selectMaterial(selectedMaterial)
                            } else if (groups.isNotEmpty()
                                && CollectionUtils.isNotEmpty(
                                    groups[0].materialVOS
                                )
                            ) {
                                // 走到第一个素材
                                selectMaterial(groups[0].materialVOS!![0])
                            }
                        }
                    }
                })
        }
    }

    fun loadMaterial(materialId: Long, errorConsumer: Consumer3<Throwable>) {
        // The material id is sent as a string.
        ListenApi.create(tiCourse).getMaterial(materialId.toString())
            .observeOn(Schedulers.io())
            .map(lrcStylesTransform()::apply)
            .map(lrcTicksTransform()::apply)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<List<ListenMaterial>>() {
                // Only HTTP errors are forwarded to errorConsumer; other failure kinds are not
                // passed on here.
                override fun onHttpError(code: Int, error: Throwable?) {
                    super.onHttpError(code, error)
                    errorConsumer.accept(error)
                }

                // Only the first material in the response is selected; an empty list leaves the
                // current selection unchanged.
                override fun onApiData(list: List<ListenMaterial>) {
                    if (list.isNotEmpty()) {
                        selectMaterial(list[0])
                    }
                }
            })
    }

    fun loadMaterialSafe(exerciseId: Long, materialId: Long) {
        if (exerciseId > 0) {
            loadExerciseById(exerciseId)
        }
        // Load errors go to ignoreError instead of a handler supplied by the caller.
        loadMaterial(materialId) {
            ignoreError(it)
        }
    }

    fun playNextMaterial() {
        val material = currentMaterialData.value
        val currentId = material?.id ?: 0L
        // With no material selected yet, there is no next one to move to.
        if (currentId <= 0) {
            return
        }
        var canSelect = false
        // Groups are walked as one flat sequence, so the next material can come from the following
        // group: with [[a,b],[c]] and b current, c is selected; if the current id is last or
        // absent, nothing changes.
        for (group in materialGroups) {
            group.materialVOS?.forEach {
                if (canSelect) {
                    selectMaterial(it)
                    // forEach is inline, so this return exits playNextMaterial, not just the
                    // lambda.
                    return
                }
                if (it.id == currentId) {
                    canSelect = true
                }
            }
        }
    }

    override fun loadQuestions(api: ExerciseApi?, exercise: Exercise?): Observable3<List<Question>> {
        return super.loadQuestions(api, exercise)
            .observeOn(Schedulers.io())
            .map {
                val bundle = QuestionMaterialBundle()
                var material: Material? = null
                for (q in it) {
                    ExerciseViewModel.buildLrcTicks(q)
                    if (material == null) {
                        val m = QuestionLabels.getMaterial(q)
                        if (m != null) {
                            material = m
                        }
                    }
                }
                if (material != null) {
                    // materialName
                    val name = exercise?.sheet?.name ?: ""
                    bundle.material = material
                    val listenMaterial = ListenMaterial.create(material)
                    listenMaterial.title = name
                    bundle.listenMaterial = listenMaterial
                }
                bundle.questions = it
                bundle
            }
            .observeOn(MainSchedulers.mainThread())
            .map {
                val material = it.material
                // A material already chosen by another load is kept; the question material only
                // fills an empty selection.
                if (currentMaterialData.value == null) {
                    selectMaterial(it.listenMaterial)
                }
                // 填充缓存
                if (getOrCreateMaterialData(material.id).value == null) {
                    getOrCreateMaterialData(material.id).value = material
                }
                it.questions
            }
    }

    /**
     * Once the exercise has loaded, fetches its questions as English questions and groups them into
     * suites that share a material; the chapters with their suites go into chapterSuite. The status
     * ends in SUCCESS when the suites are set, FAILED when the exercise or its questions fail.
     */
    fun loadSuites(): LiveData<ResourceStatus<*>> {
        // switchMap drops the previous result on each loadState change and starts a fresh request
        // for the new state.
        return Transformations.switchMap(loadState) { state: ResourceStatus<*>? ->
            val result = MutableLiveData<ResourceStatus<*>>()
            val loaded = exercise
            // Loading or absent states return a result with no value; only a failed state is
            // passed through.
            if (state == null || !state.isSuccess || loaded == null) {
                if (state != null && state.isFailed) {
                    result.value = state
                }
                return@switchMap result
            }
            // All question ids of the loaded exercise are joined into one argument, so a single
            // request fetches them all.
            val ids = LongListUtils.joinLongList(ExerciseQuestionIds.getQuestionIds(loaded))
            ExerciseApi6.getApi(tiCourse).getQuestions(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : ApiObserver<List<EnglishQuestion>>() {
                    override fun onData(list: List<EnglishQuestion>) {
                        val suites = EnglishQuestionGrouper.groupQuestions(list)
                        // questionSuites is replaced rather than appended to, so repeated
                        // successes don't duplicate suites.
                        questionSuites.clear()
                        questionSuites.addAll(suites)
                        chapterSuite = ExerciseDataHelper.createSheetSuiteData(loaded.sheet, suites)
                        result.value = ResourceStatus.SUCCESS
                    }

                    override fun handleApiException(e: ApiException) {
                        super.handleApiException(e)
                        result.value = ResourceStatus.FAILED
                    }
                })
            result
        }
    }

    fun savePosition(mid: Long, position: Long) {
        // Id 0 is forced to position 0, so an unselected material never keeps a position.
        positionMap[mid] = if (mid == 0L) { 0L } else { position }
    }

    fun getPosition(mid: Long): Long {
        if (mid == 0L) {
            return 0L
        }
        // Unknown ids resume from 0.
        return positionMap[mid] ?: 0L
    }

    fun getOrCreateMaterialData(materialId: Long): MutableLiveData<Material> {
        // Every call with the same id returns the same instance, so observers attached before the
        // data arrives still receive it.
        return materialDataMap.getOrPut(materialId) {
            MutableLiveData()
        }
    }

    fun selectMaterial(m: ListenMaterial) {
        // Uses setValue, so it must run on the main thread; the calls in this class come after
        // observeOn(mainThread).
        currentMaterialData.value = m
        // Listeners run after currentMaterialData already holds the new material.
        for (l in listeners) {
            l.accept(m)
        }
    }

    private fun ignoreError(error: Throwable) {
    }

    fun addListener(listener: Consumer3<ListenMaterial>?) {
        // Null is ignored; a duplicate is stored again and then notified twice.
        if (listener != null) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Consumer3<ListenMaterial>?) {
        // Removes a single occurrence only.
        listeners.remove(listener)
    }
}
