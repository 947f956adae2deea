/*
 * Turns picks from a certification tree into UserCertification lists and merges them into the
 * user's current selection. selectCertification either builds a combined entry directly or passes
 * to onSecondLevelClick. That method branches on secondLevelType: a plain pick or removal, a score
 * dialog, or a multi-select ThirdLevelDialog. Results go back through dataCb, after the dialog
 * closes for the dialog cases. updateSelected then drops the old entries tied to a second-level
 * item and appends the new ones; the class holds no state.
 */
package com.vallenix.android.moment.home.zhaokao.resume.certification

import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.home.zhaokao.data.Certification
import com.vallenix.android.moment.home.zhaokao.data.UserCertification
import unnamed.ScoreInputDialog

class CertificationHelper {


    /**
     * 选择证书
     */
    fun selectCertification(
        fbActivity: FbActivity,
        certifications: List<Certification>,
        selectedCertifications: List<UserCertification>?,
        dataCb: (List<UserCertification>?) -> Unit
    ) {
        // Only the first entry of each level counts. With no level-1 entry nothing happens and
        // dataCb is never called.
        val firstLevel = certifications.firstOrNull { it.level == 1 }
        val secondLevelSelect = certifications.firstOrNull { it.level == 2 }

        if (firstLevel != null) {
            if (secondLevelSelect != null) {
                // The entry takes the level-2 id but the level-1 parentage, so "A" and "B" give
                // name "A-B" and parentIds [A.parentId, A.id].
                val certificates = listOf(
                    UserCertification(
                        id = secondLevelSelect.id,
                        name = firstLevel.name + "-" + secondLevelSelect.name,
                        value = null,
                        parentIds = listOf(firstLevel.parentId, firstLevel.id)
                    )
                )
                dataCb.invoke(certificates)
            } else {
                // The level-1 item is treated as the second-level choice. select = true keeps it
                // from being removed when it is already selected.
                onSecondLevelClick(
                    fbActivity, firstLevel, selectedCertifications,
                    select = true, dataCb = dataCb
                )
            }
        }
    }

    /**
     * 点击二级证书处理
     */
    fun onSecondLevelClick(
        fbActivity: FbActivity,
        secondLevelSelect: Certification,
        selectedCertifications: List<UserCertification>?,
        select: Boolean,
        dataCb: (List<UserCertification>?) -> Unit
    ) {
        // Any other type falls through the empty else branch, so dataCb is not invoked.
        when (secondLevelSelect.secondLevelType) {
            1 -> {
                //已选中就删除
                val isHave = selectedCertifications?.any {
                    it.id == secondLevelSelect.id
                } ?: false
                // A null result means removal. That happens only when select is false and the id
                // is already in the selection.
                if (!select && isHave) {
                    dataCb.invoke(null)
                } else {
                    val certificates = listOf(
                        UserCertification(
                            id = secondLevelSelect.id,
                            name = secondLevelSelect.name,
                            value = null,
                            parentIds = listOf(secondLevelSelect.parentId)
                        )
                    )
                    //回调点击的证书选项
                    dataCb.invoke(certificates)
                }
            }

            // The entry is built inside the dialog's callback. For name "X" and score "90" it gets
            // name "X-90分" and value "90".
            2 -> {
                //需要打分的证书
                val scoreInputDialog = ScoreInputDialog(
                    fbActivity,
                    secondLevelSelect,
                    null
                ) { score: String ->
                    val certificates = UserCertification(
                        id = secondLevelSelect.id,
                        name = (secondLevelSelect.name + "-" + score + "分"),
                        value = score.toString(),
                        parentIds = listOf(
                            secondLevelSelect.parentId
                        )
                    )
                    dataCb.invoke(listOf(certificates))
                }
                scoreInputDialog.show()
            }

            // If the dialog returns null, dataCb also gets null. Each child gets parentIds
            // [secondLevel.parentId, secondLevel.id], which updateSelected relies on for type 3.
            3 -> {
                //多选证书
                val thirdLevelDialog = ThirdLevelDialog(
                    fbActivity,
                    secondLevelSelect,
                    selectedCertifications
                ) { it ->
                    val certificates = it?.map {
                        UserCertification(
                            id = it.id,
                            name = secondLevelSelect.name + "-" + it.name,
                            value = null,
                            parentIds = listOf(secondLevelSelect.parentId, secondLevelSelect.id)
                        )
                    }
                    //回调点击的证书选项
                    dataCb.invoke(certificates)
                }
                thirdLevelDialog.show()
            }

            else -> {}
        }
    }

    /**
     * @param secondLevelCertification 目标证书元素
     * @param targetSelectedCertifications 目标证书元素
     * @param originSelectedCertification 原证书元素
     */
    fun updateSelected(
        secondLevelCertification: Certification,
        targetSelectedCertifications: List<UserCertification>?,
        originSelectedCertification: List<UserCertification>?
    ): List<UserCertification> {
        // The input is copied, so the caller's list is never changed; a null input becomes an
        // empty list.
        val selectedCertifications = originSelectedCertification?.toMutableList() ?: mutableListOf()
        if (secondLevelCertification.id == 539L) {
            //无资格证，则直接清除
            selectedCertifications.clear()
        } else {
            val intersectList = mutableListOf<UserCertification>()
            // Type 3 drops every entry whose parentIds contain this item's id, meaning its
            // third-level children. Other types drop entries with the same id. With [A(id 5), B(id
            // 7, parentIds [1, 9])], item id 9 of type 3 and target [C], the result is [A, C].
            if (secondLevelCertification.secondLevelType == 3) {
                for (userCertification in selectedCertifications) {
                    //属于其中孩子的单选证书
                    if (userCertification.parentIds!= null && userCertification.parentIds.contains(secondLevelCertification.id)) {
                        intersectList.add(userCertification)
                    }
                }
            } else {
                for (userCertification in selectedCertifications) {
                    if (secondLevelCertification.id == userCertification.id) {
                        intersectList.add(userCertification)
                    }
                }
            }
            selectedCertifications.removeAll(intersectList)
            // Picking any other item also drops an existing id-539 entry.
            selectedCertifications.removeAll { it.id == 539L }
        }
        // A null target only removes, which is how a null from onSecondLevelClick deletes an
        // entry.
        targetSelectedCertifications?.apply {
            selectedCertifications.addAll(this)
        }
        return selectedCertifications.toList()
    }
}
