/*
 * Prepares listening materials for lyric display. The tick functions turn question numbers on each
 * line of a material's type-1003 lyric accessory into TimedPosition ticks stored on that material.
 * The style functions precompute three coloured renderings of every line through TextStyler:
 * normal, selected and indicated. getDisplayLrcLine picks one of these renderings and fills in any
 * that are missing, so it works whether or not a style transform ran first. The response variants
 * only look at the first material group.
 */
package unnamed

import com.vallenix.android.business.split.question.data.accessory.Accessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory.LrcLineData
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory.LrcMeta
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.data.MaterialGroup
import com.vallenix.android.retrofit.data.BaseRsp

/**
 * Wraps fillLrcTicks as a ThrowingFunction so it can be chained as a transform step.
 */
fun lrcTicksTransform(): ThrowingFunction<List<ListenMaterial>, List<ListenMaterial>> {
    return ThrowingFunction(::fillLrcTicks)
}

/**
 * A null input is treated as an empty list. Materials are changed in place and the same list is
 * returned.
 */
private fun fillLrcTicks(materials: List<ListenMaterial>?): List<ListenMaterial> {
    val ms: List<ListenMaterial> = materials ?: emptyList<ListenMaterial>()
    run {
        var i = 0
        while (i < ms.size) {
            val material: ListenMaterial = ms[i]
            // A fresh list is made per material, so a material without a lyric accessory ends up
            // with empty ticks.
            val ticks: MutableList<TimedPosition> = ArrayList()
            // 1003：歌词附件类型
            val accessory: Accessory? =
                AccessoryUtils.findByType(material.accessories, 1003)
            if (accessory is LrcAccessory) {
                val lrcMetas: List<LrcMeta>? = accessory.lrcMetas
                if (lrcMetas != null) {
                    var metaIndex = 0
                    while (metaIndex < lrcMetas.size) {
                        val lrcMeta: LrcMeta = lrcMetas[metaIndex]
                        // A line without line data counts as having no question numbers.
                        val lineVO: LrcLineData = lrcMeta.lrcLineVO ?: LrcLineData()
                        val indices: List<Int?> = lineVO.questionNums ?: emptyList()
                        var nunIndex = 0
                        while (nunIndex < indices.size) {
                            val idx: Int? = indices[nunIndex]
                            // Null entries are skipped, so questionNums [3, null, 4] on one line
                            // gives two ticks with that line's times, for questions 3 and 4.
                            if (idx != null) {
                                ticks.add(
                                    TimedPosition(
                                        lrcMeta.getTimeMs().toLong(),
                                        lrcMeta.getTime(),
                                        idx
                                    )
                                )
                            }
                            nunIndex++
                        }
                        metaIndex++
                    }
                }
            }
            material.setLocalLrcTicks(ticks)
            i++
        }
    }
    return ms
}

/**
 * Styles only the first material of the first group, passing underlines through to every
 * rendering.
 */
fun rspLrcStylesTransform(underlines: Set<String>? = null): ThrowingFunction<BaseRsp<List<MaterialGroup>>, BaseRsp<List<MaterialGroup>>> {
    return ThrowingFunction { rsp: BaseRsp<List<MaterialGroup>> ->
        val groups: List<MaterialGroup> = rsp.data ?: emptyList()
        val metas: MutableList<LrcMeta> = ArrayList()
        // Both the group list and the first group's materials must be non-empty, otherwise nothing
        // is styled.
        if (groups.isNotEmpty() && CollectionUtils.isNotEmpty(
                groups[0].materialVOS
            )
        ) {
            val vos: List<ListenMaterial> = groups[0].materialVOS ?: emptyList()
            if (vos.isNotEmpty()) {
                val accessory: Accessory? = AccessoryUtils.findByType(
                    vos.get(0).getAccessories() ?: emptyArray(),
                    1003
                )
                val lrcMetas: List<LrcMeta>? =
                    if (accessory is LrcAccessory) accessory.lrcMetas else null
                // If there is no lyric accessory or its metas are null, nothing is added and the
                // loop below does nothing.
                metas.addAll(lrcMetas ?: ArrayList())
            }
        }

        // A null lyric line is styled as an empty string. All three renderings are overwritten on
        // every call.
        for (lrcMeta in metas) {
            val line: String = lrcMeta.lrcLine ?: ""
            lrcMeta.setLocalNormalLrcLine(
                TextStyler.format(
                    line,
                    "#8A9095",
                    false,
                    underlines
                )
            )
            lrcMeta.setLocalSelectedLrcLine(
                TextStyler.format(
                    line,
                    "#FF7900",
                    true,
                    underlines
                )
            )
            lrcMeta.setLocalIndicatedLrcLine(
                TextStyler.format(
                    line,
                    "#3C464F",
                    false,
                    underlines
                )
            )
        }
        // The same response object is returned, with its metas changed in place.
        rsp
    }
}

