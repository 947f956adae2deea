/*
 * Holds the user's chosen chain of enrollment positions, one per tree level, and loads the child
 * lists those picks come from. getUserPositions rebuilds the chain from the server's recommended
 * ids and fills a per-parent cache that getPositionList reuses. selectPosition edits the chain as
 * the user picks, getLastPositionId chooses which child list to show next, and syncPositions sends
 * the final pick. Requests run on the io scheduler and results are observed on the main thread.
 */
package com.vallenix.android.gwy.mkds.enroll

import unnamed.ServiceProvider

import com.vallenix.android.gwy.mkds.data.Position
import androidx.lifecycle.ViewModel as BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.MkdsApi
import unnamed.NrLoader
import io.reactivex.Single as Observable2
import io.reactivex.schedulers.Schedulers as d6f

class PositionViewModel(tiCourse: String, private val mkdsId: Long) :
    BaseViewModel() {
    private val api: MkdsApi =
        ServiceProvider.getDefault().getService(NrLoader.buildPath(tiCourse), MkdsApi::class.java)

    private val userPositions: MutableList<Position> = mutableListOf()
    /**
     * Child lists keyed by parent id, with 0 as the root key; nothing ever removes entries.
     */
    private val idToPositionList: MutableMap<Long, List<Position>> = mutableMapOf()
    /**
     * Set once getUserPositions has rebuilt the path, so later calls return the in-memory list
     * without refetching.
     */
    private var hasUserPositions = false
    var isEnrolled = false

    // 末级还有下级时取其子列表，否则取其上一级的子列表
    fun getLastPositionId(): Long {
        // For the path [A(hashMore), B(no more)] this returns A.id, so B's siblings are shown
        // again. For [A, B(hashMore)] it returns B.id, and a lone leaf at level 0 gives the root
        // key 0.
        var parentId = 0L
        if (userPositions.isEmpty() || (userPositions.size == 1 && !userPositions.first().hashMore)) {
            return parentId
        }
        if (userPositions.last().hashMore) {
            parentId = userPositions.last().positionId
        } else {
            parentId = userPositions[userPositions.size - 2].positionId
        }
        return parentId
    }

    fun getPositionList(id: Long): Observable2<List<Position>> {
        if (idToPositionList.containsKey(id)) {
            // A cached list is emitted directly, without the io/main scheduler switch, so it
            // arrives on the subscribing thread.
            return Observable2.just(idToPositionList[id])
        }
        // On a cache miss the fetched list is stored under id before it is emitted; a failed
        // request leaves the cache untouched.
        return api.getPositionTree(
            mkdsId,
            id
        )
            .singleOrError()
            .flatMap<List<Position>> { data ->
                idToPositionList.put(
                    id,
                    data
                )
                Observable2.just(data)
            }
            .subscribeOn(d6f.io())
            .observeOn(
                MainSchedulers.mainThread()
            )
    }

    fun syncPositions(updatePosition: Boolean): Observable2<Boolean> {
        if (isEnrolled && !updatePosition) {
            return Observable2.just(true)
        }

        // 更新职位时需要传递最后所选中的id
        val lastId: Long = if (userPositions.isNotEmpty() && updatePosition) {
            userPositions.last().positionId
        } else {
            0
        }

        // 0 is sent unless an update is requested and a path exists. isEnrolled becomes true once
        // any response arrives, even when posRsp.isSuccess is false.
        return api.updateEnrollPosition(mkdsId, lastId)
            .singleOrError()
            .flatMap { posRsp ->
                isEnrolled = true
                Observable2.just(posRsp.isSuccess)
            }
            .subscribeOn(d6f.io())
            .observeOn(
                MainSchedulers.mainThread()
            )
    }

    fun selectPosition(level: Int, position: Position) {
        if (level < 0) {
            userPositions.clear()
            return
        }
        // A pick at level 3 while only 2 levels exist would leave a gap, so it is ignored.
        if (userPositions.size < level) {
            return
        }
        // Removes the old pick at this level and everything below it: with 3 entries and level 1,
        // two are removed and the new pick becomes entry 1.
        while (userPositions.size > level) {
            userPositions.removeAt(userPositions.size - 1)
        }
        userPositions.add(position)
    }

    fun getUserPositions(): Observable2<List<Position>> {
        if (hasUserPositions) {
            return Observable2.just(userPositions)
        }
        // Any error, including one from the nested blocking fetches before hasUserPositions is
        // set, becomes an empty list, and the next call tries again.
        return api.getEnrollInfo(mkdsId)
            .singleOrError()
            .flatMap { userPosRsp ->
                val enrollInfo = userPosRsp.data
                isEnrolled = enrollInfo.isEnroll
                val recommends = enrollInfo.recommend
                var optionPositions: List<Position?>? = null
                if (recommends != null) {
                    // The recommended ids are read as a root-to-leaf chain: item 0 is looked up
                    // among the root children, and item i among the children of item i-1. Each
                    // lookup blocks on the io thread and also seeds the cache.
                    optionPositions = recommends.mapIndexed { index, pos ->
                        var parentId = 0L
                        if (index > 0) {
                            parentId = recommends[index - 1].id
                        }
                        val positionList = api.getPositionTree(mkdsId, parentId)
                            .blockingFirst()
                        idToPositionList.put(parentId, positionList)
                        positionList.find { it.positionId == pos.id }
                    }
                }
                // Clearing happens before the completeness check, so an incomplete recommendation
                // also erases the old path while hasUserPositions still becomes true.
                userPositions.clear()
                isEnrolled = enrollInfo.isEnroll
                hasUserPositions = true
                // 之前选的数据不全，直接丢弃
                if (optionPositions?.all { it != null } == true) {
                    optionPositions.forEach {
                        if (it != null) {
                            userPositions.add(it)
                        }
                    }
                    return@flatMap Observable2.just(userPositions)
                }
                Observable2.just(listOf<Position>())
            }
            .onErrorReturnItem(listOf<Position>())
            .subscribeOn(d6f.io())
            .observeOn(
                MainSchedulers.mainThread()
            )
    }

    fun getUserPositionsAndOptionPositions(): Observable2<Pair<List<Position>, List<Position>>> {
        // The path load runs first so that getLastPositionId works on the rebuilt path. The pair
        // holds a snapshot copy of that path with its option list.
        return getUserPositions()
            .flatMap { getPositionListFromLast() }
            .flatMap { optionPositions ->
                Observable2.just(
                    Pair<List<Position>, List<Position>>(
                        userPositions.toList(),
                        optionPositions
                    )
                )
            }
            .subscribeOn(d6f.io())
            .observeOn(
                MainSchedulers.mainThread()
            )
    }

    fun getPositionListFromLast(): Observable2<List<Position>> {
        return getPositionList(getLastPositionId())
    }
}
