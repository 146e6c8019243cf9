/*
 * Holds three LiveData fields for the mock exam screen. Each fetch method fills its own field from
 * the matching commonService call, and no call depends on another, so the screen may issue them in
 * any order.
 */
package viewmodel

import android.app.Application
import com.dalrerio.etlibrary.utils.SingleSourceLiveData
import com.dalrerio.etlibrary.viewModels.CommonViewModel

/**
 * The mock exam screen: challenge status and eligibility ("true"/"false" in data) and the mock accounts.
 */
class MockExamViewModel(app: Application) : CommonViewModel(app) {
    val challengeStatus = SingleSourceLiveData<Any>()
    val examEligibility = SingleSourceLiveData<Any>()
    val preliminaryList = SingleSourceLiveData<Any>()

    fun fetchChallengeStatus() {
        challengeStatus.setSource(commonService.fetchChallengeStatus())
    }

    fun fetchExamEligibility() {
        examEligibility.setSource(commonService.fetchExamEligibility())
    }

    /**
     * The type value is passed through to the service unchanged.
     */
    fun fetchPreliminaryList(type: Int) {
        preliminaryList.setSource(commonService.fetchPreliminaryList(type))
    }
}
