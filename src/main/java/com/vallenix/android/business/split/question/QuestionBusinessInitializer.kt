/*
 * Uses the ContentProvider creation hook only to add the Answer and Accessory factories to the
 * shared JsonMapper factory list when the system creates this provider. Every data method returns
 * null or 0, so the provider serves no content.
 */
package com.vallenix.android.business.split.question

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.vallenix.android.business.split.question.data.accessory.Accessory
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.json.JsonMapper

internal class QuestionBusinessInitializer : ContentProvider() {
    
    override fun onCreate(): Boolean {
        // 注册 Json 序列化工厂
        JsonMapper.factories.add(Answer.getFactory())
        JsonMapper.factories.add(Accessory.getFactory())
        // Returning true reports that the provider loaded; both factories are registered by that
        // point.
        return true
    }
    
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null
    
    override fun getType(uri: Uri): String? = null
    
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
