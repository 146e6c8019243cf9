/*
 * Lists the user's wallets in a RecyclerView and passes the chosen wallet's id on to
 * WithdrawalActivity. getContentView wires two alternative layouts: a data view holding the list
 * and a no-data view that offers to add a wallet. The walletListResult observer fills mList and
 * shows whichever layout applies. The list is reloaded from page 1 with 50 rows on every resume,
 * on pull to refresh and after each delete result, and each reload marks the first wallet as
 * selected again.
 */
package com.dalrerio.mymodule.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.distribution.DistributionViewModel
import app.ui.binding.AddressBinding
import app.ui.binding.WalletBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.mymodule.model.GetWalletListBean
import com.google.gson.Gson
import org.json.JSONObject

//选择钱包
class WalletActivity : BaseActivity() {

    private lateinit var mBinding: WalletBinding
    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this)[DistributionViewModel::class.java]
    }
    /**
     * The adapter and the withdraw button both read this list; isSele marks the row chosen for
     * withdrawal.
     */
    val mList = ArrayList<GetWalletListBean.GetWalletBean>()

    override fun getContentView(): View {
        mBinding = WalletBinding.inflate(layoutInflater)
        mBinding.includedData.includedTitleHead.tvTitle.text = getString(R.string.select_wallet)
        mBinding.includedData.includedTitleHead.btnBack.setOnClickListener { finish() }
        mBinding.includedData.includedTitleHead.imageRight.setOnClickListener {
            jumpToTarget(this, AddWalletActivity::class.java)
        }
        mBinding.includedData.tvSure.text = getString(R.string.Withdraw_now)
        mBinding.includedData.tvSure.setOnClickListener {
            // With no wallet marked, the tap does nothing.
            val wallet = mList.firstOrNull { it.isSele } ?: return@setOnClickListener
            jumpToTarget(this, WithdrawalActivity::class.java, hashMapOf<String, Any>("walletId" to wallet.id))
        }
        mBinding.includedData.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.includedData.rvList.adapter = adapter
        // Pull to refresh reuses the same request; the observer ends the refresh before anything
        // else, so a null result still stops the spinner.
        mBinding.includedData.refreshLayout.setOnRefreshListener { viewModel.loadWalletList(1, 50) }
        mBinding.includedNoData.includedTitleHead.tvTitle.text = getString(R.string.select_wallet)
        mBinding.includedNoData.includedTitleHead.btnBack.setOnClickListener { finish() }
        mBinding.includedNoData.tvNoData.text = getString(R.string.no_add_wallet)
        mBinding.includedNoData.tvSure.text = getString(R.string.add_wallet)
        mBinding.includedNoData.tvSure.setOnClickListener { jumpToTarget(this, AddWalletActivity::class.java) }
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on return, so a wallet just added appears.
        viewModel.loadWalletList(1, 50)
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.walletListResult.observe(this) {
            mBinding.includedData.refreshLayout.finishRefresh()
            if (it == null) return@observe
            // The result is turned into JSON and parsed twice: once as BaseResponse for the
            // success flag and message, and once taking its data field as GetWalletListBean.
            val ret = Gson().toJson(it)
            val base = Gson().fromJson(ret, BaseResponse::class.java)
            if (base.isSuccess()) {
                // A null parse leaves the list and both layouts as they were.
                val bean = Gson().fromJson(JSONObject(ret).optString("data"), GetWalletListBean::class.java)
                    ?: return@observe
                mList.clear()
                mList.addAll(bean.rows)
                // The first wallet becomes the default choice for withdrawal.
                mList.firstOrNull()?.isSele = true
                adapter.notifyDataSetChanged()
                if (mList.isEmpty()) {
                    mBinding.includedNoData.root.visible()
                    mBinding.includedData.root.gone()
                } else {
                    mBinding.includedNoData.root.gone()
                    mBinding.includedData.root.visible()
                }
            } else {
                base.msg.toast(this)
            }
        }
        viewModel.delWalletResult.observe(this) {
            if (it == null) return@observe
            (it.msg ?: "").toast(this)
            // The list is reloaded after every delete result, whatever its outcome.
            viewModel.loadWalletList(1, 50)
        }
    }

    // Tap selects the wallet to withdraw to; a long press deletes it.
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = mList.size

        // Rows are inflated from a layout in another package's R, and AddressBinding.bind is
        // applied to the row view on each bind.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(com.garridor.R.layout.address, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val wallet = mList[position]
            val binding = AddressBinding.bind(holder.itemView)
            binding.tvName.text = wallet.walletName
            binding.tvAddre.text = getString(R.string.Wallet_Address)
            binding.tvAddreN.text = wallet.walletAddr
            binding.tvLable.text = getString(R.string.Label)
            binding.tvLableN.text = wallet.tag
            // The selected wallet gets the highlighted background and the others the plain one.
            binding.rootView.setBackgroundResource(if (wallet.isSele) R.drawable.r8_ffcf68_f1bf52 else R.drawable.r8_f8f9fc)
            holder.itemView.setOnClickListener {
                mList.forEach { it.isSele = false }
                wallet.isSele = true
                // Moving the mark to the tapped wallet rebinds all rows, so the old highlight
                // clears.
                notifyDataSetChanged()
            }
            holder.itemView.setOnLongClickListener {
                // Deletes at once without confirmation; the outcome reaches the delWalletResult
                // observer.
                viewModel.deleteWallet(wallet.id)
                true
            }
        }
    }
}
