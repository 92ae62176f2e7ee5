/*
 * Feeds a looping banner from a list of drawable ids. Each of the very many positions maps onto an
 * image by remainder. A click hands the clicked position to the listener lambda given to the
 * constructor.
 */
package com.bradabex.watermarkcamera.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bradabex.watermarkcamera.R

class WaterBannerAdapter(data: List<Int>, contexts: Context, listeners: (Int) -> Unit): RecyclerView.Adapter<WaterBannerAdapter.Companion.ViewHolder>() {
    var listener = listeners
    var images = data
    var context = contexts

    companion object {
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var rootView = view
            var imageView: ImageView = view.findViewById(R.id.iv_banner)
        }

        /**
         * Passes the raw adapter position, not the image index. With 3 images, a click at position
         * 7 sends 7, and the caller must take the remainder itself.
         */
        private fun onItemClick(adapter: WaterBannerAdapter, position: Int, it: View?) {
            adapter.listener.invoke(position)
        }

    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The remainder maps any position onto the list: with 3 images, position 7 shows index 1.
        // The list must not be empty.
        holder.imageView.setImageResource(images[position % images.size])
        // The listener is set again on each bind, so it always carries the position of the current
        // binding.
        holder.imageView.setOnClickListener {
            onItemClick(this, position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false)
        return ViewHolder(view)
    }

    // Practically endless so the banner can loop over the images
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

}
