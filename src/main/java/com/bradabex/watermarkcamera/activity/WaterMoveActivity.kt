/*
 * Lets the user nudge a watermark overlay over a still image or a looping video preview, then
 * leaves the chosen offsets in shared companion fields. initView reads the model and media paths
 * from the intent, binds the 61 or 77 watermark into moveRl, shows the stored offsets, wires the
 * listeners, and then loads the image, the video, or both. Each arrow press changes one of the
 * four companion offsets by step and reapplies padding through WatermarkUtils.helper. Save parses
 * the displayed numbers back into those fields and finishes with result 1281. For video,
 * progressTicker polls the player every 50 ms on the main looper until its callbacks are removed.
 */
package com.bradabex.watermarkcamera.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.SeekBar

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivityWaterMoveBinding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_61_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_77_Model
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.MediaFileUtils
import com.bradabex.watermarkcamera.utils.MediaUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.bradabex.watermarkcamera.utils.WatermarkUtils
import com.daasuu.epf.GlPlayerView

class WaterMoveActivity : BaseActivity<ActivityWaterMoveBinding>() {
    /**
     * The offsets live in the companion, so they outlive this screen and are shown again as they
     * stand when initView runs. The values written on Save are visible to other code in the
     * process.
     */
    companion object{
        var offsetY=0
        var secondOffsetY=0
        var offsetX=0
        var secondOffsetX=0
    }

