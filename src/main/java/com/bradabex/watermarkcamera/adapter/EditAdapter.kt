/*
 * Shows each photo as one page. The page's image group must be laid out before the bitmap is
 * loaded, so onBindViewHolder posts loadBitmap to that group. loadBitmap decodes the file at the
 * photo's path, scales it to cover the group, and rotates it by the photo's rotation. It then
 * sizes the image view to the result, writes that size back into the photo, and stores the bitmap
 * in MyApplication.editPageBitmap, so the page loaded last sets that shared field. refreshItem
 * rebinds one page, which runs this path again.
 */
package com.bradabex.watermarkcamera.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.MediaUtils
import com.http.model.EditPhoto
import kotlin.math.max

class EditAdapter(data: MutableList<EditPhoto>,contexts: Context): RecyclerView.Adapter<EditAdapter.Companion.ViewHolder>() {
    var photos = data
    var context = contexts
    /**
     * Does nothing when the path is empty or decoding gives no usable bitmap, so the view keeps
     * whatever it showed before.
     */
    private fun loadBitmap(holder: ViewHolder, photo: EditPhoto) {
        if (!TextUtils.isEmpty(photo.path)) {
            val photoBitmap = MediaUtils.decodeRotatedBitmap(photo.path!!)
            if (photoBitmap != null && photoBitmap.width > 0 && photoBitmap.height > 0) {
                // max takes the larger ratio so the bitmap covers the group both ways. With a
                // 1080x1440 group and a 4000x3000 photo, the ratios are 0.27 and 0.48, so the
                // scale is 0.48 and the result is 1920x1440, wider than the group.
                val matrix = Matrix()
                // Scale the photo to the image group's size, then apply its rotation
                var scale = max(
                    holder.imageGroup.width.toFloat() / photoBitmap!!.width,
                    holder.imageGroup.height.toFloat() / photoBitmap!!.height
                )
                // A group not yet measured has zero size, which gives a scale of 0; this falls
                // back to the decoded size.
                if (scale <= 0) {
                    scale = 1f
                }
                matrix.postScale(scale, scale)
                // Rotation comes after scaling, so a 90 or 270 turn swaps the result's width and
                // height.
                matrix.postRotate(photo.rotate.toFloat())
                val targetBitmap = Bitmap.createBitmap(
                    photoBitmap!!,
                    0,
                    0,
                    photoBitmap!!.width,
                    photoBitmap!!.height,
                    matrix,
                    false
                )

                // createBitmap can hand back the source itself, and the view must not show a
                // recycled bitmap, so the source is freed only when a new bitmap was made.
                if (targetBitmap != photoBitmap) {
                    photoBitmap!!.recycle()
                }

                // The image view's parent must be a RelativeLayout, or this cast throws.
                val layoutParams = holder.imageView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = targetBitmap.width
                layoutParams.height = targetBitmap.height
                // Records the displayed size, after scaling and rotation, on the photo for other
                // code to read.
                photo.size = intArrayOf(targetBitmap.width, targetBitmap.height)
                holder.imageView.setImageBitmap(targetBitmap)
                MyApplication.editPageBitmap = targetBitmap


            }
        }
    }
    companion object {
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var rootView = view
            var imageView: ImageView = view.findViewById(R.id.image_view)
            var imageGroup: RelativeLayout = view.findViewById(R.id.image_group)
        }




    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Posting waits until the group has been measured, so imageGroup.width and
        // imageGroup.height are real when the scale is computed.
        holder.imageGroup.post {
            loadBitmap(holder,photos[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_edit_pager, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    /**
     * Rebinding reloads the page from the photo's current path and rotation.
     */
    fun refreshItem(curIndex: Int) {
        notifyItemChanged(curIndex)
    }


}
