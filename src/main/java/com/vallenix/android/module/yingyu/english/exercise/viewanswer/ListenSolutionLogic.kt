/*
 * Turns a list of Question objects into CetQuestion copies, fills in each copy's paper question
 * index from the suites, asks the collection API which ids the user has collected, and returns the
 * flagged list through a callback on the main thread. The collect toggle works the other way
 * round: it changes the flag and redraws the dialog before the add or delete request, and it
 * restores the old value only if an HTTP error comes back. Callers must set context and
 * lifecycleOwner before using the class, and tiCourse chooses the API for every request.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.content.Context
import androidx.annotation.Keep
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.ApiFactory4
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.CollectionConverter
import unnamed.FavoritePracticeLauncher
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.JsonUtil
import io.reactivex.Observable as Observable3
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

@Keep
class ListenSolutionLogic {

  /**
   * Must be set before toSolution, which hands it to the practice launcher.
   */
  lateinit var context: Context
  /**
   * Must be set before async or onClickCollectInternal, because every request observer is built
   * with it.
   */
  lateinit var lifecycleOwner: LifecycleProvider
  /**
   * Passed to ApiFactory4.getApi for every request and to the launcher, so it decides which
   * course's endpoints are used.
   */
  var tiCourse: String = ""

  fun async(
    questions: List<Question>,
    questionSuites: List<QuestionSuite>,
    endListener: (List<CetQuestion>) -> Unit = {},
  ) {
    // Ids keep the order of questions, for example 11,12,13, and go to getCollectIds as one query.
    val questionIds = questions.joinToString(",") { it.id.toString() }

    Observable3.create<List<CetQuestion>> { emitter ->
      val paperQuestionIndexMap = HashMap<Long, Int>()
      questionSuites.forEach { suite ->
        suite.questions.forEach { question ->
          paperQuestionIndexMap[question.id] = question.paperQuestionIndex
        }
      }
      val orderedQuestionList = arrayListOf<CetQuestion>()
      questions.forEach { question ->
        val q = JsonUtil.fromJson<CetQuestion>(JsonUtil.toJson(question), CetQuestion::class.java)
        // A question missing from every suite gets index 0.
        q.paperQuestionIndex = paperQuestionIndexMap[q.id] ?: 0
        orderedQuestionList.add(q)
      }
      emitter.onNext(orderedQuestionList)
    }.flatMap { flatQuestions: List<CetQuestion> ->
      ApiFactory4.getApi(tiCourse).getCollectIds(questionIds)
        .compose(object : ObservableTransformer<List<Long>, List<Long>> {
          // 请求失败时返回空列表，空元素以 0 代替
          override fun apply(upstream: Observable3<List<Long>>): ObservableSource<List<Long>> {
            // A failed lookup is reported and then replaced by an empty list, so the chain still
            // emits and every question ends up marked not collected.
            return upstream.doOnError(Consumer<Throwable> { throwable ->
              CollectionConverter.report(throwable)
            }).onErrorReturn(Function<Throwable, List<Long>> { emptyList<Long>() }).observeOn(BackgroundSchedulers.io())
              .map(Function<List<Long>, List<Long>> { dataList: Collection<Long?> ->
                val result = arrayListOf<Long>()
                if (dataList.isNotEmpty()) {
                  dataList.forEach {
                    if (it != null) {
                      result.add(it)
                    } else {
                      // A null entry becomes 0, which can only match a question whose id is 0.
                      result.add(0)
                    }
                  }
                }
                result
              }).observeOn(MainSchedulers.mainThread())
          }
        })
        .observeOn(BackgroundSchedulers.io())
        .map { dataList: List<Long> ->
          val hashSet = HashSet<Long>(dataList)
          // Every question's flag is overwritten, so an id missing from the set clears any earlier
          // collected state.
          flatQuestions.forEach {
            it.isLocalCollected = hashSet.contains(it.id)
          }
          flatQuestions
        }.observeOn(MainSchedulers.mainThread())
    }.subscribeOn(BackgroundSchedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe(object : BaseApiObserver<Any>(lifecycleOwner) {
      override fun onApiData(data: Any) {
        // The observer is typed as Any, so the list is cast back before it reaches the caller.
        endListener(data as List<CetQuestion>)
      }

      override fun onHttpError(code: Int, throwable: Throwable?) {
      }
    })

  }

  /**
   * The flag changes and is shown before the request is sent; only an HTTP error puts the old
   * value back and redraws the dialog.
   */
  fun onClickCollectInternal(dialog: ListenSolutionDialog, question: CetQuestion, i: Int) {
    val localCollected = question.isLocalCollected
    question.isLocalCollected = !localCollected
    dialog.refreshSolutions()

    if (question.isLocalCollected) {
      ToastUtils.showShort("收藏成功")
    } else {
      ToastUtils.showShort("取消收藏")
    }
    var apis = ApiFactory4.getApi(tiCourse)
    // The new flag value picks the call: true adds the collection and false deletes it.
    val method = if (question.isLocalCollected) apis.addCollect(question.id) else apis.deleteCollect(question.id)
    method
      .subscribe(object : BaseApiObserver<Any>(lifecycleOwner) {
        override fun onApiData(rsp: Any) {}

        override fun onHttpError(code: Int, tr: Throwable?) {
          val resp = BaseRsp<Any>()
          resp.code = code
          resp.msg = tr?.message ?: ""
          resp.message = tr?.message ?: ""
          // Restores the value read at the start of this click.
          question.isLocalCollected = localCollected
          dialog.refreshSolutions()
        }
      })
  }

  fun toSolution(s: String?, ids: String, l: Long) {
    // A null s is passed on as an empty string.
    FavoritePracticeLauncher.openFavoritePractice(context, tiCourse, s ?: "", ids, l)
  }

}
