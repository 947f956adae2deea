package com.zenletia.galtabex.lesson.order.address

import com.zenletia.galtabex.lesson.order.Address
import com.zenletia.galtabex.util.PhoneUtils

/**
 * Whether an address can be saved: a name of up to 18 characters, a mobile number, a region and a
 * detail of up to 50 characters (the form's warnings).
 */
object AddressValidator {

    @JvmStatic
    fun isInvalid(address: Address): Boolean {
        val name = address.buyerRealName ?: ""
        val detail = address.address ?: ""
        return name.isEmpty() || name.length > 18 || !PhoneUtils.isPhoneNumber(address.contactTel ?: "") ||
                detail.isEmpty() || detail.length > 50 || address.provinceName.isNullOrEmpty() ||
                address.cityName.isNullOrEmpty() || address.areaName.isNullOrEmpty()
    }
}
