/*
 * Collects a remark name, a wallet address, a fixed label and a QR code picture, and creates a
 * wallet from them. Pressing the confirm button checks every field and that a picture is selected,
 * then starts the upload. The upload callback then reads the fields again and sends the create
 * request through the view model. The result observer closes the loading dialog, shows the server
 * message and closes the screen on success. imageUploader must exist before addListeners runs,
 * because the click handlers dereference it with !!.
 */
package com.dalrerio.mymodule.ui.activity

import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import config.PicSource
import app.ui.binding.AddWalletBinding
import app.distribution.DistributionViewModel

import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.utils.ImageUploadUtils
import com.dalrerio.mymodule.model.CreateWalletRequest

class AddWalletActivity : BaseActivity() {

    lateinit var binding: AddWalletBinding
    /**
     * Nullable, but assigned in getContentView before any listener is attached. Its
     * mImageStringList is what counts as the selected picture.
     */
    var imageUploader: ImageUploadUtils? = null
    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this)[DistributionViewModel::class.java]
    }
    /**
     * Filled only by the upload callback and then passed straight into the create request.
     */
    var imageUrl = ""

    /**
     * Each watcher looks only at its own field. The button therefore follows the field edited
     * last, and the click handler re-checks all fields before submitting.
     */
    fun addTextWatcher(edtText: EditText) {
        edtText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    binding.tvSure.isEnabled = false
                    // The disabled look uses the same colours as the enabled one with an 0x80
                    // alpha prefix, so they show at about half opacity.
                    binding.tvSure.setTextColor(Color.parseColor("#80815800"))
                    binding.tvSure.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                } else {
                    binding.tvSure.isEnabled = true
                    binding.tvSure.setTextColor(Color.parseColor("#815800"))
                    binding.tvSure.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    //重置图片位置
    fun resetPicture() {
        binding.includedPic.relayout.visible()
        binding.includedPic.relayoutVivi.gone()
        // Emptying the list makes the picture check at submit fail until a new image is picked.
        imageUploader!!.mImageStringList.clear()
    }

    //显示图片
    fun showPicture(uri: Uri) {
        binding.includedPic.relayout.gone()
        binding.includedPic.relayoutVivi.visible()
        binding.includedPic.imagePic.setImageURI(uri)
    }

    fun addListeners() {
        // A single handler covers all four views and branches on whichever view was clicked.
        setMultipleClick(
            binding.includedTitleHead.btnBack,
            binding.tvSure, binding.includedPic.relayout, binding.includedPic.imageDelePic
        ) {
            when (it) {
                binding.includedTitleHead.btnBack -> finish()
                binding.tvSure -> {
                    val name = binding.includedName.edtText.text.toString()
                    val adree = binding.includedAdree.edtText.text.toString()
                    val label = binding.includedLabel.edtText.text.toString()
                    if (name.isEmpty()) {
                        showToast(
                            getString(R.string.please_enter) +
                                    getString(R.string.Remark_name)
                        )
                        return@setMultipleClick
                    }

                    if (adree.isEmpty()) {
                        showToast(
                            getString(R.string.please_enter) +
                                    getString(R.string.Wallet_Address)
                        )
                        return@setMultipleClick
                    }
                    if (label.isEmpty()) {
                        showToast(
                            getString(R.string.please_enter) +
                                    getString(R.string.Label)
                        )
                        return@setMultipleClick
                    }

                    // At least one picked image is required, since the wallet request needs the
                    // uploaded URL.
                    if (imageUploader!!.mImageStringList.size <= 0) {
                        showToast(
                            getString(R.string.please_sele) +
                                    getString(R.string.QrCode_pic)
                        )
                        return@setMultipleClick
                    }
                    // This does not create the wallet itself. The setOnAvatarUpdated callback does
                    // that once the upload returns a URL.
                    imageUploader!!.upFile()
                }

                binding.includedPic.relayout -> {
                    imageUploader!!.poofPic(binding.includedPic.imagePic, PicSource.getAllPic())
                }

                binding.includedPic.imageDelePic -> {
                    // Deleting the picture shows the empty picker area again and clears the
                    // selection.
                    resetPicture()
                }
            }
        }
    }


    override fun getContentView(): View {
        binding = AddWalletBinding.inflate(layoutInflater)
        imageUploader = ImageUploadUtils(this)
        // The uploader and its callbacks are set up before addListeners, which depends on the
        // uploader being non-null.
        imageUploader!!.registerImagePicker(this)
        // Once the QR code image is uploaded, submit the wallet with its URL
        imageUploader!!.setOnAvatarUpdated { avatarUrl ->
            imageUrl = avatarUrl
            // The fields are read again when the upload finishes, so the request carries their
            // contents at that moment, not at the time of the click.
            val name = binding.includedName.edtText.text.toString()
            val adree = binding.includedAdree.edtText.text.toString()
            val label = binding.includedLabel.edtText.text.toString()
            viewModel.createWallet(CreateWalletRequest(name, adree, label, imageUrl))
        }
        // Called with the chosen image's Uri so the preview replaces the empty picker area.
        imageUploader!!.setOnImageDisplay {
            showPicture(it)
        }
        initView()
        addListeners()
        return binding.root
    }

    fun initView() {
        binding.includedTitleHead.tvTitle.text = getString(R.string.add_wallet)
        binding.includedTitleHead.imageRight.gone()
        binding.includedName.edtText.hint =
            getString(R.string.please_enter) + getString(R.string.Remark_name)
        binding.includedAdree.edtText.hint =
            getString(R.string.please_enter) + getString(R.string.Wallet_Address)
        // The label is fixed to TRC20, cannot take focus and is greyed out. Setting it here,
        // before its watcher is attached, does not enable the button.
        binding.includedLabel.edtText.setText("TRC20")
        binding.includedLabel.edtText.isFocusable = false
        binding.includedLabel.edtText.setTextColor(Color.parseColor("#60000000"))

        // The button starts disabled and only becomes enabled once a watched field receives text.
        binding.tvSure.isEnabled = false
        binding.tvSure.setTextColor(Color.parseColor("#80815800"))
        binding.tvSure.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)

        addTextWatcher(binding.includedName.edtText)
        addTextWatcher(binding.includedAdree.edtText)
        addTextWatcher(binding.includedLabel.edtText)
    }


    override fun initViewModel() {
        super.initViewModel()
        // The loading dialog is always dismissed. A null result does nothing more, a message is
        // toasted when present, and the screen closes only when isSuccess is true.
        viewModel.createWalletResult
            .observe(this) {
                dismissLoadingDialog()
                it?.let {
                    it.msg?.toast(this@AddWalletActivity)
                    if (it.isSuccess) {
                        finish()
                    }
                }
            }
    }

}
