/*
 * Storage contract that saves a download record and lists the saved records for a key point id.
 */
package unnamed

import com.vallenix.android.module.yingyu.ti.question.db.CetDownloadPdfData

interface CetDownloadPdfStore {

    fun save(data: CetDownloadPdfData)

    fun getByKeyPointId(keyPointId: Long): List<CetDownloadPdfData>
}
