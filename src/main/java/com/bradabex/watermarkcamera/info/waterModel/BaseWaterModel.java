/*
 * Holds one watermark's settings and captured values as a mutable, serializable bean. These are
 * display toggles, text values such as date, time, address, coordinates and weather, and styling
 * numbers such as colors, scales, positions and transparencies. Most members are plain accessor
 * pairs over a field, so the screens that read and write them share state only through this
 * object. getAddress and getLoLa differ: when their field is empty they return text derived from
 * the model's id without storing it. init stamps the address, date and time in one step from a
 * single clock reading, and clone yields an independent copy because every field declared here is
 * a primitive or a String.
 */
package com.bradabex.watermarkcamera.info.waterModel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradabex.watermarkcamera.utils.DataUtils;
import com.bradabex.watermarkcamera.utils.WatermarkAddressHelper;
import com.utils.toolbox.DateUtils;

import java.io.Serializable;

/**
 * 所有水印的基础类
 */
public class BaseWaterModel implements Serializable, Cloneable {
    /**
     * 方位
     */
    public String chooseFw = "北 90°";
    /**
     * Presence flag for the bearing, separate from the chooseFw text above. setChooseFw is
     * overloaded: the String version writes the text and the boolean version writes this flag, so
     * the argument type decides which field changes.
     */
    public boolean isChooseFw = false;
    /**
     * Highlight state for the bearing, kept apart from whether the bearing is shown at all.
     */
    public boolean iscChooseFwHighlighted = false;
    /**
     * Defaults to true; it is only stored and returned here, and nothing in this class reads it to
     * choose between automatic and manual bearing.
     */
    public boolean isAutoFW = true;//是否自动获取方位
    /**
     * 天气
     */
    public String weather = "";
    /**
     * Weather selection kept as a String rather than a number, unlike weatherStyleIndex below,
     * which is an int.
     */
    public String weatherIndex = "";
    /**
     * Pattern handed to DateUtils.formatTime by init for the date text; with no initializer it is
     * null until set, and the same holds for formateTime, which feeds the time text.
     */
    public String formateDate;
    public String formateTime;
    /**
     * A second map-lock flag, independent of isMapLock further down; each has its own accessor
     * pair, and setting one never changes the other.
     */
    public boolean mapLock2 = false;
    /**
     * Empty by default, which makes getLoLa return the DataUtils value for this model's id instead
     * of this field.
     */
    public String loLa = "";
    public boolean isCLoLa = true;//经纬度
    /**
     * Starts at 1, not 0; it is stored through setLoLaIndex and returned unchanged, with no range
     * check.
     */
    public int loLaIndex = 1;//经纬度显示索引
    public boolean isShootLaLo = false;//是否在拍摄时获取经纬度
    public boolean loLaHighlighted = false;
    /**
     * position and position2 (defaulting to 0 and 5) have no accessors, so callers read and write
     * these public fields directly.
     */
    public int position = 0;
    public int position2 = 5;
    /**
     * Written only through the protected setId, so only this class and its subclasses assign it.
     * The same id is the key that getAddress and getLoLa pass on when their own fields are empty.
     */
    private String id;
    private int layoutId;
    private String iconId;
    private int picPosition;
    //年月日时间属性
    private String date = "";
    /**
     * Kept as a String, like weatherIndex; it has a plain accessor pair and no link to the date
     * text.
     */
    public String dateIndex = "";
    /**
     * Read through iscDate and written through setcDate. The boolean prefix "is" is followed by
     * the field name, which is why the accessor names look unusual.
     */
    public boolean cDate = true;
    private String time = "";
    public boolean cTime = true;
    /**
     * isAutoDate and isAutoTime default to true and have no accessors; init formats date and time
     * regardless of their values.
     */
    public boolean isAutoDate = true;//是否自动获取日期
    public boolean isAutoTime = true;//是否自动获取时间
    /**
     * Stored and returned as given; init does not use it, so it has no effect on the date and time
     * that init produces.
     */
    private String patternTime = "";
    /**
     * String content for the map, paired with the isMap flag below; setMap is overloaded the same
     * way as setChooseFw, so a String argument writes this field and a boolean writes isMap.
     */
    private String map = "";
    private boolean isMap = false;
    private String projectCloseout = "";//项目竣工
    /**
     * Flag for the project-closeout block; setProjectCloseout is overloaded, the String version
     * writing projectCloseout and the boolean version writing this field.
     */
    private boolean isProjectCloseout;
    /**
     * Title text with a non-empty default, unlike most String fields here, which start empty.
     */
    private String projectCloseoutTitle = "项目竣工";//项目竣工
    private String projectCloseoutBitmap = "";//项目竣工
    private float addressSize = 1.0f;
    private boolean isWatermark = true;
    private String declare = "";
    public boolean cDeclare = false;
    private float sceneWaterSize = 1.0f;//水印尺寸
    private boolean isQrCode;//是否显示二维码
    public int qrCodeType = 0;//二维码类型
    /**
     * Default text contains a line break, so anything that draws it untouched shows two lines
     * until setAiNumber replaces it.
     */
    private String aiNumber = "拍照后\n识别";//ai识别单号

