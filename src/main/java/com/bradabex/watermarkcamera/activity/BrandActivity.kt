/*
 * Runs a brand-picking screen with two lists: a grid of other brands loaded 20 per page, and a
 * horizontal strip of the user's own brands loaded 50 per page that starts with a type-0
 * placeholder item. Picking a brand from either list, or from the search screen, goes through
 * saveBrandImage. That method downloads the image, plus an optional second image, into the app's
 * external pictures directory. It then either hands a CutInfo to CropResultDispatcher and closes,
 * or opens the UCrop cropper when the id is -1. bgColor is shared state: click handlers set it
 * before the download, and the download callback copies it into the CutInfo.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.adapter.OtherBrandAdapter
import com.bradabex.watermarkcamera.adapter.YourBrandAdapter
import com.bradabex.watermarkcamera.databinding.ActivityBrandBinding
import com.bradabex.watermarkcamera.utils.MediaUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.http.httputils.HttpCallbacks
import com.http.model.OtherBrand
import com.http.model.YourBrand
import com.luck.picture.oldlib.permission.PictureFileUtils
import com.luck.picture.oldlib.permission.SdkVersionUtils
import com.utils.toolbox.ToastUtils2
import com.utils.toolbox.ScreenUtils.TopInset
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.callback.CropResultDispatcher
import com.yalantis.ucrop.model.CutInfo
import java.io.File
import text.random.BrandApi

@kotlin.Suppress("DEPRECATION")
class BrandActivity : BaseActivity<ActivityBrandBinding>(), View.OnClickListener {

    /**
     * Next page of other brands to request; it only advances after a full page of 20 arrives.
     */
    var brandPage = 1
    /**
     * Next page of the user's own brands; onResume resets it to 1 so the strip is rebuilt from
     * scratch.
     */
    var yourBrandPage = 1
    lateinit var otherAdapter: OtherBrandAdapter
    lateinit var yourAdapter: YourBrandAdapter
    /**
     * Backing list handed to yourAdapter; it holds only the placeholder until loadYourBrands
     * replaces the data on page 1.
     */
    var yourBrands: ArrayList<YourBrand> = ArrayList()
    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    var searchRequestCode = 102
    /**
     * Background colour of the last clicked brand, copied into the CutInfo when a download
     * succeeds; search results leave it unchanged.
     */
    private var bgColor = "#FFFFFF"

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarStyle(false)
        // Pushes the search bar down by the height from TopInset.getHeight so it sits below the
        // inset area.
        val params = binding.layoutSearch.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = TopInset.getHeight(this)
        binding.layoutSearch.layoutParams = params
        otherAdapter = OtherBrandAdapter(this)
        binding.ryOtherBrand.adapter = otherAdapter
        binding.ryOtherBrand.layoutManager = GridLayoutManager(this, 3)
        // leading placeholder item of type 0
        val brand = YourBrand()
        brand.type = 0
        yourBrands.add(brand)
        yourAdapter = YourBrandAdapter(yourBrands)
        binding.ryYourBrand.adapter = yourAdapter
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.ryYourBrand.layoutManager = manager
        initListeners()
        // Own brands are not requested here; they load through onResume when
        // MyApplication.needRefresh is set, or through the adapter's load-more.
        loadOtherBrands()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code used when the image picker is opened from the R.id.cl click.
        if (requestCode == 123) {
            if (resultCode == 106) {
                finish()
            }
        } else if (requestCode == searchRequestCode && resultCode == RESULT_OK) {
            // A missing "Id" extra yields -1, which makes saveBrandImage open the cropper instead
            // of dispatching directly.
            val id = data!!.getIntExtra("Id", -1)
            val imgUrl = data.getStringExtra("imgUrl")
            val imgUrl2 = data.getStringExtra("imgUrl2")
            if (imgUrl != null) {
                // Both branches call saveBrandImage; a null second URL is passed on as "" so the
                // second-image download is skipped.
                if (imgUrl2 == null || imgUrl2.isEmpty()) {
                    saveBrandImage(id, "", imgUrl, "")
                } else {
                    saveBrandImage(id, "", imgUrl, imgUrl2)
                }
            }
        }
    }

    private fun initListeners() {
        otherAdapter.setOnLoadMoreListener { loadOtherBrands() }
        yourAdapter.setOnLoadMoreListener { loadYourBrands() }
        binding.tvKf.setOnClickListener(this)
        binding.layoutSearch.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        yourAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_view -> {
                    showLoading()
                    val brand = yourAdapter.getData()[position]
                    bgColor = brand.bg_color
                    // Own brands carry their json into the CutInfo and never download a second
                    // image.
                    saveBrandImage(brand.id, brand.json, brand.imgUrl, "")
                }
                R.id.iv_delete -> {
                    val yourBrand: YourBrand = yourAdapter.getItem(position)
                    // The position is captured at click time, and the item is removed only if the
                    // server reports success.
                    deleteBrand(yourBrand.id) { adapter.remove(position) }
                }
                R.id.cl -> {
                    com.luck.picture.oldlib.config.PictureConfig.clickType = 10
                    // Opens the picker with request code 123, so its result comes back through
                    // onActivityResult.
                    MediaUtils.startPickerWithOptions(this, 1, true, true, 123, com.luck.picture.oldlib.config.PictureMimeType.ofImage())
                }
            }
        }
        otherAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_view) {
                val brand = otherAdapter.getData()[position] as OtherBrand
                bgColor = brand.bg_color
                // Other brands pass an empty json but may include a second image URL.
                saveBrandImage(brand.id, "", brand.imgUrl, brand.imgUrl2)
            }
        }
    }

    private fun loadOtherBrands() {
        showLoading()
        BrandApi.getInstance().getOtherBrands(brandPage, MyApplication.getInstance().userInfo.token, "",
            object : HttpCallbacks.RequestListener {
                override fun onSuccess(data: String?, vararg tags: String?) {
                    val list = Gson().fromJson<List<OtherBrand>>(data, OtherBrandListType().type)
                    // A page with fewer than 20 items means there are no more pages, so load-more
                    // is switched off. For example, 12 items end paging, while 20 items move
                    // brandPage to the next page.
                    if (list.size < 20) {
                        otherAdapter.loadMoreEnd(true)
                    } else {
                        brandPage++
                        otherAdapter.loadMoreComplete()
                    }
                    // New items are appended after the load-more state is set, so each page
                    // extends the grid.
                    otherAdapter.addData(list)
                }

                override fun onError(errorCode: Int, msg: String?, vararg tags: String?) {
                    ToastUtils2.show(this@BrandActivity, msg)
                    otherAdapter.loadMoreFail()
                }

                override fun onFinal() {
                    dismissLoading()
                }
            }, "")
    }

    private fun loadYourBrands() {
        showLoading()
        BrandApi.getInstance().getYourBrands(yourBrandPage, MyApplication.getInstance().userInfo.token,
            object : HttpCallbacks.RequestListener {
                override fun onSuccess(data: String?, vararg tags: String?) {
                    // Gson builds an ArrayList for a List type token by default, which the
                    // ArrayList result and add(0, ...) below depend on.
                    val list = Gson().fromJson<ArrayList<YourBrand>>(data, YourBrandListType().type)
                    // Page 1 replaces everything and re-inserts the placeholder at index 0; later
                    // pages append.
                    if (yourBrandPage == 1) {
                        val brand = YourBrand()
                        brand.type = 0
                        list.add(0, brand)
                        yourAdapter.setNewData(list)
                    } else {
                        yourAdapter.addData(list)
                    }
                    // On page 1 the size includes the placeholder, so 49 server items plus the
                    // placeholder make 50. That counts as a full page and advances yourBrandPage.
                    if (list.size < 50) {
                        yourAdapter.loadMoreEnd(true)
                    } else {
                        yourBrandPage++
                        yourAdapter.loadMoreComplete()
                    }
                }

                override fun onError(errorCode: Int, msg: String?, vararg tags: String?) {
                    ToastUtils2.show(this@BrandActivity, msg)
                    yourAdapter.loadMoreFail()
                }

                override fun onFinal() {
                    dismissLoading()
                }
            }, "")
    }

    /**
     * id is -1 only for search results without an "Id". json is non-empty only for the user's own
     * brands. An empty or null imgUrl2 means there is a single image.
     */
    private fun saveBrandImage(id: Int, json: String, imgUrl: String?, imgUrl2: String?) {
        val file = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val path = file!!.absolutePath
        val dir = File(path)
        // The download only starts if the directory exists or can be created.
        if (dir.exists() || dir.mkdirs()) {
            val name = "IMG_cut_" + System.currentTimeMillis() + ".jpg"
            // Holds the optional second image; it is downloaded only after the first download
            // succeeds.
            val name2 = "IMG_stroke_" + System.currentTimeMillis() + ".jpg"
            BrandApi.getInstance().downloadFile(path, name, imgUrl, null,
                object : HttpCallbacks.DownloadListener {
                    override fun onProgress(progress: Int, msg: String?) {}
                    override fun onError(msg: String?) {
                        ToastUtils2.show(this@BrandActivity, "下载失败" + msg)
                        dismissLoading()
                    }

                    override fun onSuccess(result: String?) {
                        val model = CutInfo()
                        model.id = id
                        model.json = json
                        // The CutInfo points at the downloaded file, which becomes the cropper
                        // source or the dispatched result.
                        model.cutPath = "$path/$name"
                        // no brand id: open the cropper on the downloaded image
                        if (id == -1) {
                            val options = UCrop.Options()
                            val paths = ArrayList<String>()
                            paths.add(model.cutPath)
                            val colorPrimary = ContextCompat.getColor(this@BrandActivity, R.color.app_theme)
                            val colorWhite = ContextCompat.getColor(this@BrandActivity, R.color.white)
                            options.setToolbarColor(colorPrimary)
                            options.setStatusBarColor(colorPrimary)
                            options.setToolbarWidgetColor(colorWhite)
                            options.setCircleDimmedLayer(false)
                            options.setShowCropFrame(true)
                            options.setDragFrameEnabled(true)
                            options.setShowCropGrid(true)
                            options.setScaleEnabled(true)
                            options.setRotateEnabled(true)
                            options.setHideBottomControls(true)
                            options.setFreeStyleCropEnabled(true)
                            options.setCompressionQuality(90)
                            options.setCutListData(paths)
                            options.setCropToListener(true)
                            val isImage = com.luck.picture.oldlib.config.PictureMimeType.isHttp(model.cutPath)
                            val suffix = com.luck.picture.oldlib.config.PictureMimeType.getLastImgType(model.cutPath)
                            val isQ = SdkVersionUtils.checkedAndroid_Q()
                            // HTTP paths, and all paths on Android Q and above, are parsed as URI
                            // strings; local paths on older versions are wrapped as file URIs.
                            val uSource = if (isImage || isQ) {
                                Uri.parse(model.cutPath)
                            } else {
                                Uri.fromFile(File(model.cutPath))
                            }
                            // The crop output goes into the disk cache directory under a timestamp
                            // name, keeping the source file's image suffix.
                            val uDes = Uri.fromFile(File(PictureFileUtils.getDiskCacheDir(this@BrandActivity), System.currentTimeMillis().toString() + suffix))
                            UCrop.of(uSource, uDes, model.cutPath)
                                .withOptions(options)
                                .start(this@BrandActivity)
                            // This screen closes right after launching the cropper, so the crop
                            // result is not returned here.
                            finish()
                        } else {
                            if (TextUtils.isEmpty(imgUrl2)) {
                                // With a single image, the result is dispatched as soon as the
                                // first download completes.
                                model.bgColor = bgColor
                                dismissLoading()
                                CropResultDispatcher.dispatch(listOf(model))
                                finish()
                            } else {
                                BrandApi.getInstance().downloadFile(path, name2, imgUrl2, null,
                                    object : HttpCallbacks.DownloadListener {
                                        override fun onError(msg: String?) {
                                            ToastUtils2.show(this@BrandActivity, msg)
                                            dismissLoading()
                                        }

                                        override fun onSuccess(result: String?) {
                                            // The second image's path is stored as the stroke path
                                            // before the combined result is dispatched.
                                            model.setStrokePath("$path/$name2")
                                            model.bgColor = bgColor
                                            dismissLoading()
                                            CropResultDispatcher.dispatch(listOf(model))
                                            finish()
                                        }

                                        override fun onProgress(progress: Int, msg: String?) {}
                                    })
                            }
                        }
                    }
                })
        }
    }

    private fun deleteBrand(id: Int, action: () -> Unit) {
        showLoading()
        // The result of this call is used only to decide whether to run action.
        BrandApi.getInstance().deleteBrand(MyApplication.getInstance().userInfo.token, id, 2,
            object : HttpCallbacks.RequestListener {
                override fun onSuccess(data: String?, vararg tags: String?) {
                    // action runs only on success; on error the item stays in the list.
                    action()
                }

                override fun onError(errorCode: Int, msg: String?, vararg tags: String?) {
                    ToastUtils2.show(this@BrandActivity, msg)
                }

                override fun onFinal() {
                    dismissLoading()
                }
            })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            // The search screen's result comes back under searchRequestCode.
            R.id.layout_search -> startActivityForResult(Intent(this, SearchBrandActivity::class.java), searchRequestCode)
            R.id.tv_kf -> Tools.openPushChat(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, including the first one after initView, so the strip is
        // filled here when the flag is set.
        if (MyApplication.needRefresh) {
            yourBrandPage = 1
            loadYourBrands()
        }
    }

    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson can build
     * OtherBrand objects instead of untyped maps.
     */
    class OtherBrandListType : TypeToken<List<OtherBrand>>()

    class YourBrandListType : TypeToken<List<YourBrand>>()
}
