package com.zenletia.galtabex.webview.article.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.webview.article.ArticlePushExtra

/**
 * The comment page of one article (the page's [ArticlePushExtra]): its comments, the picture picked
 * for the next comment, and posting it.
 */
class ArticleCommentViewModel : BaseViewModel() {

    private val repository: ArticleCommentRepository by lazy { ArticleCommentRepository() }

    private val commentsLiveData = MediatorLiveData<List<ArticleComment>>()
    private var source: LiveData<ArticleCommentList>? = null
    private val imageLiveData = MutableLiveData<String?>()

    fun getPushExtra(): ArticlePushExtra? = intent?.getSerializableExtra("KEY_ARTICLE_PUSH_EXTRA") as? ArticlePushExtra

    fun getArticleId(): String? = getPushExtra()?.articleId

    fun getPageName(): String = PageTrackerHelper.getPageName(ArticleCommentActivity::class.java)

    fun getCommentsLiveData(): LiveData<List<ArticleComment>> = commentsLiveData

    /** The picture that goes with the next comment; null when none is picked. */
    fun getImageLiveData(): LiveData<String?> = imageLiveData

    fun onImageSelected(path: String?) {
        imageLiveData.value = path
    }

    fun loadComments() {
        source?.let { commentsLiveData.removeSource(it) }
        val load = repository.loadComments(getArticleId() ?: "", 1, PAGE_SIZE)
        source = load
        commentsLiveData.addSource(load) { commentsLiveData.value = it?.list ?: emptyList() }
    }

    /** Posts the comment with the picked picture; once taken, the picture is cleared. */
    fun postComment(content: String): LiveData<Boolean> {
        val posted = repository.postComment(getArticleId() ?: "", content, imageLiveData.value)
        return MediatorLiveData<Boolean>().apply {
            addSource(posted) {
                if (it) imageLiveData.value = null
                value = it
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
