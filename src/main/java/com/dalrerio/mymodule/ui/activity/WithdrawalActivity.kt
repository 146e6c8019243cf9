/*
 * Runs a two-step withdrawal on one screen: the amount panel shows first, and the code panel
 * replaces it once the first verification code is sent. The amount is checked against
 * canWithdrawAmt and minWithdrawAmt, which come from the two loads started at the end of
 * initViewModel. The checked amount is kept in amount for the final order request, together with
 * walletId from the intent. A 60-second CountDownTimer keeps the resend link disabled between
 * sends.
 */
package com.dalrerio.mymodule.ui.activity

import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.distribution.DistributionViewModel
import app.ui.binding.WithdrawalBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.showCenterDialog
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.mymodule.dialogs.DialogWithdrawalSuccessfulCenter
import com.dalrerio.mymodule.model.CreateWithdrawOrderRequest

//提现: amount, then the e-mailed verification code
class WithdrawalActivity : BaseActivity() {

    private lateinit var mBinding: WithdrawalBinding
    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this)[DistributionViewModel::class.java]
    }
    /**
     * Read from the walletId extra, and 0 when that extra is missing.
     */
    var walletId = 0
    /**
     * Both limits stay 0 until their results arrive, so until then any positive amount fails the
     * balance check while the minimum check passes.
     */
    var canWithdrawAmt = 0.0
    var minWithdrawAmt = 0
    var amount = 0.0
    private val timer = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, rounded down: 59,400 ms remaining reads 59s.
            mBinding.includedCode.tvMiao.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            mBinding.includedCode.tvMiao.text = ""
            // Resend becomes enabled again only here or when a resend fails.
            mBinding.includedCode.tvAgin.isEnabled = true
        }
    }

    override fun getContentView(): View {
        mBinding = WithdrawalBinding.inflate(layoutInflater)
        walletId = intent.getIntExtra("walletId", 0)
        mBinding.includedTitleHead.tvTitle.text = getString(R.string.Withdrawal)
        mBinding.includedTitleHead.imageRight.gone()
        mBinding.includedTitleHead.btnBack.setOnClickListener { finish() }
        mBinding.includedCode.root.gone()
        val edtAmount = mBinding.includedMoney.includedAmount.edtText
        // Allows digits and a decimal point but no sign; the parse below still rejects empty or
        // zero input.
        edtAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        edtAmount.hint = getString(R.string.string_enter_amount)
        mBinding.includedMoney.tvSure.text = getString(R.string.Withdraw_now)
        mBinding.includedMoney.tvSure.setOnClickListener {
            val input = edtAmount.text.toString().trim().toDoubleOrNull()
            when {
                input == null || input <= 0 -> showToast(getString(R.string.string_enter_amount))
                input > canWithdrawAmt -> showToast(getString(R.string.amount_greater))
                input < minWithdrawAmt -> showToast(getString(R.string.Withdrawal_limit) + " " + minWithdrawAmt)
                else -> {
                    amount = input
                    showLoadingDialog()
                    viewModel.sendVerifyCode()
                }
            }
        }
        mBinding.includedCode.tvCodeTs.text = getString(R.string.string_verification_tips)
        mBinding.includedCode.tvAgin.text = getString(R.string.Send_verification_again)
        mBinding.includedCode.tvAgin.setOnClickListener {
            // Disabled before the request so repeated taps send only once; the resend observer
            // then restarts the timer or enables the link again.
            mBinding.includedCode.tvAgin.isEnabled = false
            viewModel.resendVerifyCode()
        }
        mBinding.includedCode.tvSure.text = getString(R.string.Withdraw_now)
        mBinding.includedCode.tvSure.setOnClickListener {
            val code = mBinding.includedCode.splitEditText.text.toString()
            // A code shorter than six characters is rejected before any request is made.
            if (code.length < 6) {
                showToast(getString(R.string.verification))
                return@setOnClickListener
            }
            showLoadingDialog()
            // Sends amount, the value checked when the first code was requested, not the current
            // text of the amount field.
            viewModel.createWithdrawOrder(CreateWithdrawOrderRequest(valiCode = code, walletId = walletId, withdrawAmt = amount))
        }
        return mBinding.root
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.withdrawStatsResult.observe(this) {
            val bean = it?.data ?: return@observe
            // An unparsable balance becomes 0, so every amount then fails the balance check; the
            // raw string is still shown in the hint.
            canWithdrawAmt = bean.canWithdrawAmt.toDoubleOrNull() ?: 0.0
            mBinding.includedCode.tvTs.text = getString(R.string.Balance) + " " + bean.canWithdrawAmt
            mBinding.includedMoney.includedAmount.edtText.hint =
                getString(R.string.string_enter_amount) + " (" + getString(R.string.Balance) + " " + bean.canWithdrawAmt + ")"
        }
        viewModel.minWithdrawAmtResult.observe(this) {
            // A null result or a missing minimum keeps the previous value.
            minWithdrawAmt = it?.data?.minWithdrawAmt ?: return@observe
        }
        viewModel.sendVerifyCodeResult.observe(this) {
            dismissLoadingDialog()
            if (it == null) return@observe
            if (it.isSuccess) {
                mBinding.includedMoney.root.gone()
                mBinding.includedCode.root.visible()
                mBinding.includedCode.tvAgin.isEnabled = false
                timer.start()
            } else {
                showToast(it.msg ?: "")
            }
        }
        viewModel.resendVerifyCodeResult.observe(this) {
            if (it == null) return@observe
            if (it.isSuccess) timer.start() else {
                mBinding.includedCode.tvAgin.isEnabled = true
                showToast(it.msg ?: "")
            }
        }
        viewModel.createWithdrawOrderResult.observe(this) {
            dismissLoadingDialog()
            if (it == null) return@observe
            val bean = it.data
            if (it.isSuccess && bean != null) {
                // The real amount and the fee are formatted to two decimals; closing the success
                // dialog finishes the activity.
                showCenterDialog(
                    DialogWithdrawalSuccessfulCenter(
                        this, String.format("%.2f", bean.withdrawRealAmt), bean.amtUnit,
                        String.format("%.2f", bean.withdrawFeeAmt)
                    ) { finish() }
                )
            } else {
                showToast(it.msg ?: "")
            }
        }
        // The loads start only after all observers are registered.
        viewModel.loadWithdrawStatsInfo()
        viewModel.loadMinWithdrawAmt()
    }

    override fun onDestroy() {
        // Cancelled here so no later tick updates the views of a destroyed activity.
        timer.cancel()
        super.onDestroy()
    }
}
