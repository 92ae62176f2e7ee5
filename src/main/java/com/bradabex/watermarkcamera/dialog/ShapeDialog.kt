/*
 * Shows a bottom dialog where the user picks one of four shape options and then confirms or
 * cancels. The four image views act as a single-choice group: selectShape clears all of them,
 * marks the one at the given index and records that index. The confirm button passes the recorded
 * index to the callback before closing. The initial index is applied during construction.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradabex.watermarkcamera.R
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

/**
 * 形状弹窗
 */
class ShapeDialog(
    var context: Context,
    selectIndex: Int,
    back: (Int) -> Unit
) : View.OnClickListener {
    private val rootView by lazy {
        LayoutInflater.from(context).inflate(R.layout.shape_dialog, null)
    }
    private var dialog: DialogBuilder? = null
    /**
     * These initializers run in declaration order after rootView's lazy delegate exists, so
     * reading rootView here inflates the layout during construction.
     */
    private val cancelView: TextView = rootView.findViewById(R.id.shape_cancel)
    private val sureView: TextView = rootView.findViewById(R.id.shape_sure)
    private val shapeSelect1: ImageView = rootView.findViewById(R.id.shape_select1)
    private val shapeSelect2: ImageView = rootView.findViewById(R.id.shape_select2)
    private val shapeSelect3: ImageView = rootView.findViewById(R.id.shape_select3)
    private val shapeSelect4: ImageView = rootView.findViewById(R.id.shape_select4)
    var callback: (Int) -> Unit = back
    /**
     * Tracks the current choice from 0 to 3 and is what the confirm button reports.
     */
    var selectIndex = selectIndex

    init {
        sureView.setOnClickListener(this)
        cancelView.setOnClickListener(this)
        shapeSelect1.setOnClickListener(this)
        shapeSelect2.setOnClickListener(this)
        shapeSelect3.setOnClickListener(this)
        shapeSelect4.setOnClickListener(this)
        // The passed selectIndex must be 0 to 3, since it indexes the four views directly and any
        // other value throws.
        selectShape(
            selectIndex, shapeSelect1, shapeSelect2, shapeSelect3, shapeSelect4
        )
    }

    private fun selectShape(index: Int, vararg imageViews: ImageView) {
        for (imageView in imageViews) {
            imageView.isSelected = false
        }
        // index is the position in the vararg list, so the order in which callers pass the views
        // fixes which shape each number means.
        imageViews[index].isSelected = true
        this.selectIndex = index
    }

    fun show() {
        dialog = DialogBuilder(context)
        // Touching outside is set not to close it, leaving the cancel and confirm views as the
        // ways to dismiss.
        dialog!!.setView(rootView).setCanceledOnTouchOutside(false)
            .setStyle(DialogStyle.BOTTOM).show()
    }

    override fun onClick(v: View?) {
        when (v) {
            shapeSelect1 -> {
                selectShape(0, shapeSelect1, shapeSelect2, shapeSelect3, shapeSelect4)
            }
            shapeSelect2 -> {
                selectShape(1, shapeSelect1, shapeSelect2, shapeSelect3, shapeSelect4)
            }
            shapeSelect3 -> {
                selectShape(2, shapeSelect1, shapeSelect2, shapeSelect3, shapeSelect4)
            }
            shapeSelect4 -> {
                selectShape(3, shapeSelect1, shapeSelect2, shapeSelect3, shapeSelect4)
            }
            cancelView -> {
                dialog?.dismiss()
            }
            // Cancel closes without calling back, so only confirming reports a choice; the
            // callback runs before dismiss.
            sureView -> {
                callback.invoke(selectIndex)
                dialog?.dismiss()
            }
        }
    }
}
