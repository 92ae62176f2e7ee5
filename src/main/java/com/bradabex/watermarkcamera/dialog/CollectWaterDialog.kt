/*
 * Builds a name-entry dialog that runs in one of two modes chosen by waterName. An empty name
 * starts new mode: the name field gets a timestamp, and a checkbox list of CollectDto items from
 * DataUtils is shown along with the hint. In that mode, confirming passes the name and a JSON
 * object of each item's selection to the listener. A non-empty name starts edit mode: no list is
 * loaded and the listener gets the name with an empty string. The view is wrapped in a
 * DialogBuilder only when show is called, and both buttons dismiss it.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.CollectDto
import com.bradabex.watermarkcamera.utils.DataUtils
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.utils.toolbox.DateUtils
import com.utils.toolbox.ToastUtils2
import org.json.JSONObject

class CollectWaterDialog(
    var context:Context,
    var waterName: String,
    var listener:(String, String)->Unit):View.OnClickListener {

    private var pictureDialog: DialogBuilder? = null


//    获取布局
    private val mView :View by lazy {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_collect, null)
        inflate
    }

    //    获取控件
    private val sureButton = mView.findViewById<TextView>(R.id.collect_sure)
    private val cancelButton = mView.findViewById<TextView>(R.id.collect_cancel)
    private val hintView = mView.findViewById<TextView>(R.id.collect_hint)
    private val nameInput = mView.findViewById<EditText>(R.id.et_water_name)
    private val recyclerView = mView.findViewById<RecyclerView>(R.id.recycler_collect)
    private var isNew = false
    private var collectList: MutableList<CollectDto>? = null


    private var dialogContext: Context =  context
    private var inputName: String = waterName

    init {
        sureButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        LogUtils.e("数据类型：$inputName")
        // The mode is fixed here; isNew decides the list, the hint's visibility, the button text
        // and the listener's second argument.
        isNew = inputName.isEmpty()
        if (isNew) {
            // A 14-digit timestamp, from year through second, becomes the default name.
            inputName = DateUtils.formatNow("yyyyMMddHHmmss")
            initAdapter()
        }
        hintView.visibility = if (isNew) View.VISIBLE else View.GONE
        sureButton.text = if (isNew) "确认收藏" else "确认修改"
        nameInput.setText(inputName)
    }

    private fun initAdapter() {
        collectList = DataUtils.getCollectList()
        val mAdapter =
            object : BaseQuickAdapter<CollectDto, BaseViewHolder>(R.layout.recycler_collect_item) {
                override fun convert(helper: BaseViewHolder, item: CollectDto) {
                    helper.setText(R.id.item_collect_title, item.title)
                    val checkBox = helper.itemView.findViewById<CheckBox>(R.id.item_collect_cb)
                    // Removing the old listener first stops the isChecked assignment on a recycled
                    // row from writing into the item that row showed before.
                    checkBox.setOnCheckedChangeListener(null)
                    // A null isSelect shows as unchecked.
                    checkBox.isChecked = item.isSelect == true
                    checkBox.setOnCheckedChangeListener { button, isChecked ->
                            item.isSelect = isChecked
                            collectList!!.set(helper.layoutPosition, item)
                        }

                }
            }
        recyclerView.adapter = mAdapter
        mAdapter.setNewData(collectList)
    }


    fun show(){
        pictureDialog = DialogBuilder(context)
        // Each call creates a new DialogBuilder at 85% of the screen width, truncated; for
        // example, 1080 gives 918.
        pictureDialog?.setView(mView)!!
            .setStyle(DialogStyle.CENTER)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setFullScreen(false)
            .setWidth((ScreenUtils.getScreenWidth() * 0.85f).toInt()).show()
    }


    override fun onClick(v: View?) {
        if (v == sureButton) {
            val name = nameInput.text.toString()
            // Only an empty field is rejected; a name made only of spaces passes.
            if (TextUtils.isEmpty(name)) {
                ToastUtils2.show(dialogContext, "水印名称不能为空")
                return
            }
            if (isNew) {
                val jsonObject = JSONObject()
                for (collect in collectList!!) {
                    // Keys are item names, so a repeated name keeps the last item's value; a null
                    // isSelect is written as the string "null".
                    jsonObject.put(collect.name, collect.isSelect.toString())
                }
                val toString = jsonObject.toString()
                listener(name, toString)

                LogUtils.e("JSONObject：$jsonObject$name")
            } else {
                listener(name, "")
            }
            pictureDialog?.dismiss()
        } else if (v == cancelButton) {
            // Cancel dismisses without calling the listener.
            pictureDialog?.dismiss()
        }
    }


}
