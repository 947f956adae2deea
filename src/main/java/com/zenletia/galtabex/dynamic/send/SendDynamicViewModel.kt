package com.zenletia.galtabex.dynamic.send

import androidx.lifecycle.LiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.dynamic.CommentEntity
import com.zenletia.galtabex.dynamic.DynamicDraft
import com.zenletia.galtabex.dynamic.DynamicRepository

/**
 * The send page's dynamic: the pictures picked (kept in the page's draft) and the send. A dynamic
 * with neither text nor pictures is not sent (null).
 */
class SendDynamicViewModel : BaseViewModel() {

    private val repository: DynamicRepository by lazy { DynamicRepository() }

    private val draft = DynamicDraft()

    fun setImages(images: List<String>) {
        draft.images = ArrayList(images)
    }

    fun getImages(): List<String> = draft.images

    /** The page's draft; the page fills in text and topic before saving it. */
    fun getDraft(): DynamicDraft = draft

    fun sendDynamic(courseId: String?, content: String, themeId: String?): LiveData<DataWrap<CommentEntity>>? {
        if (content.isBlank() && draft.images.isEmpty()) return null
        return repository.sendDynamic(courseId, content, themeId, draft.images)
    }
}
