/*
 * Extends the main shooting screen with ready-made callback lambdas for timers, dialogs, login and
 * watermark editing. A map screenshot is taken in the background, stored in MyApplication.mapImg
 * and announced through the shared mapState LiveData. The countdown callbacks show a toast on each
 * tick and call onCountdownFinished when the timer stops. The shoot-option callback chains
 * optional map and watermark preparation before shootPressed, and several lambdas do nothing.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.GDMapUtils
import com.bradabex.watermarkcamera.utils.PromptHelper
import com.bradabex.watermarkcamera.utils.ShootMainUtils
import com.bradabex.watermarkcamera.utils.Tools
import com.utils.toolbox.ToastUtils2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShootNoMainActivity : ShootMainActivity() {
    companion object {
        val mapState = MutableLiveData<Boolean>()

        fun notifyMapChanged(reload: Boolean) {
            // postValue lets callers on any thread publish the flag, and observers receive it on
            // the main thread; if several posts come quickly, only the latest may be delivered.
            mapState.postValue(reload)
        }
    }

    // Takes a snapshot of the map after a short delay and publishes it
    private fun loadNewMap(mMapView: MapView) {
        // mScope must be set before this runs, or the !! throws.
        mScope!!.launch {
            delay(500)
            // false is posted only after the bitmap is stored, so observers find
            // MyApplication.mapImg already updated.
            GDMapUtils.getMapScreenshot(mMapView.map) {
                MyApplication.mapImg = it
                notifyMapChanged(false)
            }
        }
    }

    // Countdown tick: running flag and remaining milliseconds
    private val countdownListener: (Boolean, Long) -> Unit = { running, millisLeft ->
        if (running) {
            // Integer division truncates: 3120 ms gives 3, while any value under 1040 gives 0, so
            // no toast appears on that tick.
            val seconds = (millisLeft / 1040).toInt()
            if (seconds != 0) {
                ToastUtils2.showCountdown(this, seconds)
            }
        } else {
            onCountdownFinished()
        }
    }

    // Countdown tick shown with the timer toast layout
    private val timerListener: (Boolean, Long) -> Unit = { running, millisLeft ->
        if (running) {
            val seconds = (millisLeft / 1040f).toInt()
            if (seconds != 0) {
                ToastUtils2.showCustomCountdown(this, R.layout.toast_timer, seconds)
            }
        } else {
            // Unlike countdownListener, this clears isCountingDown before finishing.
            isCountingDown = false
            onCountdownFinished()
        }
    }

    // Runs the preparation steps for the chosen option before shooting
    private fun onShootOptionSelected(model: BaseWaterModel): (Int) -> Unit = { option ->
        val mapHidden = Tools.isThemeStyle3(model)
        val showMap = model.isMap && !mapHidden
        when (option) {
            // showMap is false for theme style 3 or for a model without a map. Option 1 also
            // prepares the watermark after the map, option 2 skips the map, and any other value
            // shoots at once.
            0 -> prepareMap(showMap, model) { shootPressed() }
            1 -> prepareMap(showMap, model) { prepareWatermark { shootPressed() } }
            2 -> prepareWatermark { shootPressed() }
            else -> shootPressed()
        }
    }

    private val timeListener: (Long) -> Unit = { time -> onTimeUpdate(time) }

    private val loginListener: (Boolean) -> Unit = { needLogin ->
        if (needLogin) {
            // needLogin true opens the login screen; false shows the prompt instead.
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            PromptHelper.with(this).show()
        }
    }

    private val shootAction: () -> Unit = { shootPressed() }

    private val optionListener: (Int) -> Unit = { index -> onOptionSelected(index) }

    private val refreshListener: (Int) -> Unit = { refreshWater() }

    private val menuListener: (Int) -> Unit = { index -> onMenuSelected(index) }

    // Restores the watermark once editing has ended
    private val onEditFinished: (Boolean) -> Unit = { editing ->
        if (!editing) {
            // Runs only when editing has ended: it clears the busy flag, rebuilds the watermark
            // view from waterModel and shows tvWater again.
            isBusy = false
            ShootMainUtils.restoreWater(waterView, waterModel)
            binding.tvWater.visibility = View.VISIBLE
        }
    }

    /**
     * The edit dialog's completion callback releases isBusy.
     */
    private val showWaterEditor: () -> Unit = {
        ShootMainUtils.showEditDialog(this, waterView) { isBusy = false }
    }

    private val dialogClosed: () -> Unit = { onDialogClosed() }

    // Callbacks whose results are not used
    private val ignoreResult: (Boolean) -> Unit = {}
    private val ignoreSwitch: (Boolean) -> Unit = {}
    private val ignoreClose: () -> Unit = {}
    private val ignoreCancel: () -> Unit = {}
    private val ignoreConfirm: () -> Unit = {}
    private val ignoreDismiss: () -> Unit = {}
    private val ignoreMap: (AMap) -> Unit = {}
    /**
     * Matches the (Bitmap, String) signature and discards both values.
     */
    private val ignoreImage: (Bitmap, String) -> Unit = { _, _ -> }
}
