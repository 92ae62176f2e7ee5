/*
 * Shows a bottom sheet where the user picks which personal details appear on a watermark and edits
 * their values, then saves them to preferences on confirm. Rows come from
 * DataUtils.getPersonalList and are bound by an inline adapter that reads the same dataList. Every
 * edit goes through updateField on the shared selectedIndex and then rebinds all rows. Row 0 holds
 * an avatar, chosen through IconTypeActivity and returned through the ImageHelper path callback;
 * other rows are edited in WatermarkEditPopup. Construct the dialog, then call show; on confirm
 * the handler maps rows 0 to 6 by position into PersonalInfo.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.IconTypeActivity
import com.bradabex.watermarkcamera.n.ImageHelper
import com.bradabex.watermarkcamera.info.PersonalDto
import com.bradabex.watermarkcamera.info.PersonalInfo
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.popup.WatermarkEditPopup
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.BitmapUtils
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

@SuppressLint("NotifyDataSetChanged")
class PersonalCardDialog(mContext: AppCompatActivity, var model: BaseWaterModel)
    : ImageHelper.PathListener {
    private var dialog: DialogBuilder? = null

    private var adapter: BaseQuickAdapter<PersonalDto, BaseViewHolder>? = null

    private var dataList: ArrayList<PersonalDto> = ArrayList()
    var activity: AppCompatActivity = mContext
    /**
     * Row touched last. It is set on every child click before any edit, so results that arrive
     * later, such as onPathSelected, land on that row.
     */
    private var selectedIndex: Int = 0

    /**
     * Receives the avatar path chosen in the IconTypeActivity flow and writes it to selectedIndex,
     * which is 0 when that flow was started from row 0.
     */
    override fun onPathSelected(path: String) {
        updateField(1, path)
        LogUtils.e("回调路径：${path}")
    }

    //切换勾选 0 更新内容 1
    private fun updateField(type: Int, value: String) {
        // Type 0 flips the row's shown flag and type 1 replaces its text; any other type changes
        // nothing but still rebinds.
        when (type) {
            0 -> {
                dataList[selectedIndex].sel = !dataList[selectedIndex].sel
            }

            1 -> {
                dataList[selectedIndex].content = value
            }
        }
        dataList[selectedIndex] = dataList[selectedIndex]
        // A full rebind is used because every row's colours and row 0's layout depend on item
        // state.
        adapter?.notifyDataSetChanged()

    }

    private val viewLazy by lazy {
        LayoutInflater.from(activity).inflate(R.layout.personal_card_dialog, null)
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    private val rootView: View get() = viewLazy

    fun show() {
        dialog = DialogBuilder(activity)
        dialog!!.setView(rootView).setStyle(DialogStyle.BOTTOM).setCancelable(false).show()
    }

    /**
     * Registering here makes this instance the ImageHelper path listener as soon as it is built,
     * before show is called.
     */
    init {
        //注册头像路径回调
        ImageHelper.setPathListener(this)

        val recyclerPersonal: RecyclerView = rootView.findViewById(R.id.recycler_personal)
        // The adapter keeps this list, so writes into dataList by index appear on the next rebind;
        // the list must hold at least seven rows for the confirm mapping.
        dataList = DataUtils.getPersonalList(activity)
        adapter = object :
            BaseQuickAdapter<PersonalDto, BaseViewHolder>(R.layout.item_personal, dataList) {


            override fun convert(h: BaseViewHolder, item: PersonalDto) {

                val titleText: TextView = h.getView(R.id.item_personal_title)
                val edit: ImageView = h.getView(R.id.item_personal_edit)
                val icon: ImageView = h.getView(R.id.item_personal_icon)
                val name: TextView = h.getView(R.id.item_personal_name)
                val dripImage: ImageView = h.getView(R.id.item_personal_sel)


                titleText.text = item.title
                name.text = item.content


                // Selected rows draw in blue with a bold title, and the others draw near-black.
                var color = if (item.sel) "#326AF5" else "#111111"
                titleText.setTextColor(Color.parseColor(color))
                name.setTextColor(Color.parseColor(color))
                titleText.paint.isFakeBoldText = item.sel
                //当前是否勾选
                dripImage.visibility = if (item.sel) View.VISIBLE else View.GONE
                // Only row 0 with non-empty content shows the avatar image, and row 0 never shows
                // the name text.
                icon.visibility = if(h.adapterPosition == 0 && item.content.isNotEmpty()) View.VISIBLE else View.GONE
                //设置头像
                if (h.adapterPosition ==  0 && item.content.isNotEmpty()) {
                    // Content over 100 characters is treated as Base64 image data and decoded;
                    // shorter content goes to Glide as a path or URL, so a 40-character file path
                    // is loaded by Glide.
                    if (item.content.length > 100) {
                        icon.setImageBitmap(BitmapUtils.helper.decodeBase64(item.content))
                    } else {
                        Glide.with(mContext).load(item.content).into(icon)
                    }
                }

                name.visibility = if(h.adapterPosition == 0 ) View.GONE else View.VISIBLE

                // Registers the row, the title and the edit icon so the item-child listener below
                // receives their clicks.
                h.addOnClickListener(R.id.rl_personal).addOnClickListener(R.id.item_personal_title).addOnClickListener(R.id.item_personal_edit)
            }
        }



        recyclerPersonal.addItemDecoration(Tools.getDivider(activity))
        recyclerPersonal.adapter = adapter

        adapter?.setOnItemChildClickListener { _, view, position ->
            selectedIndex = position
            when (view.id) {
                R.id.item_personal_edit, R.id.item_personal_title -> {
                    // Title or edit on row 0 opens IconTypeActivity with row 1's content as
                    // input_path. Other rows open a text popup whose result replaces that row's
                    // content.
                    if (position == 0) {
                        val intent = Intent(activity, IconTypeActivity::class.java)
                        intent.putExtra("input_path", dataList[1].content)
                        activity.startActivity(intent)
                    } else {
                        val watermarkEditPopup = WatermarkEditPopup(
                            activity,
                            dataList[position].title,
                            dataList[position].content,
                            false,
                            false
                        ) { content: String, _: Boolean, _: Boolean -> updateField(1, content) }
                        watermarkEditPopup.show()
                    }
                   }
                // Tapping elsewhere on the row toggles whether that detail is shown.
                R.id.rl_personal -> {
                    updateField(0, "")
                }
            }

        }

        setupTitleBar()
    }

    private fun setupTitleBar() {
        // The dialog is dismissed on both confirm and cancel, and only confirm saves.
        Tools.setRightTitleBar(activity,rootView, "选择展示的信息") { confirmed ->
            dismissDialog()
            if (confirmed) {
                // Rows are mapped by fixed position: 0 avatar, 1 name, 2 phone, 3 model, 4 team, 5
                // company, 6 section. Reordering getPersonalList would save values under the wrong
                // fields.
                AppPrefs.getInstance(activity).savePersonalInfo(PersonalInfo().apply {
                    avatar = dataList[0].content
                    isAvatar = dataList[0].sel

                    name = dataList[1].content
                    isName = dataList[1].sel

                    phone = dataList[2].content
                    isPhone = dataList[2].sel

                    model = dataList[3].content
                    isModel = dataList[3].sel

                    team = dataList[4].content
                    isTeam = dataList[4].sel

                    company = dataList[5].content
                    isCompany = dataList[5].sel

                    section = dataList[6].content
                    isSection = dataList[6].sel
                })
                dismissDialog()
            }
        }
    }

}
