package com.zenletia.galtabex.database.entity

import com.zenletia.galtabex.profile.model.IdNameHolder

/** A major found by the profile's major search. */
class Major(override val id: String, override val name: String) : IdNameHolder
