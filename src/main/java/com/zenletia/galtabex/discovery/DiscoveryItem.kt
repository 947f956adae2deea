package com.zenletia.galtabex.discovery

import java.io.Serializable

/**
 * One entry of the discovery page: the action url its click opens (DiscoveryViewModel.handleClick).
 */
class DiscoveryItem(var actionUrl: String? = null) : Serializable
