/*
 * Bottom-sheet picker that runs as a two-step chain. A screen with any title other than 刷新频率 lists
 * speeds, and confirming it opens a new SpeedDialog titled 刷新频率 that lists refresh rates.
 * Confirming that second screen reports the choices through listener. Both index fields travel
 * along the chain through the constructor, and cancelling the refresh screen reopens a 速度 screen
 * with the same values.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

@SuppressLint("NotifyDataSetChanged")
class SpeedDialog(
    var context: Context,
    var title: String,
    var checked: Boolean,
    var refreshIndex: Int,
    var speedIndex: Int,
    var listener: (String,Boolean,Int,Int) -> Unit
) {
    private var dialog: DialogBuilder? = null

    private var adapter:BaseQuickAdapter<String,BaseViewHolder>

    private val viewLazy by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_speed, null)
    }
    private val rootView: View get() = viewLazy

    fun show(){
        dialog = DialogBuilder(context)
        dialog!!.setView(rootView)
            .setStyle(DialogStyle.BOTTOM)
            .show()
    }

    private val recyclerView: RecyclerView = rootView.findViewById(R.id.rv)
    private val checkBox: CheckBox = rootView.findViewById(R.id.check_box)
    private val highlightView: View = rootView.findViewById(R.id.linear_highlight)
    init {
        // The title alone picks the list, and the branches below test the same string.
        val data : List<String> = if (title == "刷新频率") DataUtils.getRefreshRateList() else DataUtils.getSpeedList()

        adapter = object :   BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_resolution, data) {

            override fun convert(holder: BaseViewHolder, item: String?) {
                // On the 刷新频率 screen the mark follows speedIndex, and on any other screen it
                // follows refreshIndex. The click handler writes the same field, so taps and marks
                // stay in step.
                val selectedIndex = if(title == "刷新频率")speedIndex else refreshIndex
                // The mark is set by comparing strings, so equal entries would all be marked; an
                // index past the list end would throw here.
                holder.setText(R.id.tv,item)
                    .setVisible(R.id.selectIv, item == getData()[selectedIndex])
            }

        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (title == "刷新频率") {
                speedIndex = position
            } else {
                refreshIndex = position
            }
            adapter.notifyDataSetChanged()

        }

        val linear = LinearLayoutManager(context)
        linear.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linear
        recyclerView.adapter = adapter

        checkBox.isChecked = checked

        // The highlight row shows only when one of these Tools checks reports true for the current
        // watermark.
        highlightView.visibility = if(Tools.isSpecialCardWater() || Tools.isWaterId16Group() || Tools.isWaterId116()) View.VISIBLE else View.GONE

        Tools.setRightTitleBar(context,rootView,title) {
            dialog?.dismiss()
            if(it) {
                if (title == "刷新频率") {
                    // Reports the value for refreshIndex together with the checked flag passed
                    // into this screen, not this screen's checkbox state.
                    listener(DataUtils.getSpeedValue(refreshIndex), checked, refreshIndex, speedIndex)
                } else {
                    // Carries this screen's current checkbox state forward into the refresh-rate
                    // step.
                    SpeedDialog(context, "刷新频率", checkBox.isChecked, refreshIndex, speedIndex,listener).show()
                }
            } else{
                // Cancelling the refresh screen goes back to a 速度 screen, while cancelling any
                // other screen only closes it.
                if (title == "刷新频率") {
                        SpeedDialog(context,"速度", checked, refreshIndex,speedIndex,listener).show()
                }
            }

        }

    }

}
