/*
 * Shows a two-column grid of social media entries read from the data.json asset, and a tap on an
 * entry opens its siteUrl in the browser. getContentView inflates the binding first, and then
 * initView sets up the grid. initView then parses the JSON with Gson into SocialMediaBean objects
 * and hands them to the list adapter as BaseListData. The adapter's click callback casts each item
 * back to SocialMediaBean, which works because only those beans are ever put into it.
 */
package com.dalrerio.mymodule.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.SocialMediaBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpBrowser
import com.dalrerio.etlibrary.ext.readJsonFromAssets
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.model.SocialMediaBean
import com.dalrerio.etlibrary.utils.CommonMarginDecoration
import com.google.gson.Gson

class SocialMediaActivity : BaseActivity() {
    private lateinit var binding: SocialMediaBinding
    var items = ArrayList<SocialMediaBean>()
    private val gson = Gson()

    /**
     * Built when the activity is constructed, so it already exists when initView attaches it to
     * the RecyclerView.
     */
    private val adapter = CommonListAdapter { _: View, data: BaseListData, _: Int ->
        val item = data as SocialMediaBean
        jumpBrowser(this, item.siteUrl)
    }

    fun addListeners() {
        setMultipleClick(binding.includedTitleHead.btnBack) {
            when (it) {
                binding.includedTitleHead.btnBack -> {
                    finish()
                }
            }
        }
    }

    override fun isUseBlackText() = true

    override fun getContentView(): View {
        binding = SocialMediaBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return binding.root
    }

    fun initView() {
        binding.includedTitleHead.tvTitle.text = getString(R.string.string_social_media)
        binding.includedTitleHead.imageRight.gone()

        val recyclerView = binding.rvList
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        val decoration = CommonMarginDecoration(
            0, recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_15), 2, false
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter

        val jsonString = readJsonFromAssets(this, "data.json")
        // The JSON must be a top-level array for Gson to map it onto Array<SocialMediaBean>.
        val data = gson.fromJson(jsonString, Array<SocialMediaBean>::class.java).toList()
        // The copy gives the list the ArrayList<BaseListData> type that putData takes.
        val arrayList = ArrayList<BaseListData>(data)
        adapter.putData(arrayList)
    }
}
