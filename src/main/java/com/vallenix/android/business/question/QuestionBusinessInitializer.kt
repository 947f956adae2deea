/*
 * Uses a content provider only for its onCreate, which adds the Answer and Accessory adapter
 * factories to JsonMapper.factories. Every data method returns null or 0, so the provider serves
 * no data.
 */
package com.vallenix.android.business.question

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.vallenix.android.business.question.data.accessory.Accessory
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.json.JsonMapper

class QuestionBusinessInitializer: ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Android creates declared providers while the process starts, before Application.onCreate, so
     * this registration needs no explicit call. Returning true reports that the provider loaded.
     */
    override fun onCreate(): Boolean {
        JsonMapper.factories.add(Answer.factory)
        JsonMapper.factories.add(Accessory.factory)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
