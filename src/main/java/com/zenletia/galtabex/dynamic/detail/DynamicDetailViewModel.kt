package com.zenletia.galtabex.dynamic.detail

import androidx.lifecycle.LiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.dynamic.CommentEntity
import com.zenletia.galtabex.dynamic.DynamicRepository
import com.zenletia.galtabex.dynamic.DynamicRequest

/**
 * The dynamic detail page: loads the dynamic and sends what the page does with it (praise, follow,
 * comment, reply, delete). A comment or reply with no text is not sent (null); one that is sent
 * opens the page's loading dialog, which the page closes on the answer.
 */
class DynamicDetailViewModel : BaseViewModel() {

    private val repository: DynamicRepository by lazy { DynamicRepository() }

    fun loadDynamic(dynamicId: String): LiveData<DataWrap<CommentEntity>> = repository.loadDynamic(dynamicId)

    fun subscribe(entity: CommentEntity): LiveData<DataWrap<Any>> = repository.subscribe(entity)

    fun praise(commentId: String?, type: Int): LiveData<DataWrap<Any>> = repository.praise(commentId, type)

    fun deleteDynamic(dynamicId: String): LiveData<DataWrap<Any>> = repository.delete(dynamicId)

    fun sendComment(request: DynamicRequest): LiveData<DataWrap<Any>>? {
        if (request.content.isBlank()) return null
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        return repository.reply(request)
    }

    fun replyComment(dynamicId: String, courseId: Long, content: String): LiveData<DataWrap<Any>>? {
        if (content.isBlank()) return null
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        return repository.comment(dynamicId, courseId, content)
    }
}
