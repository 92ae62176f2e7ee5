/*
 * Lets the user search for a place and returns the chosen result to the caller. Typing in the
 * search box fetches suggestions from MapServiceUtils.searchTips and shows them in an AddressPopup
 * under the box. Picking a suggestion, or pressing the keyboard's search key, runs searchPois and
 * fills the list. Tapping a list row sends that item back as JSON with result code 11 and closes
 * the screen. The keyword field holds the last searched text, so that search text doesn't trigger
 * another round of suggestions.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.GdSearchLayoutBinding
import com.bradabex.watermarkcamera.info.PoiGdDto
import com.bradabex.watermarkcamera.popu.AddressPopup
import com.bradabex.watermarkcamera.utils.MapServiceUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.utils.toolbox.DensityUtil
import com.utils.toolbox.KeyboardHelper
import com.utils.toolbox.ScreenUtils.TopInset
import com.google.gson.Gson

class GDSearchAct : BaseActivity<GdSearchLayoutBinding>() {

    /**
     * Built on first use. On a suggestion click, search runs before setText so keyword already
     * matches the new text and the text listener skips the suggestion lookup.
     */
    private val popupLazy by lazy {
        AddressPopup(this).apply {
            this.setOnAddressClickListener { view, name ->
                this@GDSearchAct.search(name)
                binding.searchEdited.setText(name)
            }
        }
    }

    private val popup: AddressPopup
        get() {
            return popupLazy
        }

    private val adapter: BaseQuickAdapter<PoiGdDto, BaseViewHolder> =
        object : BaseQuickAdapter<PoiGdDto, BaseViewHolder>(R.layout.item_poi) {
            // Throws if a row's item is null; the collect icon is always hidden on this screen.
            override fun convert(helper: BaseViewHolder, dto: PoiGdDto?) {
                helper.setText(R.id.text, dto!!.title).setText(R.id.text2, dto.snippet)
                    .setGone(R.id.iv_collect, true)
            }
        }

    private var keyword = ""

    private fun setupViews() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val intent = Intent()
            // The caller receives the tapped PoiGdDto as a Gson JSON string under "item".
            intent.putExtra("item", Gson().toJson(adapter.data[position]))
            setResult(11, intent)
            finish()
        }
        Tools.addTextChangedListener(binding.searchEdited) {
            // Text that was just searched needs no suggestions
            if (keyword == it) return@addTextChangedListener
            MapServiceUtils.searchTips(it) { tips ->
                popup.setData(tips)
                popup.showAsDropDown(binding.searchEdited)
            }
        }

        // Only the IME search action is handled; other actions pass through untouched.
        binding.searchEdited.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hide(this)
                val s = v.text.toString()
                // The empty view stays visible until the search callback hides it.
                binding.emptyView.visibility = View.VISIBLE
                popup.dismiss()
                search(s)
            }
            // Returning false leaves the action unconsumed, so the platform's default handling
            // still runs.
            return@setOnEditorActionListener false
        }

        binding.includeTitleBack.setOnClickListener { finish() }


    }

    private fun search(it: String) {
        // Stored before the request so that any text change to this same value skips suggestions.
        keyword = it
        // Both coordinates are passed as 0.0.
        MapServiceUtils.searchPois(this, it, 0.0, 0.0) { pois ->
            adapter.setNewData(pois)
            binding.emptyView.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarStyle(false)
        val param = binding.includeTitleGroup.layoutParams as LinearLayout.LayoutParams
        // Pushes the title bar below the status bar: 10dp plus the screen's top inset.
        param.topMargin = DensityUtil.dp2px(this, 10f) + TopInset.getTopInset(this)
        binding.includeTitleGroup.layoutParams = param
        setupViews()
    }


}
