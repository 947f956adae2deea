/*
 * Holds a shipment record with recipient, order and address fields, which Gson maps by their
 * serialized names, and turns it into request parameter maps. Name and phone fall back from this
 * class's own fields to the inherited buyer and contact fields, then to stored login values. Every
 * builder reads recipient data through these fallbacks. getParams mixes another express's
 * recipient and address with this object's order fields and a version read from AddressDb.
 */
package com.zenletia.galtabex.account.adress

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.lesson.db.AddressDb
import com.zenletia.galtabex.lesson.order.Address
import java.io.Serializable
import java.util.HashMap

/**
 * Constructor arguments only seed the annotated var properties, so each field can also be filled
 * directly by Gson. The default id of "-1" makes hasId return false.
 */
class Express(
        close: Long = 0,
        delayTime: Long = 0,
        deliveryDate: Long = 0,
        deliveryType: Int = 0,
        expressCompany: String = "",
        expressName: String = "",
        expressNo: String = "",
        expressProgress: Int = 0,
        index: Int = 0,
        orderId: String = "",
        orderNo: String = "",
        realName: String = "",
        state: Int = 0,
        goodsId: Int = 0,
        id: String = "-1",
        tel: String = "",
        uid: Int = 0
) : Address(), Serializable {
    @SerializedName("close")
    var close: Long = close
    @SerializedName("delayTime")
    var delayTime: Long = delayTime
    @SerializedName("deliveryDate")
    var deliveryDate: Long = deliveryDate
    @SerializedName("deliveryType")
    var deliveryType: Int = deliveryType
    @SerializedName("expressCompany")
    var expressCompany: String = expressCompany
    @SerializedName("expressName")
    var expressName: String = expressName
    @SerializedName("expressNo")
    var expressNo: String = expressNo
    @SerializedName("expressProgress")
    var expressProgress: Int = expressProgress
    @SerializedName("index")
    var index: Int = index
    @SerializedName("orderId")
    var orderId: String = orderId
    @SerializedName("orderNo")
    var orderNo: String = orderNo
    @SerializedName("realName")
    var realName: String = realName
    @SerializedName("state")
    var state: Int = state
    @SerializedName("id")
    var id: String = id
    @SerializedName("uid")
    var uid: Int = uid
    @SerializedName("tel")
    var tel: String = tel
    @SerializedName("goodsId")
    var goodsId: Int = goodsId

    // "-1" marks an express without a saved id
    fun hasId(): Boolean = id != "-1"

    /**
     * Name and phone are copied through the source's getName and getPhoneTel, so they may be
     * fallback values rather than the source's own realName and tel.
     */
    fun updateAddressInfo(express: Express) {
        realName = express.getName()
        tel = express.getPhoneTel()
        address = express.address
        provinceCode = express.provinceCode
        provinceName = express.provinceName
        cityCode = express.cityCode
        cityName = express.cityName
        areaCode = express.areaCode
        areaName = express.areaName
    }

    /**
     * Lookup order is own tel, then contactTel if it is neither null nor empty, then the login
     * phone. For example, tel "" with contactTel null returns AccountUtils.getLoginPhone().
     */
    fun getPhoneTel(): String {
        if (tel.isNotEmpty())
            return tel
        return if (contactTel.isNullOrEmpty()) AccountUtils.getLoginPhone() else contactTel
    }

    /**
     * Uses the same fallback chain as getPhoneTel: realName, then buyerRealName, then the stored
     * "login_nickname" value.
     */
    fun getName(): String {
        if (realName.isNotEmpty())
            return realName
        return if (buyerRealName.isNullOrEmpty()) AccountUtils.getValue("login_nickname") else buyerRealName

    }

    /**
     * Name and phone are checked after their fallbacks, so an empty realName still passes when a
     * login value exists. The three codes are not checked.
     */
    fun isAddressEmpty(): Boolean {
        return TextUtils.isEmpty(getName()) || TextUtils.isEmpty(getPhoneTel()) ||
                TextUtils.isEmpty(address) || TextUtils.isEmpty(provinceName) ||
                TextUtils.isEmpty(cityName) || TextUtils.isEmpty(areaName)
    }

    /**
     * All four parts must be present, or the result is "". Otherwise they are joined by single
     * spaces, so "P", "C", "A" and "St 1" give "P C A St 1".
     */
    fun getFullAddress(): String {
        return if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) ||
                TextUtils.isEmpty(areaName) || TextUtils.isEmpty(address)) {
            ""
        } else "$provinceName $cityName $areaName $address"

    }

    fun createAddressParams(): Address? {
        // Arguments are positional, so their order must match the Address constructor.
        return Address(address, areaCode, areaName, getName(),
                cityCode, cityName, getPhoneTel(), gender, provinceCode, provinceName)
    }

    /**
     * Recipient and address come from the argument, while the order, goods, index and delay fields
     * come from this object. A null address or code is left out of the map.
     */
    fun getParams(express: Express): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()



        params["realName"] = express.getName()
        params["tel"] = express.getPhoneTel()
        express.address?.let {
            params["address"] = it
        }
        express.provinceCode?.let {
            params["provinceCode"] = it
        }
        express.cityCode?.let {
            params["cityCode"] = it
        }
        express.areaCode?.let {
            params["areaCode"] = it
        }
        params["orderNo"] = orderId
        params["orderId"] = orderId
        params["goodsId"] = goodsId.toString()
        params["index"] = index.toString()
        params["delayTime"] = delayTime.toString()
        // The version is read from the address database on each call, using the application
        // context.
        val db = AddressDb.getAddressDb(KcApplicationDelegate.sApp.application)
        params["version"] = db.getVersionDao().version().toString()
        return params

    }

    /**
     * The id is sent only when one is saved. Null codes and address are sent as empty strings, and
     * the phone goes under the "contactTel" key.
     */
    fun getExpressParams(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        if (hasId()) {
            params["id"] = id
        }
        params["realName"] = getName()
        params["contactTel"] = getPhoneTel()
        params["provinceCode"] = provinceCode ?: ""
        params["cityCode"] = cityCode ?: ""
        params["areaCode"] = areaCode ?: ""
        params["address"] = address ?: ""
        return params
    }

}
