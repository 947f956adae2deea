package com.zenletia.galtabex.discovery

import java.io.Serializable

/**
 * One entry of the discovery page: its title and the action url its click opens (DiscoveryViewModel.handleClick).
 */
class DiscoveryItem(var actionUrl: String? = null, var title: String? = null) : Serializable
