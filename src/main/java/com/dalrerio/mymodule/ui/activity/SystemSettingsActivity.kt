/*
 * getContentView inflates the settings screen, fills its labels and cache size, and attaches one
 * shared click handler; initViewModel observes the logout and version-check results. Each row
 * click starts work that ends in one of those observers or in a dialog. Clearing the cache and
 * logging out first pass through the confirm dialog. The version row asks commonViewModel for the
 * current version, and the language row stores a new language and reloads the activity stack. Each
 * loading dialog shown before a request is dismissed in the matching observer.
 */
package com.dalrerio.mymodule.ui.activity

import android.text.format.Formatter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.distribution.DistributionViewModel
import app.ui.binding.SystemSettingsBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.dialogs.DialogCityLuangSexBottom
import com.dalrerio.etlibrary.dialogs.DialogUpdateApk
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.reloadActivityStack
import com.dalrerio.etlibrary.ext.setAppLanguage
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.model.DialogCitySexBottomModel
import com.dalrerio.mymodule.dialogs.DialogSystimeSetCenter
import com.lxj.xpopup.XPopup

/**
 * Settings: language, cache size and clearing, version check and logout.
 */
class SystemSettingsActivity : BaseActivity() {
    private lateinit var binding: SystemSettingsBinding
    private val viewModel by lazy { ViewModelProvider(this)[DistributionViewModel::class.java] }
    /**
     * Maps each stored language code to its display name; the map's order sets the order of the
     * choices in the picker and their ids.
     */
    private val languages = linkedMapOf("cn" to "中文简体", "zh" to "中文繁体", "en" to "English")

    override fun isUseBlackText() = true

    override fun getContentView(): View {
        binding = SystemSettingsBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return binding.root
    }

    fun initView() {
        binding.includedTitleHead.tvTitle.text = getString(R.string.string_system_setup)
        binding.includedTitleHead.imageRight.gone()
        binding.tvTitle.text = getString(R.string.clear_cache)
        // The size is the sum of the lengths of every file under the cache directory, nested ones
        // included, formatted for display.
        binding.tvCache.text = Formatter.formatFileSize(this, cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() })
        binding.tvTitle1.text = getString(R.string.version_detection)
        // A null versionName gives just "v"; the update check below compares against this exact
        // text.
        binding.tvVersion.text = "v" + (packageManager.getPackageInfo(packageName, 0).versionName ?: "")
        binding.tvAddre.text = getString(R.string.string_language_switch)
        // A stored code missing from the map is shown as the code itself.
        binding.tvNumber.text = languages[loadLanguage(this)] ?: loadLanguage(this)
        binding.tvLogOut.text = getString(R.string.Log_out)
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.logoutResult.observe(this) { result ->
            dismissLoadingDialog()
            // A null result only dismisses the loading dialog.
            result?.let {
                if (it.isSuccess) {
                    clearLoginUser()
                    finish()
                } else {
                    it.msg?.toast(this)
                }
            }
        }
        commonViewModel.value.getCurVersionResult.observe(this) { result ->
            dismissLoadingDialog()
            val info = result?.data ?: return@observe
            // Only a version other than the installed one is offered.
            if (result.isSuccess && "v" + info.versionNumber != binding.tvVersion.text.toString()) {
                XPopup.Builder(this).asCustom(DialogUpdateApk(this, info.releaseNotes, info.downloadUrl, info.versionNumber)).show()
            }
        }
    }

    fun addListeners() {
        setMultipleClick(
            binding.includedTitleHead.btnBack,
            binding.ralyoutClearCache,
            binding.tvVersion,
            binding.tvNumber,
            binding.tvLogOut
        ) {
            when (it) {
                binding.includedTitleHead.btnBack -> finish()

                binding.ralyoutClearCache -> confirm(R.string.clear_cache, R.string.clear_cache_ts) {
                    // Deletes each child of the cache directory but keeps the directory itself,
                    // then shows zero without measuring again.
                    cacheDir.listFiles()?.forEach { f -> f.deleteRecursively() }
                    binding.tvCache.text = Formatter.formatFileSize(this, 0)
                    getString(R.string.cache_tips).toast(this)
                }

                binding.tvVersion -> {
                    showLoadingDialog()
                    // The result arrives in the getCurVersionResult observer, which dismisses this
                    // loading dialog.
                    commonViewModel.value.getCurVersion()
                }

                // Same flow as the language row of the mine tab: store it, then restart the stack.
                binding.tvNumber -> {
                    val options = ArrayList<DialogCitySexBottomModel>()
                    // Ids start at 1, so with the current map English gets id 3.
                    languages.entries.forEachIndexed { i, (code, name) ->
                        options.add(DialogCitySexBottomModel().apply { concent = name; luang = code; id = i + 1 })
                    }
                    DialogCityLuangSexBottom(this, getString(R.string.select_language), options) { selected ->
                        setAppLanguage(this, selected.luang)
                        reloadActivityStack(this)
                        finish()
                    }.show(supportFragmentManager, "")
                }

                binding.tvLogOut -> confirm(R.string.Log_out, R.string.sure_logout) {
                    showLoadingDialog()
                    viewModel.logout()
                }
            }
        }
    }

    /**
     * Shows a two-button confirmation in which cancel does nothing and sure runs onSure; title and
     * content are string resource ids.
     */
    private fun confirm(title: Int, content: Int, onSure: () -> Unit) {
        XPopup.Builder(this).asCustom(
            DialogSystimeSetCenter(
                this, getString(title), getString(content),
                getString(R.string.string_cancel), getString(R.string.string_sure), {}, onSure
            )
        ).show()
    }
}