/**
 * Unlike the response variant, this covers every material in the list but applies no underlines.
 */
fun lrcStylesTransform(): ThrowingFunction<List<ListenMaterial>, List<ListenMaterial>> {
    return ThrowingFunction { materials: List<ListenMaterial>? ->
        val ms: List<ListenMaterial> = materials ?: emptyList<ListenMaterial>()
        var materialIndex = 0
        while (materialIndex < ms.size) {
            val material: ListenMaterial = ms[materialIndex]
            val accessory: Accessory? =
                AccessoryUtils.findByType(material.accessories, 1003)
            if (accessory is LrcAccessory) {
                val lrcMetas: List<LrcMeta>? = accessory.lrcMetas
                if (lrcMetas != null) {
                    var metaIndex = 0
                    while (metaIndex < lrcMetas.size) {
                        val lrcMeta: LrcMeta = lrcMetas[metaIndex]
                        val line: String = lrcMeta.lrcLine ?: ""
                        lrcMeta.setLocalNormalLrcLine(TextStyler.format(line, "#8A9095", false))
                        lrcMeta.setLocalSelectedLrcLine(TextStyler.format(line, "#FF7900", true))
                        lrcMeta.setLocalIndicatedLrcLine(TextStyler.format(line, "#3C464F", false))
                        metaIndex++
                    }
                }
            }
            materialIndex++
        }
        ms
    }
}

/**
 * Returns an empty string for a null meta. Each rendering is built only if absent, so underlines
 * passed here have no effect on renderings already cached.
 */
fun getDisplayLrcLine(
    meta: LrcMeta?,
    focused: Boolean,
    indicated: Boolean,
    underlines: Set<String>? = null
): String {
    if (meta == null) {
        return ""
    }
    val line: String = meta.getLrcLine() ?: ""
    if (meta.getLocalSelectedLrcLine() == null) {
        meta.setLocalSelectedLrcLine(TextStyler.format(line, "#FF7900", true, underlines))
    }
    if (meta.getLocalNormalLrcLine() == null) {
        meta.setLocalNormalLrcLine(TextStyler.format(line, "#8A9095", false, underlines))
    }
    if (meta.getLocalIndicatedLrcLine() == null) {
        meta.setLocalIndicatedLrcLine(TextStyler.format(line, "#3C464F", false, underlines))
    }
    // Focus takes precedence over indication, so focused and indicated together yield the selected
    // rendering.
    if (focused) {
        return meta.getLocalSelectedLrcLine()
    } else if (indicated) {
        return meta.getLocalIndicatedLrcLine()
    } else {
        return meta.getLocalNormalLrcLine()
    }
}

fun rspLrcTicksTransform(): ThrowingFunction<BaseRsp<List<MaterialGroup>>, BaseRsp<List<MaterialGroup>>> {
    return ThrowingFunction(::fillRspLrcTicks)
}

/**
 * Only the first group is processed. An empty or null group list, or an empty material list,
 * returns the response unchanged.
 */
private fun fillRspLrcTicks(rsp: BaseRsp<List<MaterialGroup>>): BaseRsp<List<MaterialGroup>> {
    val groups: List<MaterialGroup> = rsp.data ?: emptyList()
    if (CollectionUtils.isEmpty(groups)) {
        return rsp
    }
    val vos: List<ListenMaterial> = groups[0].materialVOS ?: emptyList()
    if (CollectionUtils.isEmpty(vos)) {
        return rsp
    }
    var voIndex = 0
    while (voIndex < vos.size) {
        val ticks: MutableList<TimedPosition> = ArrayList()
        val vo: ListenMaterial = vos.get(voIndex)
        val accessory: Accessory? =
            AccessoryUtils.findByType(vo.accessories ?: emptyArray(), 1003)
        // Returns at once, so materials after one without a lyric accessory keep their previous
        // ticks.
        if (accessory !is LrcAccessory) {
            return rsp
        }
        val metas: List<LrcMeta>? = accessory.lrcMetas
        val lrcMetas: List<LrcMeta> = metas ?: emptyList<LrcMeta>()
        var metaIndex = 0
        while (metaIndex < lrcMetas.size) {
            val lrcMeta: LrcMeta = lrcMetas[metaIndex]
            val lineVO: LrcLineData = lrcMeta.lrcLineVO ?: LrcLineData()
            val indices: List<Int?> = lineVO.questionNums ?: emptyList()
            var nunIndex = 0
            while (nunIndex < indices.size) {
                val idx: Int? = indices[nunIndex]
                if (idx != null) {
                    ticks.add(TimedPosition(lrcMeta.getTimeMs().toLong(), lrcMeta.getTime(), idx))
                }
                nunIndex++
            }
            metaIndex++
        }
        // Replaces the material's ticks with the list built from all its lines.
        vo.setLocalLrcTicks(ticks)
        voIndex++
    }
    return rsp
}
