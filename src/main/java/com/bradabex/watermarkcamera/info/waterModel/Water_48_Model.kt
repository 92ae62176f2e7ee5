/*
 * Holds the editable fields behind watermark template 48. Each text value is paired with a caption
 * and, for most, a visibility flag, and all of them are filled with defaults when the object is
 * built. The init block fixes the layout, icon, id and date formats, and init() then passes the
 * same two formats on to BaseWaterModel.init.
 */
package com.bradabex.watermarkcamera.info.waterModel

import com.bradabex.watermarkcamera.R

import java.io.Serializable

/**
 * model_id 48
 */
class Water_48_Model : BaseWaterModel(), Serializable {
    /**
     * Left false by the init block, unlike the other flags, which it sets to true.
     */
    var isCustomerAddress = false
    var isPhoto = false
    lateinit var title: String
    var iscTitle = false
    lateinit var photo: String
    lateinit var photoTitle: String
    lateinit var visitor: String
    var isVisitor = false
    /**
     * Every lateinit property here is assigned in the init block, so reading one after
     * construction does not throw.
     */
    lateinit var customerAddress: String
    lateinit var customerAddressTitle: String
    lateinit var visitSummary: String
    lateinit var visitSummaryTitle: String
    var isVisitSummary = false
    lateinit var tenement: String
    lateinit var tenementTitle: String
    var isTenement = false
    lateinit var villageName: String
    lateinit var villageNameTitle: String
    var isVillageName = false
    lateinit var customList: String

    init {
        setLayoutId(R.layout.watermark_template_48)
        setIconId("pic_48")
        id = "48"
        formateDate = "yyyy/MM/dd EEEE HH:mm"
        formateTime = "HH:mm"
        title = "点击输入业主信息"
        iscTitle = true
        photo = "请输入联系电话"
        photoTitle = "联系电话"
        visitor = "请输入拜访人"
        isVisitor = true
        customerAddress = "请输入客户住址"
        customerAddressTitle = "客户住址"
        visitSummary = "请输入拜访总结"
        visitSummaryTitle = "拜访总结"
        isVisitSummary = true
        tenement = "请输入物业单位"
        tenementTitle = "物业单位"
        isTenement = true
        villageName = "请输入小区名称"
        villageNameTitle = "小区名称"
        isVillageName = true
        customList = "[]"
    }

    fun init() {
        super.init("yyyy/MM/dd EEEE HH:mm", "HH:mm")
    }
}
