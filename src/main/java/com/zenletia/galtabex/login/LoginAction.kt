package com.zenletia.galtabex.login

import com.google.gson.JsonObject

/** What a page asks to do once the user has logged in: the action's name and its parameters. */
class LoginAction(val action: String, val objectParams: JsonObject? = null)