    /**
     * Stored as a primitive boolean while getBeatMode and setBeatMode use Boolean. Passing null to
     * setBeatMode therefore throws a NullPointerException when Java unboxes it, so callers must
     * pass a non-null value.
     */
    private boolean isBeatMode = true;
    /**
     * Defaults to 3 and is stored as an int with no bounds check.
     */
    private int beatModeTime = 3;
    private boolean isNewMap = false;
    /**
     * mapScale and mapSize start at 1.0 and 0.8; both are floats stored exactly as given.
     */
    private float mapScale = 1.0f;//地图比例
    private float mapSize = 0.8f;//地图尺寸
    private int mapType = 0;//地图样式
    private boolean isShowMapAngle = true;
    private String mapLaLo = "";
    //图片
    private String icon = "";
    private boolean isShowPic = false;
    private boolean isRound = false;//是否圆形

    private boolean isOutLine = false;//是否有轮廓
    private String strokePath = "";

    private String brandColor = "";
    /**
     * Position pair returned by getX and getY; isBrandX and isBrandY are separate flags whose
     * accessors use the get prefix rather than is.
     */
    private float x = 0.0f;
    private float y = 0.0f;
    private boolean isBrandX = false;
    private boolean isBrandY = false;
    private float zoom = 1.0f;
    private float trans = 1.0f;

    private int brandStyle = 0;//品牌样式

    private int displayHeight = 0;

    /**
     * Defaults to 1.0, as do width, zoom, trans, addressSize and sceneWaterSize, so an untouched
     * model carries an unscaled value in each.
     */
    private float size = 1.0f;//缩放比例
    private float width = 1f;

    //文字颜色
    private String textColor = "#FFFFFF";
    //自定义水印颜色
    private String themeColor = "#FFFFFF";
    private String theme1Color = "#FFFFFF";
    //标题颜色
    private String titleColor = "#FFFFFF";

    private int themeStyle = 0;//主题样式
    /**
     * The three transparency values start at different ends: the background at 0, the title and
     * bottom areas at 100. No range is enforced by the setters.
     */
    private float bgTransparency = 0f;//水印背景透明度
    private float titleTransparency = 100;//水印标题背景透明度
    private float bottomTransparency = 100;//水印底部背景透明度

    /**
     * Public field with its own accessor pair, so it can be changed either directly or through
     * setMixerType with the same effect.
     */
    public boolean mixerType = true;
    //路线
    private boolean isOpenRoute;//是否开启路线
    private boolean routeUpdateLocation = true;//路线是否更新位置

