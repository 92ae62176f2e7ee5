/*
 * Shows a centered, full-width dialog-style screen for choosing an icon image. Tapping the picture
 * opens a media picker through a launcher registered in initView. The first selected item's
 * cropped path is stored with ImageHelper. Tapping the custom text view instead renders that view
 * to a bitmap and stores its Base64 string through the same call. Either choice closes the screen.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bradabex.watermarkcamera.databinding.ActivityIconTypeBinding
import com.bradabex.watermarkcamera.n.ImageHelper
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.MediaUtils
import com.luck.picture.oldlib.PictureSelector

class IconTypeActivity : BaseActivity<ActivityIconTypeBinding>() {

    private lateinit var launcher: ActivityResultLauncher<Intent>

    private fun registerPickLauncher(){
        // Must be registered during initView, before the activity is started, which is when the
        // lifecycle allows registration.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            val intentResult = it.data
            if (intentResult!=null){
                // Only a result with data, RESULT_OK and at least one selection is used; anything
                // else leaves the screen open.
                val selectList = PictureSelector.obtainMultipleResult(intentResult)
                if (it.resultCode == RESULT_OK){
                    if (selectList.size >0 ){
                        // The cropped output path (cutPath) is used, not the original file.
                        val path = selectList[0].cutPath
                        Glide.with(this).load(path).into(binding.iconTypePicture)
                        ImageHelper.saveImagePath(path)
                        finish()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Text passed in as "input_path" is shown in the custom view that gets captured later.
        var text = intent.getStringExtra("input_path")
        binding.iconTypeCustom.setText(text)
        registerPickLauncher()
        window.setGravity(Gravity.CENTER)
        window.setLayout(ScreenUtils.getScreenWidth(),ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.iconTypePicture.setOnClickListener {
            MediaUtils.startPickerWithLauncher(this,launcher)
        }

        binding.iconTypeCustom.setOnClickListener {
            val bitmap = BitmapUtils.captureView(binding.iconTypeCustom)
            // The stored value is the Base64 text of the captured view, not a file path; this
            // throws if encoding returns null.
            val str = BitmapUtils.encodeBase64(bitmap)!!
            ImageHelper.saveImagePath(str)
            finish()
        }
    }
}
