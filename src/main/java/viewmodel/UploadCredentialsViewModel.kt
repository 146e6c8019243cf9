/*
 * Holds the order-detail and payment-submission results for the voucher screen. getOrderDetail and
 * submitSuccessPayment each hand their commonService call's source to their own field, which
 * observers read.
 */
package viewmodel

import android.app.Application
import com.dalrerio.etlibrary.http.BaseResult
import com.dalrerio.etlibrary.utils.SingleSourceLiveData
import com.dalrerio.etlibrary.viewModels.CommonViewModel
import com.dalrerio.exammodule.model.SuccessPaymentRequest

/**
 * The order being paid and its payment voucher; the trade groups come from CommonViewModel.
 */
class UploadCredentialsViewModel(app: Application) : CommonViewModel(app) {
    val orderDetailResult = SingleSourceLiveData<Any>()
    /**
     * Unlike the Any-typed order detail, this field is typed as BaseResult<Boolean>, so observers
     * read the submission outcome without casting.
     */
    val successPaymentResult = SingleSourceLiveData<BaseResult<Boolean>>()

    fun getOrderDetail(orderNo: String) {
        orderDetailResult.setSource(commonService.getOrderDetail(orderNo))
    }

    fun submitSuccessPayment(requst: SuccessPaymentRequest) {
        successPaymentResult.setSource(commonService.submitSuccessPayment(requst))
    }
}
