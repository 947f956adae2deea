package com.zenletia.galtabex.course.vm

import android.arch.lifecycle.MutableLiveData

/**
 * Each call returns a new, empty MutableLiveData whose value is null until set.
 */
object CourseIdLiveDataInit : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
