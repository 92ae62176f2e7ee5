/*
 * Turns watermark data into BaseWaterModel objects for two callers. applyWaterData chooses where
 * to read the data from using a type string, fills in a missing loLa value, and passes the model
 * to ImageResultNotifier. createWatermarkModel maps a template layout id to the binder class for
 * that template. The binder fills containerView from data and exposes the resulting model, which
 * then gets weather filled in through setWT when it has none. Neither method keeps state of its
 * own. applyWaterData reads static or singleton holders in the activities, the overlay and the
 * default provider, and both methods read MyApplication settings.
 */
package com.bradabex.watermarkcamera.utils.waterSetting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity2
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.n.DefaultWaterModelProvider
import com.bradabex.watermarkcamera.n.ImageResultNotifier
import com.bradabex.watermarkcamera.utils.DataUtils
import com.bradabex.watermarkcamera.utils.WatermarkOverlay
import java.io.Serializable

/**
 * Only the companion object is used, so callers never need an instance of this class.
 */
class WatermarkModelFactory {
    companion object {
        /**
         * Only the fallback branch reads the bundle. modelId, curWIndex and tId are passed
         * unchanged to ImageResultNotifier.notifyResult, so their meaning is set by that receiver
         * and not by this method.
         */
        fun applyWaterData(modelId: Int, bundle: Bundle, curWIndex: Int, tId: String, waterType:String) {
            // The "WATER_0X103" branch uses !!, so it throws a NullPointerException if
            // WatermarkOverlay.getInstance() returns null or its waterData is null. Any waterType
            // string not listed, including an unknown one, falls back to the bundle's "waterData"
            // entry, which is null when the key is absent.
            val waterData: Serializable? = when(waterType){
                "WATER_0X100"-> PhotoEditMainActivity.sWaterModel

                "WATER_0X102"-> PhotoEditMainActivity2.currentWater

                "WATER_0X103"-> WatermarkOverlay.getInstance()?.waterData!!

                "WATER_0X104"-> DefaultWaterModelProvider.getModel()

                else -> bundle.getSerializable("waterData")
            }
            // The cast is to a non-null type, so it throws if waterData is null or is not a
            // BaseWaterModel. Callers must make sure the chosen source holds a model before
            // calling.
            val model = waterData as BaseWaterModel
            // loLa is filled only when it is null or empty; an existing value is kept as is. For
            // example, a model with an empty loLa gets the value DataUtils returns for model.id,
            // while one already holding a value skips the lookup.
            if (model.loLa.isNullOrEmpty()) {
                model.loLa = DataUtils.getLoLa(model.id)
            }
            // This log always prints PhotoEditMainActivity.sWaterModel, whatever waterType chose.
            // For the other types the logged object may differ from model.
            com.blankj.utilcode.util.LogUtils.e("水印数据${PhotoEditMainActivity.sWaterModel}")
            // This runs after the loLa fill-in, so the receiver gets the model with loLa already
            // set whenever DataUtils supplied one.
            ImageResultNotifier.notifyResult(model, modelId,curWIndex,tId)
        }
        /**
         * modelId is a layout resource id, and each branch builds the binder that matches that
         * layout. Each binder gets data, which may be null, and the inflated containerView. The
         * method returns whatever model property that binder exposes, and the property name varies
         * by binder (model, waterModel, currentModel, mWaterModel, mWaterMarkModel). The flags
         * default to false and reach only the binders whose constructors take them. isYSD reaches
         * only templates 17/17_1, 91 and 116. A new template layout needs its own branch here, or
         * it falls through to null.
         */
        fun createWatermarkModel(data: Any?, modelId: Int, containerView: View, localColorUpdate: Boolean = false, isYSD: Boolean = false, s1:Boolean = false): BaseWaterModel? {
            // An id with no branch gives null, and the ?.apply below is then skipped, so callers
            // must handle a null result.
            return when (modelId) {
                // For example, passing R.layout.watermark_template_78 with null data builds
                // WatermarkTemplate78. That class loads the saved or default model, binds it into
                // containerView, and returns it through its model property.
                R.layout.watermark_template_1->WaterTemplate1Binder(data,containerView,localColorUpdate).model

                R.layout.watermark_template_2->WaterModel2Binder(data,containerView,localColorUpdate).model

                R.layout.watermark_template_3->WaterStyle3Binder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_4->Water4Layout(data,containerView,localColorUpdate).model

                R.layout.watermark_template_5->Water5ViewBinder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_6->WaterView6Binder(data,containerView, localColorUpdate).model

                R.layout.watermark_template_7->Water7Applier(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_8->WaterStyle8Renderer(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_9->WatermarkTemplate9(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_10->WaterStyle10Renderer(data,containerView, localColorUpdate,s1).model

                // The variant layouts of a family share one binder, and modelId is passed through
                // so that the binder can tell which variant it is filling. Families 13, 15, 16,
                // 17, 24, 41 and 57 below follow the same pattern.
                R.layout.watermark_template_11,
                R.layout.watermark_template_11_1,
                R.layout.watermark_template_11_2,
                R.layout.watermark_template_11_3,
                R.layout.watermark_template_11_4,
                R.layout.watermark_template_11_5,
                R.layout.watermark_template_11_6,
                R.layout.watermark_template_11_7,
                R.layout.watermark_template_11_8,
                R.layout.watermark_template_11_9, R.layout.watermark_template_11_10 -> Water11Binder(data,modelId,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_12->Water12Holder(data,containerView, localColorUpdate,s1).model

                // Only 13, 13_2 and 13_3 go to this binder; 13_1 has its own branch below.
                R.layout.watermark_template_13,
                R.layout.watermark_template_13_2, R.layout.watermark_template_13_3-> WaterTemplate13Renderer(data,modelId, containerView, localColorUpdate,s1).waterModel

                // 13_1 uses a different binder from the rest of family 13, and that binder gets no
                // modelId or s1.
                R.layout.watermark_template_13_1->Water13Template(data,containerView, localColorUpdate).model

                R.layout.watermark_template_14->WatermarkTemplate14(data,containerView, localColorUpdate).model

                R.layout.watermark_template_15,
                R.layout.watermark_template_15_1->Water15Template(data,modelId,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_16,
                R.layout.watermark_template_16_1->WatermarkTemplate16(data,modelId,containerView, localColorUpdate).model

                // This is one of the few branches that receives isYSD; its model comes from the
                // waterModel property.
                R.layout.watermark_template_17,
                R.layout.watermark_template_17_1->WatermarkTemplate17(data,modelId,containerView, localColorUpdate,isYSD).waterModel

                // The model for template 18 is read from currentModel, not from model.
                R.layout.watermark_template_18->WatermarkTemplate18(data,containerView,localColorUpdate,s1).currentModel
                R.layout.watermark_template_19->WatermarkTemplate19(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_20-> WatermarkTemplate20(data,containerView, localColorUpdate,s1).mWaterModel

                R.layout.watermark_template_21-> WatermarkTemplate21(data, containerView, localColorUpdate).mWaterModel

                R.layout.watermark_template_22->WatermarkTemplate22(data,containerView, localColorUpdate).model

                R.layout.watermark_template_23-> WatermarkTemplate23(data, containerView, localColorUpdate).model

                R.layout.watermark_template_24,
                R.layout.watermark_template_24_1->WaterView24Binder(data,modelId,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_25-> WatermarkTemplate25(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_26-> WaterView26Binder(data,containerView, localColorUpdate).model
                R.layout.watermark_template_27-> WatermarkTemplate27(data,containerView, localColorUpdate).currentModel
                R.layout.watermark_template_28-> WatermarkTemplate28(data, containerView, localColorUpdate).waterModel

                R.layout.watermark_template_29-> WatermarkTemplate29( data, containerView, localColorUpdate).model

                R.layout.watermark_template_30-> WaterModel30Binder(data,containerView, localColorUpdate).model

                R.layout.watermark_template_31-> WatermarkTemplate31( data, containerView, localColorUpdate).model

                R.layout.watermark_template_32-> Water32Binder( data, containerView, localColorUpdate,s1).model

                R.layout.watermark_template_33-> WatermarkTemplate33( data, containerView, localColorUpdate,s1).model

                R.layout.watermark_template_34-> WatermarkTemplate34( data, containerView, localColorUpdate).waterModel

                // Template 35 takes containerView before modelId and gets no localColorUpdate.
                // Template 58 below uses the same argument order, so both must be called in that
                // order.
                R.layout.watermark_template_35,R.layout.watermark_template_35_1->WatermarkTemplate35( data, containerView,modelId,s1).waterModel

                R.layout.watermark_template_36->WatermarkTemplate36(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_37->Water37Binder(data,containerView, localColorUpdate).model

                R.layout.watermark_template_38->WatermarkTemplate38(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_39->Water39Binder(data,containerView, localColorUpdate,s1).model 

                R.layout.watermark_template_40->WaterStyle40Binder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_41,R.layout.watermark_template_41_1->WatermarkTemplate41(data,modelId,containerView, localColorUpdate,s1).waterModel

                R.layout.watermark_template_42->Water42ViewBinder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_43->Water43ViewBinder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_44->WatermarkTemplate44(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_45->Water45Applier(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_46->WatermarkTemplate46(data,containerView, localColorUpdate).model

                R.layout.watermark_template_47->WatermarkTemplate47(data,containerView, localColorUpdate).model

                R.layout.watermark_template_48->WatermarkTemplate48(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_49->Water49ViewBinder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_50-> WatermarkTemplate50(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_51->Water51Binder(data,containerView, localColorUpdate).model

                R.layout.watermark_template_52->WatermarkTemplate52(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_53->WatermarkTemplate53(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_54->WatermarkTemplate54(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_55->WaterStyle55Renderer(data,containerView, localColorUpdate).model

                R.layout.watermark_template_56->Water56Binder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_57,R.layout.watermark_template_57_1,R.layout.watermark_template_57_2-> WatermarkTemplate57(data,modelId,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_58,R.layout.watermark_template_58_1-> Watermark58Binder( data,containerView,modelId,s1).model

                R.layout.watermark_template_59->WatermarkTemplate59(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_60->Water60Holder(data,containerView, localColorUpdate).model

                // Template 61 gets only data and containerView, so localColorUpdate and s1 have no
                // effect on it. The same holds for template 63 and for templates 94 to 115, except
                // 101.
                R.layout.watermark_template_61->Water61Holder(data,containerView).model

                R.layout.watermark_template_62->WatermarkTemplate62(data,containerView, localColorUpdate,s1).waterModel

                R.layout.watermark_template_63-> WaterTemplate63Renderer(data,containerView).waterModel

                R.layout.watermark_template_64-> Water64Template( data,containerView, localColorUpdate).model

                R.layout.watermark_template_65-> WatermarkTemplate65( data,containerView,localColorUpdate,s1).waterModel

                // Template 66 takes s1 but not localColorUpdate. Templates 74 to 77 and 82 below
                // have the same signature.
                R.layout.watermark_template_66-> WaterTemplate66Binder( data,containerView,s1).model

                R.layout.watermark_template_67->WaterTemplate67Binder(data,containerView, localColorUpdate).model

                R.layout.watermark_template_68->WatermarkTemplate68(data,containerView,localColorUpdate).waterModel

                R.layout.watermark_template_69->WatermarkTemplate69( data,containerView,localColorUpdate).waterModel

                R.layout.watermark_template_70-> WaterView70Binder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_71-> WaterModel71Binder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_72-> Water72Binder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_73-> Water73Binder(data,containerView, localColorUpdate,s1).model

                // For templates 74 to 77, s1 is the only flag passed; localColorUpdate is dropped.
                R.layout.watermark_template_74-> Water74Binder(data,containerView, s1).model

                R.layout.watermark_template_75-> Water75Binder(data,containerView, s1).model

                R.layout.watermark_template_76-> WaterStyle76Binder(data,containerView, s1).model

                R.layout.watermark_template_77-> WaterStyle77Binder(data,containerView, s1).model

                R.layout.watermark_template_78-> WatermarkTemplate78(data, containerView, localColorUpdate).model

                R.layout.watermark_template_79-> Water79ViewBinder(data,containerView, localColorUpdate).model

                R.layout.watermark_template_80->Water80ViewBinder(data,containerView, localColorUpdate,s1).model

                R.layout.watermark_template_81-> WatermarkTemplate81( data,containerView,localColorUpdate).waterModel

                R.layout.watermark_template_82-> Water82ViewBinder(data,containerView, s1).model

                R.layout.watermark_template_83-> WatermarkTemplate83( data, containerView, localColorUpdate).currentModel

                R.layout.watermark_template_84-> WatermarkTemplate84(data,containerView, localColorUpdate).currentModel

                R.layout.watermark_template_85-> WatermarkTemplate85(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_86->WatermarkTemplate86(data,containerView, localColorUpdate).waterModel

                R.layout.watermark_template_87-> Water87Binder(data,containerView,localColorUpdate,s1).model

                R.layout.watermark_template_88-> WatermarkTemplate88(data,containerView,localColorUpdate,s1).model

                R.layout.watermark_template_89-> WatermarkTemplate89( data, containerView,localColorUpdate,s1).model

                R.layout.watermark_template_90-> WatermarkTemplate90(data,containerView,localColorUpdate,s1).model

                // Template 91 is the only binder here that takes both isYSD and s1.
                R.layout.watermark_template_91->WatermarkTemplate91(data, containerView,localColorUpdate,isYSD,s1).model

                R.layout.watermark_template_92->WatermarkTemplate92(data,containerView,localColorUpdate,s1).model

                R.layout.watermark_template_93->WaterStyle93Renderer(data,containerView,localColorUpdate,s1).model

                R.layout.watermark_template_94->Watermark94Binder(data,containerView).model

                R.layout.watermark_template_95-> WatermarkTemplate95(data,containerView).waterModel

                R.layout.watermark_template_96->Watermark96Binder(data,containerView).model

                R.layout.watermark_template_97-> WatermarkTemplate97(data,containerView).waterModel

                R.layout.watermark_template_98-> WatermarkTemplate98(data,containerView).waterModel

                R.layout.watermark_template_99-> Water99ViewBinder(data,containerView).model

                R.layout.watermark_template_100-> WatermarkTemplate100( data, containerView).model
                // Template 101 is the only one in the 94 to 115 range that takes modelId, placed
                // between data and containerView.
                R.layout.watermark_template_101->WatermarkTemplate101(data,modelId,containerView).waterModel
                R.layout.watermark_template_102->WatermarkTemplate102(data,containerView).waterModel
                // Templates 103, 107 and 110 expose their model as mWaterMarkModel.
                R.layout.watermark_template_103-> WatermarkTemplate103(data,containerView).mWaterMarkModel
                R.layout.watermark_template_104->Water104ViewBinder(data,containerView).model
                R.layout.watermark_template_105->Water105Applier(data,containerView).model
                R.layout.watermark_template_106->Water106ViewBinder(data,containerView).model
                R.layout.watermark_template_107-> WatermarkTemplate107(data,containerView).mWaterMarkModel

                R.layout.watermark_template_108->Water108Layout(data,containerView).model

                R.layout.watermark_template_109-> Water109Binder(data,containerView).model

                R.layout.watermark_template_110-> WatermarkTemplate110(data,containerView).mWaterMarkModel

                R.layout.watermark_template_111-> Watermark111Binder(data,containerView).model

                R.layout.watermark_template_112->Water112ViewBinder(data,containerView).model

                R.layout.watermark_template_113->Water113ViewBinder(data,containerView).model

                R.layout.watermark_template_114->WatermarkTemplate114(data,containerView).model

                R.layout.watermark_template_115->Water115Holder(data,containerView).model

                // Template 116 receives isYSD in place of localColorUpdate and s1.
                R.layout.watermark_template_116->WatermarkTemplate116(data,containerView,isYSD).model

                else ->null
            }?.apply {
                // setWT runs only when weather is null or empty and weatherMode is not 1. For
                // example, weather "" with weatherMode 0 calls setWT, weather "" with weatherMode
                // 1 leaves it empty, and a model already carrying weather text is left unchanged
                // in every mode.
                if (TextUtils.isEmpty(weather)&&MyApplication.getInstance().weatherMode!=1) setWT()
            }
        }
    }
}
