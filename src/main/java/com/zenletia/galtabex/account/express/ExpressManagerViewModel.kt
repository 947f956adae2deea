/*
 * Holds the logistics list for a screen and loads it through ExpressManagerRepository.
 * getUserExpressLst builds a parameter map from intent extras and sets it on paramsLiveData.
 * switchMap then calls loadExpressList for each new map, and map copies each result's status to
 * pageLiveData before exposing its data. Click positions stored in the mClickItem fields let
 * updateList replace one loaded child. createSetKey and splitSetKey encode a parent and child pair
 * as "parent&child" and decode it again.
 */
package com.zenletia.galtabex.account.express

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.express.bean.ExpressManagerEntity

class ExpressManagerViewModel : BaseViewModel() {
    private var title: String? = null
    private val repository: ExpressManagerRepository = ExpressManagerRepository()
    private val paramsLiveData = MutableLiveData<Map<String, String>?>()
    val expressEntityLiveData: LiveData<ExpressManagerEntity>

    private val mSplitStr = "&"

    init {
        // switchMap drops the previous repository LiveData when new params arrive, so only the
        // latest request's result reaches the map step.
        expressEntityLiveData = Transformations.map(Transformations.switchMap(paramsLiveData) {
            repository.loadExpressList(it)
        }) { data ->
            pageLiveData.setValue(data.status)
            data.data
        }
    }

    /**
     * 获取当前用户的物流信息
     */
    fun getUserExpressLst(useNewOrderSystem: Boolean) {
        // Each call sets a new value and so starts a fresh load, even with identical params; a
        // missing extra is passed to buildParams as null.
        paramsLiveData.setValue(repository.buildParams(getGoodsId(), getOrderId(), getCourseId(), useNewOrderSystem))
    }

    private fun getCourseId(): String? {
        return getIntent()?.getStringExtra("course_id")
    }

    private fun getGoodsId(): String? {
        return getIntent()?.getStringExtra("goods_id")
    }

    private fun getOrderId(): String? {
        return getIntent()?.getStringExtra("order_id")
    }

    /**
     * 更新本地store物流数据
     */
    fun updateList(express: ExpressManagerEntity.ExpressLst.Express) {
        // This edits the current entity in place without setting a new value, so observers are not
        // notified. Both click positions must be set first. A null entity or list makes it a
        // no-op, while positions out of range throw.
        expressEntityLiveData.value?.list?.get(mClickItemParentPosition)?.childList?.set(mClickItemChildPosition, express)
    }

    fun getCountDown(leftTime: Long): String {
        // For example, leftTime 3723000 gives hour 1, minute 2 and second 3, returned as
        // "01小时02分03秒"; taking the value modulo 43200000 keeps the hour field between 0 and 11.
        val time = leftTime % 43200000
        return String.format("%s小时%s分%s秒", getAnNum(time, 43200000, 3600000),
                getAnNum(time, 3600000, 60000),
                getAnNum(time, 60000, 1000))
    }

    /**
     * 计算一段时间的数值，不足两位时前面补0
     */
    private fun getAnNum(lefthms: Long, parent: Long, child: Long): String {
        // The remainder by parent removes the larger units, and the division by child counts whole
        // units of this size.
        val i = (lefthms % parent / child).toInt()
        return (if (i < 10) "0" else "") + i
    }

    fun splitSetKey(key: String): Array<String> {
        // Trailing empty parts are dropped, so "3&" yields ["3"].
        return key.split(mSplitStr.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    fun createSetKey(parentPosition: Int, childPosition: Int): String {
        return """$parentPosition$mSplitStr$childPosition"""
    }

    fun isChildrenLast(parent: Int, child: Int): Boolean {
        // This reads the group's list, not the childList that updateList edits. It returns false
        // when the entity or list is null, because null never equals child.
        return child == expressEntityLiveData.value?.list?.get(parent)?.list?.size?.minus(1)
    }

    /**
     * Returns false when there is no intent or when the extra is absent.
     */
    fun isShowParentList() = if (getIntent() != null) getIntent()?.getBooleanExtra("express_is_show_parent_list", false)!! else false

    var mClickItemChildPosition = 0
    var mClickItemParentPosition = 0

    /** Whether the server's list has any group to show. */
    fun hasExpress(): Boolean = !expressEntityLiveData.value?.list.isNullOrEmpty()

    /** Which address screen a change opens (true: EditAddressActivity, false: ModifyAddressActivity). */
    var addressSwitch = true
        private set

    fun setAddressSwitch(open: Boolean) {
        addressSwitch = open
    }

    fun setTitle(title: String) {
        this.title = title
    }

}
