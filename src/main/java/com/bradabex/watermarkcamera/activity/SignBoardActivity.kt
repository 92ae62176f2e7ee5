package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.databinding.ActivitySignBoardBinding
import com.bradabex.watermarkcamera.utils.BitmapUtils

class SignBoardActivity : BaseActivity<ActivitySignBoardBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.signBoardView.setBackgroundColor(Color.WHITE)
        binding.signBoardView.setStrokeWidth(20f)
        binding.signBoardView.setBezierThreshold(5)
        binding.signBoardView.enableDrawing()
        binding.signCancel.setOnClickListener {
            finish()
        }
        binding.signClear.setOnClickListener {
            binding.signBoardView.clear()
            // The board is prepared again after clearing, the same as in initView, so it can be
            // drawn on again.
            binding.signBoardView.enableDrawing()
        }
        binding.signSubmit.setOnClickListener {
            // If the board gives no bitmap, nothing is returned and the page stays open.
            binding.signBoardView.exportBitmap()?.let {
                val path = BitmapUtils.helper.saveBitmap(it)
                LogUtils.e("地址：$path")
                val intent = Intent()
                // Callers read the saved file path from the SIGN_PATH extra.
                intent.putExtra("SIGN_PATH", path)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drawing is stopped before the view is released.
        binding.signBoardView.disableDrawing()
        binding.signBoardView.clear()
    }

}
