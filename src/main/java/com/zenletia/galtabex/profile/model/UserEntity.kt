package com.zenletia.galtabex.profile.model

import java.io.Serializable

/**
 * The user's profile as the profile page shows it: nickname, grade, college, major and the
 * objectives chosen. Any field the user has not filled in is null.
 */
class UserEntity(
        var nickName: String? = null,
        var grade: String? = null,
        var college: String? = null,
        var major: String? = null,
        var objectives: List<String>? = null
) : Serializable
