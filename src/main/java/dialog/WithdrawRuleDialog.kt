package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.binding.DistributionCenterBottomBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.dialogs.BaseBottomDialog

/**
 * The withdrawal rules: withdrawals made this month, the free ones per month and the fee after them.
 * They travel as arguments, so the system can rebuild the dialog after a rotation.
 */
class WithdrawRuleDialog() : BaseBottomDialog() {

    constructor(context: Context, withdrawNum: String, withdrawFreeNum: String, fee: String) : this() {
        arguments = bundleOf("withdrawNum" to withdrawNum, "withdrawFreeNum" to withdrawFreeNum, "fee" to fee)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mBinding = DistributionCenterBottomBinding.inflate(inflater)
        val args = requireArguments()
        mBinding.tvNumber.text = getString(R.string.Withdrawal_frequency) + " " + args.getString("withdrawNum")
        mBinding.tvFree.text = getString(R.string.Free_withdrawals) + " " + args.getString("withdrawFreeNum") + ", " +
                getString(R.string.handling_fee) + args.getString("fee")
        return mBinding.root
    }
}
