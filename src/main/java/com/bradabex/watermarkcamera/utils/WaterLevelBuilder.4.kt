package com.bradabex.watermarkcamera.utils

import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.info.waterModel.Water_100_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_101_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_102_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_103_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_104_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_105_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_106_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_107_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_108_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_109_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_110_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_111_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_112_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_113_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_114_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_115_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_116_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_10_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_12_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_13_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_14_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_15_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_16_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_17_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_18_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_19_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_20_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_21_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_22_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_23_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_24_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_24_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_25_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_26_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_27_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_28_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_29_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_30_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_31_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_32_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_33_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_34_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_35_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_36_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_37_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_38_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_39_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_3_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_40_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_41_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_42_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_43_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_44_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_45_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_46_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_47_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_48_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_49_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_4_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_50_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_51_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_52_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_53_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_54_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_55_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_56_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_2_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_57_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_58_1_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_58_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_59_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_5_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_60_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_61_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_62_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_63_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_64_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_65_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_66_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_67_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_68_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_69_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_6_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_70_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_71_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_72_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_73_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_74_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_75_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_76_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_77_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_78_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_79_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_7_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_80_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_81_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_82_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_83_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_84_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_85_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_86_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_87_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_88_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_89_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_8_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_90_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_91_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_92_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_93_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_94_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_95_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_96_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_97_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_98_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_99_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_9_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.utils.toolbox.DateUtils

import java.util.Date

/**
 * Builds a water model of the same kind as a given level object and sets its shared
 * display fields; also turns a date string into a weekday name.
 */
class WaterLevelBuilder {

