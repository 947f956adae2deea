package com.galtabex.library.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The common parent of the kc app's view models.
 */
public abstract class BaseViewModel extends ViewModel {
}
