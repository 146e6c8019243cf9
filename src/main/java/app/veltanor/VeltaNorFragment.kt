/*
 * Shows a screen of three entry cards, each with a title, description, button label and background
 * image, plus a service icon and a navigation label. onCreateView applies the stored language to
 * the context before inflating, registers with RxBus, fills the cards and wires the clicks.
 * onDestroyView unregisters from RxBus. onResume fills the cards again from resources each time
 * the fragment returns to the foreground. The three card buttons open their activities only
 * through checkIsLogin, while the service icon opens its activity directly.
 */
package app.veltanor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding2.ExamFragmentBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.OlineServiceActivity
import com.dalrerio.etlibrary.ext.checkIsLogin
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.setAppLanguage
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.exammodule.ui.activity.ETChallengeActivity
import com.dalrerio.exammodule.ui.activity.ETTraderActivity
import com.dalrerio.exammodule.ui.activity.MockExamActivity

class VeltaNorFragment : Fragment() {
    /**
     * Set in onCreateView; onResume and the click handler read it, so they rely on onCreateView
     * having run first.
     */
    lateinit var mViewBinding: ExamFragmentBinding

    override fun onResume() {
        super.onResume()
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val language=loadLanguage(requireContext())
        // The language is applied before inflating so that the inflated views and the getString
        // calls use the stored language.
        setAppLanguage(requireContext(), language)
        mViewBinding = ExamFragmentBinding.inflate(inflater)
        // Paired with the unregister in onDestroyView; both use this fragment as the subscriber.
        RxBus.get().register(this)
        initViews()
        setupFragment()
        addListeners()
        return mViewBinding.root
    }

    override fun onDestroyView() {
        RxBus.get().unregister(this)
        super.onDestroyView()
    }

    fun setupFragment() {

    }

    fun addListeners() {
        // One shared handler receives the clicked view, and the when below picks the target
        // activity by comparing the clicked view against each bound view.
        setMultipleClick(
            mViewBinding.includedExam.tvBtn, mViewBinding.includedET.tvBtn, mViewBinding.includedTred.tvBtn
            , mViewBinding.includedBlack.imageSever
        ) {
            when (it) {
                mViewBinding.includedET.tvBtn -> {
                    // The jump is placed in the block given to checkIsLogin rather than being
                    // called directly, unlike the service icon branch.
                    requireActivity().checkIsLogin(requireActivity()) {
                        jumpToTarget(requireContext(), ETChallengeActivity::class.java)
                    }

                }

                mViewBinding.includedBlack.imageSever -> {
                    jumpToTarget(requireContext(), OlineServiceActivity::class.java)
                }

                mViewBinding.includedExam.tvBtn -> {
                    requireActivity().checkIsLogin(requireActivity()) {
                        jumpToTarget(requireContext(), MockExamActivity::class.java)
                    }
                }

                mViewBinding.includedTred.tvBtn -> {
                    requireActivity().checkIsLogin(requireActivity()) {
                        jumpToTarget(requireContext(), ETTraderActivity::class.java)
                    }
                }
            }
        }

    }


    /**
     * Runs from both onCreateView and onResume, so the texts and images are reapplied each time
     * the fragment resumes.
     */
    fun initViews() {
        mViewBinding.includedET.tvTitle.setText(getString(R.string.string_challenge))
        mViewBinding.includedET.tvDesc.setText(getString(R.string.string_challenge_concent))
        mViewBinding.includedET.tvBtn.setText(getString(R.string.string_challenge_now))
        mViewBinding.includedET.ivBg.setImageResource(R.mipmap.exam_home_bg1)
        mViewBinding.includedExam.tvTitle.setText(getString(R.string.string_mock_exam))
        mViewBinding.includedExam.tvDesc.setText(getString(R.string.string_mock_exam_concent))
        // The mock exam card reuses the challenge card's button label.
        mViewBinding.includedExam.tvBtn.setText(getString(R.string.string_challenge_now))
        mViewBinding.includedExam.ivBg.setImageResource(R.mipmap.exam_home_bg2)
        mViewBinding.includedTred.tvTitle.setText(getString(R.string.string_et_trader))
        mViewBinding.includedTred.tvDesc.setText(getString(R.string.string_et_trader_concent))
        mViewBinding.includedTred.tvBtn.setText(getString(R.string.string_apply_now))
        mViewBinding.includedTred.ivBg.setImageResource(R.mipmap.exam_home_bg3)
        // The typeface is applied to the navigation label here and is repeated on every resume
        // along with the card contents.
        setTextTypeface(requireContext(), mViewBinding.tvNav)

    }

}
