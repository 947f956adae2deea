package com.zenletia.galtabex.profile.model

/**
 * An entry of the college/major search: the id the server takes when one is chosen, and the name
 * the list shows.
 */
interface IdNameHolder {
    val id: String
    val name: String
}
