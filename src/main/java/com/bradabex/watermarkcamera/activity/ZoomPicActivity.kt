/*
 * Lets the user adjust a brand picture against a preview of the watermark, then hands the result
 * back. initView copies zoom, transparency, outline, place and style from the shared model and
 * wires every control. Each control changes one field and calls refreshPreview, which rebuilds the
 * preview from all the fields together. save picks the plain or outlined picture and, when
 * needUpload is set, uploads it first. applyToWatermark then sends the place and the picture
 * through PictureEvents and closes the screen.
 */
package com.bradabex.watermarkcamera.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivityZoomPicBinding
import com.bradabex.watermarkcamera.dialog.ColorHexDialog
import com.bradabex.watermarkcamera.dialog.WaterSettingDialog
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.listener.PictureEvents
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.http.httputils.HttpCallbacks
import com.utils.toolbox.ToastUtils2
import java.io.File
import text.random.BrandApi

/**
 * Sets up the brand picture picked for the watermark (extra input_path, its outlined copy
 * input_stork_path): size, transparency, outline, background colour, place beside the watermark
 * and style, over a preview of the watermark. Save hands the picture (Base64) and the settings to
 * the open watermark editor; a picture of the user's own (input_need_upload) is first added to
 * their brands with its crop data (input_gson_data) and colour (input_brand_color).
 */
class ZoomPicActivity : BaseActivity<ActivityZoomPicBinding>() {

    /** The places the picture can take, as WatermarkViewUtils.alignWaterImage numbers them. */
    private val positions = listOf(0 to "水印上方", 2 to "左上角", 3 to "右上角", 4 to "左下角", 5 to "右下角", 6 to "居中")

    private lateinit var model: BaseWaterModel
    /**
     * Decoded from iconPath. It is null when the file cannot be decoded; then the preview is not
     * drawn and save shows an error.
     */
    private var brand: Bitmap? = null
    /**
     * Null when no outline path was given or decoding failed. The outline checkbox refuses to turn
     * on in that case.
     */
    private var outlined: Bitmap? = null
    private var iconPath = ""
    private var needUpload = false
    private var brandJson = ""
    private var brandColor = ""
    /**
     * Scale factor from 0.1 to 2, set as the slider value divided by 100.
     */
    private var zoom = 1f
    /**
     * Opacity from 0 to 1, where 1 is fully opaque. It is drawn as alpha trans * 255.
     */
    private var trans = 1f
    private var outLine = false
    /**
     * The place number from positions (the first of each pair), not a row index.
     */
    private var position = 0
    /**
     * Style 0 or 1. Only 1 puts the picture on brandColor.
     */
    private var brandStyle = 0

    override fun initView(savedInstanceState: Bundle?) {
        // The editor hands its model over before this screen starts.
        model = WaterSettingDialog.sharedModel
        iconPath = intent.getStringExtra("input_path") ?: ""
        val strokePath = intent.getStringExtra("input_stork_path") ?: ""
        needUpload = intent.getBooleanExtra("input_need_upload", false)
        brandJson = intent.getStringExtra("input_gson_data") ?: ""
        brandColor = intent.getStringExtra("input_brand_color") ?: ""
        brand = BitmapFactory.decodeFile(iconPath)
        if (strokePath.isNotEmpty()) outlined = BitmapFactory.decodeFile(strokePath)
        zoom = model.zoom
        trans = model.trans
        // Outline starts on only when the model had it on and an outlined copy exists.
        outLine = model.isOutLine && outlined != null
        // A stored place that is not in positions, such as 1, falls back to 0 (above the
        // watermark).
        position = if (positions.any { it.first == model.picPosition }) model.picPosition else 0
        brandStyle = model.brandStyle

        binding.includeTitle.rightTitle.text = "品牌图片"
        binding.includeTitle.rightBack.setOnClickListener { finish() }
        binding.includeTitle.rightSave.setOnClickListener { save() }
        // The preview's background is the current watermark bitmap, when one exists.
        MyApplication.waterBitmap?.let { binding.includeWater.imgWater.setImageBitmap(it) }

        initSeekBars()
        initPositions()
        binding.includeSeekBar.cbBox.isChecked = outLine
        // Setting isChecked back to false calls this listener again with checked false. That call
        // only stores false and refreshes.
        binding.includeSeekBar.cbBox.setOnCheckedChangeListener { box, checked ->
            if (checked && outlined == null) {
                ToastUtils2.show(this, "该图片没有轮廓")
                box.isChecked = false
            } else {
                outLine = checked
                refreshPreview()
            }
        }
        binding.includeBrand.zoomTypeRl1.setOnClickListener { selectStyle(0) }
        binding.includeBrand.zoomTypeRl2.setOnClickListener { selectStyle(1) }
        binding.tvSize.setOnClickListener { showPanel(binding.includeSeekBar.llSize) }
        binding.tvTransparency.setOnClickListener { showPanel(binding.includeSeekBar.llTransparency) }
        binding.tvOutline.setOnClickListener { showPanel(binding.includeSeekBar.llOutline) }
        binding.tvPosition.setOnClickListener { showPanel(binding.llPosition) }
        binding.tvStyle.setOnClickListener { showPanel(binding.includeBrand.llBrand) }
        binding.tvColor.setOnClickListener {
            ColorHexDialog(this) { color ->
                brandColor = color
                refreshPreview()
            }.show()
        }
        // Opens on the size panel. selectStyle also draws the first preview, because it calls
        // refreshPreview.
        showPanel(binding.includeSeekBar.llSize)
        selectStyle(brandStyle)
    }

