package com.zenletia.galtabex.hole.signin

import com.google.gson.annotations.SerializedName

/** A suggested tag of the check-in diary. */
data class SignInTagEntity(
        @SerializedName("name")
        val name: String
)