    private lateinit var model: BaseWaterModel
    private var videoPlayer: GlPlayerView? = null
    private var paused = false
    private var hasVideo = false
    /**
     * This is the amount added or taken per arrow press. It starts at 1, is set from the range
     * picker, and goes back to 1 on reset.
     */
    private var step = 1
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Each run shows the player position as text and as seek bar progress, then reposts itself 50
     * ms later. It keeps going until the handler's callbacks are cleared by pause, onPause or
     * onDestroy.
     */
    private var progressTicker = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // The !! requires videoPlayer to be set whenever this runs; playVideo assigns it
            // before posting the ticker.
            val position = videoPlayer?.getCurrentPosition()!!
            binding.includeVideo.tvTime.text = MediaFileUtils.formatDuration(position)
            binding.includeVideo.sbLoding.progress = position
            handler.postDelayed(this, 50)
        }
    }

    /**
     * Pauses and releases any previous player and clears rlVideo before inflating a fresh
     * video_view, so rlVideo holds one player view at a time. It then starts playback, shows the
     * stop icon and starts the ticker.
     */
    private fun playVideo(videoPath: String) {
        videoPlayer?.pause()
        videoPlayer?.release()
        binding.rlVideo.removeAllViews()
        val view = View.inflate(this, R.layout.video_view, null)
        videoPlayer = view.findViewById(R.id.vv_video)
        // The lambda passed to setOnCompletionListener rebuilds the player for the same path through loadVideoOnUi.
        videoPlayer?.setOnCompletionListener {
            loadVideoOnUi(videoPath)
        }
        binding.rlVideo.addView(view)

        videoPlayer?.setVideoPath(videoPath)
        videoPlayer?.startPlay()

        binding.includeVideo.imgPlay.setImageResource(R.mipmap.ic_stop)
        handler.post(progressTicker)

        LogUtils.e("视频地址：$videoPath")
    }

    /**
     * Routes the rebuild through runOnUiThread, so the view changes in playVideo happen on the
     * main thread whatever thread calls this.
     */
    private fun loadVideoOnUi(videoPath: String) {
        runOnUiThread {
            playVideo(videoPath)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        val linear61 = findViewById<LinearLayout>(R.id.linear_61)
        val linear77 = findViewById<LinearLayout>(R.id.linear_77)
        // Only id 77 pads linear_77; every other id, including 61, pads linear_61.
        val group =
            if (model.id == "77") {
                linear77
            } else {
                linear61
            }
        binding.tvSave.setOnClickListener {
            // Save reads the displayed numbers rather than the fields. Those texts are only ever
            // written from Int values on this screen, so toInt parses them.
            offsetY=binding.includeMove.moveNumber1.text.toString().toInt()
            offsetX=binding.includeMove.moveNumber2.text.toString().toInt()
            secondOffsetY=binding.includeMove.moveNumber3.text.toString().toInt()
            secondOffsetX=binding.includeMove.moveNumber4.text.toString().toInt()
            setResult(1281)
            finish()
        }
        binding.llBack.setOnClickListener { finish() }
        binding.includeMove.moveUp1.setOnClickListener {
            // For the first watermark, up lowers offsetY and down raises it; left lowers offsetX
            // and right raises it. For example, with step 5 and offsetY 0, one up press gives -5.
            // Each press redraws through applyWatermarkPadding with all four current offsets.
            offsetY -= step
            binding.includeMove.moveNumber1.text=offsetY.toString()
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, offsetX, offsetY, secondOffsetX, secondOffsetY)
        }
        binding.includeMove.moveDown1.setOnClickListener {
            offsetY += step
            binding.includeMove.moveNumber1.text=offsetY.toString()
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, offsetX, offsetY, secondOffsetX, secondOffsetY)
        }
        binding.includeMove.moveLeft1.setOnClickListener {
            offsetX -= step
            binding.includeMove.moveNumber2.text=offsetX.toString()
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, offsetX, offsetY, secondOffsetX, secondOffsetY)
        }
        binding.includeMove.moveRight1.setOnClickListener {
            offsetX += step
            binding.includeMove.moveNumber2.text=offsetX.toString()
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, offsetX, offsetY, secondOffsetX, secondOffsetY)
        }
        binding.includeMove.moveUp2.setOnClickListener {
            // The second pair runs the other way. Up raises secondOffsetY, left raises
            // secondOffsetX and right lowers it, so with step 1 and secondOffsetX 0, one right
            // press gives -1.
            secondOffsetY += step
            binding.includeMove.moveNumber3.text=secondOffsetY.toString()
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, offsetX, offsetY, secondOffsetX, secondOffsetY)
        }
        binding.includeMove.moveDown2.setOnClickListener {
            secondOffsetY -= step
            binding.includeMove.moveNumber3.text=secondOffsetY.toString()
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, offsetX, offsetY, secondOffsetX, secondOffsetY)
        }
        binding.includeMove.moveLeft2.setOnClickListener {
            secondOffsetX += step
            binding.includeMove.moveNumber4.text=secondOffsetX.toString()
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, offsetX, offsetY, secondOffsetX, secondOffsetY)
        }
        binding.includeMove.moveRight2.setOnClickListener {
            secondOffsetX -= step
            binding.includeMove.moveNumber4.text=secondOffsetX.toString()
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, offsetX, offsetY, secondOffsetX, secondOffsetY)
        }
        binding.includeMove.moveReset.setOnClickListener {
            // Reset also puts step back to 1 and passes literal zeros to applyWatermarkPadding,
            // matching the fields it clears.
            step = 1
            // Keep the stored offsets in line with the reset display
            offsetY = 0
            offsetX = 0
            secondOffsetY = 0
            secondOffsetX = 0
            binding.includeMove.moveNumber1.text="0"
            binding.includeMove.moveNumber2.text="0"
            binding.includeMove.moveNumber3.text="0"
            binding.includeMove.moveNumber4.text="0"
            binding.includeMove.moveRange.setText("幅度：$step")
            WatermarkUtils.helper.applyWatermarkPadding(model.id, group, model.size, 0, 0, 0, 0)
        }
        binding.includeMove.moveRange.setOnClickListener {
            Tools.showOptionsPicker(this,DataUtils.getRangeOptions()){ data1,data2->
                step=data1.toInt()
                binding.includeMove.moveRange.setText("幅度：$data1")
                LogUtils.e("类型：" + data1 + " " + data2)
            }
        }
        binding.includeVideo.sbLoding.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player. Progress set by progressTicker reports fromUser
                // as false, which keeps each tick from seeking the player to its own position.
                if (fromUser) {
                    videoPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.includeVideo.imgPlay.setOnClickListener {
            // Pausing clears every callback on handler, not only the ticker. Resuming posts the
            // ticker again so the position display restarts.
            if (paused) {
                paused = false
                videoPlayer?.resume()
                binding.includeVideo.imgPlay.setImageResource(R.mipmap.ic_stop)
                handler.post(progressTicker)
            } else {
                paused = true
                videoPlayer?.pause()
                binding.includeVideo.imgPlay.setImageResource(R.mipmap.ic_play)
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    private fun loadImage(path: String) {
        binding.includeVideo.linearVideo.visibility = View.GONE
        // Waits for a layout pass so moveRlGroup has a real size to fit the image into. The
        // listener removes itself after the first run that decodes a bitmap. If decoding returns
        // null, it returns early and stays registered, so it tries again on the next layout.
        binding.moveRlGroup.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val temp = MediaUtils.decodeRotatedBitmap(path) ?: return
                // Fits the image inside the container and keeps its aspect ratio. For a 4000x3000
                // photo in a 1080x1920 box, scaleX is 0.27 and scaleY is 0.64, so 0.27 wins and
                // the bitmap becomes 1080x810.
                var scale = run {
                    if (temp.width > 0 && temp.height > 0) {
                        val scaleX = binding.moveRlGroup.width.toFloat() / temp.width
                        val scaleY = binding.moveRlGroup.height.toFloat() / temp.height
                        minOf(scaleX, scaleY)
                    } else {
                        1.0f
                    }
                }
                val matrix = Matrix().apply { postScale(scale, scale) }
                val bitmap = Bitmap.createBitmap(temp, 0, 0, temp.width, temp.height, matrix, false)
                binding.moveImg.setImageBitmap(bitmap)
                // moveRl, which holds the bound watermark, is sized to the scaled bitmap, so the
                // watermark lays out over the picture's area rather than the whole group.
                val layoutParams = binding.moveRl.layoutParams
                layoutParams.width = bitmap.width
                layoutParams.height = bitmap.height
                binding.moveRl.layoutParams = layoutParams
                binding.moveRlGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                LogUtils.e("数据：" + temp.width + " > " + temp.height)
                LogUtils.e("数据：" + bitmap.width + " > " + bitmap.height)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val imagePath = intent.getStringExtra("image_path")
        val videoPath = intent.getStringExtra("video_path")
        // The cast throws unless OBJECTID holds a BaseWaterModel. Ids 61 and 77 choose the binding
        // and the visible include; any other id gets no binding and both includes hidden.
        model = intent.getSerializableExtra("OBJECTID") as BaseWaterModel
        if (model.id == "61") {
            WatermarkUtils.helper.bindWatermark61(model as Water_61_Model, binding.moveRl)
        } else if (model.id == "77") {
            WatermarkUtils.helper.bindWatermark77(model as Water_77_Model, binding.moveRl)
        }
        binding.include61.group.visibility=if (model.id=="61") View.VISIBLE else View.GONE
        binding.include77.group.visibility=if (model.id=="77") View.VISIBLE else View.GONE
        // The left-side controls, used for the second offset pair, show only for id 77.
        binding.includeMove.linearLeft.visibility=if (model.id=="77") View.VISIBLE else View.GONE
        // Shows offsets carried over in the companion from an earlier visit, not zeros.
        binding.includeMove.moveNumber1.text=offsetY.toString()
        binding.includeMove.moveNumber2.text=offsetX.toString()
        binding.includeMove.moveNumber3.text=secondOffsetY.toString()
        binding.includeMove.moveNumber4.text=secondOffsetX.toString()
        LogUtils.e("数据：${model.id}")
        // The listeners read model, so this call must come after the assignment above.
        initListeners()
        if (imagePath != null) {
            loadImage(imagePath)
        }
        // When both paths are given, the image is loaded and the video also plays. The seek bar
        // max is set to the duration, the same unit as the positions progressTicker writes.
        if(videoPath!=null){
            hasVideo=true
            binding.moveRlGroup.setBackgroundColor(Color.TRANSPARENT)
            val duration=MediaFileUtils.getMediaDurationFromPath(this,videoPath)
            binding.includeVideo.sbLoding.max=duration
            binding.includeVideo.tvAllTime.text=MediaFileUtils.formatDuration(duration)
            playVideo(videoPath)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only when a video was loaded. The handler is cleared in every
        // case, so no ticker outlives the activity.
        if(hasVideo){
            videoPlayer?.pause()
            videoPlayer?.release()
        }
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses just as the play button does and sets paused, so after
        // returning the user must tap play to resume.
        if(hasVideo){
            paused = true
            videoPlayer?.pause()
            binding.includeVideo.imgPlay.setImageResource(R.mipmap.ic_play)
            handler.removeCallbacksAndMessages(null)
        }
    }
}