    /** Size runs up to 200 % (10 % at least) and transparency 0..100 %; resets put back 100 %. */
    private fun initSeekBars() {
        val zoomBar = binding.includeSeekBar.zoomSeekBar
        zoomBar.setRange(200, 0)
        zoomBar.setOnChangeListener {
            // Values below 10 are raised to 10, so the scale never drops under 0.1. For example,
            // 150 becomes 1.5.
            zoom = maxOf(it, 10) / 100f
            refreshPreview()
        }
        zoomBar.setProgress((zoom * 50).toInt())
        val transBar = binding.includeSeekBar.transparencySeekBar
        transBar.setRange(100, 0)
        transBar.setOnChangeListener {
            // For example, 40 gives 0.4, which is drawn with alpha 102.
            trans = it / 100f
            refreshPreview()
        }
        transBar.setProgress((trans * 100).toInt())
        binding.includeSeekBar.resetZoom.setOnClickListener { zoomBar.setProgress(50) }
        binding.includeSeekBar.resetTrans.setOnClickListener { transBar.setProgress(100) }
    }

    private fun initPositions() {
        // Rows reuse the item_video_resolution layout: the name goes in tv, and selectIv marks the
        // chosen place.
        val adapter = object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(
            R.layout.item_video_resolution, positions
        ) {
            override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
                helper.setText(R.id.tv, item.second)
                    .setVisible(R.id.selectIv, item.first == position)
            }
        }
        // Stores the place number, not the row index (row 2 is number 3). All rows are then
        // redrawn so that only one shows as chosen.
        adapter.setOnItemClickListener { a, _, index ->
            position = positions[index].first
            a.notifyDataSetChanged()
            refreshPreview()
        }
        binding.rvPosition.layoutManager = LinearLayoutManager(this)
        binding.rvPosition.adapter = adapter
    }

    /**
     * Any style other than 0 or 1 marks neither option.
     */
    private fun selectStyle(style: Int) {
        brandStyle = style
        binding.includeBrand.zoomType1.isSelected = style == 0
        binding.includeBrand.zoomType2.isSelected = style == 1
        refreshPreview()
    }

    /** One settings panel shows at a time. */
    private fun showPanel(panel: View) {
        listOf(
            binding.includeSeekBar.llSize, binding.includeSeekBar.llTransparency,
            binding.includeSeekBar.llOutline, binding.llPosition, binding.includeBrand.llBrand
        ).forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
    }

    /** The picture as saved: the outlined copy when outline is on. */
    private fun currentBrand(): Bitmap? = if (outLine) outlined else brand

    private fun refreshPreview() {
        // Returns without change when there is no current picture.
        val picture = currentBrand() ?: return
        val view = binding.includeWater.waterBrand
        // Transparency is built into the bitmap shown. Zoom uses the view's scale, which leaves
        // the layout size at that of the unscaled picture.
        view.setImageBitmap(BitmapUtils.applyAlpha(picture, (trans * 255).toInt()))
        view.scaleX = zoom
        view.scaleY = zoom
        // Style 1 sets the picture on its background colour.
        view.setBackgroundColor(
            if (brandStyle == 1 && brandColor.isNotEmpty()) Color.parseColor(brandColor) else Color.TRANSPARENT
        )
        // Placed last, after the picture, scale and background are set.
        WatermarkViewUtils.alignWaterImage(position, view)
    }

    private fun save() {
        val picture = currentBrand()
        if (picture == null) {
            ToastUtils2.show(this, "图片读取失败，请重新选择")
            return
        }
        if (needUpload) {
            // Loading shows until the request's onFinal hides it.
            showLoading()
            BrandApi.getInstance().addBrand(
                MyApplication.getInstance().userInfo.token, File(iconPath), brandJson, brandColor,
                object : HttpCallbacks.RequestListener {
                    // Only a successful upload applies the picture and closes the screen. On error
                    // a message shows and the screen stays open, so the user can save again.
                    override fun onSuccess(data: String?, vararg tags: String?) {
                        // The user's brand list loads again next time it is shown.
                        MyApplication.needRefresh = true
                        applyToWatermark(picture)
                    }

                    override fun onError(code: Int, msg: String?, vararg tags: String?) {
                        ToastUtils2.show(this@ZoomPicActivity, msg)
                    }

                    override fun onFinal() {
                        dismissLoading()
                    }
                })
        } else {
            applyToWatermark(picture)
        }
    }

    /** The place first (the editor only keeps it), then the picture, which redraws the editor. */
    private fun applyToWatermark(picture: Bitmap) {
        // When encoding gives null, an empty string is sent in place of the picture.
        val icon = BitmapUtils.encodeBase64(picture) ?: ""
        PictureEvents.get()?.let {
            // The model's stored coordinates and height are passed unchanged; only the place comes
            // from this screen.
            it.onPicturePositionChanged(position, model.x, model.y, model.brandX, model.brandY, icon, model.displayHeight)
            it.onBrandPictureChanged(zoom, trans, outLine, model.isRound, icon, brandColor, brandStyle)
        }
        // Closes even when PictureEvents.get() is null, in which case nothing is applied.
        finish()
    }
}
