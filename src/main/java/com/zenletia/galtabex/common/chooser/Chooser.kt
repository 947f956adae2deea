package com.zenletia.galtabex.common.chooser

import com.zenletia.galtabex.common.ui.ChooserDelegate

/** The list selection state that a chooser factory hands out: the project's ChooserDelegate under this name. */
typealias Chooser<T> = ChooserDelegate<T>
