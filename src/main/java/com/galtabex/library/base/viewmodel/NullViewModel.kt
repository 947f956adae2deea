package com.galtabex.library.base.viewmodel

/**
 * The view model of a kc page that keeps no state of its own.
 */
class NullViewModel : BaseViewModel()