    private String routeAddress = "";//路线地址
    /**
     * Starts at 1 while routePhotoSheets starts at 0; both are plain ints stored through their
     * setters.
     */
    private int routeLocationNumber = 1;
    private int routePhotoSheets = 0;//路线照片张数

    /**
     * Distance is held as a String starting at "0", not as a number, so any arithmetic happens
     * outside this class after parsing.
     */
    private String routeDistance = "0";//路线前进路程
    private String routePhotoTime = "";//路线拍照时间
    private String routeAllLalo = "";//所有拍照经纬度
    private String routeMapRoute = "";//地图路线
    private String routeTitleRoute = "";
    private String workTime = "";
    private int workNumber = 0;
    private boolean isOpenWork = false;
    private String signatureIcon = "";
    private boolean isSignature = false;//是否签字
    //商店水印
    private String remarkTitle = "备注";
    private boolean isStoreName = false;
    private boolean isDisplayStore = false;

    private String cardName = "";
    private boolean isCardName = false;

    private String barCodeName = "";
    private boolean isBarCodeName = false;

    private boolean isPersonalCard = false;
    //海拔
    public String altitude = "0";
    /**
     * Altitude display flag and its highlight flag below are public fields with is-prefixed
     * accessors (isIscAltitude, isIscAlHighlighted), so both routes reach the same values.
     */
    public boolean iscAltitude = false;
    public boolean iscAlHighlighted = false;
    //快速记录
    private String quickRemarks = "";//快速记录
    /**
     * Flag for quick remarks; setQuickRemarks is overloaded, the String version writing the remark
     * text and the boolean version writing this field.
     */
    private boolean isQuickRemarks = false;
    /**
     * Default remark color differs from the white default of the other color fields.
     */
    private String quickRemarkColor = "#d70106";//记录颜色

    private String waterNumber = "";

    //星期
    public String myWeek = "";
    /**
     * Flag for the week text; setMyWeek(String) writes myWeek and setMyWeek(boolean) writes this
     * field.
     */
    public boolean isMyWeek = false;


    private String weatherStyle = "";
    private int weatherStyleIndex = 0;
    /**
     * Flag for the weather style; setWeatherStyle(boolean) writes it, while
     * setWeatherStyle(String) writes the weatherStyle text.
     */
    private boolean isWeatherStyle = false;
    private boolean isLolaDiv = false;


    /**
     * An empty value here makes getAddress return fallback text built from id; init overwrites
     * this field every time it runs.
     */
    private String address = "";
    /**
     * Has no initializer, so it stays null, not empty, until setMapBitmap is called.
     */
    private String mapBitmap;//地图截图
    /**
     * Read by isMapLock and written by setMapLock; it is unrelated to mapLock2.
     */
    private boolean isMapLock = false;

