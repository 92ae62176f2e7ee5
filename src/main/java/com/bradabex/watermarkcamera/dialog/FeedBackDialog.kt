/*
 * Builds a report dialog in which the user picks one reason from DataUtils.getFeedbackReasons and
 * types a description. selectedIndex holds the single choice, starting at the first row. The
 * adapter highlights the row at that index, and a tap moves the choice and rebinds all rows.
 * Submitting needs a logged-in user and non-blank text, then sends waterId, the 1-based reason
 * number, the text and cate through WaterApiClient.updateWaterRecord. The dialog field is set only
 * in showDialog, so nothing can dismiss the dialog before that call.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.NavigationUtils
import com.bradabex.watermarkcamera.utils.WaterApiClient
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

@SuppressLint("NotifyDataSetChanged")
class FeedBackDialog(var mContext: Context, var waterId:String,var cate:String) {
    /**
     * Zero-based row index; submission adds 1, so the first reason is sent as 1.
     */
    private var selectedIndex: Int = 0
    private var dialog: DialogBuilder? = null
    private val mView: View by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.feedback_dialog, null)
    }

    init {
        mView.findViewById<TextView>(R.id.feedback_cancel).setOnClickListener {
            // Before showDialog runs, dialog is null and this does nothing.
            dialog?.dismiss()
        }
        mView.findViewById<TextView>(R.id.feedback_sure).setOnClickListener {
            submitFeedback()
        }
        initList()
    }

    private fun initList() {
        val list = DataUtils.getFeedbackReasons()
        val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback, list) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val title = helper.getView<TextView>(R.id.feedback_title)
                title.text = item
                val background =
                    if (selectedIndex == helper.layoutPosition) R.drawable.next_5_shape else R.drawable.shape_corner_gray
                val textColor = if (selectedIndex == helper.layoutPosition) "#FFFFFF" else "#333333"
                title.setBackgroundResource(background)
                title.setTextColor(Color.parseColor(textColor))
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectedIndex = position
            // Rebinding every row clears the previous highlight as well as drawing the new one.
            adapter.notifyDataSetChanged()
        }
        val recyclerView = mView.findViewById<RecyclerView>(R.id.feedback_rv)
        recyclerView.adapter = mAdapter
    }

    private fun submitFeedback() {
        val editText = mView.findViewById<EditText>(R.id.feedback_reason)
        val warmTip = mView.findViewById<TextView>(R.id.feedback_hint)
        // The login check runs first, so a signed-out user is sent to login even when the
        // description is empty.
        if (MyApplication.getInstance().getUserInfo() == null) {
            ToastUtils.showShort("请先登录")
            NavigationUtils.startLoginActivity(mContext)
            return
        }
        val content = editText.text.toString()
        // Removing all whitespace leaves nothing for blank input, so text of only spaces and a
        // newline is rejected; the text sent still keeps its spaces.
        val spaceRegex = "\\s*".toRegex()
        val isContentEmpty = content.replace(spaceRegex, "").isEmpty()
        if (isContentEmpty) {
            warmTip.visibility = View.VISIBLE
            editText.setText("")
            return
        }
        WaterApiClient.updateWaterRecord(waterId,selectedIndex + 1, content, cate) {
            // The dialog closes only when WaterApiClient invokes this callback; the log below runs
            // right after the request call, without waiting for it.
            dialog?.dismiss()
        }
        LogUtils.e("举报内容：${waterId} > ${selectedIndex + 1} > ${content} > ${cate}")
    }

    fun showDialog() {
        dialog = DialogBuilder(mContext)
        dialog?.let {
            // Width is 80% of the screen width, truncated; for example, 1080 gives 864.
            it.setView(mView)
                .setStyle(DialogStyle.CENTER)
                .setCancelable(false)
                .setFullScreen(false)
                .setWidth((ScreenUtils.getScreenWidth() * 0.8f).toInt())
                .show()
        }
    }
}
