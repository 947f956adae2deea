/*
 * Builds the three-level region tables once from RegionModel and keeps the picked positions,
 * writing the matching names and codes into a target address after each pick. Names and codes sit
 * in parallel lists with the same shape, so one set of positions picks the same entry in both.
 * initPosition loads the tables and turns an address's codes into positions. setAreaPosition sets
 * the target; the other setters write only once a target exists. Each upload reports through a
 * LiveData of its own.
 */
package com.zenletia.galtabex.lesson.order.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.account.model.bean.Message
import com.zenletia.galtabex.common.network.AddressRequestFactory
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.express.bean.ExpressManagerEntity
import com.zenletia.galtabex.lesson.address.presenter.RegionModel
import com.zenletia.galtabex.lesson.db.AddressDb
import com.zenletia.galtabex.lesson.order.Address
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The address form's data: the regions of the address book (every province, each province's
 * cities, each city's areas) with the picked positions, and the upload of a delivery's changed
 * address (NORMAL when it went through, ERROR when not).
 */
class EditAddressRepository {

    // ApiService.updateExpressAddress's path (guessed there), in the Rx form the kc repositories use.
    interface AddressApi {
        @FormUrlEncoded
        @POST("android/v1/express/address")
        fun updateExpressAddress(@FieldMap params: Map<String, String>): Observable<BaseApi<Message>>
    }

    /**
     * Created on the first upload, from SuperRetrofit's Retrofit.
     */
    private val api: AddressApi by lazy { SuperRetrofit.getRetrofit().create(AddressApi::class.java) }

    private val context get() = KcApplicationDelegate.sApp.application

    /**
     * The lists are indexed [province], then [province][city], then [province][city][area]. The
     * three code lists below have the same shapes.
     */
    private val provinces = ArrayList<String>()
    private val cities = ArrayList<ArrayList<String>>()
    private val areas = ArrayList<ArrayList<ArrayList<String>>>()
    private val provinceCodes = ArrayList<String>()
    private val cityCodes = ArrayList<ArrayList<String>>()
    private val areaCodes = ArrayList<ArrayList<ArrayList<String>>>()

    /** Province, city and area positions picked. */
    private val positions = intArrayOf(0, 0, 0)
    private var target: Address? = null

    private fun loadRegions() {
        // Only the first call that finds provinces builds the tables. If RegionModel gives none,
        // the lists stay empty and a later call tries again.
        if (provinces.isNotEmpty()) return
        val model = RegionModel(context)
        for (p in model.provinces.indices) {
            provinces.add(model.provinces[p])
            provinceCodes.add(model.getProvinceCode(p))
            model.loadCities(p)
            // Copied into new lists, so the stored tables hold their own list objects rather than
            // the model's.
            val cityNames = ArrayList(model.cities)
            val codes = ArrayList<String>()
            val areaNames = ArrayList<ArrayList<String>>()
            val areaCodeList = ArrayList<ArrayList<String>>()
            for (c in cityNames.indices) {
                codes.add(model.getRegionCodes(p, c, -1)[1])
                model.loadAreas(c)
                areaNames.add(ArrayList(model.areas))
                areaCodeList.add(ArrayList(model.areas.indices.map { model.getRegionCodes(p, c, it)[2] }))
            }
            cities.add(cityNames)
            cityCodes.add(codes)
            areas.add(areaNames)
            areaCodes.add(areaCodeList)
        }
    }

    /** Positions of the address's region (codes), or the first region. */
    fun initPosition(provinceCode: String? = null, cityCode: String? = null, areaCode: String? = null) {
        loadRegions()
        // indexOf gives -1 for an unknown or null code, and maxOf raises it to 0. Called with no
        // codes, all three positions become 0, the first region.
        positions[0] = maxOf(provinceCodes.indexOf(provinceCode), 0)
        // A missing province row gives 0 through the elvis operator; an unknown city code also
        // becomes 0.
        positions[1] = maxOf(cityCodes.getOrNull(positions[0])?.indexOf(cityCode) ?: 0, 0)
        positions[2] = maxOf(areaCodes.getOrNull(positions[0])?.getOrNull(positions[1])?.indexOf(areaCode) ?: 0, 0)
    }

    fun getProvinces(): ArrayList<String> = provinces

    fun getCities(): ArrayList<ArrayList<String>> = cities

    fun getAreas(): ArrayList<ArrayList<ArrayList<String>>> = areas

    /** The province picked (a tap on the first wheel): its first city and area, written into address. */
    fun setAreaPosition(position: Int, address: Address) {
        // Only this setter stores the address. Until it runs, the other two setters move the
        // positions but write nothing.
        target = address
        positions[0] = position
        // The city and area are reset so their old indexes, taken from another province, are not
        // applied to the new one.
        positions[1] = 0
        positions[2] = 0
        writeRegion()
    }

    fun setCitiesPosition(position: Int) {
        positions[1] = position
        positions[2] = 0
        writeRegion()
    }

    /** The area confirmed (the third wheel). */
    fun setProvincesPosition(position: Int) {
        positions[2] = position
        writeRegion()
    }

    fun getProvincesPosition(): Int = positions[0]

    /**
     * Returns the array itself, not a copy. Later picks show through it, and writes by the caller
     * move the positions.
     */
    fun getAddressIndex(): IntArray = positions

    private fun writeRegion() {
        val address = target ?: return
        // getOrNull writes null instead of throwing for a position out of range. A province
        // without cities leaves the city and area fields null, which AddressValidator rejects.
        val (p, c, a) = Triple(positions[0], positions[1], positions[2])
        address.provinceName = provinces.getOrNull(p)
        address.provinceCode = provinceCodes.getOrNull(p)
        address.cityName = cities.getOrNull(p)?.getOrNull(c)
        address.cityCode = cityCodes.getOrNull(p)?.getOrNull(c)
        address.areaName = areas.getOrNull(p)?.getOrNull(c)?.getOrNull(a)
        address.areaCode = areaCodes.getOrNull(p)?.getOrNull(c)?.getOrNull(a)
    }

    /** The delivery's address change, as ModifyAddressFragment sends it, with the address book's version. */
    fun buildAddressParams(express: ExpressManagerEntity.ExpressLst.Express): Map<String, String> =
            AddressRequestFactory.buildModifyAddressParams(express.orderId, express.goodsId, express.contactTel,
                    express.realName, express.address, express.index, express.provinceCode, express.cityCode,
                    express.areaCode, express.delayTime, AddressDb.getAddressDb(context).versionDao.version())

    fun uploadAddress(params: Map<String, String>): LiveData<DataWrap<Message>> {
        // A new LiveData is made per call. postValue lets the callback deliver from any thread,
        // and observers receive the value on the main thread.
        val result = MutableLiveData<DataWrap<Message>>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.updateExpressAddress(params),
                object : SuperRetrofit.ResultCallback<Message> {
                    override fun onSuccess(data: Message?) {
                        result.postValue(DataWrap(PageLiveData.NORMAL, data))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // The error code and message are dropped; observers see only the ERROR
                        // status with null data.
                        result.postValue(DataWrap(PageLiveData.ERROR, null))
                    }
                })
        return result
    }
}
