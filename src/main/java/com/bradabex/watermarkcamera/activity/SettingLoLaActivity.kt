/*
 * Edits a set of LoLa settings stored in AppPrefs: an on/off switch, a choice between two models,
 * an add or minus choice for Lo and for La, a frequency index from 0 to 5, and a location index
 * from 0 to 3 for each of Lo and La. initView attaches every listener before loadSettings pushes
 * the stored values into the views, so those programmatic changes run the same handlers a tap
 * would. Edits live only in the views and in the loAddChecked/laAddChecked fields until
 * onSaveClick writes them back, returns the switch state to the caller as the openLoLa extra, and
 * closes. The back button closes without writing anything.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivitySettingLoLaBinding
import com.bradabex.watermarkcamera.utils.AppPrefs
import com.bradabex.watermarkcamera.utils.Tools
import com.utils.toolbox.ToastUtils2

class SettingLoLaActivity : BaseActivity<ActivitySettingLoLaBinding>() {

    /**
     * Initial switch state; it comes from the launching intent's openLoLa extra, not from the
     * stored settingLoLaSwitch value.
     */
    private var loLaEnabled = false
    /**
     * True when Lo add is selected over minus; it is loaded from settingModelLo (default true),
     * changed by the two Lo click handlers, and stored only on save.
     */
    private var loAddChecked = false
    private var laAddChecked = false
    /**
     * Listener for the main switch; a change shows or hides the detail layouts through
     * onMainSwitchChanged.
     */
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Order matters here: listeners are attached first, so the isChecked assignments in
     * loadSettings fire them. For example, restoring cb23 runs onCb23Changed, which clears
     * radioGroup1.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bindListeners()
        loadSettings()
    }

    private fun bindListeners() {
        binding.modelLoAdd.setOnClickListener { onModelLoAddClick(it) }
        binding.modelLoMinus.setOnClickListener { onModelLoMinusClick(it) }
        binding.modelLaAdd.setOnClickListener { onModelLaAddClick(it) }
        binding.modelLaMinus.setOnClickListener { onModelLaMinusClick(it) }
        // The frequency options are split over two radio groups; a change in one clears the other
        binding.cb11.setOnCheckedChangeListener { buttonView, isChecked -> onCb11Changed(buttonView, isChecked) }
        binding.cb12.setOnCheckedChangeListener { buttonView, isChecked -> onCb12Changed(buttonView, isChecked) }
        binding.cb13.setOnCheckedChangeListener { buttonView, isChecked -> onCb13Changed(buttonView, isChecked) }
        binding.cb21.setOnCheckedChangeListener { buttonView, isChecked -> onCb21Changed(buttonView, isChecked) }
        binding.cb22.setOnCheckedChangeListener { buttonView, isChecked -> onCb22Changed(buttonView, isChecked) }
        binding.cb23.setOnCheckedChangeListener { buttonView, isChecked -> onCb23Changed(buttonView, isChecked) }
        binding.llBack.setOnClickListener { onBackClick(it) }
        checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> onMainSwitchChanged(buttonView, isChecked) }
        binding.cbSwitch.setOnCheckedChangeListener(checkedChangeListener)
        binding.cbSwitch1.setOnCheckedChangeListener { buttonView, isChecked -> onSwitch1Changed(buttonView, isChecked) }
        binding.cbSwitch2.setOnCheckedChangeListener { buttonView, isChecked -> onSwitch2Changed(buttonView, isChecked) }
        binding.tvSave.setOnClickListener { onSaveClick(it) }
    }

    private fun loadSettings() {
        loLaEnabled = intent.getBooleanExtra("openLoLa", false)
        val frequency = AppPrefs.getInstance(this).getValue(AppPrefs.settingLoLaFrequency, 0) as Int
        val loLocation = AppPrefs.getInstance(this).getValue(AppPrefs.settingLocation, 0) as Int
        val laLocation = AppPrefs.getInstance(this).getValue(AppPrefs.settingLaLocation, 0) as Int
        val isModel1 = AppPrefs.getInstance(this).getValue(AppPrefs.settingLoLaModel, false) as Boolean
        // Visibility is still set explicitly next, because assigning isChecked calls the listener
        // only when the value actually changes, so onMainSwitchChanged may not run here.
        binding.cbSwitch.isChecked = loLaEnabled
        applyModelState(isModel1)
        updateLayoutVisibility(loLaEnabled)
        updateModelIcons()
        // The stored frequency maps to a button by index: 0–2 are cb11–cb13 in the first group and
        // 3–5 are cb21–cb23 in the second, matching what onSaveClick writes. Any other value
        // leaves every frequency button unchecked.
        when (frequency) {
            5 -> binding.cb23.isChecked = true
            4 -> binding.cb22.isChecked = true
            3 -> binding.cb21.isChecked = true
            2 -> binding.cb13.isChecked = true
            1 -> binding.cb12.isChecked = true
            0 -> binding.cb11.isChecked = true
        }
        // Location indexes 0–3 map to cb31Lo–cb34Lo, and the La block below uses the same mapping;
        // an index outside 0–3 checks nothing.
        when (loLocation) {
            3 -> binding.cb34Lo.isChecked = true
            2 -> binding.cb33Lo.isChecked = true
            1 -> binding.cb32Lo.isChecked = true
            0 -> binding.cb31Lo.isChecked = true
        }
        when (laLocation) {
            3 -> binding.cb34La.isChecked = true
            2 -> binding.cb33La.isChecked = true
            1 -> binding.cb32La.isChecked = true
            0 -> binding.cb31La.isChecked = true
        }
    }

    /**
     * True (model 1) checks cbSwitch1, unchecks cbSwitch2 and hides all four add/minus buttons;
     * false does the reverse and shows them. Both switch handlers call back here, and the calls
     * settle: unchecking cbSwitch1 calls applyModelState(false), which checks cbSwitch2, whose
     * handler calls applyModelState(false) again and finds nothing left to change.
     */
    private fun applyModelState(isModel1: Boolean) {
        binding.cbSwitch1.isChecked = isModel1
        binding.cbSwitch2.isChecked = !isModel1
        binding.modelLoAdd.visibility = if (!isModel1) View.VISIBLE else View.GONE
        binding.modelLoMinus.visibility = if (!isModel1) View.VISIBLE else View.GONE
        binding.modelLaAdd.visibility = if (!isModel1) View.VISIBLE else View.GONE
        binding.modelLaMinus.visibility = if (isModel1) View.GONE else View.VISIBLE
    }

    /**
     * Enabled shows the detail layouts and the model row and hides the icLola/tvLola pair;
     * disabled does the opposite.
     */
    private fun updateLayoutVisibility(enabled: Boolean) {
        binding.layout2.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.layout3.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.layout4.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.icLola.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.tvLola.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.layoutModel.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Reads both add/minus choices from prefs, defaulting to true. In each pair the selected
     * button gets the set_lo_la_p icon and the other gets set_lo_la_n, with 17f passed to
     * Tools.setDrawableLeft as the size.
     */
    private fun updateModelIcons() {
        loAddChecked = AppPrefs.getInstance(this).getValue(AppPrefs.settingModelLo, true) as Boolean
        laAddChecked = AppPrefs.getInstance(this).getValue(AppPrefs.settingModelLa, true) as Boolean
        val loAdd = if (loAddChecked) R.mipmap.set_lo_la_p else R.mipmap.set_lo_la_n
        val loMinus = if (loAddChecked) R.mipmap.set_lo_la_n else R.mipmap.set_lo_la_p
        val laAdd = if (laAddChecked) R.mipmap.set_lo_la_p else R.mipmap.set_lo_la_n
        val laMinus = if (laAddChecked) R.mipmap.set_lo_la_n else R.mipmap.set_lo_la_p
        Tools.setDrawableLeft(this, binding.modelLoAdd, loAdd, 17f)
        Tools.setDrawableLeft(this, binding.modelLoMinus, loMinus, 17f)
        Tools.setDrawableLeft(this, binding.modelLaAdd, laAdd, 17f)
        Tools.setDrawableLeft(this, binding.modelLaMinus, laMinus, 17f)
    }

    /**
     * The four add/minus handlers only update the field and that pair's icons. Nothing is stored
     * until onSaveClick, so leaving through back discards the choice.
     */
    private fun onModelLoAddClick(view: View) {
        loAddChecked = true
        Tools.setDrawableLeft(this, binding.modelLoAdd, R.mipmap.set_lo_la_p, 17f)
        Tools.setDrawableLeft(this, binding.modelLoMinus, R.mipmap.set_lo_la_n, 17f)
    }

    private fun onModelLoMinusClick(view: View) {
        loAddChecked = false
        Tools.setDrawableLeft(this, binding.modelLoAdd, R.mipmap.set_lo_la_n, 17f)
        Tools.setDrawableLeft(this, binding.modelLoMinus, R.mipmap.set_lo_la_p, 17f)
    }

    private fun onModelLaAddClick(view: View) {
        laAddChecked = true
        Tools.setDrawableLeft(this, binding.modelLaAdd, R.mipmap.set_lo_la_p, 17f)
        Tools.setDrawableLeft(this, binding.modelLaMinus, R.mipmap.set_lo_la_n, 17f)
    }

    private fun onModelLaMinusClick(view: View) {
        laAddChecked = false
        Tools.setDrawableLeft(this, binding.modelLaAdd, R.mipmap.set_lo_la_n, 17f)
        Tools.setDrawableLeft(this, binding.modelLaMinus, R.mipmap.set_lo_la_p, 17f)
    }

    /**
     * Any change in the first frequency group, whether checked or unchecked, clears the second
     * group; cb21–cb23 do the reverse. This way a selection in one group removes any selection in
     * the other.
     */
    private fun onCb11Changed(buttonView: CompoundButton, isChecked: Boolean) {
        clearGroup2Check()
    }

    private fun onCb12Changed(buttonView: CompoundButton, isChecked: Boolean) {
        clearGroup2Check()
    }

    private fun onCb13Changed(buttonView: CompoundButton, isChecked: Boolean) {
        clearGroup2Check()
    }

    private fun onCb21Changed(buttonView: CompoundButton, isChecked: Boolean) {
        clearGroup1Check()
    }

    private fun onCb22Changed(buttonView: CompoundButton, isChecked: Boolean) {
        clearGroup1Check()
    }

    private fun onCb23Changed(buttonView: CompoundButton, isChecked: Boolean) {
        clearGroup1Check()
    }

    /**
     * Closes without saving and without setting a result.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMainSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateLayoutVisibility(isChecked)
    }

    private fun onSwitch1Changed(buttonView: CompoundButton, isChecked: Boolean) {
        applyModelState(isChecked)
    }

    /**
     * cbSwitch2 being checked means model 1 is off, hence the negation.
     */
    private fun onSwitch2Changed(buttonView: CompoundButton, isChecked: Boolean) {
        applyModelState(!isChecked)
    }

    /**
     * The model is stored as cbSwitch1's state, which applyModelState keeps opposite to cbSwitch2.
     */
    private fun onSaveClick(view: View) {
        AppPrefs.getInstance(this).putValue(AppPrefs.settingLoLaSwitch, binding.cbSwitch.isChecked)
        AppPrefs.getInstance(this).putValue(AppPrefs.settingLoLaModel, binding.cbSwitch1.isChecked)
        AppPrefs.getInstance(this).putValue(AppPrefs.settingModelLo, loAddChecked)
        AppPrefs.getInstance(this).putValue(AppPrefs.settingModelLa, laAddChecked)

        // Buttons are tested in order and the first checked one wins; if none is checked, the
        // stored frequency keeps its previous value.
        when {
            binding.cb11.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLoLaFrequency, 0)
            binding.cb12.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLoLaFrequency, 1)
            binding.cb13.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLoLaFrequency, 2)
            binding.cb21.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLoLaFrequency, 3)
            binding.cb22.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLoLaFrequency, 4)
            binding.cb23.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLoLaFrequency, 5)
        }

        when {
            // The same first-match rule applies to the Lo location, with indexes 0–3 mirroring
            // loadSettings; the La block below follows it too.
            binding.cb31Lo.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLocation, 0)
            binding.cb32Lo.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLocation, 1)
            binding.cb33Lo.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLocation, 2)
            binding.cb34Lo.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLocation, 3)
        }

        when {
            binding.cb31La.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLaLocation, 0)
            binding.cb32La.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLaLocation, 1)
            binding.cb33La.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLaLocation, 2)
            binding.cb34La.isChecked -> AppPrefs.getInstance(this).putValue(AppPrefs.settingLaLocation, 3)
        }

        ToastUtils2.show(this, "保存成功")
        // The caller receives the saved switch state under openLoLa, the same key loadSettings
        // reads from the launching intent.
        val result = Intent()
        result.putExtra("openLoLa", binding.cbSwitch.isChecked)
        setResult(android.app.Activity.RESULT_OK, result)
        finish()
    }

    /**
     * clearCheck unchecks every button in radioGroup1, which fires the cb11–cb13 listeners for
     * each button it unchecks.
     */
    private fun clearGroup1Check() {
        binding.radioGroup1.clearCheck()
    }

    private fun clearGroup2Check() {
        binding.radioGroup2.clearCheck()
    }
}
