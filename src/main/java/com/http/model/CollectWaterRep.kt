package com.http.model

//水印参数
data class CollectWaterRep(var id:String,var string:String,)
