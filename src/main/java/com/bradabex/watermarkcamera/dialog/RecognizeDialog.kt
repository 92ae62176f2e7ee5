/*
 * Shows a bottom sheet for editing store recognition settings, loaded once from AppPrefs in init
 * and written back through saveRecognizeInfo. The photographer and visiting-time labels carry a
 * fixed text prefix, which the edit handlers strip and re-add. The three checkboxes and the yes/no
 * pair mirror their state into private fields that are read only at save time. Saving happens from
 * the title-bar callback, or from the close confirmation, which only turns recognition off; show()
 * must follow construction to create the DialogBuilder.
 */
package com.bradabex.watermarkcamera.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.RecognizeInfo
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.utils.toolbox.DateUtils

@SuppressLint("SetTextI18n")
class RecognizeDialog(mActivity: AppCompatActivity) {
    var activity : AppCompatActivity = mActivity
    private var dialog : DialogBuilder? = null
    /**
     * Written only through setShopStyle, so it always matches the last highlighted yes/no choice.
     */
    private var isShopDisplay : Boolean = false
    private val mView by lazy { LayoutInflater.from(activity).inflate(R.layout.dialog_recognize, null) }
    private var isPeopleCheck : Boolean = false
    private var isTimeCheck : Boolean = false
    private var isShopCheck : Boolean = false
    init {
        val recognize_checkbox_people = mView.findViewById<CheckBox>(R.id.recognize_cb_people)
        val recognize_checkbox_time = mView.findViewById<CheckBox>(R.id.recognize_cb_time)
        val recognize_checkbox_shop = mView.findViewById<CheckBox>(R.id.recognize_cb_store)
        val people = mView.findViewById<TextView>(R.id.recognize_people)
        val time = mView.findViewById<TextView>(R.id.recognize_time)
        val recognize_shop = mView.findViewById<TextView>(R.id.recognize_store)
        val yes = mView.findViewById<TextView>(R.id.recognize_yes)
        val no = mView.findViewById<TextView>(R.id.recognize_no)
        val closeImg = mView.findViewById<ImageView>(R.id.recognize_close_img)
        val edit = mView.findViewById<EditText>(R.id.recognize_edit)

        // May be null when nothing was saved. Every read below then falls back to an empty string
        // or false, and both save paths build a fresh RecognizeInfo.
        val dto = AppPrefs.getInstance(activity).getRecognizeInfo()
        edit.setText(dto?.storeName?:"")

        var photographer = dto?.photographer?:""
        if (photographer.isEmpty()) {
            // With no saved name, the current user's nick follows the prefix, or only the prefix
            // is shown when getUserInfo() returns null.
            photographer = if (MyApplication.getInstance().getUserInfo() != null) "拍照人："+ MyApplication.getInstance().getUserInfo().nick else "拍照人："
        }
        people.text = photographer
        val mTime: String = dto?.visitingTime ?: ""
        // A saved time is shown exactly as stored; the save path stores the whole label including
        // its prefix, so none is added here.
        time.text = if (mTime.isEmpty()) "上次拜访时间：" else mTime
        val mShop = "门头照"
        recognize_shop.text = mShop
        // The offsets 4 and 7 used below are the character counts of the two prefixes. For
        // example, a 6-character nick gives a label of length 10, and characters 4 to 10 are
        // greyed.
        val lengthName = people.text.toString().length
        val lengthTime = time.text.toString().length
        val lengthShop = recognize_shop.text.toString().length
        // Grey out the label part after the fixed-length prefix
        Tools.setForegroundColor(people,"#999999",4,lengthName)
        Tools.setForegroundColor(time,"#999999",7,lengthTime)
        people.setOnClickListener {
            // Reads the label as currently shown. It
            // assumes at least the 4-character prefix, otherwise subSequence throws.
            val current = people.text.toString()
            val preName = current.subSequence(4,current.length).toString()
            // Type 2 opens the name editor prefilled with the bare name, and only a confirmed,
            // non-empty name replaces the label.
            HintDialog(activity, 2, preName, back = { confirmed, name ->
                if (confirmed) people.text = "拍照人：$name"
            }).show()
        }

        time.setOnClickListener {
            // The picker result replaces the whole label. The grey span is reapplied only for a
            // non-empty result, so an empty one leaves just the prefix.
            Tools.showTimePicker(activity, DataUtils.getTimePickerType() , DateUtils.WATER_82_DATE_FORMAT, true, listener = {
                time.text = "上次拜访时间：$it"
                if (it.isNotEmpty()) {
                    val length2 = time.text.toString().length
                    Tools.setForegroundColor(time,"#999999",7,length2)
                }
            })
        }

        // Tapping the shop label only calls dismiss() on the dialog and saves nothing.
        recognize_shop.setOnClickListener {
            dialog?.dismiss()
        }

        mView.findViewById<TextView>(R.id.recognize_close).setOnClickListener {
            // Type 1 asks for confirmation. On confirm it stores showRecognize = false and saves
            // straight away, apart from the title-bar save (a fresh info when nothing was stored).
            HintDialog(activity, 1, back = { confirmed, _ ->
                if (confirmed) {
                    val info = dto ?: RecognizeInfo()
                    info.isShowRecognize = false
                    AppPrefs.getInstance(activity).saveRecognizeInfo(info)
                    dialog?.dismiss()
                }
            }).show()
        }

        // These flags start from the stored values and are what the save callback persists.
        isPeopleCheck = dto?.isPhotographer?:false
        isTimeCheck = dto?.isVisitingTime?:false
        isShopCheck = dto?.isDoorPicture?:false
        recognize_checkbox_people.isChecked = isPeopleCheck
        recognize_checkbox_time.isChecked = isTimeCheck
        recognize_checkbox_shop.isChecked = isShopCheck
        // Setting isChecked to the value just reported does not fire the listener again, so this
        // does not recurse.
        recognize_checkbox_people.setOnCheckedChangeListener { buttonView, isChecked ->
            isPeopleCheck = isChecked
            recognize_checkbox_people.isChecked = isPeopleCheck
        }
        recognize_checkbox_time.setOnCheckedChangeListener { buttonView, isChecked ->
            isTimeCheck = isChecked
            recognize_checkbox_time.isChecked = isTimeCheck
        }
        recognize_checkbox_shop.setOnCheckedChangeListener { buttonView, isChecked ->
            isShopCheck = isChecked
            recognize_checkbox_shop.isChecked = isShopCheck
        }

        isShopDisplay = dto?.isDisplayShop?:false
        setShopStyle(yes, no, isShopDisplay)
        // The yes/no buttons change only isShopDisplay and the styling; nothing is saved until the
        // title-bar confirm.
        yes.setOnClickListener {
            setShopStyle(yes, no, true)
        }
        no.setOnClickListener {
            setShopStyle(yes, no, false)
        }

        // Checks the store-name field as filled from prefs and keeps the clear icon in step with
        // later edits.
        bindCloseButton(closeImg, edit)

        // The callback calls dismiss() on the dialog first. Only confirmed == true persists (and turns
        // recognition on), reusing the loaded object or a fresh one when nothing was stored.
        Tools.setRightTitleBar(activity, mView, "门店识别") { confirmed ->
            dialog?.dismiss()
            if (confirmed) {
                // When dto is reused, any fields not assigned below keep their loaded values.
                val info = if(dto != null) dto else RecognizeInfo()
                info.isShowRecognize = true
                info.storeName = edit.text.toString().trim()
                info.isDisplayShop = isShopDisplay
                // The saved text keeps its prefix.
                info.photographer = people.text.toString().trim()
                info.isPhotographer = isPeopleCheck
                // Stored with its prefix as well, which is why the loaded time is displayed
                // unchanged on the next open.
                info.visitingTime = time.text.toString().trim()
                info.isVisitingTime = isTimeCheck
                info.isDoorPicture = isShopCheck
                AppPrefs.getInstance(activity).saveRecognizeInfo(info)
            }
        }
    }

