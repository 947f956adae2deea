package com.zenletia.galtabex.database.entity

import com.zenletia.galtabex.profile.model.IdNameHolder

/** A college found by the profile's college search. */
class College(override val id: String, override val name: String) : IdNameHolder
