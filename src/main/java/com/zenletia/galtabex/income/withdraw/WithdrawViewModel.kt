/*
 * Backs a withdrawal screen. Config, record and withdraw requests are each fired by a
 * SingleLiveEvent and turned into LiveData through the repository. The limits minAmount, maxAmount
 * and count are filled only when noticeHintText is observed and receives config, so until then
 * handleInput and the withdraw messages compare against zero limits. updateAvailableCash should
 * run before handleInput. Amounts are entered in yuan and sent to the repository in cents.
 */
package com.zenletia.galtabex.income.withdraw

import androidx.lifecycle.Transformations
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.extension.loadWithPageState
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.income.withdraw.model.WithdrawRepository
import com.zenletia.galtabex.income.withdraw.model.WithdrawState
import java.math.BigDecimal
import java.text.DecimalFormat

class WithdrawViewModel : BaseViewModel() {

    private val repository = WithdrawRepository()

    var availableCash: BigDecimal = BigDecimal.ZERO
    private var minAmount = BigDecimal.ZERO
    private var maxAmount = BigDecimal.ZERO
    /**
     * Starts at 1 and is replaced by the config's limitCount; it is used only in the daily-limit
     * message.
     */
    private var count = 1

    private val loadRecordAction = SingleLiveEvent<Unit>()
    val cashRecordLiveData = loadWithPageState(loadRecordAction, getPageLiveData()) { repository.getWithdrawRecords() }
    private val withdrawAction = SingleLiveEvent<String>()
    /**
     * switchMap calls repository.withdraw again for each posted amount, and map turns the result
     * code into a WithdrawState. Codes 40027, 40020 and 40021 also post an error text and yield
     * NON, and any code not listed yields SYSTEM_ERROR.
     */
    val withdrawStateLiveData = Transformations.map(Transformations.switchMap(withdrawAction) {
        repository.withdraw(it)
    }) {
        when (it) {
            0 -> WithdrawState.SUCCESS
            30020 -> WithdrawState.UNBIND
            40027 -> {
                errorNoticeText.setValue("每日限提现${count}次，您已超限")
                WithdrawState.NON
            }
            40020 -> {
                errorNoticeText.setValue("账户余额不足")
                WithdrawState.NON
            }
            40021 -> {
                errorNoticeText.setValue("提现最低额度${minAmount}元")
                WithdrawState.NON
            }
            else -> WithdrawState.SYSTEM_ERROR
        }
    }!!

    private val loadConfigAction = SingleLiveEvent<Unit>()
    private val cashConfigLiveData = loadWithPageState(loadConfigAction, getPageLiveData()) { repository.getWithdrawConfig() }
    val withdrawButtonStateLiveData = SingleLiveEvent<Boolean>()
    /**
     * Mapping the config stores the limits as a side effect. A null config keeps the previous
     * limits, and the hint shows those.
     */
    val noticeHintText = Transformations.map(cashConfigLiveData) {
        it?.let {
            minAmount = BigDecimal(it.minCash)
            maxAmount = BigDecimal(it.maxCash)
            count = it.limitCount
        }
        "提现最低额度${minAmount}元，每日限提${count}次，最多可提现${maxAmount}元"
    }!!

    val errorNoticeText = SingleLiveEvent<String?>()

    /**
     * parse balance amount
     */
    fun updateAvailableCash(value: String?) {
        availableCash = if (value.isNullOrEmpty()) {
            BigDecimal.ZERO
        } else {
            // Throws NumberFormatException on text that is not a number.
            value.toBigDecimal()
        }
    }

    fun loadConfig() {
        loadConfigAction.call()
    }

    /**
     * number format unit: yuan
     */
    fun withdraw(money: String) {
        withdrawAction.setValue(convertYuanToCent(money))
    }

    fun loadRecords() {
        loadRecordAction.call()
    }

    fun handleInput(value: String) {
        // Empty input counts as zero. Text that does not parse disables the button and returns
        // without changing errorNoticeText.
        val currentInterest = (if (value.isEmpty()) BigDecimal.ZERO else value.toBigDecimalOrNull()) ?: run {
            withdrawButtonStateLiveData.setValue(false)
            return
        }
        // For example, with min 10, balance 50, max 200 and input 60, this is false.
        withdrawButtonStateLiveData.setValue(
            (currentInterest >= minAmount)
                    && (currentInterest <= availableCash)
                    && (currentInterest <= maxAmount)
        )

        // The checks run in order (min, then max, then balance), so an amount above both max and
        // balance shows the max message. A single space clears the text while keeping it non-null.
        errorNoticeText.setValue(
            when {
                value.isEmpty() -> null
                currentInterest < minAmount -> "提现最低额度${minAmount}元"
                currentInterest > maxAmount -> "每日最多可提现${maxAmount}元，您已超限"
                currentInterest > availableCash -> "输入金额超过可提现余额"
                else -> " "
            }
        )
    }

    /**
     * "12.345" becomes 1234.5, and DecimalFormat's default HALF_EVEN rounding formats it as
     * "1234". Text that is not a number throws.
     */
    private fun convertYuanToCent(yuan: String): String {
        return DecimalFormat("0").format(
            yuan.toBigDecimal().multiply(BigDecimal(100))
        )
    }
}
