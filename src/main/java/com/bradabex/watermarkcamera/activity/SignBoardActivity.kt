/*
 * Shows a signature pad and returns the drawn signature to the caller. The board is styled and
 * enabled when the view is built. Cancel and clear act on it directly. Submit exports a bitmap,
 * encodes it and ends the activity with RESULT_OK.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
            // Drawing is enabled again after clearing, leaving the board as initView set it up.
            binding.signBoardView.enableDrawing()
        }
        binding.signSubmit.setOnClickListener {
            // If the export yields null, nothing happens: no result is set and the activity stays
            // open.
            binding.signBoardView.exportBitmap()?.let {
                val intent = Intent()
                // Callers read the signature from the SIGN_PATH extra as the Base64 of its PNG, the
                // form the 签名 row, the camera and the photo editors decode.
                intent.putExtra("SIGN_PATH", BitmapUtils.helper.encodeBase64(it))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; the board is disabled first, then emptied.
        binding.signBoardView.disableDrawing()
        binding.signBoardView.clear()
    }

}
