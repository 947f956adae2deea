package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.moment.home.zhaokao.data.UserCertification

/**
 * The certificate selection shared by the certificate page and its level pages. The pair's first
 * value says where the change came from: 0 a level page, 1 an addition on the certificate page,
 * 2 a removal or cut there.
 */
class CertificationViewModel : ViewModel() {

    val selectionLiveData = MutableLiveData<Pair<Int, List<UserCertification>>>()
}
