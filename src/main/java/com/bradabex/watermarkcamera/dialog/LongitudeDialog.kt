/*
 * Shows a bottom-sheet dialog for editing a latitude/longitude watermark value in one of several
 * numeric formats, and reports the result through the constructor callback. Construction inflates
 * the layout, builds a list of formatted candidates from the application's current location and
 * opens a format chooser whose pick sets mode. Tapping next copies the candidate at index mode
 * into the degree/minute/second inputs and relabels them for that mode. save checks digit counts,
 * joins the inputs back into one string with formatCoordinate, and passes that string with the
 * checkbox state, mode and a save flag to callback. The rebuild, div and back controls change
 * which flag is sent, or hand off to ItemOptionDialog instead.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle
import com.luck.picture.oldlib.permission.PermissionUtils
import com.utils.toolbox.ToastUtils2

/**
 * value is passed through DataUtils.formatValue before it is stored. mode selects the format, can
 * be overwritten by the chooser and also indexes laloList. callback receives the text, the
 * checkbox state, mode and isSave.
 */
class LongitudeDialog(
    var context: Context,
    var dialogType: String,
    value: String,
    var mode: Int,
    var checked: Boolean,
    var editable: Boolean,
    var callback: (value: String, state: Boolean, mode: Int, isSave: Boolean) -> Unit
) : View.OnClickListener {
    
    /**
     * Although lazy, rootView is inflated during construction, because the findViewById property
     * initializers below read it at once.
     */
    private val rootView: View by lazy { LayoutInflater.from(context).inflate(R.layout.longitude_dialog, null) }
    var dialog: DialogBuilder? = null
    var value: String = DataUtils.formatValue(value)
    /**
     * Set only by the rebuild control; once it is true, save reports isSave as false.
     */
    private var rebuildClicked = false

    private val rebuildText: TextView = rootView.findViewById(R.id.rebuild)
    private val divText: TextView = rootView.findViewById(R.id.tv_div)
    /**
     * Visible only for the watermark groups that Tools reports, and evaluated once at
     * construction.
     */
    private val highlightLayout: LinearLayout = rootView.findViewById<LinearLayout>(R.id.linear_highlight).also {
        it.visibility = if (Tools.isSpecialCardWater() || Tools.isWaterId11Group() || Tools.isWaterId16Group() || Tools.isWaterId116()) View.VISIBLE else View.GONE
    }
    private val checkBox: CheckBox = rootView.findViewById(R.id.check_box)
    private val titleText: TextView = rootView.findViewById(R.id.weather_title)
    private val laloLayout: LinearLayout = rootView.findViewById(R.id.linear_lalo)
    private val weatherLayout: LinearLayout = rootView.findViewById(R.id.weather_linear)
    private val backImage: ImageView = rootView.findViewById(R.id.weather_back)
    private val nextText: TextView = rootView.findViewById(R.id.weather_next)

    private val latDeg: AppCompatEditText = rootView.findViewById(R.id.tv_la1)
    private val latMin: AppCompatEditText = rootView.findViewById(R.id.tv_la2)
    private val latSec: AppCompatEditText = rootView.findViewById(R.id.tv_la3)
    private val latHint1: TextView = rootView.findViewById(R.id.tv_la_hint1)
    private val latHint2: TextView = rootView.findViewById(R.id.tv_la_hint2)
    private val latHint3: TextView = rootView.findViewById(R.id.tv_la_hint3)

    private val lonDeg: AppCompatEditText = rootView.findViewById(R.id.tv_lo1)
    private val lonMin: AppCompatEditText = rootView.findViewById(R.id.tv_lo2)
    private val lonSec: AppCompatEditText = rootView.findViewById(R.id.tv_lo3)
    private val lonHint1: TextView = rootView.findViewById(R.id.tv_lo_hint1)
    private val lonHint2: TextView = rootView.findViewById(R.id.tv_lo_hint2)
    private val lonHint3: TextView = rootView.findViewById(R.id.tv_lo_hint3)

    private val latLabel: TextView = rootView.findViewById(R.id.la_hint)
    private val lonLabel: TextView = rootView.findViewById(R.id.lo_hint)

    /**
     * Filled by loadCurrentLocation. It stays empty when there is no location, so the next control
     * shows a toast instead of advancing.
     */
    private var laloList: ArrayList<String> = ArrayList()
    /**
     * The candidate picked on next. fillInputs splits it into the inputs, and save compares it
     * with the edited text.
     */
    private var selectedLalo: String = ""

    init {
        rebuildText.setOnClickListener(this)
        divText.setOnClickListener(this)
        backImage.setOnClickListener(this)
        nextText.setOnClickListener(this)
        LogUtils.e("弹框类型：$dialogType >>> ${this.value} >>> $checked")
        // The checked state is applied before the listener is attached, so this initial value does
        // not pass through onCheckedChange.
        checkBox.isChecked = checked
        checkBox.setOnCheckedChangeListener { button, isChecked -> onCheckedChange(button, isChecked) }
        laloLayout.visibility = View.GONE
        titleText.text = "经纬度格式"

        // Candidates and the chooser are set up first, then the hints are laid out for the
        // constructor's mode. The title bar's save action calls save, and any other action just
        // dismisses.
        loadCurrentLocation()
        updateLabels()
        Tools.setRightTitleBar(context, rootView, dialogType) { isSave -> if (isSave) save() else dialog?.dismiss() }
    }

    fun checkPermissionAndShow() {
        // When PermissionUtils.hasLocationPermission fails, the request callback is empty, so the popup stays closed until this is
        // called again.
        if (!PermissionUtils.hasLocationPermission(context)) {
            PermissionUtils.requestPermissionsForType(context, 2) { }
        } else {
            showPopup()
        }
    }

    private fun showPopup() {
        // A new DialogBuilder is created on each show. Until then dialog is null, so the dismiss
        // calls elsewhere do nothing.
        dialog = DialogBuilder(context)
        dialog!!.setView(rootView).setStyle(DialogStyle.BOTTOM).show()
    }

    /**
     * Only records the state, which reaches callback through save or through the ItemOptionDialog
     * path.
     */
    private fun onCheckedChange(button: CompoundButton, isChecked: Boolean) { checked = isChecked }

    // flag 0: the lo part only; 1: the la part and a comma; otherwise la,lo
    private fun formatCoordinate(flag: Int): String {
        val lonDegStr = lonDeg.text.toString()
        val lonMinStr = lonMin.text.toString()
        val lonSecStr = lonSec.text.toString()
        val latDegStr = latDeg.text.toString()
        val latMinStr = latMin.text.toString()
        val latSecStr = latSec.text.toString()

        val lonH1 = lonHint1.text.toString()
        val lonH2 = lonHint2.text.toString()
        val lonH3 = lonHint3.text.toString()
        val latH1 = latHint1.text.toString()
        val latH2 = latHint2.text.toString()
        val latH3 = latHint3.text.toString()

        // Direction prefixes are added only in mode 6, and in mode 5 when the watermark is not id
        // 61. The lon fields get the 北纬 prefix and the lat fields get 东经, matching the label texts
        // set in updateLabels.
        val showDir = (mode == 5 && !Tools.isWaterId61()) || mode == 6
        var dirLat = ""
        var dirLon = ""
        if (showDir) { dirLat = "北纬"; dirLon = "东经" }

        val latResult: String
        val lonResult: String

        // In mode 1, updateLabels sets hint1 to "." and hint3 to "°E"/"°N". So lat inputs 116 and
        // 397128 give "116.397128°E", and lon inputs 39 and 907500 give "39.907500°N". Modes 1 and
        // 5 ignore the seconds field and modes 2, 3, 4 and 6 include it. Any other mode joins only
        // degree, hint1 and minute.
        when (mode) {
            1, 5 -> {
                lonResult = dirLat + lonDegStr + lonH1 + lonMinStr + lonH3
                latResult = dirLon + latDegStr + latH1 + latMinStr + latH3
            }
            2, 3, 4, 6 -> {
                lonResult = dirLat + lonDegStr + lonH1 + lonMinStr + lonH2 + lonSecStr + lonH3
                latResult = dirLon + latDegStr + latH1 + latMinStr + latH2 + latSecStr + latH3
            }
            else -> {
                lonResult = lonDegStr + lonH1 + lonMinStr
                latResult = latDegStr + latH1 + latMinStr
            }
        }

        // For flag 2, the mode 1 example gives "116.397128°E,39.907500°N".
        return when (flag) {
            0 -> lonResult
            1 -> latResult + ','
            else -> latResult + ',' + lonResult
        }
    }

    private fun save() {
        // These read the minute fields, which hold the last entered part in modes that hide
        // seconds.
        val latSecStr = latMin.text.toString()
        val lonSecStr = lonMin.text.toString()
        // number of digits the last entered part must have
        val required = if (mode == 3 || mode == 4 || mode == 5 || mode == 6) 2
                       else if (Tools.isWaterId115()) 2
                       else if (Tools.isWaterId118()) 4
                       else 6

        var latCheck = latSecStr
        var lonCheck = lonSecStr
        // Modes that show a seconds field check that field instead.
        if (mode == 2 || mode == 3 || mode == 4 || mode == 6) {
            latCheck = latSec.text.toString()
            lonCheck = lonSec.text.toString()
        }

        // Both parts must have exactly the required length; shorter or longer input keeps the
        // dialog open.
        if (latCheck.length == required && lonCheck.length == required) {
            // isSave is true for editable dialogs that were not rebuilt and false after a rebuild.
            // Otherwise it is true only when the edited text differs from the picked candidate
            // string.
            if (editable && !rebuildClicked) {
                callback(formatCoordinate(2), checked, mode, true)
            } else if (rebuildClicked) {
                callback(formatCoordinate(2), checked, mode, false)
            } else {
                callback(formatCoordinate(2), checked, mode, selectedLalo != formatCoordinate(2))
            }
            dialog?.dismiss()
            LogUtils.e("保存：$value  > ${selectedLalo != formatCoordinate(2)} > $editable > $rebuildClicked")
            LogUtils.e("保存：$selectedLalo > ${formatCoordinate(2)}")
        } else {
            ToastUtils2.show(context, "请输入$required" + "位经纬度")
        }
    }

    private fun updateLabels() {
        // The direction labels appear only in modes 5 and 6, and are blank for watermark 61 in
        // mode 5.
        val isWeather = mode == 5 || mode == 6
        latLabel.visibility = if (isWeather) View.VISIBLE else View.GONE
        lonLabel.visibility = if (isWeather) View.VISIBLE else View.GONE
        if (Tools.isWaterId61() && mode == 5) { latLabel.text = ""; lonLabel.text = "" }
        else { latLabel.text = "东经"; lonLabel.text = "北纬" }

        var secondVisible = true
        var thirdVisible = true
        var latHint1Text = "°"
        var latHint2Text = "."
        var latHint3Text: String
        var lonHint1Text = "°"
        var lonHint2Text = "."
        var lonHint3Text: String

        // Every branch assigns both hint3 values, since they have no initial value. Modes 0, 1 and
        // 5 hide the seconds fields and hint2, and hint3 shows only in 1 and 5. Mode 0 and
        // unlisted modes use "." as hint1, so degree and minute read as one decimal number.
        when (mode) {
            0, 1, 5 -> {
                secondVisible = false
                thirdVisible = mode == 1 || mode == 5
                if (mode == 5) {
                    latHint3Text = DataUtils.getDirection(0)
                    lonHint3Text = DataUtils.getDirection(0)
                } else {
                    latHint1Text = "."
                    lonHint1Text = "."
                    latHint3Text = "°E"
                    lonHint3Text = "°N"
                }
            }
            2 -> {
                latHint3Text = DataUtils.getDirection(0)
                lonHint3Text = DataUtils.getDirection(0)
            }
            3, 4, 6 -> {
                // Only mode 4 appends E and N after getDirection(1). Mode 6 then replaces hint3
                // with getDirection(0), while modes 3 and 4 put getDirection(0) in hint2, between
                // minute and second.
                val eStr = if (mode != 4) "" else "E"
                val nStr = if (mode != 4) "" else "N"
                val minuteHint = DataUtils.getDirection(0)
                latHint3Text = DataUtils.getDirection(1) + eStr
                lonHint3Text = DataUtils.getDirection(1) + nStr
                if (mode == 6) {
                    latHint3Text = DataUtils.getDirection(0)
                    lonHint3Text = DataUtils.getDirection(0)
                } else {
                    latHint2Text = minuteHint
                    lonHint2Text = minuteHint
                }
            }
            else -> {
                // Unlisted modes leave the seconds fields visible, while formatCoordinate leaves
                // them out.
                latHint1Text = "."
                lonHint1Text = "."
                latHint3Text = "°E"
                lonHint3Text = "°N"
            }
        }

        // hint1 is always shown; the other hints and the seconds fields follow the flags set
        // above.
        latHint1.visibility = View.VISIBLE
        latHint2.visibility = if (secondVisible) View.VISIBLE else View.GONE
        latHint3.visibility = if (thirdVisible) View.VISIBLE else View.GONE
        lonHint1.visibility = View.VISIBLE
        lonHint2.visibility = if (secondVisible) View.VISIBLE else View.GONE
        lonHint3.visibility = if (thirdVisible) View.VISIBLE else View.GONE
        latSec.visibility = if (secondVisible) View.VISIBLE else View.GONE
        lonSec.visibility = if (secondVisible) View.VISIBLE else View.GONE
        latHint1.text = latHint1Text; latHint2.text = latHint2Text
        latHint3.text = latHint3Text; lonHint1.text = lonHint1Text; lonHint2.text = lonHint2Text; lonHint3.text = lonHint3Text
    }

    private fun loadCurrentLocation() {
        // With no current location, nothing is loaded and the chooser is not shown.
        MyApplication.getInstance().currentLocation?.let { loc ->
            laloList = DataUtils.getLaloList(loc.latitude, loc.longitude)
            // The picked index becomes mode and later selects laloList[mode] on next, so the
            // chooser index and the format mode share one numbering.
            DataUtils.showChoiceDialog(context, rootView, laloList, mode.toString()) { idx -> mode = idx; fillInputs() }
        }
    }

    private fun fillInputs() {
        // Four parts fill only degree and minute, and only in modes 0, 1 and 5. Six parts fill
        // every field in any mode. Any other count leaves the inputs unchanged.
        val parts = DataUtils.splitLalo(selectedLalo)
        if (parts.size == 4 && (mode == 0 || mode == 1 || mode == 5)) {
            latDeg.setText(parts[0]); latMin.setText(parts[1])
            lonDeg.setText(parts[2]); lonMin.setText(parts[3])
        }
        if (parts.size == 6) {
            latDeg.setText(parts[0]); latMin.setText(parts[1]); latSec.setText(parts[2])
            lonDeg.setText(parts[3]); lonMin.setText(parts[4]); lonSec.setText(parts[5])
        }
    }

    override fun onClick(v: View?) {
        when {
            v === backImage -> dialog?.dismiss()
            // Restores the inputs from the picked candidate and discards edits; a later save
            // reports isSave as false.
            v === rebuildText -> { rebuildClicked = true; fillInputs() }
            v === divText -> {
                dialog?.dismiss()
                // Passes the current text to ItemOptionDialog. Its result sets
                // MyApplication.optionChanged and is forwarded with isSave false, using this
                // dialog's checkbox state and mode.
                ItemOptionDialog(context, dialogType, formatCoordinate(2), { s, _, _ -> MyApplication.optionChanged = true; callback(s, checked, mode, false) }, false, checked).show()
            }
            v === nextText -> {
                if (laloList.size == 0) { ToastUtils2.show(context, "请选择经纬度格式") }
                else {
                    // mode has to be a valid index into laloList here. The input panel replaces
                    // the format panel, then the inputs and hints are refreshed for this mode.
                    selectedLalo = laloList[mode]
                    laloLayout.visibility = View.VISIBLE
                    weatherLayout.visibility = View.GONE
                    fillInputs(); updateLabels()
                    LogUtils.e("经纬度数据：$mode > $selectedLalo")
                }
            }
        }
    }
}