    /**
     * At the call sites, view is the yes button and view1 the no button. With c true, yes gets
     * next_5_shape with white text and no gets edit_recognize_shape with black_gray text; false
     * swaps the two.
     */
    private fun setShopStyle(view: TextView, view1: TextView, c: Boolean) {
        this.isShopDisplay = c
        val textColor1 = if (c) R.color.white else R.color.black_gray
        val bgResId1 = if (c) R.drawable.edit_recognize_shape else R.drawable.next_5_shape
        val textColor2 = if (c) R.color.black_gray else R.color.white
        val bgResId2 = if (c) R.drawable.next_5_shape else R.drawable.edit_recognize_shape
        view.setBackgroundResource(bgResId2)
        view.setTextColor(ContextCompat.getColor(activity, textColor1))
        view1.setBackgroundResource(bgResId1)
        view1.setTextColor(ContextCompat.getColor(activity, textColor2))
    }

    /**
     * Shows the clear icon only while the store name has text, re-evaluating on each change;
     * tapping the icon empties the field.
     */
    private fun bindCloseButton(imageView: ImageView, editText: EditText) {
        updateCloseVisibility(editText.text.toString(), imageView)
        Tools.addTextChangedListener(editText, listener = { s ->
            updateCloseVisibility(s, imageView)
        })
        imageView.setOnClickListener {
            editText.setText("")
        }
    }

    /**
     * Also hides recognize_close_view and recognize_close_tv on every call, whatever the text.
     */
    private fun updateCloseVisibility(text : String?, imageView: ImageView) {
        imageView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        val closeView = mView.findViewById<View>(R.id.recognize_close_view)
        closeView.visibility = View.GONE
        val closeTv = mView.findViewById<TextView>(R.id.recognize_close_tv)
        closeTv.visibility = View.GONE
    }

    /**
     * Until this runs, dialog is null and the dismiss calls in the handlers do nothing.
     */
    fun show() {
        dialog = DialogBuilder(activity)
        dialog?.setView(mView)!!
            .setStyle(DialogStyle.BOTTOM)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }
}
