package com.zenletia.galtabex.webview.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel

/**
 * The article page's counts and collection state: each load replaces the shown article (null when
 * the load failed, which hides the comment bar).
 */
class ArticleViewModel : BaseViewModel() {

    private val repository: ArticleRepository by lazy { ArticleRepository() }

    private val articleLiveData = MediatorLiveData<ArticleEntity?>()
    private var source: LiveData<ArticleEntity>? = null

    fun getArticleLiveData(): LiveData<ArticleEntity?> = articleLiveData

    fun getArticle(): ArticleEntity? = articleLiveData.value

    fun loadArticle(articleId: String) {
        source?.let { articleLiveData.removeSource(it) }
        val load = repository.loadArticle(articleId)
        source = load
        articleLiveData.addSource(load) { articleLiveData.value = it }
    }

    fun updateCollection(articleId: String, collect: Boolean): LiveData<Boolean> =
            repository.updateCollection(articleId, collect)
}
