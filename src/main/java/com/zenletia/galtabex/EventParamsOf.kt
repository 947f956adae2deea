package com.zenletia.galtabex

import com.zenletia.galtabex.tracker.config.EventParams

/** The parameters of an event that carries one label (as its "info"). */
fun eventParamsOf(label: String): EventParams = EventParams.build(info = label)
