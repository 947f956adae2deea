package com.zenletia.galtabex.push

/** A push message's content (its JSON): the target url that a click on it opens. */
class PushPayload(val target: String? = null)
