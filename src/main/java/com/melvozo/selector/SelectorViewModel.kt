package com.melvozo.selector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvozo.ImageBean

/**
 * The image picker's state shared by its screen and pages: the images picked so far.
 */
class SelectorViewModel : ViewModel() {
    val selectedImages = MutableLiveData<List<ImageBean>>()
}
