/*
 * Lets the user pick a time unit (seconds, minutes or hours) and a start/end range, and stores
 * them through AppPrefs. initViews restores the saved unit from chooseTimerB, attaches listeners,
 * then loadIntentExtras fills the range fields from setting keys 31 and 32 and reads the time and
 * date extras. Picking a different unit resets the range through updateRange. Saving validates the
 * range, writes the unit, start and range, and returns RESULT_OK.
 */
package com.bradabex.watermarkcamera.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivityTimeSettingBinding
import com.bradabex.watermarkcamera.utils.AppPrefs

class SettingTimeActivity : BaseActivity<ActivityTimeSettingBinding>() {

    private var time: String = ""
    private var date: String = ""
    private var unitIndex: Int = 0
    private var minValue: Int = 0
    private var maxValue: Int = 3000
    private var formattedTime: String = ""
    private var formattedDate: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
    }

    private fun updateRange() {
        minValue = 0
        // Hours allow up to 300 and other units up to 3000, so with hours selected an end of 400
        // is rejected on save.
        maxValue = if (unitIndex == 2) 300 else 3000
        binding.etStart.setText("1")
        // Default ranges are 1 to 3 for hours and 1 to 59 otherwise, and they replace whatever was
        // typed.
        binding.etEnd.setText(if (unitIndex == 2) "3" else "59")
        when (unitIndex) {
            0 -> binding.tvCompany.setText("秒")
            1 -> binding.tvCompany.setText("分")
            2 -> binding.tvCompany.setText("时")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadIntentExtras() {
        // Setting keys 31 and 32 hold the range start and end
        val start = AppPrefs.getInstance(this).getIntValue(31)
        val end = AppPrefs.getInstance(this).getIntValue(32)
        binding.etStart.setText("$start")
        binding.etEnd.setText("$end")
        val intent: Intent? = getIntent()
        if (null != intent) {
            // All four extras must be present, because !! throws when any one is absent.
            time = intent.getStringExtra("time")!!
            date = intent.getStringExtra("date")!!
            formattedTime = intent.getStringExtra("formateTime")!!
            formattedDate = intent.getStringExtra("formateDate")!!
            binding.tvTime.setText("$date $time")
        }
    }

    private fun saveSettings() {
        // The empty check runs before toInt, so blank fields show a message instead of being
        // parsed.
        if (binding.etStart.text.length == 0 || binding.etEnd.text.length == 0) {
            ToastUtils.showShort("初始时间和结束时间不能为空")
            return
        }
        val start = binding.etStart.text.toString().toInt()
        val end = binding.etEnd.text.toString().toInt()
        // The checks run in order and only the first failure is shown. For example, start 5 and
        // end 2 reports start greater than end.
        if (start == 0 && end == 0) {
            ToastUtils.showShort("初始时间和结束时间不能同时为0")
        } else if (start > end) {
            ToastUtils.showShort("初始时间不能大于结束时间")

        } else if (start < minValue) {
            ToastUtils.showShort("最大取值范围为$minValue~$maxValue")
        } else if (end > maxValue) {
            ToastUtils.showShort("最大取值范围为$minValue~$maxValue")
        } else {
            // chooseTimeStart keeps only the start. Keys 31 and 32 keep both ends for
            // loadIntentExtras to restore next time.
            AppPrefs.getInstance(this)
                .putValue(AppPrefs.chooseTimerB, unitIndex)
            AppPrefs.getInstance(this)
                .putValue(AppPrefs.chooseTimeStart, start)
            AppPrefs.getInstance(this).saveIntValue(31, start)
            AppPrefs.getInstance(this).saveIntValue(32, end)
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun initViews() {
        binding.llBack.setOnClickListener { view: View -> onBackClick(view) }
        binding.btnSave.setOnClickListener { view: View -> onSaveClick(view) }
        unitIndex = AppPrefs.getInstance(this).getValue(
            AppPrefs.chooseTimerB,
            0
        ) as Int
        // An unknown stored value shows the seconds label but checks no button.
        val tex: String = when (unitIndex) {
            0 -> {
                binding.rb1.setChecked(true)
                "秒"
            }

            1 -> {
                binding.rb2.setChecked(true)
                "分"
            }

            2 -> {
                binding.rb3.setChecked(true)
                "时"
            }

            else -> "秒"
        }
        binding.tvCompany.setText(tex)
        // The listener is attached after the saved button is checked, so restoring the unit does
        // not call updateRange and reset the fields.
        binding.rg.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            onUnitCheckedChanged(
                group,
                checkedId
            )
        }
        // This runs last, so the saved range overwrites the fields.
        loadIntentExtras()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onSaveClick(view: View?) {
        saveSettings()
    }

    private fun onUnitCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb1 -> unitIndex = 0
            R.id.rb2 -> unitIndex = 1
            R.id.rb3 -> unitIndex = 2
        }
        updateRange()
    }
}