    /**
     * 克隆，失败时返回null
     */
    @NonNull
    @Override
    public Object clone() {
        // Because this class implements Cloneable, Object.clone does not throw
        // CloneNotSupportedException for it, so the copy is what gets returned. The copy is
        // shallow, but every field here is a primitive or an immutable String, so changing a field
        // on one object never affects the other.
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    public String getAddress() {
        // TextUtils.isEmpty treats both null and "" as empty. The fallback is built from id on
        // every call and never stored, so the value can change between calls until setAddress or
        // init stores one.
        if (TextUtils.isEmpty(address)) {
            return WatermarkAddressHelper.INSTANCE.buildWatermarkText(id, "");
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isMapLock() {
        return isMapLock;
    }

    public void setMapLock(boolean mapLock) {
        isMapLock = mapLock;
    }

    public boolean isMapLock2() {
        return mapLock2;
    }

    public void setMapLock2(boolean mapLock2) {
        this.mapLock2 = mapLock2;
    }

    public String getMapBitmap() {
        return mapBitmap;
    }

    public void setMapBitmap(String mapBitmap) {
        this.mapBitmap = mapBitmap;
    }

    public boolean isIscAltitude() {
        return iscAltitude;
    }

    public void setIscAltitude(boolean iscAltitude) {
        this.iscAltitude = iscAltitude;
    }

    public boolean isIscAlHighlighted() {
        return iscAlHighlighted;
    }

    public void setIscAlHighlighted(boolean iscAlHighlighted) {
        this.iscAlHighlighted = iscAlHighlighted;
    }

    public void setSpeed1(String speed1) {

    }

    public String getMyWeek() {
        return myWeek;
    }

    public void setMyWeek(String myWeek) {
        this.myWeek = myWeek;
    }

    public boolean isMyWeek() {
        return isMyWeek;
    }

    public void setMyWeek(boolean myWeek) {
        isMyWeek = myWeek;
    }

    public String getDateIndex() {
        return dateIndex;
    }

    public void setDateIndex(String dateIndex) {
        this.dateIndex = dateIndex;
    }

    /**
     * 重新读取地址，并按当前时间生成日期和时间
     *
     * @return 当前时间戳
     */
    public long init(String maxWidth, String maxHeight) {

        // The fresh address is written without checking the current one, so any address set
        // earlier through setAddress is replaced each time init runs.
        String addressCache = WatermarkAddressHelper.INSTANCE
                .buildWatermarkText(id, "");
        setAddress(addressCache);
        // One clock reading feeds both the date and the time, so the two texts always describe the
        // same instant. Two separate readings taken just before and after midnight could give a
        // date from one day and a time from the next. The same value is returned, letting callers
        // reuse the exact instant the texts were built from.
        long startTime = System.currentTimeMillis();
        this.date = DateUtils.formatTime(startTime, formateDate);
        this.time = DateUtils.formatTime(startTime, formateTime);
        return startTime;
    }

    public String getWeatherStyle() {
        return weatherStyle;
    }

    /**
     * String overload of an overloaded pair; it writes the weatherStyle text, while the boolean
     * overload at the next setter writes isWeatherStyle.
     */
    public void setWeatherStyle(String weatherstyle) {
        this.weatherStyle = weatherstyle;
    }


    public boolean isWeatherStyle() {
        return isWeatherStyle;
    }

    public void setWeatherStyle(boolean weatherstyle) {
        isWeatherStyle = weatherstyle;
    }

    public int getWeatherStyleIndex() {
        return weatherStyleIndex;
    }

    public void setWeatherStyleIndex(int weatherStyleIndex) {
        this.weatherStyleIndex = weatherStyleIndex;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeatherIndex() {
        return weatherIndex;
    }

    public void setWeatherIndex(String weatherIndex) {
        this.weatherIndex = weatherIndex;
    }

    public String getWK() {
        return "";
    }

    public void setWK(String weatherStyle) {

    }

    public void setWT() {

    }

    public boolean isLolaDiv() {
        return isLolaDiv;
    }

    public int getLoLaIndex() {
        return loLaIndex;
    }

    public boolean isLoLaHighlighted() {
        return loLaHighlighted;
    }

    public void setLoLaHighlighted(boolean loLaHighlighted) {
        this.loLaHighlighted = loLaHighlighted;
    }

    public boolean isShootLaLo() {
        return isShootLaLo;
    }

    public void setShootLaLo(boolean shootLaLo) {
        isShootLaLo = shootLaLo;
    }

    public boolean isBarCodeName() {
        return isBarCodeName;
    }

    public String getBarCodeName() {
        return barCodeName;
    }

    public void setBarCodeName(String barCodeName) {
        this.barCodeName = barCodeName;
    }

    /**
     * Boolean overload writing isBarCodeName, while setBarCodeName(String) writes the barCodeName
     * text.
     */
    public void setBarCodeName(boolean barCodeName) {
        this.isBarCodeName = barCodeName;
    }

    public void setLolaDiv(boolean lolaDiv) {
        isLolaDiv = lolaDiv;
    }

    public void setLoLaIndex(int loLaIndex) {
        this.loLaIndex = loLaIndex;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean iscTime() {
        return cTime;
    }

    public void setcTime(boolean cTime) {
        this.cTime = cTime;
    }

    public boolean iscDate() {
        return cDate;
    }

    public void setcDate(boolean cDate) {
        this.cDate = cDate;
    }

    public boolean isMixerType() {
        return mixerType;
    }

    public void setMixerType(boolean mixerType) {
        this.mixerType = mixerType;
    }

    public boolean isShowPic() {
        return isShowPic;
    }

    public void setShowPic(boolean showPic) {
        isShowPic = showPic;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Backed by the public cAddress field declared just below the accessors; field order does not
     * matter to Java, so the accessors compile regardless.
     */
    public boolean iscAddress() {
        return cAddress;
    }

    public void setcAddress(boolean cAddress) {
        this.cAddress = cAddress;
    }

    public boolean cAddress = true;

    public boolean isWaterStatus() {
        return waterStatus;
    }

    public void setWaterStatus(boolean waterStatus) {
        this.waterStatus = waterStatus;
    }

    /**
     * The waterNumberIsAuto and waterStatus fields are declared after their accessors, a little
     * further down; both are public, so they can also be changed directly.
     */
    public boolean isWaterNumberIsAuto() {
        return waterNumberIsAuto;
    }

    public void setWaterNumberIsAuto(boolean waterNumberIsAuto) {
        this.waterNumberIsAuto = waterNumberIsAuto;
    }

    //水印编号
    public boolean waterNumberIsAuto = true;
    public boolean waterStatus = false;

    public String getWaterNumber() {
        return waterNumber;
    }

    public void setWaterNumber(String waterNumber) {
        this.waterNumber = waterNumber;
    }

    /**
     * Reads the tid field declared further down, after the collect field.
     */
    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getId() {
        return id;
    }

    /**
     * layoutId and iconId, like id, have only protected setters, so outside code can read these
     * values but cannot assign them.
     */
    public int getLayoutId() {
        return layoutId;
    }

    public String getIconId() {
        return iconId;
    }

    public int getPicPosition() {
        return picPosition;
    }

    public void setPicPosition(int picPosition) {
        this.picPosition = picPosition;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    private boolean collect = false;//是否收藏

    private String tid;


    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /**
     * Protected so that only subclasses set the identity. Setting id changes which key getAddress
     * and getLoLa use for their fallbacks.
     */
    protected void setId(String id) {
        this.id = id;
    }

    protected void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    protected void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public float getTrans() {
        return trans;
    }

    public void setTrans(float trans) {
        this.trans = trans;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getLoLa() {
        // Like getAddress, this returns the DataUtils value for id without storing it whenever
        // loLa is null or empty, so an explicit loLa always wins over the fallback.
        if (TextUtils.isEmpty(loLa)) {
            return DataUtils.Companion.getLoLa(id);
        }
        return loLa;
    }

    public String getChooseFw() {
        return chooseFw;
    }

    public boolean isAutoFW() {
        return isAutoFW;
    }

    public void setAutoFW(boolean autoFW) {
        isAutoFW = autoFW;
    }

    public void setChooseFw(String chooseFw) {
        this.chooseFw = chooseFw;
    }

    public boolean isIscChooseFwHighlighted() {
        return iscChooseFwHighlighted;
    }

    public void setIscChooseFwHighlighted(boolean iscChooseFwHighlighted) {
        this.iscChooseFwHighlighted = iscChooseFwHighlighted;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public int getBrandStyle() {
        return brandStyle;
    }

    public void setBrandStyle(int brandStyle) {
        this.brandStyle = brandStyle;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Returns the primitive flag through a get-prefixed name; getBrandY follows the same pattern.
     */
    public boolean getBrandX() {
        return isBrandX;
    }

    public void setBrandX(boolean brandX) {
        isBrandX = brandX;
    }

    public boolean getBrandY() {
        return isBrandY;
    }

    public void setBrandY(boolean brandY) {
        isBrandY = brandY;
    }

    public boolean isChooseFw() {
        return isChooseFw;
    }

    public String getTheme1Color() {
        return theme1Color;
    }

    public void setTheme1Color(String theme1Color) {
        this.theme1Color = theme1Color;
    }

    public void setChooseFw(boolean chooseFw) {
        isChooseFw = chooseFw;
    }

    public String getBrandColor() {
        return brandColor;
    }

    public void setBrandColor(String brandColor) {
        this.brandColor = brandColor;
    }

    public String getStrokePath() {
        return strokePath;
    }

    public void setStrokePath(String strokePath) {
        this.strokePath = strokePath;
    }

    public boolean isOutLine() {
        return isOutLine;
    }

    public void setOutLine(boolean outLine) {
        isOutLine = outLine;
    }

    public String getQuickRemarks() {
        return quickRemarks;
    }

    public void setQuickRemarks(String quickRemarks) {
        this.quickRemarks = quickRemarks;
    }

    public boolean isQuickRemarks() {
        return isQuickRemarks;
    }

    public void setQuickRemarks(boolean quickRemarks) {
        isQuickRemarks = quickRemarks;
    }

    public String getQuickRemarkColor() {
        return quickRemarkColor;
    }

    public void setQuickRemarkColor(String quickRemarkColor) {
        this.quickRemarkColor = quickRemarkColor;
    }

    public boolean isShowMapAngle() {
        return isShowMapAngle;
    }

    public void setShowMapAngle(boolean showMapAngle) {
        isShowMapAngle = showMapAngle;
    }

    public int getThemeStyle() {
        return themeStyle;
    }

    public void setThemeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
    }

    public float getBgTransparency() {
        return bgTransparency;
    }

    public void setBgTransparency(float bgTransparency) {
        this.bgTransparency = bgTransparency;
    }

    public float getTitleTransparency() {
        return titleTransparency;
    }

    public void setTitleTransparency(float titleTransparency) {
        this.titleTransparency = titleTransparency;
    }

    public float getBottomTransparency() {
        return bottomTransparency;
    }

    public void setBottomTransparency(float bottomTransparency) {
        this.bottomTransparency = bottomTransparency;
    }

    public String getMapLaLo() {
        return mapLaLo;
    }

    public void setMapLaLo(String mapLaLo) {
        this.mapLaLo = mapLaLo;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getBeatModeTime() {
        return beatModeTime;
    }

    public void setBeatModeTime(int beatModeTime) {
        this.beatModeTime = beatModeTime;
    }

    public Boolean getBeatMode() {
        return isBeatMode;
    }

    public void setBeatMode(Boolean beatMode) {
        isBeatMode = beatMode;
    }


    public int getRouteLocationNumber() {
        return routeLocationNumber;
    }

    public void setRouteLocationNumber(int routeNumber) {
        this.routeLocationNumber = routeNumber;
    }


    public boolean isRouteUpdateLocation() {
        return routeUpdateLocation;
    }

    public void setRouteUpdateLocation(boolean routeUpdateLocation) {
        this.routeUpdateLocation = routeUpdateLocation;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getDeclare() {
        return declare;
    }

    public void setDeclare(String declare) {
        this.declare = declare;
    }

    public boolean iscDeclare() {
        return cDeclare;
    }

    public void setcDeclare(boolean cDeclare) {
        this.cDeclare = cDeclare;
    }

    public String getRouteAddress() {
        return routeAddress;
    }

    public void setRouteAddress(String routeAddress) {
        this.routeAddress = routeAddress;
    }

    public String getPatternTime() {
        return patternTime;
    }

    public void setPatternTime(String patternTime) {
        this.patternTime = patternTime;
    }


    public boolean isRound() {
        return isRound;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    public float getAddressSize() {
        return addressSize;
    }

    public void setAddressSize(float addressSize) {
        this.addressSize = addressSize;
    }


    public String getRouteDistance() {
        return routeDistance;
    }

    public void setRouteDistance(String routeDistance) {
        this.routeDistance = routeDistance;
    }

    public String getRoutePhotoTime() {
        return routePhotoTime;
    }

    public void setRoutePhotoTime(String routePhotoTime) {
        this.routePhotoTime = routePhotoTime;
    }

    public String getRouteAllLalo() {
        return routeAllLalo;
    }

    public void setRouteAllLalo(String routrAllLalo) {
        this.routeAllLalo = routrAllLalo;
    }

    public String getRouteMapRoute() {
        return routeMapRoute;
    }

    public void setRouteMapRoute(String routeMapRoute) {
        this.routeMapRoute = routeMapRoute;
    }

    public String getRouteTitleRoute() {
        return routeTitleRoute;
    }

    public void setRouteTitleRoute(String routeTitleRoute) {
        this.routeTitleRoute = routeTitleRoute;
    }

    public boolean isOpenRoute() {
        return isOpenRoute;
    }

    public void setOpenRoute(boolean openRoute) {
        isOpenRoute = openRoute;
    }

    public String getProjectCloseout() {
        return projectCloseout;
    }

    public void setProjectCloseout(String projectCloseout) {
        this.projectCloseout = projectCloseout;
    }

    public boolean isProjectCloseout() {
        return isProjectCloseout;
    }

    public void setProjectCloseout(boolean projectCloseout) {
        isProjectCloseout = projectCloseout;
    }

    public float getSceneWaterSize() {
        return sceneWaterSize;
    }

    public void setSceneWaterSize(float sceneWaterSize) {
        this.sceneWaterSize = sceneWaterSize;
    }


    public int getWorkNumber() {
        return workNumber;
    }

    public void setWorkNumber(int workNumber) {
        this.workNumber = workNumber;
    }

    public boolean isOpenWork() {
        return isOpenWork;
    }

    public void setOpenWork(boolean openWork) {
        isOpenWork = openWork;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }


    public String getProjectCloseoutBitmap() {
        return projectCloseoutBitmap;
    }

    public void setProjectCloseoutBitmap(String projectCloseoutBitmap) {
        this.projectCloseoutBitmap = projectCloseoutBitmap;
    }

    public String getProjectCloseoutTitle() {
        return projectCloseoutTitle;
    }

    public void setProjectCloseoutTitle(String projectCloseoutTitle) {
        this.projectCloseoutTitle = projectCloseoutTitle;
    }


    public String getSignatureIcon() {
        return signatureIcon;
    }

    public void setSignatureIcon(String signatureIcon) {
        this.signatureIcon = signatureIcon;
    }


    public boolean isSignature() {
        return isSignature;
    }

    /** The same flag under the name the fillers set it by ({@code model.signature = ...}). */
    public boolean getSignature() {
        return isSignature;
    }

    /**
     * Writes the same field that isSignature and getSignature both return.
     */
    public void setSignature(boolean signature) {
        isSignature = signature;
    }


    public boolean isQrCode() {
        return isQrCode;
    }

    public void setQrCode(boolean qrCode) {
        isQrCode = qrCode;
    }


    public boolean isWatermark() {
        return isWatermark;
    }

    /** The same flag under the name the templates set it by ({@code model.watermark = ...}). */
    public boolean getWatermark() {
        return isWatermark;
    }

    /**
     * Writes the field behind both isWatermark and getWatermark, so either reader sees the change.
     */
    public void setWatermark(boolean watermark) {
        isWatermark = watermark;
    }


    public String getAiNumber() {
        return aiNumber;
    }

    public void setAiNumber(String aiNumber) {
        this.aiNumber = aiNumber;
    }


    public String getRemarkTitle() {
        return remarkTitle;
    }

    public void setRemarkTitle(String remarkTitle) {
        this.remarkTitle = remarkTitle;
    }


    public boolean isStoreName() {
        return isStoreName;
    }

    public void setStoreName(boolean storeName) {
        isStoreName = storeName;
    }


    public boolean isDisplayStore() {
        return isDisplayStore;
    }

    public void setDisplayStore(boolean display) {
        isDisplayStore = display;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }


    public boolean isCardName() {
        return isCardName;
    }

    /**
     * Boolean overload writing isCardName; setCardName(String) writes the cardName text.
     */
    public void setCardName(boolean cardName) {
        isCardName = cardName;
    }

    public boolean isPersonalCard() {
        return isPersonalCard;
    }

    public void setPersonalCard(boolean personalCard) {
        isPersonalCard = personalCard;
    }


    /**
     * Backed by the public iscAiNumber field declared after the map accessors; it defaults to
     * true.
     */
    public boolean isIscAiNumber() {
        return iscAiNumber;
    }

    public void setIscAiNumber(boolean iscAiNumber) {
        this.iscAiNumber = iscAiNumber;
    }


    public float getMapScale() {
        return mapScale;
    }

    public void setMapScale(float mapScale) {
        this.mapScale = mapScale;
    }

    public boolean isNewMap() {
        return isNewMap;
    }

    public void setNewMap(boolean newMap) {
        isNewMap = newMap;
    }

    public float getMapSize() {
        return mapSize;
    }

    public void setMapSize(float mapSize) {
        this.mapSize = mapSize;
    }

    public boolean iscAiNumber = true;


    public int getRoutePhotoSheets() {
        return routePhotoSheets;
    }

    public void setRoutePhotoSheets(int routePhotoSheets) {
        this.routePhotoSheets = routePhotoSheets;
    }

    public boolean isMap() {
        return isMap;
    }

    /**
     * Boolean overload writing isMap, leaving the map text untouched.
     */
    public void setMap(boolean map) {
        isMap = map;
    }



    @Override
    public String toString() {
        // Builds a debug string from a subset of the fields. It reads address and loLa directly
        // rather than through their getters, so an empty field shows as '' here even where the
        // getter would return a fallback value.
        StringBuffer sb = new StringBuffer();
        sb.append("BaseWaterModel{");
        sb.append("chooseFw='").append(chooseFw).append('\'');
        sb.append("map='").append(map).append('\'');
        sb.append(", formateDate='").append(formateDate).append('\'');
        sb.append(", formateTime='").append(formateTime).append('\'');
        sb.append(", isAutoFW=").append(isAutoFW);
        sb.append(", isAutoDate=").append(isAutoDate);
        sb.append(", isAutoTime=").append(isAutoTime);
        sb.append(", id='").append(id).append('\'');
        sb.append(", layoutId=").append(layoutId);
        sb.append(", iconId='").append(iconId).append('\'');
        sb.append(", date='").append(date).append('\'');
        sb.append(", cDate=").append(cDate);
        sb.append(", time='").append(time).append('\'');
        sb.append(", cTime=").append(cTime);
        sb.append(", address='").append(address).append('\'');
        // loLaIndex is an int but is wrapped in quotes like the String fields, so a value of 1
        // prints as loLaIndex='1'.
        sb.append(", loLaIndex='").append(loLaIndex).append('\'');
        sb.append(", loLa='").append(loLa).append('\'');
        sb.append(", cAddress=").append(cAddress);
        sb.append(", collect=").append(collect);
        sb.append(", tid='").append(tid).append('\'');
        // The numeric values are appended with the default float-to-text conversion, so a default
        // of 1.0f prints as 1.0.
        sb.append(", zoom=").append(zoom);
        sb.append(", trans=").append(trans);
        sb.append(", size=").append(size);
        sb.append(", width=").append(width);
        sb.append(", textColor='").append(textColor).append('\'');
        sb.append(", themeColor='").append(themeColor).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
