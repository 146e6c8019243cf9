/*
 * Builds a screen of entry cards (ranking, fund manager, eagle, medallion) plus a customer-service
 * icon, and routes taps on them to other activities. onCreateView sets the app language, inflates
 * the binding, registers with RxBus, fills the cards and attaches click handlers, in that order.
 * onResume fills the cards again. The RxBus registration made in onCreateView is released in
 * onDestroyView.
 */
package app.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.OlineServiceActivity
import com.dalrerio.etlibrary.ext.checkIsLogin
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.setAppLanguage
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etplanmodule.activity.PlanActivity
import com.dalrerio.etplanmodule.activity.RankingsActivity
import app.binding.FragmentEtPlanBinding

class RankingFragment : Fragment() {

    /**
     * Assigned in onCreateView, so initViews and the click handlers must not run before the view
     * is created.
     */
    private lateinit var mViewBinding: FragmentEtPlanBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // The saved language is applied before inflation and before any getString call below.
        setAppLanguage(requireContext(),loadLanguage(requireContext()))

        mViewBinding = FragmentEtPlanBinding.inflate(inflater)

        // Paired with the unregister in onDestroyView, so the registration lasts only as long as
        // the fragment's view.
        RxBus.get().register(this)
        initViews()
        setupData()
        addListeners()

        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the typeface, images and titles every time the fragment resumes, not only
        // when the view is first created.
        initViews()
    }

    override fun onDestroyView() {
        RxBus.get().unregister(this)
        super.onDestroyView()
    }

    /**
     * Sets the icon, background image, title and subtitle for the ranking, fund manager and eagle
     * cards; the medallion card only receives a click handler in this file.
     */
    private fun initViews() {
        setTextTypeface(requireContext(),mViewBinding.tvNav)
        mViewBinding.includedRanking.ivIcon.setImageResource(R.mipmap.ranking_one)
        mViewBinding.includedRanking.ivBackground.setImageResource(R.mipmap.ranking_bg)
        mViewBinding.includedFundManager.ivIcon.setImageResource(R.mipmap.fund_manager)
        mViewBinding.includedFundManager.ivBackground.setImageResource(R.mipmap.fund_manager_right)
        mViewBinding.includedRanking.tvTitle.text = getString(R.string.ranking)
        mViewBinding.includedRanking.tvSubtitle.text = getString(R.string.stand_out)
        mViewBinding.includedFundManager.tvTitle.text = getString(R.string.Fund_Manager)
        mViewBinding.includedFundManager.tvSubtitle.text = getString(R.string.Fund_Manager_concent)

        // The ranking and fund manager cards share one background drawable, while the eagle card
        // uses a different one.
        mViewBinding.includedRanking.layoutBackground.setBackgroundResource(R.drawable.r10_ffedb4_e0af56)
        mViewBinding.includedFundManager.layoutBackground.setBackgroundResource(R.drawable.r10_ffedb4_e0af56)

        mViewBinding.includedEagle.ivIcon.setImageResource(R.mipmap.et_paln_j)
        mViewBinding.includedEagle.ivBackground.setImageResource(R.mipmap.et_paln_j_bg)
        mViewBinding.includedEagle.tvTitle.text = getString(R.string.eagle_project)
        mViewBinding.includedEagle.tvSubtitle.text = getString(R.string.settled_monthly)
        mViewBinding.includedEagle.layoutBackground.setBackgroundResource(R.drawable.r10_d9ccb6_c0a77e)


    }

    /**
     * One callback serves all five views, and the when block picks a branch by matching the view
     * that was clicked.
     */
    private fun addListeners() {
        // 各入口的点击跳转
        setMultipleClick(
            mViewBinding.includedRanking.tvNowLook,
            mViewBinding.includedEagle.tvNowLook,
            mViewBinding.includedMedallion.tvNowLook,
            mViewBinding.imageServer,  // 客服
            mViewBinding.includedFundManager.tvNowLook,
        ){

            when(it){

                mViewBinding.includedRanking.tvNowLook -> {
                    // Opening the rankings screen is passed as the block to checkIsLogin.
                    requireActivity().checkIsLogin(requireActivity()){
                        jumpToTarget(requireContext(), RankingsActivity::class.java)
                    }
                }

                // Unlike the card buttons, the service icon opens its activity without a login
                // check.
                mViewBinding.imageServer -> {
                    jumpToTarget(requireContext(), OlineServiceActivity::class.java)
                }

                mViewBinding.includedFundManager.tvNowLook -> {
                    requireActivity().checkIsLogin(requireActivity()){

                    }
                }

                mViewBinding.includedEagle.tvNowLook -> {
                    requireActivity().checkIsLogin(requireActivity()){
                        // The eagle and medallion cards both open PlanActivity and differ only in
                        // the "type" extra: 1 here and 0 for the medallion card.
                        jumpToTarget(requireContext(), PlanActivity::class.java, hashMapOf("type" to 1))
                    }


                }

                mViewBinding.includedMedallion.tvNowLook -> {
                    requireActivity().checkIsLogin(requireActivity()){
                        jumpToTarget(requireContext(), PlanActivity::class.java, hashMapOf("type" to 0))
                    }

                }
            }


        }


    }

    private fun setupData() {
    }

}
