/*
 * Supplies the initializer that lazily creates the empty course id holder.
 */
package com.zenletia.galtabex.course.vm

import androidx.lifecycle.MutableLiveData

object CourseIdLiveDataInit : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
