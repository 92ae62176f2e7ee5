package com.bradabex.watermarkcamera.constants

/**
 * Fixed values and process-wide switches. The ad fields and the trial, upload and draft values are
 * filled from the server's answers at startup; the others are constants.
 */
object AppConstants {

    /** Keys stored as shoot setting 17: which right-corner watermark (camera or editor) was saved last. */
    const val SP_MAIN_RIGHT_WATER = "main_right_water"
    const val SP_EDIT_RIGHT_WATER = "edit_right_water"

    /** Start value of the right-corner watermark's margins and of the anti-fake mark's top margin. */
    const val MAX_PHOTO_COUNT = 0

    /** Scale of the logo at the middle of its slider. */
    const val DEFAULT_LOGO_SIZE = 1f

    /** Multiplies the stroke width of outlined text. */
    const val SCALE_FACTOR = 1f

    /** The server's config (isShowBaiDu 1): the map screens, else their map-less variants; also marks a trial install. */
    @JvmField
    var IS_TRIAL = false

    /** 1 while the app is under store review: VIP marks are not shown. */
    @JvmField
    var auditMode = 0

    /** 1 when watermarks carry no VIP mark for anybody. */
    @JvmField
    var freeFlag = 0

    /** Ad switches from the server's ad config (0 = none). */
    @JvmField
    var SPLASH_AD_ID = 0
    @JvmField
    var INSERT_AD_ID = 0
    @JvmField
    var BACK_INSERT_AD_ID = 0
    @JvmField
    var PHOTO_COUNT = 0
    @JvmField
    var COLOR_INDEX = 0

    /** Free photos left, and whether saved photos are uploaded, from the photo-count answer. */
    @JvmField
    var DRAFT_COUNT = 0
    @JvmField
    var IS_UPLOADING = false

    /** The server's pz_ctr value. */
    @JvmField
    var RETRY_COUNT = 0

    /** Size of the template bound last. */
    @JvmField
    var DEFAULT_ALPHA = 0f

    /** The location provider's last status text. */
    @JvmField
    var locationStatus: String? = null
}
