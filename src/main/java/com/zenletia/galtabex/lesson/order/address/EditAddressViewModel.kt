/*
 * Holds the editable shipping address for an edit screen and validates each field as it changes.
 * initAddress seeds the address from the intent, using either an express record or a plain
 * address, and falls back to the account nickname and login phone. Each field setter stores the
 * value, records a warning text and refreshes saveButtonStatus. uploadExpressAddress copies the
 * edited address back into the express record and sends its parameters through addressParams,
 * which drives the upload LiveData.
 */
package com.zenletia.galtabex.lesson.order.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import android.text.TextUtils
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.util.PhoneUtils
import com.zenletia.galtabex.express.bean.ExpressManagerEntity
import com.zenletia.galtabex.lesson.order.Address

class EditAddressViewModel : BaseViewModel() {

    val repository = EditAddressRepository()

    var address: Address = Address("", "", "", "", "", "", "", -1, "", "")
    //外部传入
    var expressAddress: ExpressManagerEntity.ExpressLst.Express? = null

    var saveButtonStatus: MutableLiveData<Boolean> = MutableLiveData()

    var addressDetailWarn: String = ""
    var nameWarn: String = ""
    var phoneWarn: String = ""

    /**
     * Each new map set here starts a fresh repository.uploadAddress call through the switchMap
     * below.
     */
    private val addressParams by lazy { MutableLiveData<Map<String, String>>() }

    /**
     * The mapping copies each upload status into pageLiveData and yields true only for NORMAL.
     * Like any LiveData transformation, it runs only while this value is observed.
     */
    val uploadExpressAddressLiveData: LiveData<Boolean> = Transformations.map(Transformations.switchMap(addressParams) { map ->
        repository.uploadAddress(map)
    }) {
        pageLiveData.setValue(it.status)
        PageLiveData.NORMAL == it.status
    }

    //初始化数据
    fun initAddress() {
        val express = getIntent()?.getSerializableExtra(ORDER_EXPRESS)
        val intentAddress = getIntent()?.getSerializableExtra(ORDER_ADDRESS) as? Address
        // An express extra takes priority. Without one, the intent address replaces the default,
        // and if that is also absent the default stays.
        if (express == null) {
            address = intentAddress ?: address
        } else {
            expressAddress = express as ExpressManagerEntity.ExpressLst.Express
            expressAddress?.run {
                updateAddress()
            }
        }

        // The fields go back through the setters so their warnings get computed. A null name or
        // phone falls back to the login values, and inside run, this.address is the Address's own
        // detail field.
        if (express != null || intentAddress != null) {
            address.run {
                //姓名
                updateName(buyerRealName ?: AccountUtils.getValue("login_nickname"))
                //手机号 - 为空时用账号登录手机
                updatePhone(contactTel ?: AccountUtils.getLoginPhone())
                //详细地址
                updateAddressDetail(this.address ?: "")

                //picker相关
                repository.initPosition(provinceCode, cityCode, areaCode)
            }
        } else {
            // With nothing passed in, the picker starts at its default position and the empty
            // detail sets the empty-address warning.
            updateName(AccountUtils.getValue("login_nickname"))
            updatePhone(AccountUtils.getLoginPhone())
            updateAddressDetail("")
            repository.initPosition()
        }
        updateSaveButtonStatus()
    }

    fun updateAddressDetail(addressDetail: String?) {
        // A null value leaves the field and its warning unchanged, but the button state is still
        // refreshed.
        addressDetail?.run {
            address.address = this

            // For example, a 51-character detail is still stored but gets the 50-character
            // warning.
            addressDetailWarn = when {
                length == 0 -> "地址不能为空哦"
                length > 50 -> "详细地址限50个字符哦"
                else -> ""
            }
        }
        updateSaveButtonStatus()
    }

    fun updateName(name: String?) {
        name?.run {
            address.buyerRealName = this

            nameWarn = when {
                length == 0 -> "大侠请留名啦"
                length > 18 -> "最长18个字符哦"
                else -> ""
            }
        }
        updateSaveButtonStatus()
    }

