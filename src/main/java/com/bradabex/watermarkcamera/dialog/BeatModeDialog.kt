/*
 * Bottom sheet for choosing a beat interval of 3, 5 or 10, with a check mark on the current
 * choice. Tapping a row only changes the local beat value and the marks. The title bar callback
 * dismisses the dialog and passes beat to back only when it reports true, so a choice is committed
 * only on that confirmation.
 */
package com.bradabex.watermarkcamera.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.luck.picture.oldlib.dialog.h.DialogBuilder
import com.luck.picture.oldlib.dialog.h.DialogStyle

class BeatModeDialog(var mContext: Context, var beat: Int, var back: (Int) -> Unit) :
    View.OnClickListener {

    /**
     * Must stay declared before the three row fields, whose initializers read it and would
     * otherwise find the delegate not yet created.
     */
    private val mView: View by lazy { LayoutInflater.from(mContext).inflate(R.layout.beat_mode_dialog, null) }

    private var dialog: DialogBuilder? = null
    private val beat3View: TextView = mView.findViewById(R.id.beat_3)
    private val beat5View: TextView = mView.findViewById(R.id.beat_5)
    private val beat10View: TextView = mView.findViewById(R.id.beat_10)


    init {
        beat3View.setOnClickListener(this)
        beat5View.setOnClickListener(this)
        beat10View.setOnClickListener(this)

        // Any other starting value marks no row here, leaving the rows as the layout draws them.
        when (beat) {
            3 -> highlightBeat(beat3View)
            5 -> highlightBeat(beat5View)
            10 -> highlightBeat(beat10View)
        }

        Tools.setRightTitleBar(mContext, mView, mContext.getString(R.string.beat_time)) {
            dialog?.dismiss()
            if (it) {
                back.invoke(beat)
            }
        }
    }

    /**
     * Resets every row to the unchecked icon and then marks the given one, so exactly one row ends
     * up checked.
     */
    private fun highlightBeat(view: TextView) {
        Tools.setDrawableRight(mContext, beat3View, R.mipmap.choice_n)
        Tools.setDrawableRight(mContext, beat5View, R.mipmap.choice_n)
        Tools.setDrawableRight(mContext, beat10View, R.mipmap.choice_n)
        Tools.setDrawableRight(mContext, view, R.mipmap.choice_p)
    }

    /**
     * Each call builds a new dialog, and the title bar callback dismisses only the latest one.
     */
    fun show() {
        dialog = DialogBuilder(mContext)
        dialog!!
            .setView(mView)
            .setStyle(DialogStyle.BOTTOM)
            .show()
    }

    /**
     * Taps on anything other than the three rows leave beat unchanged.
     */
    override fun onClick(v: View?) {
        if (v == beat3View) {
            highlightBeat(beat3View)
            beat = 3
        } else if (v == beat5View) {
            highlightBeat(beat5View)
            beat = 5
        } else if (v == beat10View) {
            highlightBeat(beat10View)
            beat = 10
        }
    }

}
