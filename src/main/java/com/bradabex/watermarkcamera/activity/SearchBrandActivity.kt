/*
 * Brand search screen that fills two two-column grids from one keyword: a paged brand list from
 * BrandApi and logo images from WaterApiClient's picture search. The search button resets paging
 * and starts both requests, while the brand adapter's load-more handler asks for the next page
 * using whatever text is currently in the box. The page field is the only paging state, shared by
 * fresh searches and load-more. Tapping an item's iv_view sends Id, imgUrl and imgUrl2 back to the
 * caller with RESULT_OK and closes the screen.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.adapter.NetBrandAdapter
import com.bradabex.watermarkcamera.adapter.OtherBrandAdapter2
import com.bradabex.watermarkcamera.databinding.ActivitySearchBrandBinding
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.google.gson.Gson
import com.http.httputils.ApiContract
import com.http.model.BaiDuPicBean
import com.http.model.OtherBrand
import com.utils.toolbox.ScreenUtils
import com.utils.toolbox.ToastUtils2

import text.random.BrandApi

import java.net.URLEncoder

class SearchBrandActivity : BaseActivity<ActivitySearchBrandBinding>(), View.OnClickListener {
    /**
     * The last page requested. It is pre-incremented before each request and rolled back on error,
     * so 0 means nothing has been loaded yet.
     */
    var page = 0
    lateinit var otherAdapter: OtherBrandAdapter2
    lateinit var netBrandAdapter: NetBrandAdapter


    private fun initListeners() {
        binding.btnSearch.setOnClickListener {
            binding.llEmpty.visibility = View.GONE
            val brand = binding.etSearch.text.toString()
            otherAdapter.loadMoreFail()
            if (TextUtils.isEmpty(brand)) {
                ToastUtils2.show(this, "请输入关键字");
                return@setOnClickListener
            }
            // These keywords show the empty view instead of running a search
            if (brand.contains("马克") || brand.contains("今日")) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.ryNetBrand.visibility = View.GONE
                return@setOnClickListener
            }

            binding.llEmpty.visibility = View.GONE
            binding.ryNetBrand.visibility = View.VISIBLE
            // Resetting to 0 makes loadBrands ask for page 1 and replace the list instead of
            // appending to it.
            page = 0
            loadBrands(brand, false)
            searchLogoImage()
        }
        // Load-more reads the current text, so editing the box without pressing search pages
        // through the new keyword from the old page number.
        otherAdapter.setOnLoadMoreListener { loadBrands(binding.etSearch.text.toString(), true) }
        binding.ivBack.setOnClickListener(this)

        otherAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_view -> {

                    val intent = Intent()
                    // Result extras are Id, imgUrl and imgUrl2.
                    intent.putExtra("Id", (adapter.getData()[position] as OtherBrand).id)
                    intent.putExtra("imgUrl", (adapter.getData()[position] as OtherBrand).imgUrl)
                    intent.putExtra("imgUrl2", (adapter.getData()[position] as OtherBrand).imgUrl2)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        netBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_view -> {

                    val intent = Intent()
                    // Web image results have no brand id, so -1 and an empty imgUrl2 are returned
                    // in their place.
                    intent.putExtra("Id", -1)
                    intent.putExtra(
                        "imgUrl",
                        (adapter.getData()[position] as BaiDuPicBean.DataDTO).thumbURL + ".webp"
                    )
                    intent.putExtra("imgUrl2", "")
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarStyle(false)
        val lp = binding.layoutSearch.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the search bar below the status bar by that bar's height.
        lp.topMargin = ScreenUtils.TopInset.getStatusBarHeight(this)
        binding.layoutSearch.layoutParams = lp
        otherAdapter = OtherBrandAdapter2(this)
        netBrandAdapter = NetBrandAdapter(this)
        binding.ryOtherBrand.adapter = otherAdapter
        binding.ryOtherBrand.layoutManager = GridLayoutManager(this, 2)
        binding.ryNetBrand.adapter = netBrandAdapter
        binding.ryNetBrand.layoutManager = GridLayoutManager(this, 2)

        initListeners()
        initViews()
    }

    private fun initViews() {
        binding.tv1.text = "搜索无结果,"
        // Both result sections stay hidden until a request returns data.
        binding.mLinearOther.visibility = View.GONE
        binding.mLinearNet.visibility = View.GONE
        findViewById<TextView>(R.id.mTv_feedback2).setOnClickListener(
            this
        )

    }

    private fun loadBrands(keyword: String, isLoadMore: Boolean) {
        showLoading()
        BrandApi.getInstance().searchOtherBrand(
            ++page,
            MyApplication.getInstance().getUserInfo().token,
            keyword,
            object : ApiContract.ApiListener {
                override fun onError(code: Int, msg: String?, vararg tags: String?) {
                    // Undoes the ++page from the request, so a retry asks for the same page again.
                    page--
                    ToastUtils2.show(this@SearchBrandActivity, msg)
                    binding.mLinearOther.setVisibility(View.GONE)
                    otherAdapter.loadMoreFail()
                }

                override fun onSuccess(result: String?, vararg tags: String?) {
                    dismissLoading()
                    // The TypeToken subclass keeps the List<OtherBrand> element type, which
                    // generic erasure would otherwise drop.
                    val list = Gson().fromJson<List<OtherBrand>>(
                        result,
                        BrandTypeToken().type
                    )

                    // Fewer than 20 items is treated as the last page. For example, 20 items allow
                    // another load-more, while 7 items end paging.
                    if (list.size < 20) {
                        otherAdapter.loadMoreEnd(true)
                    } else {
                        otherAdapter.loadMoreComplete()
                    }
                    // Load-more results are appended, and a fresh search replaces the data.
                    if (isLoadMore) {
                        otherAdapter.addData(list)
                    } else {
                        otherAdapter.setNewData(list)
                    }

                    binding.mLinearOther.setVisibility(if (otherAdapter.getData() .isEmpty()) View.GONE else View.VISIBLE)
                    Log.i(className, "onSuccess: 看看有没有数据" + otherAdapter.getData().size)
                }

                override fun onFinal() {
                    dismissLoading()
                }
            },
            ""
        )
    }


    private fun searchLogoImage() {

        if (binding.etSearch.text.isEmpty()) {
            ToastUtils2.show(this, "请输入内容再搜索")
            return
        }
        showLoading()
        // The word "logo" is added to the keyword before URL-encoding. The callback runs off the
        // UI thread, which is why each view change is wrapped in runOnUiThread.
        WaterApiClient.searchBaiDuPic(
            URLEncoder.encode(
                binding.etSearch.text.toString() + "logo", "UTF-8"
            )
        ) { response ->
            runOnUiThread { dismissLoading() }

            try {
                val result = Gson().fromJson(
                    response.body?.string(),
                    BaiDuPicBean::class.java
                )

                val data = result.data
                // Drops the final entry of the returned list. If the list is empty, removeAt(-1)
                // throws, and the catch hides the web section.
                data.removeAt(data.lastIndex)

                runOnUiThread {
                    binding.mLinearNet.visibility = View.VISIBLE
                    netBrandAdapter.setNewData(result.data)

                }
            } catch (e: Exception) {
                // Any failure while reading or parsing the body, or while trimming the list, hides
                // the web results section.
                runOnUiThread { binding.mLinearNet.visibility = View.GONE }
            }
        }
    }

    override fun onClick(p0: View?) {
        // The !! makes a null view throw.
        when (p0!!.id) {
            R.id.mTv_feedback2 -> Tools.openPushChat(this)
            R.id.iv_back -> finish()
        }
    }
}
