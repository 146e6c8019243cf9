package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DistributionCenterBottomBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.dialogs.BaseBottomDialog

/** The withdrawal rules: withdrawals made this month, the free ones per month and the fee after them. */
class WithdrawRuleDialog(
    private val context: Context,
    private val withdrawNum: String,
    private val withdrawFreeNum: String,
    private val fee: String
) : BaseBottomDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mBinding = DistributionCenterBottomBinding.inflate(inflater)
        mBinding.tvNumber.text = context.getString(R.string.Withdrawal_frequency) + " " + withdrawNum
        mBinding.tvFree.text = context.getString(R.string.Free_withdrawals) + " " + withdrawFreeNum + ", " +
                context.getString(R.string.handling_fee) + fee
        return mBinding.root
    }
}
