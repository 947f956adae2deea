package com.zenletia.galtabex.order.bean

import java.io.Serializable

/** A change of the order's course (its courseChangeHistory entry). */
class ChangeHistory : Serializable
