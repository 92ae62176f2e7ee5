/*
 * Reads and writes the app's settings in one private SharedPreferences file named by prefsName.
 * Entries are addressed either by the public key constants or by small integer codes that typeKey
 * turns into key strings. The same code therefore reaches the same entry through the int, String
 * and boolean accessors. Objects are stored as Gson JSON strings, and an empty string counts as
 * absent: reads then return null, a fresh default object or an empty list. Config, map history and
 * collection keys end with userId, so setUserId must run on the same instance first, and
 * getInstance returns a new instance each time. setChooseType and setSettingSave also update
 * static fields in PreviewSizes, and getUserInfo updates WatermarkApi.salt.
 */
package com.bradabex.watermarkcamera.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Size;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.info.MapAddressInfo;
import com.bradabex.watermarkcamera.info.PersonalInfo;
import com.bradabex.watermarkcamera.info.QrCodeInfo;
import com.bradabex.watermarkcamera.info.RecognizeInfo;
import com.bradabex.watermarkcamera.info.ReverseDto;
import com.http.httputils.WatermarkApi;
import com.http.model.ConfigInfo;
import com.http.model.UserInfo;
import com.utils.toolbox.DeviceUtils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AppPrefs {

    /**
     * Some of these keys are also reached through typeKey codes, e.g. chooseTimeStart is code 31
     * and chooseTimeEnd code 32, so the direct key and the numeric route read and write the same
     * entry.
     */
    public static String chooseTimerB = "CHOOSETIMERB";
    public static String chooseTimeStart = "CHOOSTIMESTART";
    public static String chooseTimeEnd = "CHOOSTIMEEND";
    public static String firstStart = "FIRST_START";
    public static String array = "ARRAY";
    public static String tableHead = "TABLEHEAD";

    //主界面旋转
    public static String mainRotation0 = "MAINROTATI0XY";
    public static String mainRotation90 = "MAINROTATI90XY";
    public static String mainRotation180 = "MAINROTATI180XY";
    public static String mainRotation270 = "MAINROTATI270XY";


    //编辑界面横竖画布切换
    public static String photoEditHo = "PHOTOEDITMAINACTIVITY2HO";
    public static String photoEditVe = "PHOTOEDITMAINACTIVITY2VE";

    //设置界面经纬度开关
    public static String settingLoLaSwitch = "SETTINGLOLASWITCH";
    //设置界面经纬度选择
    public static String settingLoLaModel = "SETTINGLOLAMODEL";
    //设置界面经纬度定位频率
    public static String settingLoLaFrequency = "SETTINGLOLAFREQUENCY";
    //设置界面经纬度位置
    public static String settingLocation = "SETTINGLOLOCATION";
    public static String settingLaLocation = "SETTINGLALOCATION";
    //设置界面模板经纬度选择
    public static String settingModelLo = "SETTING_MODEL_LO";
    public static String settingModelLa = "SETTING_MODEL_LA";

    //逆地理编码信息
    public static String reverseGeography = "Reverse_geography";

    //附近地址信息
    public static String nearAddress = "near_address";

    public static String firstStartUp = "firstStartUp";
    public static String waterId = "water_id";
    public static String isPhotograph = "isPhotograph";
    public static String prefsName = "ZDYSYXJ";
    public static String userInfoKey = "userInfo";
    public static String personalKey = "personal";
    public static String recognizeKey = "recognize";
    public static String qrCodeInfoKey = "qrcode_info";
    public static String configInfoKey = "configInfo";
    public static String mapHistoryKey = "mapHistory";
    public static String mapCollectionKey = "mapCollection";
    /**
     * prefs is the one file opened in the constructor; editor is a single Editor created there and
     * reused by putValue and getEditor, while most other writers open a fresh Editor per call.
     */
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Suffix for the per-user config, map history and collection keys; until setUserId is called
     * on this instance the keys end at the underscore, e.g. "configInfo_".
     */
    private String userId = "";
    public static String feedbackId = "feedback_id";
    /*----------------------主页相关--------------------------*/
    /*水印样式*/
    public static String chooseTypeNew = "CHOOSETYPE_NEW";
    /*保存*/
    public static String settingSave = "SETTING_SAVE";
    /*画布比例*/
    public static String chooseCanvas = "CHOOSECANVAS";
    /*水印位置和比例*/
    public static String waterLocation = "WATER_LOCATION";
    public static String waterLocationL = "WATER_LOCATION_L";
    public static String waterScaleV = "WATER_SCALE_V";
    public static String waterScaleH = "WATER_SCALE_H";
    public static String editeYd = "EDITE_YD";
    public static String lookMore = "LOOKMORED";
    //改变画布相关
    public static String changePop = "CHANGEPOP";

    //引导编号
    public static String numberGuide = "NUMBERGUIDE";

    //工作时间
    public static String workTime = "WORK_TIME";

    //收集水印信息
    public static String collectWaterInfo = "COLLECTWATERINFO";

    //选择模式
    public static String chooseMode = "CHOOSEMODE";
    //保存水印时的画布比例、签名和位置
    private String saveWaterScaleV = "SAVE_WATER_SCALE_V";
    /**
     * These keys and saveWaterScaleV above are private and reachable only as typeKey codes 19 to
     * 22.
     */
    private String saveWaterScaleH = "SAVE_WATER_SCALE_H";
    private String saveSign = "SAVE_SIGN";
    private String saveLocation = "SAVE_LOCATION";

    /**
     * Opens the private preferences file and creates the editor that putValue and getEditor share.
     */
    private AppPrefs(Context ctx) {
        prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Builds a new AppPrefs on every call, so a userId set on one instance is not seen by another,
     * though all instances read the same file.
     */
    public static AppPrefs getInstance(Context ctx) {
        return new AppPrefs(ctx);
    }

    /**
     * Maps a setting code to its key: codes 0 to 32 and 36 are listed, and any other code, such as
     * 33, falls to default and returns the empty string. Codes 6, 7, 8, 10, 11, 31 and 32 reuse
     * public constants, e.g. 6 is chooseCanvas.
     */
    private String typeKey(int type) {
        String key = "";
        switch (type) {
            case 0:
                key = "CAMERA_PERMISSION";
                break;
            case 1:
                key = "LOCATION_PERMISSION";
                break;
            case 2:
                key = "FIRST_WATER_SHOW";
                break;
            case 3:
                key = "TURN_DOWN_LOCATION";
                break;
            case 4:
                key = "IS_SHOW_HOME_TOP";
                break;
            case 5:
                key = "DELAY_PHOTO_TIME";
                break;
            case 6:
                key = AppPrefs.chooseCanvas;
                break;
            case 7:
                key = AppPrefs.changePop;
                break;
            case 8:
                key = AppPrefs.lookMore;
                break;
            case 9:
                key = "CAMERA_FLASH";
                break;
            case 10:
                key = AppPrefs.numberGuide;
                break;
            case 11:
                key = AppPrefs.workTime;
                break;
            case 12:
                key = "VIP_NUMBER";
                break;
            case 13:
                key = "IS_BASIC";
                break;
            case 14:
                key = "IS_SAVE_WN";
                break;
            case 15:
                key = "IS_CLICK_AGREE";
                break;
            case 16:
                key = "IS_CLICK_COLLECT";
                break;
            case 17:
                key = "IS_SAVE_WATER";
                break;
            case 18:
                key = "VERSION";
                break;
            case 19:
                key = saveWaterScaleV;
                break;
            case 20:
                key = saveWaterScaleH;
                break;
            case 21:
                key = saveSign;
                break;
            case 22:
                key = saveLocation;
                break;
            case 23:
                key = "FLASH_CLICK";
                break;
            case 24:
                key = "SAVE_VERSION";
                break;
            case 25:
                key = "VIDEO_CANVAS";
                break;
            case 26:
                key = "SHADING_WATER";
                break;
            case 27:
                key = "IS_DING_DING";
                break;
            case 28:
                key = "MAP_SCALE";
                break;
            case 29:
                key = "MAP_SIZE";
                break;
            case 30:
                key = "MAP_LA_LO";
                break;
            case 31:
                key = AppPrefs.chooseTimeStart;
                break;
            case 32:
                key = AppPrefs.chooseTimeEnd;
                break;
            case 36:
                key = "NEAR_ADDRESS";
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * Returns null when nothing is stored or clearUserInfo blanked it; otherwise parses the JSON
     * and, as a side effect, sets WatermarkApi.salt to the user id as text, e.g. id 42 gives salt
     * "42".
     */
    public UserInfo getUserInfo() {
        String userInfo = prefs.getString(userInfoKey, "");
        if ("".equals(userInfo)) {
            return null;
        }
        UserInfo cUserInfo = new Gson().fromJson(userInfo, UserInfo.class);
        WatermarkApi.salt = "" + cUserInfo.getUserId();
        return cUserInfo;
    }

    /**
     * The fallback id depends on code 21 (saveSign) and the install channel: a stored 0 or no
     * value gives "15", any other value gives "20" on the "yingyongbao" channel and "13"
     * elsewhere. A saved waterId overrides all of these.
     */
    public String getWaterId() {
        int whoSign = getIntValue(21);
        boolean isYyb = "yingyongbao".equals(DeviceUtils.getChannelName(MyApplication.getContext()));
        String defId;
        if (whoSign == 0) {
            defId = "15";
        } else {
            defId = isYyb ? "20" : "13";
        }
        return prefs.getString(waterId, defId);
    }

    /**
     * Splits the "x/y" string written by saveWaterLocation for the portrait (isV) or landscape
     * key, e.g. "120/340" becomes Size(120, 340); an empty or missing value returns null.
     */
    public Size getWaterSize(boolean isV) {
        final String str = prefs.getString(isV ? waterLocation : waterLocationL, "");
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] entity = str.split("/");
        return new Size(Integer.parseInt(entity[0]), Integer.parseInt(entity[1]));
    }

    /**
     * Stays true until markFirstStartDone writes false.
     */
    public boolean isFirstStart() {
        return prefs.getBoolean(firstStartUp, true);
    }

    /**
     * Picks the typed put from the value's runtime class; any other object is stored as its
     * toString and null as an empty string, so read it back with getValue and a default of the
     * same class. Writes go through the shared editor and are applied asynchronously.
     */
    public void putValue(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? "" : value.toString());
        }
        editor.apply();
    }

    /**
     * Keeps PreviewSizes.watermarkStyle in step with the stored value, so the running session
     * sees the change at once.
     */
    public void setChooseType(int chooseType) {
        PreviewSizes.watermarkStyle = chooseType;
        SharedPreferences.Editor editorX = prefs.edit();
        editorX.putInt(chooseTypeNew, chooseType);
        editorX.apply();
    }

    /**
     * Stored under configInfo_ plus userId, so call setUserId first; migrateConfigInfo moves a
     * config saved before the id was known.
     */
    public void saveConfigInfo(ConfigInfo info) {
        SharedPreferences.Editor editor = prefs.edit();
        String config = new Gson().toJson(info);
        editor.putString(configInfoKey + "_" + userId, config);
        editor.apply();
    }

    public void saveFeedbackId(String feedbackIds) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(feedbackId, feedbackIds);
        editor.apply();
    }

    /**
     * The int, String and boolean savers all resolve their key through typeKey, so each must be
     * paired with the getter of the same type and code.
     */
    public void saveIntValue(int type, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(typeKey(type), value);
        editor.apply();
    }

    /**
     * The login type lives in a separate file named prefsName plus "TPYE", outside prefs, and only
     * getLoginType reads it.
     */
    public void saveLoginType(Context mContext, String loginType) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(
                prefsName + "TPYE", Context.MODE_PRIVATE)
                .edit();
        edit.putString("loginType", loginType);
        edit.apply();
    }

    /**
     * Collection and map history are JSON string lists under user-scoped keys.
     */
    public void saveCollection(List<String> list) {
        SharedPreferences.Editor editor = prefs.edit();
        String collection = new Gson().toJson(list);
        editor.putString(mapCollectionKey + "_" + userId, collection);
        editor.apply();
    }

    public void saveMapHistory(List<String> history) {
        SharedPreferences.Editor editor = prefs.edit();
        String mapHistory = new Gson().toJson(history);
        editor.putString(mapHistoryKey + "_" + userId, mapHistory);
        editor.apply();
    }

    /**
     * Near addresses, like the personal, QR code, recognize and reverse-geocode entries below, use
     * one key shared by all users.
     */
    public void saveNearAddress(List<MapAddressInfo> info) {
        SharedPreferences.Editor editor = prefs.edit();
        String address = new Gson().toJson(info);
        editor.putString(nearAddress, address);
        editor.apply();
    }

    public void savePersonalInfo(PersonalInfo info) {
        SharedPreferences.Editor editor = prefs.edit();
        String personal = new Gson().toJson(info);
        editor.putString(personalKey, personal);
        editor.apply();
    }

    public void savePhotographFlag(boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(AppPrefs.isPhotograph, flag);
        editor.apply();
    }

    public void saveQrCodeInfo(QrCodeInfo info) {
        SharedPreferences.Editor editor = prefs.edit();
        String qrCodeInfo = new Gson().toJson(info);
        editor.putString(qrCodeInfoKey, qrCodeInfo);
        editor.apply();
    }

    public void saveRecognizeInfo(RecognizeInfo info) {
        SharedPreferences.Editor editor = prefs.edit();
        String recognize = new Gson().toJson(info);
        editor.putString(recognizeKey, recognize);
        editor.apply();
    }

    public void saveReverseDto(ReverseDto dto) {
        SharedPreferences.Editor editor = prefs.edit();
        String reverse = new Gson().toJson(dto);
        editor.putString(reverseGeography, reverse);
        editor.apply();
    }

    /**
     * Updates PreviewSizes.watermarkSize together with the stored value.
     */
    public void setSettingSave(int settingSaves) {
        PreviewSizes.watermarkSize = settingSaves;
        SharedPreferences.Editor editorX = prefs.edit();
        editorX.putInt(AppPrefs.settingSave, settingSaves);
        editorX.apply();
    }

    public void saveStringValue(int type, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(typeKey(type), value);
        editor.apply();
    }

    public void saveBooleanValue(int type, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(typeKey(type), value);
        editor.apply();
    }

    /**
     * Overwrites the single userInfo entry that getUserInfo parses and clearUserInfo blanks.
     */
    public void saveUserInfo(UserInfo info) {
        SharedPreferences.Editor editor = prefs.edit();
        String userInfo = new Gson().toJson(info);
        editor.putString(userInfoKey, userInfo);
        editor.apply();
    }

    /**
     * Uses commit, so the write reaches disk before this returns, while the other savers use
     * asynchronous apply.
     */
    public void saveWaterId(String id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(waterId, id);
        editor.commit();
    }

    /**
     * Encodes the position as "x/y", e.g. (120, 340) becomes "120/340", for getWaterSize to split.
     */
    public void saveWaterLocation(int x, int y, boolean isV) {
        String metrics = x + "/" + y;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(isV ? waterLocation : waterLocationL, metrics);
        editor.apply();
    }

    /**
     * Scale is kept per orientation; getWaterScale returns 1 when none was saved.
     */
    public void saveWaterScale(float point, boolean isV) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(isV ? waterScaleV : waterScaleH, point);
        editor.apply();
    }

    /**
     * Copies the config saved under the bare "configInfo_" key, written while userId was unset, to
     * configInfo_ plus the current userId, then blanks the bare key. Call it after setUserId. If
     * userId is still unset, both edits hit the same key and the later one restores the old value.
     */
    public void migrateConfigInfo() {
        String oldConfig = prefs.getString(configInfoKey + "_", "");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(configInfoKey + "_", "");
        editor.apply();
        SharedPreferences.Editor editor1 = prefs.edit();
        editor1.putString(configInfoKey + "_" + userId, oldConfig);
        editor1.apply();
    }

    /**
     * A null id is ignored and the previous suffix is kept.
     */
    public void setUserId(String userId) {
        if (userId != null) {
            this.userId = userId;
        }
    }

    /**
     * Blanks the entry instead of removing it; getUserInfo treats the blank value as absent and
     * returns null.
     */
    public void clearUserInfo() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(userInfoKey, "");
        editor.apply();
    }

    /**
     * Blanks only the portrait key, so getWaterSize(true) returns null while the landscape
     * position in waterLocationL remains.
     */
    public void clearWaterLocation() {
        SharedPreferences.Editor editorX = prefs.edit();
        editorX.putString(waterLocation, "");
        editorX.apply();
    }

    public void markFirstStartDone() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(firstStartUp, false);
        editor.apply();
    }

    /**
     * The default's runtime class picks the getter, e.g. a default of 0 reads an int; a null or
     * other-typed default returns null without reading.
     */
    public Object getValue(String key, Object defObject) {
        if (defObject instanceof String) {
            return prefs.getString(key, (String) defObject);
        } else if (defObject instanceof Integer) {
            return prefs.getInt(key, (Integer) defObject);
        } else if (defObject instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defObject);
        } else if (defObject instanceof Float) {
            return prefs.getFloat(key, (Float) defObject);
        } else if (defObject instanceof Long) {
            return prefs.getLong(key, (Long) defObject);
        }
        return null;
    }

    /**
     * Defaults to 3 when setChooseType has never run.
     */
    public int getChooseType() {
        int chooseSave = 3;
        chooseSave = prefs.getInt(AppPrefs.chooseTypeNew, chooseSave);
        return chooseSave;
    }

    /**
     * Returns a new default ConfigInfo when nothing is stored for this userId, whereas
     * getConfigInfoOrNull returns null in that case.
     */
    public ConfigInfo getConfigInfo() {
        String config = prefs.getString(configInfoKey + "_" + userId, "");
        if ("".equals(config)) {
            return new ConfigInfo();
        }
        return new Gson().fromJson(config, ConfigInfo.class);
    }

    public ConfigInfo getConfigInfoOrNull() {
        String config = prefs.getString(configInfoKey + "_" + userId, "");
        if ("".equals(config)) {
            return null;
        }
        return new Gson().fromJson(config, ConfigInfo.class);
    }

    /**
     * Returns the editor shared with putValue; edits made through it are saved only when the
     * caller applies or commits them.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    /**
     * Returns "-1" when no feedback id was saved.
     */
    public String getFeedbackId() {
        return prefs.getString(feedbackId, "-1");
    }

    /**
     * Missing values default to 0, except code 25 (VIDEO_CANVAS), which defaults to 2.
     */
    public int getIntValue(int type) {
        int value = 0;
        if (type == 25) {
            value = 2;
        }
        return prefs.getInt(typeKey(type), value);
    }

    public String getLoginType(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                prefsName + "TPYE", Context.MODE_PRIVATE);
        return sharedPreferences.getString("loginType", "");
    }

    /**
     * An absent list gives a new empty ArrayList; otherwise the JSON is parsed back through a
     * TypeToken for List<String>, as in getMapHistory and getNearAddress.
     */
    public List<String> getCollection() {
        String list = prefs.getString(mapCollectionKey + "_" + userId, "");
        if ("".equals(list)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(
                list,
                new TypeToken<List<String>>() {
                }.getType());
    }

    public List<String> getMapHistory() {
        String list = prefs.getString(mapHistoryKey + "_" + userId, "");
        if ("".equals(list)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(
                list,
                new TypeToken<List<String>>() {
                }.getType());
    }

    public List<MapAddressInfo> getNearAddress() {
        String str = prefs.getString(nearAddress, "");
        if ("".equals(str)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(str,
                new TypeToken<List<MapAddressInfo>>() {
                }.getType());
    }

    /**
     * Personal, QR code, recognize and reverse-geocode info all return null when absent, not an
     * empty object.
     */
    public PersonalInfo getPersonalInfo() {
        String info = prefs.getString(personalKey, "");
        if ("".equals(info)) {
            return null;
        }
        return new Gson().fromJson(info, PersonalInfo.class);
    }

    /**
     * Defaults to true until savePhotographFlag stores false.
     */
    public boolean isPhotograph() {
        return prefs.getBoolean(isPhotograph, true);
    }

    /**
     * Exposes the underlying file for direct reads with the public key constants.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    public QrCodeInfo getQrCodeInfo() {
        String info = prefs.getString(qrCodeInfoKey, "");
        if ("".equals(info)) {
            return null;
        }
        return new Gson().fromJson(info, QrCodeInfo.class);
    }

    public RecognizeInfo getRecognizeInfo() {
        String info = prefs.getString(recognizeKey, "");
        if ("".equals(info)) {
            return null;
        }
        return new Gson().fromJson(info, RecognizeInfo.class);
    }

    public ReverseDto getReverseDto() {
        String dto = prefs.getString(reverseGeography, "");
        if ("".equals(dto)) {
            return null;
        }
        return new Gson().fromJson(dto, ReverseDto.class);
    }

    public float getWaterScale(boolean isV) {
        return prefs.getFloat(isV ? waterScaleV : waterScaleH, 1F);
    }

    /**
     * Defaults to 0 when setSettingSave has never run.
     */
    public int getSettingSave() {
        int settingSave = 0;
        settingSave = prefs.getInt(AppPrefs.settingSave, settingSave);
        return settingSave;
    }

    /**
     * Missing strings default to empty, except code 6 (chooseCanvas), which defaults to "3:4".
     */
    public String getStringValue(int type) {
        String value = "";
        if (type == 6) {
            value = "3:4";
        }
        return prefs.getString(typeKey(type), value);
    }

    /**
     * Only code 14 (IS_SAVE_WN) defaults to true; every other missing boolean reads false.
     */
    public boolean getBooleanValue(int type) {
        boolean value = type == 14;
        return prefs.getBoolean(typeKey(type), value);
    }
}