    /**
     * Makes a fresh model of the same concrete type as `any`, fills it from `list` through the
     * matching filler, then writes the shared display fields onto it. Only the runtime type of
     * `any` is consulted and none of its field values are read, so a field that neither the filler
     * nor the shared block sets starts from the new instance's own defaults. Several parameters
     * reach only a few fillers: title and countdownLL go only to the 17, 27 and 103 fillers, and
     * quickRemarkColor only to the 13 filler.
     */
    fun createWaterModel(
        any: Any,
        list: ArrayList<Water_Level_Model>,
        title: String,
        countdownLL: LinearLayout,
        waterX: Float,
        waterY: Float,
        rlMakeMap: RelativeLayout,
        width: Float,
        size: Float,
        addressSize: Float,
        textColor: String,
        titleColor: String,
        themeColor: String,
        theme1Color: String,
        themeStyle: Int,
        brandStyle: Int,
        patternTime: String,
        dateIndex: String,
        weatherIndex: String,
        workTime: String,
        workNumber: Int,
        bgTransparency: Float,
        titleTransparency: Float,
        brandBgTransparency: Float,
        mixerType: Boolean,
        scale: Float,
        outLine: Boolean,
        round: Boolean,
        position: Int,
        brandBgColor: String,
        brandX: Float,
        brandY: Float,
        brandIsX: Boolean,
        brandIsY: Boolean,
        isLock: Boolean,
        isShootLaLo: Boolean,
        beatTime: Int,
        qrCodeType: Int,
        quickRemarkColor: String,
        likeStyle: Int,
        loLaIndex: Int,
        displayHeight:Int,
        isShootSurface:Int,
        isShootAngle:Boolean,
        tvPicCode:Boolean
    ): BaseWaterModel {
        // Fallback when `any` matches none of the branches: a plain BaseWaterModel that gets no
        // filler call, only the shared fields and the route state below.
        var baseWateModel = BaseWaterModel()
        // The first matching `is` test wins. A subtype placed below a branch that tests one of its
        // supertypes would be caught by that earlier branch and built as the supertype, so
        // specific types have to stay above their parents.
        if (any is Water_2_Model) {
            baseWateModel = Water_2_Model()
            // Types 2 to 50 are filled by WaterModelFiller2. The smart cast after the assignment
            // lets the filler receive a Water_2_Model even though the variable is declared as
            // BaseWaterModel.
            WaterModelFiller2.fillWater2Model(baseWateModel, list)
        } else if (any is Water_3_Model) {
            baseWateModel = Water_3_Model()
            WaterModelFiller2.fillWater3Model(baseWateModel, list)
        } else if (any is Water_4_Model) {
            baseWateModel = Water_4_Model()
            WaterModelFiller2.fillWater4Model(baseWateModel, list)
        } else if (any is Water_5_Model) {
            baseWateModel = Water_5_Model()
            WaterModelFiller2.fillWater5Model(baseWateModel, list)
        } else if (any is Water_6_Model) {
            baseWateModel = Water_6_Model()
            WaterModelFiller2.fillWater6Model(baseWateModel, list)
        } else if (any is Water_7_Model) {
            baseWateModel = Water_7_Model()
            WaterModelFiller2.fillWater7Model(baseWateModel, list)
        } else if (any is Water_8_Model) {
            baseWateModel = Water_8_Model()
            WaterModelFiller2.fillWater8Model(baseWateModel, list)
        } else if (any is Water_9_Model) {
            baseWateModel = Water_9_Model()
            WaterModelFiller2.fillWater9Model(baseWateModel, list)
        } else if (any is Water_10_Model) {
            baseWateModel = Water_10_Model()
            WaterModelFiller2.fillWater10Model(baseWateModel, list)
        } else if (any is Water_11_Model || any is Water_11_5_Model || any is Water_11_6_Model ||
            any is Water_11_7_Model || any is Water_11_8_Model || any is Water_11_9_Model ) {
            // These variants share one filler. Each specific type is tested before the else arm,
            // which builds the base Water_11_Model for any other input that passed the outer test.
            baseWateModel = when {
                any is Water_11_5_Model -> {
                    Water_11_5_Model()
                }
                any is Water_11_6_Model -> {
                    Water_11_6_Model()
                }
                any is Water_11_7_Model -> {
                    Water_11_7_Model()
                }
                any is Water_11_10_Model -> {
                    Water_11_10_Model()
                }
                any is Water_11_8_Model -> {
                    Water_11_8_Model()
                }
                any is Water_11_9_Model -> {
                    Water_11_9_Model()
                }
                else -> {
                    Water_11_Model()
                }
            }
            // The cast throws ClassCastException unless the chosen class is a Water_11_Model, so
            // any variant added to this when must extend it.
            WaterModelFiller2.fillWater11Model(
                baseWateModel as Water_11_Model,
                list,
                waterX,
                waterY,
                rlMakeMap
            )
        } else if (any is Water_12_Model) {
            baseWateModel = Water_12_Model()
            WaterModelFiller2.fillWater12Model(baseWateModel, list)
        } else if (any is Water_13_1_Model) {
            // This is tested before the Water_13 branch and has its own filler with fewer
            // arguments. If Water_13_1_Model is a subtype of Water_13_Model, moving this branch
            // below that one would route it to fillWater13Model instead.
            baseWateModel = Water_13_1_Model()
            WaterModelFiller2.fillWater131Model(baseWateModel, list, rlMakeMap)
        } else if (any is Water_13_Model
            || any is Water_13_2_Model
        ) {
            // The when yields the common supertype of its arms, so fillWater13Model has to accept
            // that type. The model is assigned to baseWateModel only after it is filled.
            var clazz = when {
                any is Water_13_3_Model -> {
                    Water_13_3_Model()
                }
                any is Water_13_2_Model -> {
                    Water_13_2_Model()
                }
                else -> {
                    Water_13_Model()
                }
            }
            WaterModelFiller2.fillWater13Model(
                clazz,
                list,
                waterX,
                waterY,
                rlMakeMap,
                quickRemarkColor,
                likeStyle
            )
            baseWateModel = clazz
        } else if (any is Water_14_Model) {
            baseWateModel = Water_14_Model()
            WaterModelFiller2.fillWater14Model(baseWateModel, list)
        } else if (any is Water_15_Model || any is Water_15_1_Model) {
            // Each pair of a base type and its _1 variant follows the same pattern. The variant is
            // tested first, every other input that passed the outer test becomes the base type,
            // and one filler serves both.
            var clazz = if (any is Water_15_1_Model) Water_15_1_Model() else Water_15_Model()
            WaterModelFiller2
                .fillWater15Model(clazz, list, rlMakeMap)
            baseWateModel = clazz
        } else if (any is Water_16_Model || any is Water_16_1_Model) {
            var clazz = if (any is Water_16_1_Model) Water_16_1_Model() else Water_16_Model()
            WaterModelFiller2
                .fillWater16Model(clazz, list, waterX, waterY, rlMakeMap, likeStyle)
            baseWateModel = clazz
        } else if (any is Water_17_Model || any is Water_17_1_Model) {
            var clazz = if (any is Water_17_1_Model) Water_17_1_Model() else Water_17_Model()
            WaterModelFiller2.fillWater17Model(
                clazz,
                list,
                title,
                countdownLL,
                waterX,
                waterY,
                rlMakeMap,
                likeStyle
            )
            baseWateModel = clazz
        } else if (any is Water_18_Model) {
            baseWateModel = Water_18_Model()
            WaterModelFiller2.fillWater18Model(baseWateModel, list, waterX,
                waterY
            )
        } else if (any is Water_19_Model) {
            baseWateModel = Water_19_Model()
            WaterModelFiller2.fillWater19Model(baseWateModel, list)
        } else if (any is Water_20_Model) {
            baseWateModel = Water_20_Model()
            WaterModelFiller2.fillWater20Model(
                baseWateModel,
                list,
                waterX,
                waterY,
                rlMakeMap
            )
        } else if (any is Water_21_Model) {
            baseWateModel = Water_21_Model()
            WaterModelFiller2.fillWater21Model(baseWateModel, list)
        } else if (any is Water_22_Model) {
            baseWateModel = Water_22_Model()
            WaterModelFiller2.fillWater22Model(baseWateModel, list, waterX,
                waterY
            )
        } else if (any is Water_23_Model) {
            baseWateModel = Water_23_Model()
            WaterModelFiller2.fillWater23Model(baseWateModel, list)
        } else if (any is Water_24_Model || any is Water_24_1_Model) {
            var clazz = if (any is Water_24_1_Model) Water_24_1_Model() else Water_24_Model()
            WaterModelFiller2.fillWater24Model(clazz, list)
            baseWateModel = clazz
        } else if (any is Water_25_Model) {
            baseWateModel = Water_25_Model()
            WaterModelFiller2
                .fillWater25Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_26_Model) {
            baseWateModel = Water_26_Model()
            WaterModelFiller2.fillWater26Model(baseWateModel, list)
        } else if (any is Water_27_Model) {
            baseWateModel = Water_27_Model()
            WaterModelFiller2
                .fillWater27Model(baseWateModel, list, title, countdownLL, waterX, waterY,likeStyle)
        } else if (any is Water_28_Model) {
            baseWateModel = Water_28_Model()
            WaterModelFiller2.fillWater28Model(baseWateModel, list, waterX,
                waterY,likeStyle)
        } else if (any is Water_29_Model) {
            baseWateModel = Water_29_Model()
            WaterModelFiller2.fillWater29Model(baseWateModel, list)
        } else if (any is Water_30_Model) {
            baseWateModel = Water_30_Model()
            WaterModelFiller2.fillWater30Model(baseWateModel, list)
        } else if (any is Water_31_Model) {
            baseWateModel = Water_31_Model()
            WaterModelFiller2.fillWater31Model(baseWateModel, list)
        } else if (any is Water_32_Model) {
            baseWateModel = Water_32_Model()
            WaterModelFiller2.fillWater32Model(baseWateModel, list)
        } else if (any is Water_33_Model) {
            baseWateModel = Water_33_Model()
            WaterModelFiller2
                .fillWater33Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_34_Model) {
            baseWateModel = Water_34_Model()
            WaterModelFiller2.fillWater34Model(baseWateModel, list)
        } else if (any is Water_35_Model || any is Water_35_1_Model) {
            var clazz = if (any is Water_35_1_Model) Water_35_1_Model() else Water_35_Model()
            WaterModelFiller2.fillWater35Model(clazz, list)
            baseWateModel = clazz
        } else if (any is Water_36_Model) {
            baseWateModel = Water_36_Model()
            WaterModelFiller2
                .fillWater36Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_37_Model) {
            baseWateModel = Water_37_Model()
            WaterModelFiller2.fillWater37Model(baseWateModel, list)
        } else if (any is Water_38_Model) {
            baseWateModel = Water_38_Model()
            WaterModelFiller2.fillWater38Model(baseWateModel, list)
        } else if (any is Water_39_Model) {
            baseWateModel = Water_39_Model()
            WaterModelFiller2
                .fillWater39Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_40_Model) {
            baseWateModel = Water_40_Model()
            WaterModelFiller2.fillWater40Model(baseWateModel, list)
        } else if (any is Water_41_Model || any is Water_41_1_Model) {
            var clazz = if (any is Water_41_1_Model) Water_41_1_Model() else Water_41_Model()
            WaterModelFiller2.fillWater41Model(clazz, list, waterX, waterY)
            baseWateModel = clazz
        } else if (any is Water_42_Model) {
            baseWateModel = Water_42_Model()
            WaterModelFiller2.fillWater42Model(baseWateModel, list)
        }  else if (any is Water_43_Model) {
            baseWateModel = Water_43_Model()
            WaterModelFiller2.fillWater43Model(baseWateModel, list)
        } else if (any is Water_44_Model) {
            baseWateModel = Water_44_Model()
            WaterModelFiller2
                .fillWater44Model(baseWateModel, list, waterX, waterY, rlMakeMap)
        } else if (any is Water_45_Model) {
            baseWateModel = Water_45_Model()
            WaterModelFiller2.fillWater45Model(baseWateModel, list)
        } else if (any is Water_46_Model) {
            baseWateModel = Water_46_Model()
            WaterModelFiller2.fillWater46Model(baseWateModel, list)
        } else if (any is Water_47_Model) {
            baseWateModel = Water_47_Model()
            WaterModelFiller2.fillWater47Model(baseWateModel, list)
        } else if (any is Water_48_Model) {
            baseWateModel = Water_48_Model()
            WaterModelFiller2.fillWater48Model(baseWateModel, list)
        }  else if (any is Water_49_Model) {
            baseWateModel = Water_49_Model()
            WaterModelFiller2.fillWater49Model(baseWateModel, list)
        } else if (any is Water_50_Model) {
            baseWateModel = Water_50_Model()
            WaterModelFiller2.fillWater50Model(baseWateModel, list)
        }
        else if (any is Water_51_Model) {
            baseWateModel = Water_51_Model()
            // Types 51 to 100 are filled by WaterModelFiller3, whose methods follow the
            // fillWaterModelNN naming rather than fillWaterNNModel.
            WaterModelFiller3.fillWaterModel51(baseWateModel, list)
        }
        else if (any is Water_52_Model) {
            baseWateModel = Water_52_Model()
            WaterModelFiller3.fillWaterModel52(baseWateModel, list,waterX, waterY)
        }
        else if (any is Water_53_Model) {
            baseWateModel = Water_53_Model()
            WaterModelFiller3.fillWaterModel53(baseWateModel, list,waterX, waterY)
        }
        else if (any is Water_54_Model) {
            baseWateModel = Water_54_Model()
            WaterModelFiller3.fillWaterModel54(baseWateModel, list,waterX, waterY)
        }
        else if (any is Water_55_Model) {
            baseWateModel = Water_55_Model()
            WaterModelFiller3.fillWaterModel55(baseWateModel, list)
        }else if (any is Water_56_Model) {
            baseWateModel = Water_56_Model()
            WaterModelFiller3.fillWaterModel56(baseWateModel, list)
        }else if (any is Water_57_Model
            || any is Water_57_1_Model
            || any is Water_57_2_Model) {
            baseWateModel = when {
                any is Water_57_1_Model -> {
                    Water_57_1_Model()
                }
                any is Water_57_2_Model -> {
                    Water_57_2_Model()
                }
                else -> {
                    Water_57_Model()
                }
            }
            WaterModelFiller3.fillWaterModel57(baseWateModel, list)
        }
        else if (any is Water_58_Model
            || any is Water_58_1_Model) {
            var baseWateModel1 = if (any is Water_58_1_Model) Water_58_1_Model() else Water_58_Model()
            WaterModelFiller3.fillWaterModel58(baseWateModel1, list)
            baseWateModel = baseWateModel1
        }
        else if (any is Water_59_Model) {
            baseWateModel = Water_59_Model()
            WaterModelFiller3.fillWaterModel59(baseWateModel, list, waterX, waterY)
        }else if (any is Water_60_Model) {
            baseWateModel = Water_60_Model()
            WaterModelFiller3.fillWaterModel60(baseWateModel, list)
        }else if (any is Water_61_Model) {
            baseWateModel = Water_61_Model()
            WaterModelFiller3.fillWaterModel61(baseWateModel, list)
        }else if (any is Water_62_Model) {
            baseWateModel = Water_62_Model()
            WaterModelFiller3.fillWaterModel62(baseWateModel, list)
        }else if (any is Water_63_Model) {
            baseWateModel = Water_63_Model()
            WaterModelFiller3.fillWaterModel63(baseWateModel, list)
        }else if (any is Water_64_Model) {

            baseWateModel = Water_64_Model()
            WaterModelFiller3.fillWaterModel64(baseWateModel, list)
        }else if (any is Water_65_Model) {

            baseWateModel = Water_65_Model()
            WaterModelFiller3.fillWaterModel65(baseWateModel, list)
        }else if (any is Water_66_Model) {

            baseWateModel = Water_66_Model()
            WaterModelFiller3.fillWaterModel66(baseWateModel, list,waterX, waterY)
        }else if (any is Water_67_Model) {

            baseWateModel = Water_67_Model()
            WaterModelFiller3.fillWaterModel67(baseWateModel, list)
        }else if (any is Water_68_Model) {

            baseWateModel = Water_68_Model()
            WaterModelFiller3.fillWaterModel68(baseWateModel, list,waterX, waterY)
        }else if (any is Water_69_Model) {

            baseWateModel = Water_69_Model()
            WaterModelFiller3.fillWaterModel69(baseWateModel, list,waterX, waterY)
        }else if (any is Water_70_Model) {

            baseWateModel = Water_70_Model()
            WaterModelFiller3.fillWaterModel70(baseWateModel, list,waterX, waterY)
        }else if (any is Water_71_Model) {

            baseWateModel = Water_71_Model()
            WaterModelFiller3.fillWaterModel71(baseWateModel, list,waterX, waterY)
        }else if (any is Water_72_Model) {

            baseWateModel = Water_72_Model()
            WaterModelFiller3.fillWaterModel72(baseWateModel, list,waterX, waterY)
        }else if (any is Water_73_Model) {

            baseWateModel = Water_73_Model()
            WaterModelFiller3.fillWaterModel73(baseWateModel, list)
        }else if (any is Water_74_Model) {

            baseWateModel = Water_74_Model()
            WaterModelFiller3.fillWaterModel74(baseWateModel, list,waterX, waterY,rlMakeMap)
        }else if (any is Water_75_Model) {

            baseWateModel = Water_75_Model()
            WaterModelFiller3.fillWaterModel75(baseWateModel, list,waterX, waterY)
        }else if (any is Water_76_Model) {

            baseWateModel = Water_76_Model()
            WaterModelFiller3.fillWaterModel76(baseWateModel, list,waterX, waterY)
        }else if (any is Water_77_Model) {

            baseWateModel = Water_77_Model()
            WaterModelFiller3.fillWaterModel77(baseWateModel, list)
        }else if (any is Water_78_Model) {

            baseWateModel = Water_78_Model()
            WaterModelFiller3.fillWaterModel78(baseWateModel, list)
        }else if (any is Water_79_Model) {

            baseWateModel = Water_79_Model()
            WaterModelFiller3.fillWaterModel79(baseWateModel, list)
        }else if (any is Water_80_Model) {

            baseWateModel = Water_80_Model()
            WaterModelFiller3.fillWaterModel80(baseWateModel, list)
        }else if (any is Water_81_Model) {

            baseWateModel = Water_81_Model()
            WaterModelFiller3.fillWaterModel81(baseWateModel, list,waterX, waterY)
        }else if (any is Water_82_Model) {

            baseWateModel = Water_82_Model()
            WaterModelFiller3.fillWaterModel82(baseWateModel, list)
        }else if (any is Water_83_Model) {

            baseWateModel = Water_83_Model()
            WaterModelFiller3.fillWaterModel83(baseWateModel, list,waterX, waterY,rlMakeMap)
        }else if (any is Water_84_Model) {

            baseWateModel = Water_84_Model()
            WaterModelFiller3.fillWaterModel84(baseWateModel, list)
        }else if (any is Water_85_Model) {

            baseWateModel = Water_85_Model()
            WaterModelFiller3.fillWaterModel85(baseWateModel, list,rlMakeMap)
        }else if (any is Water_86_Model) {

            baseWateModel = Water_86_Model()
            WaterModelFiller3.fillWaterModel86(baseWateModel, list,waterX, waterY,rlMakeMap)
        }else if (any is Water_87_Model) {

            baseWateModel = Water_87_Model()
            WaterModelFiller3.fillWaterModel87(baseWateModel, list)
        }else if (any is Water_88_Model) {

            baseWateModel = Water_88_Model()
            WaterModelFiller3.fillWaterModel88(baseWateModel, list)
        }else if (any is Water_89_Model) {

            baseWateModel = Water_89_Model()
            WaterModelFiller3.fillWaterModel89(baseWateModel, list,waterX, waterY)
        }else if (any is Water_90_Model) {

            baseWateModel = Water_90_Model()
            WaterModelFiller3.fillWaterModel90(baseWateModel, list)
        }else if (any is Water_91_Model) {

            baseWateModel = Water_91_Model()
            WaterModelFiller3.fillWaterModel91(baseWateModel, list,waterX, waterY)
        }else if (any is Water_92_Model) {

            baseWateModel = Water_92_Model()
            WaterModelFiller3.fillWaterModel92(baseWateModel, list)
        }else if (any is Water_93_Model) {

            baseWateModel = Water_93_Model()
            WaterModelFiller3.fillWaterModel93(baseWateModel, list)
        }else if (any is Water_94_Model) {

            baseWateModel = Water_94_Model()
            WaterModelFiller3.fillWaterModel94(baseWateModel, list)
        }else if (any is Water_95_Model) {

            baseWateModel = Water_95_Model()
            WaterModelFiller3.fillWaterModel95(baseWateModel, list)
        }else if (any is Water_96_Model) {

            baseWateModel = Water_96_Model()
            WaterModelFiller3.fillWaterModel96(baseWateModel, list)
        }else if (any is Water_97_Model) {

            baseWateModel = Water_97_Model()
            WaterModelFiller3.fillWaterModel97(baseWateModel, list)
        }else if (any is Water_98_Model) {

            baseWateModel = Water_98_Model()
            WaterModelFiller3.fillWaterModel98(baseWateModel, list,waterX, waterY,rlMakeMap)
        }else if (any is Water_99_Model) {

            baseWateModel = Water_99_Model()
            WaterModelFiller3.fillWaterModel99(baseWateModel, list)
        }else if (any is Water_100_Model) {

            baseWateModel = Water_100_Model()
            WaterModelFiller3.fillWaterModel100(baseWateModel, list)
        }
        else if (any is Water_101_Model) {
            baseWateModel = Water_101_Model()
            // Types 101 to 116 are filled by WaterModelFiller, whose methods follow the
            // fillWaterNNN naming.
            WaterModelFiller.fillWater101(baseWateModel, list)
        }
        else if (any is Water_102_Model) {

            baseWateModel = Water_102_Model()
            WaterModelFiller.fillWater102(baseWateModel, list)
        }else if (any is Water_103_Model) {

            baseWateModel = Water_103_Model()
            WaterModelFiller.fillWater103(baseWateModel, list,waterX,waterY,countdownLL,title,rlMakeMap
            ,likeStyle)
        }else if (any is Water_104_Model) {

            baseWateModel = Water_104_Model()
            WaterModelFiller.fillWater104(baseWateModel, list)
        }else if (any is Water_105_Model) {

            baseWateModel = Water_105_Model()
            WaterModelFiller.fillWater105(baseWateModel, list,waterX,waterY)
        }else if (any is Water_106_Model) {

            baseWateModel = Water_106_Model()
            WaterModelFiller.fillWater106(baseWateModel, list,waterX,waterY)
        }else if (any is Water_107_Model) {

            baseWateModel = Water_107_Model()
            WaterModelFiller.fillWater107(baseWateModel, list)
        }else if (any is Water_108_Model) {

            baseWateModel = Water_108_Model()
            WaterModelFiller.fillWater108(baseWateModel, list)
        }else if (any is Water_109_Model) {

            baseWateModel = Water_109_Model()
            WaterModelFiller.fillWater109(baseWateModel, list)
        }else if (any is Water_110_Model) {

            baseWateModel = Water_110_Model()
            WaterModelFiller.fillWater110(baseWateModel, list)
        }else if (any is Water_111_Model) {

            baseWateModel = Water_111_Model()
            WaterModelFiller.fillWater111(baseWateModel, list)
        }else if (any is Water_112_Model) {

            baseWateModel = Water_112_Model()
            WaterModelFiller.fillWater112(baseWateModel, list)
        }else if (any is Water_113_Model) {

            baseWateModel = Water_113_Model()
            WaterModelFiller.fillWater113(baseWateModel, list)
        }else if (any is Water_114_Model) {

            baseWateModel = Water_114_Model()
            WaterModelFiller.fillWater114(baseWateModel, list)
        }else if (any is Water_115_Model) {

            baseWateModel = Water_115_Model()
            WaterModelFiller.fillWater115(baseWateModel, list)
        }else if (any is Water_116_Model) {

            baseWateModel = Water_116_Model()
            WaterModelFiller.fillWater116(baseWateModel, list)
        }
        // This runs after the filler on every path, including the fallback, so these shared values
        // overwrite anything the filler wrote to the same fields.
        baseWateModel.apply {
            // The `this.` on the left is required. Inside apply the bare names resolve to the
            // function's parameters, which shadow the model's properties, and a parameter cannot
            // be reassigned.
            this.width = width
            this.size = size
            this.addressSize = addressSize
            this.textColor = textColor
            this.titleColor = titleColor
            this.themeColor = themeColor
            this.theme1Color = theme1Color
            this.themeStyle = themeStyle
            this.brandStyle = brandStyle
            this.patternTime = patternTime
            this.dateIndex = dateIndex
            this.weatherIndex = weatherIndex
            this.loLaIndex = loLaIndex
            this.workTime = workTime
            this.workNumber = workNumber
            this.bgTransparency = bgTransparency
            this.titleTransparency = titleTransparency
            // Several fields take a parameter under a different name: brandBgTransparency goes to
            // bottomTransparency, scale to sceneWaterSize, position to picPosition and
            // brandBgColor to brandColor.
            this.bottomTransparency = brandBgTransparency
            this.mixerType = mixerType
            this.sceneWaterSize = scale
            this.outLine = outLine
            this.round = round
            this.picPosition = position
            this.brandColor = brandBgColor
            // The names cross here. The Float brandX and brandY land in x and y, while the model's
            // brandX and brandY take the Boolean flags brandIsX and brandIsY.
            this.x = brandX
            this.y = brandY
            this.brandX = brandIsX
            this.brandY = brandIsY
            this.displayHeight = displayHeight
            // More renames: isLock becomes mapLock, beatTime becomes beatModeTime, isShootSurface
            // becomes mapType and isShootAngle becomes isShowMapAngle.
            this.mapLock = isLock
            // trans holds waterY, the same value that many fillers receive as their vertical
            // coordinate.
            this.trans = waterY
            this.isShootLaLo = isShootLaLo
            this.beatModeTime = beatTime
            this.qrCodeType = qrCodeType
            this.mapType = isShootSurface
            this.isShowMapAngle = isShootAngle
            // map scale and size come from the saved shoot settings, only when both are set
            val shootSetting =
                ShootMainUtils.getShootSetting(MyApplication.sContext, 28)
            // Both settings are read through the application context on every call, so
            // MyApplication.sContext must be set before the first model is built.
            val shootSetting1 =
                ShootMainUtils.getShootSetting(MyApplication.sContext, 29)
            // If either setting is empty, mapScale and mapSize keep whatever the filler or the
            // model's defaults gave them.
            if (shootSetting.isNotEmpty()) {
                if (shootSetting1.isNotEmpty()) {
                    // toFloat throws NumberFormatException for a stored value that is not a
                    // number, for example "1.5" parses to 1.5f but "abc" throws. Nothing here
                    // catches it, so a bad setting fails the whole build.
                    this.mapScale = shootSetting.toFloat()
                    this.mapSize = shootSetting1.toFloat()
                }
            }
        }
        LogUtils.e("数据展示："+baseWateModel.toString())
        // route models take over the route state of the overlay's current model
        if(Tools.isOpenRouteEnabled(baseWateModel)){
            // If there is no overlay instance or it holds no waterData, the route fields stay as
            // the filler or the defaults left them. This step runs after the shared block, so the
            // copied route values are the ones returned.
            val overlay = WatermarkOverlay.getInstance()
            if(overlay != null){
                val waterData = overlay.waterData
                if(waterData != null){
                    baseWateModel.isRouteUpdateLocation = waterData.isRouteUpdateLocation
                    baseWateModel.routeLocationNumber = waterData.routeLocationNumber
                    baseWateModel.routePhotoSheets = waterData.routePhotoSheets
                    baseWateModel.routeDistance = waterData.routeDistance
                    baseWateModel.routePhotoTime = waterData.routePhotoTime
                    baseWateModel.routeAllLalo = waterData.routeAllLalo
                    baseWateModel.routeMapRoute = waterData.routeMapRoute
                    baseWateModel.routeTitleRoute = waterData.routeTitleRoute
                }
            }
        }
        // Never null: at worst this is the fallback BaseWaterModel carrying only the shared
        // fields.
        return baseWateModel
    }

    /**
     * `value` is parsed with `pattern` before the weekday is looked up, so its text must follow
     * that pattern. The result depends only on the two arguments and not on any state of this
     * builder.
     */
    fun getWeekDay(value: String, pattern: String): String {
        val date = DateUtils.parseTimeToMillis(value,pattern)
        val weekDay = DateUtils.getWeekDayName(Date(date))
        return weekDay
    }
}
