/*
 * Shows a bottom dialog that lists RecognizeDto entries, lets the user mark one, and passes that
 * entry's text to the back callback on confirm. The init block reads contentView, which inflates
 * the layout on first access, and wires the adapter and listeners before show is ever called.
 * Every show call reuses that same view. The selectedIndex field and the isSelect flags on the
 * shared list items are kept in step: a row click clears every flag, then sets the clicked one.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.http.model.RecognizeDto
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

@SuppressLint("NotifyDataSetChanged")
class StoreNameDialog(mContext: AppCompatActivity, list: MutableList<RecognizeDto>, back: (String) -> Unit) {
    var activity: AppCompatActivity = mContext
    var recognizeList: MutableList<RecognizeDto> = list

    /**
     * contentView
     */
    private val viewLazy: Lazy<View> = lazy { LayoutInflater.from(activity).inflate(R.layout.store_name_dialog, null) }

    /**
     * Dialog
     */
    private var bottomDialog: DialogBuilder? = null
    private var selectedIndex = 0
    private var adapter: BaseQuickAdapter<RecognizeDto, BaseViewHolder>? = null

    init {
        // The first entry starts out selected before any click. The list must hold at least one
        // entry, because index 0 is read here.
        recognizeList[selectedIndex].isSelect = true
        // recyclerView
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_store)
        adapter = object : BaseQuickAdapter<RecognizeDto, BaseViewHolder>(R.layout.item_store_name, recognizeList) {
            override fun convert(helper: BaseViewHolder, item: RecognizeDto) {
                val tvTitle = helper.getView(R.id.item_store_title) as TextView
                val tvSel = helper.getView(R.id.item_store_sel) as ImageView
                val tvScore = helper.getView(R.id.item_store_score) as TextView
                // Shows words, or brief when words is null or empty. The confirm handler uses the
                // same rule, so the text passed back matches the row's title.
                tvTitle.text = if (item.words.isNullOrEmpty()) item.brief else item.words
                tvScore.text = item.score.toString()
                // INVISIBLE rather than GONE keeps the check icon's space, so titles stay aligned
                // between selected and unselected rows.
                if (item.isSelect) tvSel.visibility = View.VISIBLE else tvSel.visibility = View.INVISIBLE
            }
        }
        recyclerView.addItemDecoration(Tools.getDivider(activity))
        recyclerView.adapter = adapter
        // Keeps exactly one entry selected. Clicking row 2 sets selectedIndex to 2, clears all
        // flags, flags entry 2, and then rebinds every row so the old check mark disappears.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            selectedIndex = position
            recognizeList.forEach {
                it.isSelect = false
            }
            recognizeList[selectedIndex].isSelect = true
            quickAdapter?.notifyDataSetChanged()
        }
        val ivClose = contentView.findViewById<ImageView>(R.id.store_close)
        ivClose.setOnClickListener {
            bottomDialog?.dismiss()
        }

        val tvSure = contentView.findViewById<TextView>(R.id.store_sure)
        tvSure.setOnClickListener {
            // If no row was clicked, selectedIndex is still 0 and the first entry's shown text is
            // passed.
            val item = recognizeList[selectedIndex]
            // If both words and brief are empty or null, the callback receives an empty string.
            back(if (item.words.isNullOrEmpty()) item.brief ?: "" else item.words)
            bottomDialog?.dismiss()
        }
    }

    /**
     * show
     */
    fun show() {
        // A new DialogBuilder replaces bottomDialog on each call, so close and confirm act on the latest
        // one.
        bottomDialog = DialogBuilder(activity)
        // setCancelable(false) stops the back key from closing the dialog. Only the close icon or
        // the confirm button dismisses it.
        bottomDialog!!.setView(contentView).setStyle(DialogStyle.BOTTOM).setCancelable(false).show()
    }

    private val contentView: View
        get() = viewLazy.value
}
