/*
 * Names the scopes a word test can cover, with UNDEFINED (-1, empty name) as the no-scope value.
 * As with the other enums here, only the constant name goes into a parcel.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable

enum class WordTest(val type: Int, val testName: String): Parcelable {

    UNDEFINED(-1, ""),
    TEST_ALL_BOOK(0, "全书测试"),
    TEST_LEARNED(1, "已背单词"),
    TEST_TODAY_LEARNED(2, "今日已学");// 测试今日已学单词

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordTest> =
            object : Parcelable.Creator<WordTest> {
                // type and testName are not parceled; they come back from the constant itself.
                override fun createFromParcel(parcel: Parcel) =
                    enumValueOf<WordTest>(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<WordTest>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
