package viewmodel

import android.app.Application
import com.dalrerio.etlibrary.utils.SingleSourceLiveData
import com.dalrerio.etlibrary.viewModels.CommonViewModel

/**
 * The challenge accounts of the ET Challenge screen; the account detail comes from CommonViewModel.
 */
class ETChallengeViewModel(app: Application) : CommonViewModel(app) {
    val preliminaryResult = SingleSourceLiveData<Any>()

    fun refreshData(type: Int) {
        preliminaryResult.setSource(commonService.refreshData(type))
    }
}