    fun updatePhone(phone: String?) {
        phone?.run {
            address.contactTel = this

            phoneWarn = when {
                length == 0 -> "大侠请留下联系暗语吧"
                // Emptiness is checked first, so an empty phone gets the empty warning rather than
                // the format warning.
                !PhoneUtils.isPhoneNumber(this) -> "请输入正确的手机格式"
                else -> ""
            }
        }
        updateSaveButtonStatus()
    }
    //保存按钮状态检测
    private fun updateSaveButtonStatus() {
        // The button state follows AddressValidator alone and ignores the warning strings.
        saveButtonStatus.setValue(!AddressValidator.isInvalid(address))
    }
    //检测到的 第一个问题
    fun checkAddressStatus(): String = when {
        !TextUtils.isEmpty(nameWarn) -> {
            nameWarn
        }
        !TextUtils.isEmpty(phoneWarn) -> {
            phoneWarn
        }
        !TextUtils.isEmpty(addressDetailWarn) -> {
            addressDetailWarn
        }
        else -> ""
    }


    fun getAddressStr(): String =
        // 未选定合法地址
            if (TextUtils.isEmpty(address.provinceName) || TextUtils.isEmpty(address.cityName) || TextUtils.isEmpty(address.areaName)) {
                ""
            } else {
                "${address.provinceName} ${address.cityName} ${address.areaName}"
            }

    fun getProvinces(): ArrayList<String> {
        return repository.getProvinces()
    }

    fun getCities(): ArrayList<ArrayList<String>> {
        return repository.getCities()
    }

    fun getArea(): ArrayList<ArrayList<ArrayList<String>>> {
        return repository.getAreas()
    }

    fun setProvincesPosition(position: Int) {
        repository.setProvincesPosition(position)
    }

    fun getProvincesPosition(): Int {
        return repository.getProvincesPosition()
    }

    fun setCitiesPosition(position: Int) {
        repository.setCitiesPosition(position)
    }

    fun setAreaPosition(areaPosition: Int) {
        repository.setAreaPosition(areaPosition, address)
    }

    //上传寄快递地址
    fun uploadExpressAddress() {
        // A repeat call is ignored while the status is OPEN_DIALOG. The status is set before the
        // params, so the guard is already in place when the upload starts.
        if (pageLiveData.value == PageLiveData.OPEN_DIALOG) return

        // Does nothing when no express record was passed in.
        expressAddress?.run {
            updateExpressAddress()
            pageLiveData.setValue(PageLiveData.OPEN_DIALOG)
            addressParams.setValue(repository.buildAddressParams(this))
        }
    }

    fun getAddressIndex(): IntArray = repository.getAddressIndex()

    /**
     * The field names differ between the two types, with realName mapping to buyerRealName.
     * updateExpressAddress makes the reverse copy.
     */
    private fun updateAddress() {
        val address = this.address
        expressAddress?.let {
            address.address = it.address
            address.areaCode = it.areaCode
            address.areaName = it.areaName
            address.buyerRealName = it.realName
            address.cityCode = it.cityCode
            address.cityName = it.cityName
            address.contactTel = it.contactTel
            address.gender = it.gender
            address.provinceCode = it.provinceCode
            address.provinceName = it.provinceName
        }
    }

    private fun updateExpressAddress() {
        val address = this.address
        expressAddress?.let {
            it.address = address.address
            it.areaCode = address.areaCode
            it.areaName = address.areaName
            it.realName = address.buyerRealName
            it.cityCode = address.cityCode
            it.cityName = address.cityName
            it.contactTel = address.contactTel
            it.gender = address.gender
            it.provinceCode = address.provinceCode
            it.provinceName = address.provinceName
        }
    }
}

const val ORDER_ADDRESS = "order_address"

const val ORDER_EXPRESS = "order_address_express"
