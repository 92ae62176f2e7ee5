/*
 * Batch photo editor that takes the image paths passed in the intent, shows one EditPhoto per page
 * in a ViewPager2, and lets the user apply a watermark template to every photo. The user can
 * resize the watermark, drag it, rotate photos and add text, time-interval, bottom-right, map/QR,
 * work-number, closeout, signature, diagram and brand layers. The displayed page's layers are
 * rebuilt by layoutPhoto on the UI thread, finished in renderPhoto on a worker thread, and handed
 * back through runOnUiThread. Saving pages through every photo and captures its on-screen layers
 * into per-page lists (mapBitmaps, mapTops, workTops, personalBitmaps and, for some models,
 * rightWaterBitmaps and fullScreenBitmaps). saveAllPhotos then draws those captures onto each
 * full-resolution bitmap, scaled from preview coordinates, on a background thread. Many
 * Unit-returning methods are entry points for Kotlin callbacks and return null in place of Unit.
 */
package com.bradabex.watermarkcamera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.blankj.utilcode.util.LogUtils;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.adapter.EditAdapter;
import com.bradabex.watermarkcamera.databinding.ActivityPhotoeditMain2Binding;
import com.bradabex.watermarkcamera.database.WaterDbManager;
import com.bradabex.watermarkcamera.dialog.PhotoDialog;
import com.bradabex.watermarkcamera.dialog.VipHintDialog;
import com.bradabex.watermarkcamera.dialog.WaterSettingDialog;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.info.waterModel.Water_11_Model;
import com.bradabex.watermarkcamera.listener.CurrentWaterProvider;
import com.bradabex.watermarkcamera.n.DefaultWaterModelProvider;
import com.bradabex.watermarkcamera.n.ImageResultNotifier;
import com.bradabex.watermarkcamera.listener.ResultSender;
import com.bradabex.watermarkcamera.listener.StatusListener;
import com.bradabex.watermarkcamera.popu.TextEditPopup;
import com.bradabex.watermarkcamera.popu.WaterEditPopup;
import com.bradabex.watermarkcamera.popup.SaveImagePopup;
import com.bradabex.watermarkcamera.utils.AnalyticsEvents;
import com.bradabex.watermarkcamera.utils.AppPrefs;
import com.bradabex.watermarkcamera.utils.BitmapUtils;
import com.bradabex.watermarkcamera.utils.DataUtils;
import com.bradabex.watermarkcamera.utils.GDMapUtils;
import com.bradabex.watermarkcamera.utils.MapServiceUtils;
import com.bradabex.watermarkcamera.utils.MediaUtils;
import com.bradabex.watermarkcamera.utils.NavigationUtils;
import com.bradabex.watermarkcamera.utils.ShootMainUtils;
import com.bradabex.watermarkcamera.utils.StatusCodes;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.utils.ViewCapture;
import com.bradabex.watermarkcamera.utils.WaterApiClient;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;
import com.bradabex.watermarkcamera.utils.WatermarkUtils2;
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils;
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.http.httputils.HttpCallbacks;
import com.http.model.EditPhoto;
import com.http.model.YXWaterSeting;
import com.http.model.ZTInfo;
import com.luck.picture.oldlib.entity.LocalMedia;
import com.luck.picture.oldlib.PictureSelector;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.utils.toolbox.DateUtils;
import com.utils.toolbox.DensityUtil;
import com.utils.toolbox.FileUtils;
import com.utils.toolbox.ToastUtils2;
import com.utils.toolbox.callbacks.DataEventDispatcher;
import com.utils.toolbox.callbacks.DataEventListener;
import com.utils.toolbox.dialog.TipDialog;
import com.utils.toolbox.image.ImageUtils;

import com.google.gson.Gson;
import net.api.ApiService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;


/**
 * Acts as the listener for the dispatcher, popups, dialogs and location updates, so state set by
 * one callback (currentPhoto, currentWater, waterView, sourceBitmap, moveX/moveY) is read directly
 * by the others.
 */
public class PhotoEditMainActivity2 extends BaseActivity<ActivityPhotoeditMain2Binding> implements View.OnClickListener,
        DataEventListener, CurrentWaterProvider, StatusListener, WaterEditPopup.WaterEditListener, View.OnTouchListener, WaterSettingDialog.VipListener, WaterSettingDialog.DismissListener, TencentLocationListener {

    /**
     * Created once in initParams; shown from the paster button and onVip, and used by layoutPhoto
     * to load the template layout into the view tree.
     */
    private WaterEditPopup layoutHelper;
    /**
     * Layout resource of the chosen template. layoutPhoto does nothing with the watermark when it
     * is 0, so no template is captured until showPage or onDataLoaded sets it.
     */
    private int waterLayoutId;
    /**
     * Inflated template view, null until a template is chosen; onPageSelected rebuilds
     * currentWater only once it exists, and buildWaterBitmap and the theme-3 save branch refill
     * and capture it for each saved photo.
     */
    private View waterView;
    /**
     * Static, so it stays set after this activity is destroyed and is visible to getCurrentWater
     * callers; reassigned on page change, template choice and setWaterModeAsync.
     */
    public static BaseWaterModel currentWater;
    /**
     * Recreated by every showBitmap call, so it is null until the first watermark preview is
     * shown; nextPhotoStep hides it before the full-screen capture and showNextRightWater shows it
     * again when the pass ends.
     */
    private ImageView waterIconView;
    /**
     * Set by computeBrandScale from the photo's aspect ratio, never below brandMinScale; used for
     * brand layers and passed to the bottom-right watermark code.
     */
    private float brandScale = 1.0f;
    /**
     * Live zoom of the watermark preview; changed by dragging the scale handle, reverted by
     * applyScaleAll and written to photos and prefs by applyScaleCommit.
     */
    private float waterScale = 1.0f;
    /**
     * Lowest accepted watermark zoom, used by the scale-handle drag, computeScale and
     * computeMinScale.
     */
    private float minScaleLimit = 0.3f;
    /**
     * Set to waterView in layoutPhoto; captured into sourceBitmap and, for signature models, added
     * to fullScreen by showBitmap.
     */
    private View waterContentView;

    private boolean hasRightWater = false;
    /**
     * True when the current photo's height is at least its width; chooses the bottom-right
     * watermark file and the orientation slot where the drag position is saved.
     */
    private boolean isPortrait = true;
    /**
     * Lower bound for brandScale, so a very wide photo still gets a brand at 0.6 zoom.
     */
    private float brandMinScale = 0.6f;

    private int waterPosition = 0;
    /**
     * Latest settings dialog, kept so onVip can dismiss it before opening the edit popup.
     */
    private WaterSettingDialog waterDialog;
    /**
     * Built on the first text-button tap and reused afterwards.
     */
    private TextEditPopup wordPopup;
    /**
     * Filled asynchronously by loadTemplates; stays null if the request fails or has not returned
     * when the text popup is first built.
     */
    private List<ZTInfo> templates;
    /**
     * Recomputed for the shown photo in applyPhotoLayout. While either is true, dragging is off,
     * and saving goes through the capture pass that fills fullScreenBitmaps.
     */
    private boolean isSpecialWater, isSignatureWater;
    private EditAdapter editAdapter;
    /**
     * Unscaled capture of the template view made by layoutPhoto; every scaled preview (drag,
     * applyScaleAll, renderPhoto) is cut from it, so it must exist before those run.
     */
    private Bitmap sourceBitmap;
    /**
     * Stored size of the current photo, passed to captureWatermarkedView; set from getSize and may
     * be 0 until the adapter fills it in.
     */
    private int imageWidth, imageHeight;
    // 初始化矩阵对象
    private final Matrix scaleMatrix = new Matrix();
    /**
     * Computed once by computeMinScale while it is 0 or NaN; showWorkDialog falls back to it when
     * no work scale has been chosen.
     */
    private float minScale = 0;
    //关闭停工的缩放倍数
    private float closeoutScale = 0;
    //当前手指点击的Y坐标和X坐标
    private float touchStartY;
    private float touchStartX;
    //当前手指移动的X轴和Y轴距离
    private float touchDeltaX;
    private float touchDeltaY;
    //当前视图移动的X轴和Y轴值
    private float moveX;
    private float moveY;
    /**
     * Time of the last touch-down on the watermark in milliseconds, compared on release to tell a
     * tap (under 400 ms) from a drag.
     */
    private float touchDownTime;

    //当前编辑的图片
    private EditPhoto currentPhoto = null;
    /**
     * Position in savedPaths and waterTexts of the next QR query; advanced by onToggleResult and
     * reset to 0 by finishSave.
     */
    private int processIndex = 0;
    /**
     * Request code for SettingTimeActivity, matched in onActivityResult to start updateTimes.
     */
    private int requestCodeTime = 1102;
    /**
     * Interval unit read from prefs after the time screen: 0 seconds, 1 minutes, any other value
     * hours; -1 means no interval was chosen and updateTimes is not run.
     */
    private int timeMode = -1;
    /**
     * Lower and upper bounds (with timeValue2) of the random interval that randomInRange draws
     * between consecutive photos.
     */
    private int timeValue1 = 0;
    private int timeValue2 = 0;
    /**
     * Bottom-right watermark offsets from the remote config, in preview pixels; saveAllPhotos
     * multiplies them by the bitmap-to-preview ratio.
     */
    private int marginHorizontal = 0;
    private int marginVertical = 0;
    /**
     * Created with the activity on the main thread, so every postDelayed step here runs on the UI
     * thread.
     */
    Handler waterHandler = new Handler();
    /**
     * One capture of the map block per page, appended by collectBitmaps in page order and read by
     * photo index in saveAllPhotos; cleared by finishSave.
     */
    private List<Bitmap> mapBitmaps = new ArrayList<>();
    /**
     * Top of the map/QR row per page, used in place of mapT when the work block is showing.
     */
    private List<Integer> mapTops = new ArrayList<>();
    /**
     * Top of the work-number block per page, used by drawWorkNumber when the personal card is
     * showing.
     */
    private List<Integer> workTops = new ArrayList<>();
    /**
     * Saved file paths of photos whose model has QR enabled, paired by index with waterTexts in
     * processNextPhoto.
     */
    private List<String> savedPaths = new ArrayList<>();
    /**
     * One QR text per QR page, appended by the onTextAdded methods; processNextPhoto runs queries
     * only while its size equals savedPaths'.
     */
    private List<String> waterTexts = new ArrayList<>();
    /**
     * Captures filled by the pre-save pass in nextPhotoStep (this and fullScreenBitmaps); cleared
     * only when that pass starts again, not by finishSave.
     */
    private List<Bitmap> rightWaterBitmaps = new ArrayList<>();
    private List<Bitmap> fullScreenBitmaps = new ArrayList<>();
    /**
     * One capture of the personal-card block per page, indexed by photo position at save time.
     */
    private List<Bitmap> personalBitmaps = new ArrayList<>();
    /**
     * Page counter of the pre-save capture pass; reset in onSelected and advanced once per
     * nextPhotoStep.
     */
    private int pageIndex = 0;
    /**
     * Lower bound applied to antiFakeScale.
     */
    private float antiFakeMinScale = 0.3f;
    //水印自定义的编号
    private String waterNumber = "";
    /**
     * Work-block text and icon zoom chosen in the work dialog; 0 means unset and applyWorkTime
     * falls back to the photo's scale.
     */
    private float workScale = 0;
    //防伪图缩放大小
    private float antiFakeScale = 0;
    /**
     * Pager position from onPageSelected; updateRightWater reads the photo at this index.
     */
    private int currentIndex = 0;
    /**
     * Sensor registration handed back by onSensorReady (with sensorListener) so onDestroy can
     * unregister it.
     */
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    /**
     * Heading text from the sensor callback, written into new-map models as chooseFw before their
     * map is configured.
     */
    private String lastWaterText = "";

    /**
     * Live map from the map include; onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy are forwarded to it.
     */
    private MapView mapView;

    /**
     * Drives the pre-save capture pass one page per call: it shows page pageIndex, and 500 ms
     * later nextPhotoStep captures it, increments pageIndex and calls back here. With 3 photos,
     * pages 0, 1 and 2 are captured, then pageIndex 3 ends the loop and the real save starts.
     * Argument order here is (mode, hasRightWater), reversed in nextPhotoStep.
     */
    private void showNextRightWater(int index, boolean hasRightWater) {
        LogUtils.e("getRightWaterList：" + pageIndex + hasRightWater);
        // End of the pass: startSaving reads the filled lists, and the tap icon hidden for the
        // captures is shown again.
        if (pageIndex >= editAdapter.getItemCount()) {
            startSaving(index);
            waterIconView.setVisibility(View.VISIBLE);
            return;
        }

        binding.viewPager.setCurrentItem(pageIndex);
        // The delay lets the newly selected page relayout its layers before they are captured.
        waterHandler.postDelayed(() -> nextPhotoStep(hasRightWater,index), 500);
    }

    //启动定位
    Unit onLocationRequest(TencentLocationRequest request) {
        MapServiceUtils.Companion.requestLocationUpdates(this, request, this);
        return null;
    }

    /**
     * Shows the map or QR block at the photo's zoom and records where it lands in mapL/mapT; -1 in
     * both means no map layer, which saveAllPhotos skips.
     */
    private void applyMapWater(EditPhoto photo) {
        BaseWaterModel mode = (BaseWaterModel) photo.getMode();
        if (mode == null) {
            return;
        }

        LinearLayout liMap = binding.includeMap.liMap;
        if (mode.isMap() || mode.isQrCode()) {
            WatermarkViewUtils.Companion.applyMapWater(mode, binding.includeMap, true, photo.getNowScale());
            // Left and bottom margins scale with the watermark, e.g. zoom 0.8 gives 8 px.
            float startMargin = photo.getNowScale() * 10;
            // Models of the 11 group with the work block open place the map flush left. The cast
            // holds because the group check runs first.
            if (Tools.Companion.isWaterId11Group(mode.getId()) && ((Water_11_Model) mode).isOpenWork()) {
                startMargin = 0.0f;
            }

            Tools.Companion.setRelativeMarginScale(liMap, startMargin, 0.0f, 0.0f, photo.getNowScale() * 10);
            // Read after layout, since getLeft and getTop are only current once the new margins
            // have been applied.
            liMap.post(() -> {
                photo.setMapL(liMap.getLeft());
                photo.setMapT(liMap.getTop());
            });
            if (Tools.Companion.isLegacyWaterId(mode.getId())) {
                if (mode.isMap() || mode.isQrCode()) {
                    WatermarkViewUtils.Companion.adjustMapLayout(photo.getNowScale(), binding.includeMap.includeMapMk);
                }
            }

            // The live map is shown first; refreshMap later swaps in a static screenshot via the
            // image view.
            RoundedImageView mapImg = binding.includeMap.includeMapJr.mapImg;
            mapImg.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
            if (mode.isNewMap()) {
                mode.setChooseFw(lastWaterText);
                GDMapUtils.Companion.applyMapConfig(binding.includeMap, mode, photo.getNowScale());
                // The half-second delay gives the configured map time to draw before its
                // screenshot is taken.
                waterHandler.postDelayed(() -> refreshMap(mapImg), 500);
                LogUtils.e("执行：" + mode.isNewMap() + " > " + mode.getMapType());
            }
        } else {
            // No map or QR on this model: hide the block and mark the position unset.
            liMap.setVisibility(View.GONE);
            photo.setMapL(-1);
            photo.setMapT(-1);
        }
    }

    /**
     * Zoom handed to the bottom-right watermark screen: 1 when the saved watermark file for this
     * orientation exists, otherwise brandScale for the current photo, e.g. a 4000x3000 photo gives
     * 0.75.
     */
    private float getBaseScale() {
        String path = FileUtils.getWatermarkVideoPath(this, isPortrait);
        File file = new File(path);
        float scale = 1.0f;
        if (!file.exists()) {
            computeBrandScale(currentPhoto);
            scale = brandScale;
        }
        return scale;
    }

    /**
     * Shows the base64 signature image only when the model asks for a signature and carries one;
     * otherwise it is hidden.
     */
    private void applySignature(EditPhoto photo) {
        BaseWaterModel mode = (BaseWaterModel) photo.getMode();
        if (mode == null) {
            return;
        }

        if (mode.isSignature() && !TextUtils.isEmpty(mode.getSignatureIcon())) {
            binding.imgSign.setVisibility(View.VISIBLE);
            binding.imgSign.setImageBitmap(BitmapUtils.helper.decodeBase64(mode.getSignatureIcon()));
        } else {
            binding.imgSign.setVisibility(View.GONE);
        }
    }

    //加载品牌列表
    private void loadTemplates() {
        ApiService.getInstance().loadZtList(new HttpCallbacks.RequestListener() {
            @Override
            public void onSuccess(String msg, String[] sign) {
                Type type = new TypeToken<List<ZTInfo>>() {
                }.getType();
                Gson gson = new Gson();
                templates = gson.fromJson(msg, type);
            }

            @Override
            public void onError(int code, String msg, String[] sign) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initParams() {
        boolean isShow = (Boolean) AppPrefs.getInstance(this).getValue(AppPrefs.editeYd, Boolean.TRUE);
        if (isShow) {
            binding.rvYd.setVisibility(View.VISIBLE);
        } else {
            binding.rvYd.setVisibility(View.GONE);
        }
        // Resets the crop flag in ImageCropActivity so a crop from an earlier session is not taken
        // as new.
        ImageCropActivity.cropped = false;
        layoutHelper = new WaterEditPopup(this, 1, true);
        layoutHelper.setDismissListener(this);

        currentWater = (BaseWaterModel) getIntent().getSerializableExtra("waterData");
        waterLayoutId = getIntent().getIntExtra("waterId", 0);
        loadTemplates();
        MyApplication.isEditing = true;

        // Without the remote bottom-right feature its entry button is hidden.
        if (!MyApplication.getInstance().getConfigInfo().isOpenYouXia) {
            binding.llRightCorner.setVisibility(View.GONE);
        }
    }

    /**
     * When permission is granted, a location request is created with a callback bound to this
     * activity; a refusal does nothing.
     */
    Unit onPermissionCallback(Boolean result) {
        if (result) {
            //开始定位
            MapServiceUtils.Companion.createLocationRequest(new PhotoEdit2LocationCallback(this));
        }
        return null;
    }

    /**
     * Runs the picker library's permission request for type 2; the result goes to a
     * PermissionResultCallback bound to this activity.
     */
    private void requestPicker() {
        com.luck.picture.oldlib.permission.PermissionUtils.Companion.requestPermissionsForType(this, 2, new PermissionResultCallback(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        binding.rvYd.setOnClickListener(this);
        binding.llRightCorner.setOnClickListener(this);
        binding.llBack.setOnClickListener(this);
        binding.llRotate.setOnClickListener(this);
        binding.llPaster.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.llRightCorner.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
        binding.imageDelete.setOnClickListener(this);
        binding.imageScale.setOnTouchListener(this);
        binding.waterImage.setOnTouchListener(this);
        binding.showWaterDialog.setOnClickListener(this);
        // Keeps three pages on each side alive, so photos met while paging during a save are
        // already bound.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                MyApplication.getInstance().photoCount = editAdapter.getItemCount();
                binding.tvTitle.setText("图片编辑" + (position + 1) + "/" + editAdapter.getPhotos().size());
                EditPhoto current = editAdapter.getPhotos().get(position);
                currentPhoto = current;
                if (waterView != null) {
                    currentWater = WatermarkModelFactory.Companion.createWatermarkModel(currentPhoto.getMode(), WatermarkUtils2.INSTANCE.getTemplateLayout(current.getId(), false), waterView, false, false, false);
                }
                imageWidth = current.getSize()[0];
                imageHeight = current.getSize()[1];
                layoutPhoto(WatermarkUtils2.INSTANCE.getTemplateLayout(current.getId(), false), current);
                updateRightWater(false);
                MyApplication.currentPath = MyApplication.getInstance().photoPaths.get(position);
                super.onPageSelected(position);
            }
        });
        binding.includeWork.rlWorkNumber.setOnClickListener(v -> {
            showWorkDialog(v);
        });
        binding.imageVip.setOnClickListener(v -> {
            openVip(v);
        });
    }

    /**
     * Save path for a QR model with a new-style map: shows the map screenshot in place of the live
     * map so the capture includes it, then reads the QR text and goes on through onTextAddedD to
     * collectBitmaps.
     */
    Unit onMapImageReady(RoundedImageView mapImg, List<EditPhoto> photos, int mode, int position, Bitmap bitmap) {
        mapView.setVisibility(View.GONE);
        mapImg.setVisibility(View.VISIBLE);
        mapImg.setImageBitmap(bitmap);
        ShootMainUtils.Companion.showQrCode(this, currentWater, file -> onTextAddedD(photos, mode, position, readQrText(file)));

        return null;
    }

    //初始化水印管理器
    private void initWaterManager() {
        GDMapUtils.Companion.configureMap(mapView.getMap(), PhotoEdit2MapSink.INSTANCE);

        ShootMainUtils.Companion.registerSensors(this, new PhotoEdit2SensorCallback(this));
    }

    /**
     * Keeps the sensor handles for onDestroy and the heading text for applyMapWater.
     */
    Unit onSensorReady(SensorManager sm, SensorEventListener sensorListener, String heading) {
        sensorManager = sm;
        this.sensorListener = sensorListener;
        lastWaterText = heading;
        return null;
    }

    /**
     * Builds one EditPhoto per path from the intent extra "paths", which must hold at least one
     * entry because the first becomes currentPhoto. The saved watermark size for the orientation,
     * or 0x0 if none, is passed to each photo.
     */
    private void initPhotos() {
        Size size = AppPrefs.getInstance(MyApplication.getAppContext()).getWaterSize(isPortrait);
        if (size == null) {
            size = new Size(0, 0);
        }

        ArrayList<String> imagePaths = getIntent().getStringArrayListExtra("paths");
        MyApplication.getInstance().photoPaths = imagePaths;
        List<EditPhoto> photos = new ArrayList<>();

        // Photos are added in intent order, so adapter positions match photoPaths indices.
        for (String path : imagePaths) {
            photos.add(new EditPhoto("", null, 0, 0.0f, 0, 1.0f, new int[]{0, 0}, size.getWidth(), size.getHeight(), 0.0f, 0.0f, 0.0f, path,
                    -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0));
        }

        // The first photo is current before any page callback fires; its size may still be 0 here.
        currentPhoto = photos.get(0);
        imageWidth = currentPhoto.getSize()[0];
        imageHeight = currentPhoto.getSize()[1];
        editAdapter = new EditAdapter(photos, this);
        binding.viewPager.setAdapter(editAdapter);
    }

    @Override
    public void initView(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        mapView = binding.includeMap.includeMapJr.mMapView;
        mapView.onCreate(savedInstanceState);
        MyApplication.getInstance().isPhotoEditOpen = true;
        MyApplication.getInstance().isPhotoEditMap = true;
        MyApplication.getInstance().isPhotoEditWater = true;
        MyApplication.getInstance().routeMapBitmaps.clear();
        MyApplication.getInstance().routeTitleBitmaps.clear();
        requestPicker();
        DataEventDispatcher.addListener(this);
        ImageResultNotifier.register(this);
        DefaultWaterModelProvider.register(this);
        WaterEditPopup.currentTabIndex = -1;
        initParams();
        initListeners();
        initPhotos();
        Tools.Companion.setWorkViews(binding.includeWork.workTime, binding.includeWork.workNumber);
        // Waits half a second so the first page can report a non-zero size, which showPage
        // requires before applying the default template.
        waterHandler.postDelayed(this::loadMap, 500);
        initWaterManager();
    }

    /**
     * Removes the model from every photo or just the current one; layoutPhoto then hides all
     * layers for the current photo because its mode is null.
     */
    Unit onClearResult(Boolean all) {
        if (all) {
            for (EditPhoto photo : editAdapter.getPhotos()) {
                photo.setMode(null);
            }
        } else {
            currentPhoto.setMode(null);
        }
        layoutPhoto(WatermarkUtils2.INSTANCE.getTemplateLayout(currentPhoto.getId(), false), currentPhoto);
        return null;
    }

    /**
     * Either closes the editor or brings back the live map in place of its screenshot.
     */
    Unit onMapResult(Boolean finish) {
        if (finish) {
            finish();
        } else {
            mapView.setVisibility(View.VISIBLE);
            binding.includeMap.includeMapJr.mapImg.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * onTextAddedA, C, D and F differ only in which path calls them (F takes a QR picture too). Each records this page's
     * QR text and then captures the page with the save mode and page index, as collectBitmaps takes them.
     */
    private Unit onTextAddedA(List<EditPhoto> photos, int mode, int position, String code) {
        // processNextPhoto later pairs these texts with savedPaths by index.
        waterTexts.add(code);
        collectBitmaps(photos, mode, position);
        return null;
    }

    /**
     * New work-block zoom from the work dialog, applied at once to the current photo.
     */
    Unit onScaleChanged(Float scale) {
        workScale = scale;
        applyWorkNumber(currentPhoto);
        return null;
    }

    Unit onTextAddedF(List<EditPhoto> photos, int mode, int position, Bitmap bitmap, String code) {
        waterTexts.add(code);
        collectBitmaps(photos, mode, position);
        return null;
    }

    /**
     * Opens the work-block size dialog at the chosen work zoom, or at minScale when none has been
     * set; the negated test also sends NaN to the fallback. The new value comes back through
     * PhotoEdit2FloatCallback.
     */
    private void showWorkDialog(View v) {
        float scale = workScale;
        if (!(scale > 0.0f)) {
            scale = minScale;
        }
        new PhotoDialog(this, scale, 1, new PhotoEdit2FloatCallback(this)).show();
    }

    private Unit onTextAddedC(List<EditPhoto> photos, int mode, int position, String code) {
        waterTexts.add(code);
        collectBitmaps(photos, mode, position);
        return null;
    }

    private void openVip(View v) {
        Tools.Companion.openVipWeb(this, true);
    }

    private Unit onTextAddedD(List<EditPhoto> photos, int mode, int position, String code) {
        waterTexts.add(code);
        collectBitmaps(photos, mode, position);
        return null;
    }

    /**
     * Shows a captured map picture in place of the live map view.
     */
    Unit onImageReady(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        mapView.setVisibility(View.GONE);
        return null;
    }

    /**
     * The save mode and page index pass through onTextAddedA unchanged and reach
     * collectBitmaps(photos, mode, position) in the right slots.
     */
    private void addMap(List<EditPhoto> photos, int mode, int position) {
        ShootMainUtils.Companion.showQrCode(this, currentWater, file -> onTextAddedA(photos, mode, position, readQrText(file)));
    }

    /** The QR text, which showQrCode hands over as the file it wrote it to. */
    private String readQrText(String path) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            // When the file cannot be read, the path string itself is used as the QR text.
            return path;
        }
    }

    /**
     * One step of the pre-save pass: hides the tap icon so it is not in the capture, keeps the
     * bottom-right block when it is shown, always keeps the full-screen layer, then moves to the
     * next page.
     */
    private void nextPhotoStep(boolean hasRightWater,int index) {
        waterIconView.setVisibility(View.GONE);
        if (hasRightWater) {
            Bitmap master = BitmapUtils.helper.captureView(binding.includeRightWater.linearWater);
            rightWaterBitmaps.add(master);
        }
        fullScreenBitmaps.add(BitmapUtils.helper.captureView(binding.fullScreen));
        pageIndex++;
        showNextRightWater(index,hasRightWater);
    }

    /** The configured map starts where the photos are taken. */
    static Unit onMapReady(AMap map) {
        // Centres on GDMapUtils' default coordinates at zoom 14.5.
        GDMapUtils.Companion.moveCamera(map, GDMapUtils.Companion.getDefaultLatLng(), 14.5f);
        return null;
    }

    /**
     * The bottom-right mark as laid out. Saving captures each page's mark itself, so this picture
     * is not kept.
     */
    static Unit onRightWaterLaidOut(Bitmap bitmap) {
        return null;
    }

    /**
     * Takes a screenshot of the live map; the bitmap goes to PhotoEdit2BitmapCallback along with
     * the target image view.
     */
    private void refreshMap(ImageView image) {
        GDMapUtils.Companion.getMapScreenshot(mapView.getMap(), new PhotoEdit2BitmapCallback(this, image));
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Taps on the signature tap icon open the same save dialog as the delete button.
     */
    private void onBackClick(View view) {
        saveAndOpen();
    }

    @Override
    public void onVip() {
        if (com.luck.picture.oldlib.permission.DoubleUtils.isFastDoubleClick()) {
            return;
        }
        AnalyticsEvents.Logger.logEvent(this, "first_watermark");
        if (waterDialog != null) {
            waterDialog.dismiss();
        }
        layoutHelper.show(0, null, binding.rlParent, 1);
    }

    /**
     * Stores the laid-out work block position for saving, then redoes its text and icon sizes
     * without adding content.
     */
    private void saveWorkPosition(EditPhoto photo, RelativeLayout workNumber, BaseWaterModel mode) {
        photo.setWorkNumberL(workNumber.getLeft());
        photo.setWorkNumberT(workNumber.getTop());
        applyWorkTime(mode, photo.getNowScale(), false);
    }

    /**
     * Lays out the work time and number for the model, which must be a Water_11_Model. Text is 14
     * sp and icons 18x18 times the work zoom, or the given scale when that is unset; zoom 0.8
     * gives 11.2 sp text.
     */
    private void applyWorkTime(BaseWaterModel waterModel, float scale, boolean isAdd) {
        Water_11_Model model = (Water_11_Model) waterModel;
        RelativeLayout workNumber = binding.includeWork.rlWorkNumber;
        Tools.Companion.setWorkInfo(waterModel, binding.includeWork.workTime, binding.includeWork.workNumber, workNumber,
                binding.includeWork.linearNumber, model.isOpenWork(), model.isPersonalCard(), scale, isAdd);
        float textScale = workScale;
        if (!(textScale > 0.0f)) {
            textScale = scale;
        }
        Tools.Companion.setImageSize(textScale, 18.0f, 18.0f, binding.includeWork.workTimeImg);
        Tools.Companion.setImageSize(textScale, 18.0f, 18.0f, binding.includeWork.workPhotoImg);
        TextView workTime = binding.includeWork.workTime;
        float textSize = textScale * 14.0f;
        workTime.setTextSize(textSize);
        binding.includeWork.workNumber.setTextSize(textSize);
    }

    /**
     * Shows the personal-card block at the photo's zoom and records its position after layout;
     * otherwise hides it and marks the position unset (-1).
     */
    private void applyPersonal(EditPhoto photo) {
        BaseWaterModel mode = (BaseWaterModel) photo.getMode();
        if (mode == null) {
            return;
        }

        LinearLayout linearBg1 = binding.includePersonal.linearBg1;
        if (Tools.Companion.isPersonalCardEnabled(mode)) {
            LogUtils.e("setPersonalWater：" + Tools.Companion.isPersonalCardEnabled(mode) + photo.getNowScale());
            WatermarkViewUtils.Companion.applyPersonalInfo2(this, binding, true, photo.getNowScale());
            linearBg1.post(() -> {
                photo.setPersonalL(linearBg1.getLeft());
                photo.setPersonalT(linearBg1.getTop());
            });
        } else {
            linearBg1.setVisibility(View.GONE);
            photo.setPersonalL(-1);
            photo.setPersonalT(-1);
        }
    }

    //水印编辑框回调
    @Override
    public void onShowWaterDialog(Object water, int layoutId, int source, String tId) {
        if (com.luck.picture.oldlib.permission.DoubleUtils.isFastDoubleClick()) {
            return;
        }
        waterDialog = new WaterSettingDialog(this, water, layoutId, 1);
        waterDialog.setPopupListener(this);
        waterDialog.setVipListener(this);
        waterDialog.setDismissListener(this);
        waterDialog.show();
    }

    /**
     * Called for each saved photo from buildWaterBitmap. When the model has coordinates and
     * MyApplication.lockLoLa is off, each part goes through addRandomDigits at the model's index
     * (-1 counts as 0) and the two are written back joined by a comma.
     */
    private void updateLocation(BaseWaterModel water) {
        if (!TextUtils.isEmpty(water.getLoLa()) && !MyApplication.lockLoLa) {
            //经纬度
            String real_lo = DataUtils.Companion.getLoLaPart(water.getLoLa(), true, false);
            String real_la = DataUtils.Companion.getLoLaPart(water.getLoLa(), false, false);
            int loLaIndex = water.getLoLaIndex() == -1 ? 0 : water.getLoLaIndex();
            String realTimeLo = ShootMainUtils.Companion.addRandomDigits(real_lo, loLaIndex, 0);
            String realTimeLa = ShootMainUtils.Companion.addRandomDigits(real_la, loLaIndex, 1);
            water.loLa = realTimeLo + "," + realTimeLa;
            LogUtils.e("realTimeLaLoDoTu：" + water.getLoLa() + "改变后的值:" + realTimeLo + ">" + realTimeLa);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_delete:
                // Asks through the type-6 save dialog, as the signature tap icon does.
                saveAndOpen();
                break;
            case R.id.llSaveBottom:
            case R.id.tv_save:
                AnalyticsEvents.Logger.logEvent(this, "album_preservation");
                checkSavePermission();
                break;
            case R.id.llBackBottom:
            case R.id.ll_back:
            case R.id.tv_back_bottom:
                finish();
                break;
            case R.id.ll_paster:
                // Double taps are ignored so the popup is not opened twice.
                if (com.luck.picture.oldlib.permission.DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                layoutHelper.show(waterLayoutId, currentWater, binding.rlParent, 0);
                break;
            case R.id.ll_rotate:
                // Cycles 0, 90, 180, 270, 0; width and height swap so the layout fits the turned
                // photo, and the drag offset resets because it no longer matches.
                int rotation = currentPhoto.getRotate();
                rotation += 90;
                if (rotation == 360) {
                    rotation = 0;
                }
                currentPhoto.setRotate(rotation);
                int[] size = currentPhoto.getSize();
                currentPhoto.setSize(new int[]{size[1], size[0]});
                currentPhoto.setMoveX(0);
                currentPhoto.setMoveY(0);
                layoutPhoto(WatermarkUtils2.INSTANCE.getTemplateLayout(currentPhoto.getId(), false), currentPhoto);
                editAdapter.refreshItem(binding.viewPager.getCurrentItem());
                break;
            case R.id.ll_words:
                // The popup is built on first use with the font list as it is at that moment.
                if (wordPopup == null) {
                    wordPopup = new TextEditPopup(this, binding.textLayout);
                    wordPopup.setFontList(templates);
                    wordPopup.setEditingListener(new TextEditPopup.EditingListener() {
                        @Override
                        public void onWordsClick(View view) {
                            if (!wordPopup.isShowing()) {
                                wordPopup.showForEdit(binding.rlParent, view);
                            }
                        }

                        @Override
                        public void onEditDismissed(boolean add) {
                        }
                    });
                }
                wordPopup.addWords(binding.rlParent);
                break;
            case R.id.ll_time:
                // Needs a bottom-left watermark; the first photo's model holds the base time that
                // updateTimes offsets from.
                if (currentWater == null) {
                    ToastUtils2.show(this, "请先添加左下角水印");
                    return;
                }
                BaseWaterModel data = (BaseWaterModel) editAdapter.getPhotos().get(0).getMode();
                if (data == null) {
                    return;
                }
                // Dates with this prefix are treated as custom mode and no interval screen is
                // opened.
                if (data.getDate().startsWith("#.1.1.8")) {
                    ToastUtils2.show(this, "当前时间为自定义模式,无法设置间隔");
                } else {
                    Intent intent = new Intent(this, SettingTimeActivity.class);
                    intent.putExtra("time", data.getTime());
                    intent.putExtra("date", data.getDate());
                    intent.putExtra("formateTime", data.formateTime);
                    intent.putExtra("formateDate", data.formateDate);
                    startActivityForResult(intent, requestCodeTime);
                }
                break;
            case R.id.ll_right_corner:
                // With no watermark chosen, the cached preview bitmap is cleared before the
                // bottom-right screen opens.
                if (currentWater == null) {
                    MyApplication.waterBitmap = null;
                }
                Tools.Companion.startRightWaterMark(this, false, true, currentPhoto.getPath(), getBaseScale(), isPortrait);
                LogUtils.e("删除了左下角：" + brandScale);
                break;
            case R.id.show_water_dialog:
                showWaterSettingDialog();
                break;
            case R.id.rv_yd:
                // Dismissing the guide is stored so it is not shown again.
                AppPrefs.getInstance(this).putValue(AppPrefs.editeYd, Boolean.FALSE);
                binding.rvYd.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    //保存方法
    private void checkSavePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                ToastUtils2.showNotice(this, "保存视频需要获取SD卡权限");
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
        }
        if (!isDarkModeEnabled()) {
            NavigationUtils.startLoginActivity(this);
            return;
        }
        if (Tools.Companion.isNotVipAndNotFree()) {
            MyApplication.vipSource = StatusCodes.Companion.getCodeTwo();
            VipHintDialog dialog = new VipHintDialog(this);
            dialog.show();
            return;
        }
        // The usage report runs on its own thread so the network call stays off the UI thread.
        new Thread(this::uploadWaterUse).start();
        showPasterPopup();
    }

    /**
     * Reports the current template's id and icon id, with the user id when isDarkModeEnabled() is
     * true and 0 otherwise; nothing is sent without a current template.
     */
    private void uploadWaterUse() {
        if (currentWater != null) {
            if (isDarkModeEnabled()) {
                ApiService.getInstance().reportWaterUse(MyApplication.getInstance().getUserInfo().getUserId(), currentWater.getId(),
                        currentWater.getIconId(), MyApplication.getInstance().waterUseSource);
            } else {
                ApiService.getInstance().reportWaterUse(0, currentWater.getId(), currentWater.getIconId(),
                        MyApplication.getInstance().waterUseSource);
            }
        }
    }

    /**
     * Shows the work block only for 11-group models with it open, saving its position after the
     * QR/map row lays out; in every other case it is hidden and the resize control goes with it.
     */
    private void applyWorkNumber(EditPhoto photo) {
        BaseWaterModel mode = (BaseWaterModel) photo.getMode();
        if (mode == null) {
            return;
        }

        RelativeLayout workNumber = binding.includeWork.rlWorkNumber;
        if (Tools.Companion.isWaterId11Group(mode.getId())) {
            if (((Water_11_Model) mode).isOpenWork()) {
                binding.includeQrcode.rlQrcodeMap.post(() -> saveWorkPosition(photo, workNumber, mode));
                binding.updateSize.setVisibility(View.VISIBLE);
            } else {
                photo.setWorkNumberL(-1);
                photo.setWorkNumberT(-1);
                workNumber.setVisibility(View.GONE);
                binding.updateSize.setVisibility(View.GONE);
            }
        } else {
            workNumber.setVisibility(View.GONE);
            binding.updateSize.setVisibility(View.GONE);
        }
    }

    /**
     * Result of the size dialog. Stores the zoom under the landscape or portrait key, which
     * renderPhoto uses for photos with no zoom yet, and applies it to every photo or only the
     * current one.
     */
    private void applyScaleCommit(boolean commonScale, Object o) {
        LogUtils.e("数据展示B");
        if (currentPhoto.getSize()[0] > currentPhoto.getSize()[1]) {
            AppPrefs.getInstance(this).putValue(AppPrefs.photoEditHo, waterScale);
        } else {
            AppPrefs.getInstance(this).putValue(AppPrefs.photoEditVe, waterScale);
        }

        if (commonScale) {
            for (EditPhoto photo : editAdapter.getPhotos()) {
                photo.setNowScale(waterScale);
            }
        } else {
            currentPhoto.setNowScale(waterScale);
        }

        AppPrefs prefs = AppPrefs.getInstance(MyApplication.getAppContext());
        prefs.putValue(AppPrefs.waterScaleV, waterScale);
    }

    //进入保存界面
    private void showPasterPopup() {
        SaveImagePopup savePop = new SaveImagePopup(this);
        savePop.setListener(new SaveImagePopup.SaveImageClickListener() {
            @Override
            public void onContactClicked() {
                Tools.Companion.openPushChat(PhotoEditMainActivity2.this);
            }

            @Override
            public void onSelected(int mode) {
                boolean hasRightWater = binding.includeRightWater.linearWater.getVisibility() == View.VISIBLE;
                if (!hasRightWater && !isSignatureWater) {
                    startSaving(mode);
                } else {
                    // A new pass starts from page 0 with empty capture lists, so counts match the
                    // photo count.
                    pageIndex = 0;
                    rightWaterBitmaps.clear();
                    fullScreenBitmaps.clear();
                    showLoading();
                    showNextRightWater(mode, hasRightWater);
                }
                savePop.dismiss();
            }

            @Override
            public void onCancel() {
            }
        });
        savePop.show(binding.rlParent);
    }

    /**
     * Sets the full-screen flag on PhotoEditMainActivity (cleared by finishSave and onDestroy),
     * shows loading and pages through the photos off the UI thread.
     */
    private void startSaving(int mode) {
        List<EditPhoto> photos = editAdapter.getPhotos();
        PhotoEditMainActivity.sFullScreen = true;
        showLoading();
        new Thread(() -> generateAll(photos, mode)).start();
    }

    //逐页切换并采集每张图片上的水印视图
    private void generateAll(List<EditPhoto> photos, int mode) {
        for (int i = 0; i < editAdapter.getItemCount(); i++) {
            int finalI = i;
            runOnUiThread(() -> scrollAndGenerate(finalI, photos, mode));
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches without animation so the page is selected, and its layers relaid out, at once.
     */
    private void scrollAndGenerate(int finalI, List<EditPhoto> photos, int mode) {
        binding.viewPager.setCurrentItem(finalI, false);
        // The delay lets the selected page's layers be laid out before they are captured.
        waterHandler.postDelayed(() -> generatePage(finalI, photos, mode), 500);
    }

    /**
     * QR models need their QR text first (and a map screenshot for new-style maps) before
     * collecting; other models collect at once. Each branch ends in collectBitmaps, which starts
     * the save only for the last position.
     */
    private void generatePage(int finalI, List<EditPhoto> photos, int mode) {

        if (currentWater != null) {
            if (currentWater.isQrCode()) {
                if (currentWater.isNewMap()) {
                    addMapImage(photos, mode, finalI);
                } else {
                    addMap(photos, mode, finalI);
                }
                return;
            }
        }
        collectBitmaps(photos, mode, finalI);
    }

    /**
     * When the map block is showing, a screenshot of the live map is taken and handed to
     * BitmapCallback with the photo list, mode and position; otherwise only the QR text is read
     * before collecting.
     */
    private void addMapImage(List<EditPhoto> photos, int mode, int position) {
        RelativeLayout mapRl = binding.includeMap.includeMapJr.mapRl;
        RoundedImageView mapImg = binding.includeMap.includeMapJr.mapImg;
        if (mapRl.getVisibility() == View.VISIBLE) {
            mapView.setVisibility(View.VISIBLE);
            mapImg.setVisibility(View.GONE);
            GDMapUtils.Companion.getMapScreenshot(mapView.getMap(), new BitmapCallback(this, mapImg, photos, mode, position));
            return;
        }

        ShootMainUtils.Companion.showQrCode(this, currentWater, file -> onTextAddedC(photos, mode, position, readQrText(file)));
    }

    /**
     * Adds one entry per page to each capture list; saveAllPhotos reads them by photo index, so
     * pages must arrive in order. The last position starts the save thread.
     */
    private void collectBitmaps(List<EditPhoto> photos, int mode, int position) {
        Bitmap mapBitmap = BitmapUtils.helper.captureView(binding.includeMap.liMap);
        Bitmap signBitmap = BitmapUtils.helper.captureView(binding.includePersonal.linearBg1);
        mapBitmaps.add(mapBitmap);
        personalBitmaps.add(signBitmap);
        mapTops.add(binding.rlMapQrcode.getTop());
        workTops.add(binding.includeWork.rlWorkNumber.getTop());
        if (position == editAdapter.getItemCount() - 1) {
            startSaveThread(photos, mode);
        }
    }

    private void startSaveThread(List<EditPhoto> photos, int mode) {
        PhotoEditMainActivity.sFullScreen = true;
        new Thread(() -> saveAllPhotos(photos, mode)).start();
    }

    /**
     * Runs on the UI thread from renderPhoto once the zoom is known, placing the map and personal
     * layers at it.
     */
    private void updatePhotoLayout(EditPhoto photo) {
        applyMapWater(photo);
        applyPersonal(photo);
    }

    /**
     * Refills the template view from this photo's model using the current layout id.
     */
    private void saveWaterSetting(EditPhoto photo) {
        WatermarkModelFactory.Companion.createWatermarkModel(photo.getMode(), waterLayoutId, waterView, false, false, false);
    }

    /**
     * Recycles the input, so callers must use only the returned bitmap. Angles past 360 are
     * accepted, e.g. EXIF 90 plus a manual 270.
     */
    public Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }

    //读取图片EXIF中的旋转角度
    public int readExifRotation(String path) {
        int degree = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
            if (orientation == 3) {
                degree = 180;
            } else if (orientation == 6) {
                degree = 90;
            } else if (orientation == 8) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    //图片生成图片并保存
    private void saveAllPhotos(List<EditPhoto> photos, int mode) {
        for (int i = 0; i < photos.size(); i++) {
            EditPhoto photo = photos.get(i);
            Bitmap bmp = BitmapFactory.decodeFile(photo.getPath()).copy(Bitmap.Config.ARGB_8888, true);
            bmp = rotateBitmap(readExifRotation(photo.getPath()) + photo.getRotate(), bmp);
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            // Preview-to-bitmap ratio used for every position and capture, e.g. a 3000-pixel-wide
            // bitmap with a stored width of 1500 gives 2, so a layer recorded at left 40 is drawn
            // at 80.
            float scale = width * 1.0f / photo.getSize()[0];
            Paint p = new Paint();
            Canvas canvas = new Canvas(bmp);

            BaseWaterModel water = (BaseWaterModel) photo.getMode();
            if (water != null) {
                //防伪水印
                if (!TextUtils.isEmpty(photo.getId()) && water.isWatermark() && !water.getId().equals("35")) {
                    Bitmap waterBitmap = BitmapFactory.decodeResource(getResources(), photo.getAntiFakeId());
                    float baseSize = DensityUtil.getScreenWidth(this) * 0.54f;
                    float von = baseSize * Tools.Companion.getSceneWaterSize(currentWater);
                    float size = 1.0f;
                    if (waterBitmap != null) {
                        size = von / Math.max(waterBitmap.getWidth(), waterBitmap.getHeight());
                        size = size * antiFakeScale * scale;
                    }
                    Bitmap resizeBitmap = scaleBitmap(waterBitmap, size);
                    float left = (width - resizeBitmap.getWidth()) / 2.0f;
                    float top = (height - resizeBitmap.getHeight()) / 2.0f;
                    canvas.drawBitmap(resizeBitmap, left, top, p);
                    resizeBitmap.recycle();
                }

                // The tiled declaration pattern is built at the stored size, scaled to the bitmap
                // and drawn from the origin.
                if (Tools.Companion.isModelGroup22_59(water) && water.iscDeclare()) {
                    Bitmap resultBitmap = scaleBitmap(BitmapUtils.helper.buildTiledWatermark(water, this, photo.getSize()[0], photo.getSize()[1]), scale);
                    canvas.drawBitmap(resultBitmap, 0, 0, p);
                    resultBitmap.recycle();
                }

                // Brand zoom is recomputed for this photo because brandScale is shared across
                // photos.
                if (photo.getBrandL() != -1 && photo.getBrandT() != -1 && !TextUtils.isEmpty(photo.getId()) && !TextUtils.isEmpty(water.getIcon())) {
                    computeBrandScale(photo);
                    Bitmap brandBitmap = BitmapUtils.helper.decodeBase64(water.getIcon());
                    Bitmap resizeBitmap = scaleBitmap(brandBitmap, brandScale * scale);
                    canvas.drawBitmap(resizeBitmap, photo.getBrandL() * scale, photo.getBrandT() * scale, p);
                    resizeBitmap.recycle();
                }

                // The personal card is drawn from the capture taken on this photo's page, so the
                // list must already hold index i.
                if (photo.getPersonalL() != -1 && photo.getPersonalT() != -1 && !TextUtils.isEmpty(photo.getId())
                        && personalBitmaps.size() > i && Tools.Companion.isPersonalCardEnabled(water)) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    int bitmapWidth = personalBitmaps.get(i).getWidth();
                    int bitmapHeight = personalBitmaps.get(i).getHeight();
                    Bitmap resizeBitmap = Bitmap.createBitmap(personalBitmaps.get(i), 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                    canvas.drawBitmap(resizeBitmap, photo.getPersonalL() * scale, photo.getPersonalT() * scale, p);
                    resizeBitmap.recycle();
                }

                if (photo.getWorkNumberL() != -1 && photo.getWorkNumberT() != -1 && !TextUtils.isEmpty(photo.getId())) {
                    if (Tools.Companion.isWaterId11Group(water.getId()) && ((Water_11_Model) water).isOpenWork()) {
                        int finalI = i;
                        // The work block has to be re-laid out for this photo and captured after
                        // its layout pass, which needs the UI thread. The canvas is drawn on from
                        // there while this thread waits, so the layer is in place before saving.
                        CountDownLatch workDrawn = new CountDownLatch(1);
                        runOnUiThread(() -> {
                            drawWorkNumberAsync(photo, scale, finalI, canvas, p);
                            // This post queues behind the one made inside drawWorkNumberAsync, so
                            // the countdown comes only after the work block has been drawn.
                            binding.includeWork.rlWorkNumber.post(workDrawn::countDown);
                        });
                        try {
                            workDrawn.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                //地图定位水印
                if (photo.getMapL() != -1 && photo.getMapT() != -1 && !TextUtils.isEmpty(photo.getId()) && mapBitmaps.size() > i) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    int bitmapWidth = mapBitmaps.get(i).getWidth();
                    int bitmapHeight = mapBitmaps.get(i).getHeight();
                    Bitmap resizeBitmap = Bitmap.createBitmap(mapBitmaps.get(i), 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                    float top = photo.getMapT() * scale;
                    float left = photo.getMapL() * scale;
                    // With the work block showing, the map's top comes from the per-page mapTops
                    // value rather than mapT.
                    if (binding.includeWork.rlWorkNumber.getVisibility() == View.VISIBLE) {
                        top = binding.rlMapQrcode.getTop() * scale;
                        if (binding.includeWork.rlWorkNumber.getVisibility() == View.VISIBLE) {
                            top = mapTops.get(i) * scale;
                        }
                    }
                    canvas.drawBitmap(resizeBitmap, left, top, p);
                    resizeBitmap.recycle();
                }

                //工地停工水印
                if (photo.getCloseL() != -1 && photo.getCloseT() != -1 && !TextUtils.isEmpty(photo.getId())) {
                    if (!TextUtils.isEmpty(water.getProjectCloseoutBitmap())) {
                        Bitmap closeBitmap = BitmapUtils.helper.decodeBase64(water.getProjectCloseoutBitmap());
                        Bitmap resizeBitmap = scaleBitmap(closeBitmap, closeoutScale * scale);
                        canvas.drawBitmap(resizeBitmap, photo.getCloseL() * scale, photo.getCloseT() * scale, p);
                        resizeBitmap.recycle();
                    }
                }

                //电子签名水印
                if (!TextUtils.isEmpty(photo.getId()) && Tools.Companion.isSignatureEnabled(water) && !TextUtils.isEmpty(water.getSignatureIcon())) {
                    Bitmap signBitmap = BitmapUtils.helper.decodeBase64(water.getSignatureIcon());
                    Bitmap resizeBitmap = scaleBitmapKeepRatio(signBitmap, 0.5f);
                    canvas.drawBitmap(resizeBitmap, width - resizeBitmap.getWidth(), height - resizeBitmap.getHeight(), p);
                    resizeBitmap.recycle();
                }

                //主题
                if (!TextUtils.isEmpty(photo.getId()) && water.getThemeStyle() != 3) {
                    // Signature models with a capture for every photo use the page's full-screen
                    // capture, stretched over the whole photo.
                    if (isSignatureWater && fullScreenBitmaps.size() >= photos.size()) {
                        Bitmap tempBitmap = ImageUtils.Companion.scaleBitmap(fullScreenBitmaps.get(i), bmp.getWidth(), bmp.getHeight());
                        canvas.drawBitmap(tempBitmap, 0, 0, p);
                    } else {
                        // The main watermark is built per photo, so numbers and coordinates can
                        // change between photos.
                        Bitmap waterBitmap = buildWaterBitmap(water, photo);
                        Bitmap markWaterBmp = scaleBitmap(waterBitmap, photo.getNowScale() * scale);
                        // Anchored bottom-left and shifted by the drag offset. scrollTo values are
                        // the reverse of the movement, so they are subtracted: moveX -50 at ratio
                        // 2 puts the left edge at 100.
                        float left = (0 - photo.getMoveX()) * scale;
                        float top = (photo.getSize()[1] - photo.getMoveY()) * scale - markWaterBmp.getHeight();
                        canvas.drawBitmap(markWaterBmp, left, top, p);
                        // A brand with position 0 is drawn just above the watermark, but only
                        // while its preview view is visible.
                        if (!TextUtils.isEmpty(water.getIcon()) && water.getPicPosition() == 0) {
                            if (binding.brandImage.getVisibility() == View.VISIBLE) {
                                Bitmap icon = BitmapUtils.helper.captureView(binding.brandImage);
                                Bitmap iconResize = scaleBitmap(icon, scale);
                                canvas.drawBitmap(iconResize, left, top - iconResize.getHeight(), p);
                            }
                        }
                        markWaterBmp.recycle();
                    }
                }

                // Theme 3 templates are captured separately and stacked with the photo on the
                // model's text color; model 91 with white text gets a fixed replacement color
                // first.
                if (Tools.Companion.isThemeStyle3(currentWater)) {
                    //拼上自定义水印样式
                    WatermarkModelFactory.Companion.createWatermarkModel(photo.getMode(), waterLayoutId, waterView, false, true, false);
                    Bitmap resultBitmap = ViewCapture.captureWatermarkedView(waterView, Integer.parseInt(photo.getId()), water.getThemeStyle(), imageWidth, imageHeight);
                    if (currentWater.getId().equals("91") && currentWater.getTextColor().equals("#FFFFFF")) {
                        currentWater.setTextColor("#005EFB");
                    }
                    bmp = BitmapUtils.helper.stackWithBackground(bmp, resultBitmap, currentWater.getTextColor());
                }
                //处理路线水印（上下拼接）
                if (Tools.Companion.isOpenRouteEnabled(water)) {
                    Bitmap topBitmap;
                    Bitmap bottomBitmap;
                    double scaleAll = 0;

                    String info = WatermarkOverlay.Companion.getInstance().getWaterData().getRouteTitleRoute();
                    String topInfo = WatermarkOverlay.Companion.getInstance().getWaterData().getRouteMapRoute();
                    if (!TextUtils.isEmpty(info) && !TextUtils.isEmpty(topInfo)) {
                        if (info.contains(",") && topInfo.contains(",")) {
                            String[] infoTexts = info.split(",");
                            String[] topInfoTexts = topInfo.split(",");

                            if (i < infoTexts.length && i < topInfoTexts.length) {
                                int infoIndex = Integer.parseInt(infoTexts[i]);
                                int topInfoIndex = Integer.parseInt(topInfoTexts[i]);
                                if (infoIndex < MyApplication.getInstance().routeTitleBitmaps.size() && topInfoIndex < MyApplication.getInstance().routeMapBitmaps.size()) {
                                    topBitmap = MyApplication.getInstance().routeTitleBitmaps.get(infoIndex);
                                    bottomBitmap = MyApplication.getInstance().routeMapBitmaps.get(topInfoIndex);

                                    // Title over map by default; legacy ids build the pair with
                                    // combineBitmaps in the other order.
                                    Bitmap routeBitmap = BitmapUtils.helper.stackPair(topBitmap, bottomBitmap);
                                    if (Tools.Companion.isLegacyWaterId(water.getId())) {
                                        routeBitmap = BitmapUtils.helper.combineBitmaps(bottomBitmap, topBitmap, false);
                                    }
                                    if (bmp != null && routeBitmap != null) {
                                        // Both branches give the photo-to-route width ratio: a
                                        // 3000-wide photo and 1000-wide route give 3, so a
                                        // 400-high route becomes 1200 before being stacked under
                                        // the photo.
                                        if (bmp.getWidth() > routeBitmap.getWidth()) {
                                            scaleAll = bmp.getWidth() * 1.0 / routeBitmap.getWidth();
                                        } else {
                                            scaleAll = bmp.getWidth() * 1.0 / routeBitmap.getWidth();
                                        }
                                    }
                                    if (routeBitmap != null && bmp != null) {
                                        routeBitmap = BitmapUtils.helper.resizeToDp(routeBitmap,bmp.getWidth(),(int) (routeBitmap.getHeight() * scaleAll));
                                        bmp = BitmapUtils.helper.stackPair(bmp, routeBitmap);
                                    }
                                }
                            }
                        }
                    }

                    LogUtils.e("拍照路线：" + info + " > " + MyApplication.getInstance().routeTitleBitmaps.size());
                    LogUtils.e("拍照路线：" + topInfo + " > " + MyApplication.getInstance().routeMapBitmaps.size());
                }
            }

            // Drawn only when a bottom-right capture exists for every photo. A new Canvas is
            // needed because the stacking steps may have replaced bmp, leaving the earlier canvas
            // on the old bitmap.
            if (binding.includeRightWater.linearWater.getVisibility() == View.VISIBLE && rightWaterBitmaps.size() == photos.size()) {
                Bitmap rightBitmap = rightWaterBitmaps.get(i);
                if (rightBitmap != null) {
                    Bitmap markWaterBmp1 = scaleBitmap(rightBitmap, scale);
                    // Placed at the bottom-right corner, inset by the configured margins times the
                    // ratio.
                    float left = width - markWaterBmp1.getWidth() - marginHorizontal * scale;
                    float top = height - markWaterBmp1.getHeight() - marginVertical * scale;
                    new Canvas(bmp).drawBitmap(markWaterBmp1, left, top, p);
                    markWaterBmp1.recycle();
                }
            }
            String savePath;
            // Mode 0 saves through saveBitmapKeepingExif with the source path; any other mode
            // saves to the camera folder, using a bundled image if the bitmap is null.
            if (mode == 0) {
                savePath = FileUtils.saveBitmapKeepingExif(photo.getPath(), bmp);
            } else {
                if (bmp == null) {
                    bmp = BitmapFactory.decodeResource(getResources(), com.bradabex.watermarkcamera.R.mipmap.zero_water);
                }
                savePath = FileUtils.saveBitmapToCameraDir(bmp);
            }
            MediaUtils.scanMediaFile(savePath);
            // Only QR-enabled photos are queued, in the same order their texts were collected.
            if (photo.getMode() != null && Tools.Companion.isQrCodeEnabled((BaseWaterModel) photo.getMode())) {
                savedPaths.add(savePath);
            }
        }

        // A one-second pause comes before the QR queries or the finish dialog start on the UI
        // thread.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        runOnUiThread(this::processNextPhoto);
    }

    /**
     * Each finished QR query moves on to the next saved path.
     */
    Unit onToggleResult(Boolean finished) {
        processIndex++;
        processNextPhoto();
        return null;
    }

    /**
     * Re-lays out the work block with this photo's zoom (isAdd true), then posts the capture so it
     * runs after the layout pass.
     */
    private void drawWorkNumberAsync(EditPhoto photo, float scale, int index, Canvas canvas, Paint p) {
        applyWorkTime(currentWater, photo.getNowScale(), true);
        binding.includeWork.rlWorkNumber.post(() -> drawWorkNumber(scale, photo, index, canvas, p));
    }

    /**
     * Runs on the UI thread and draws onto the worker's canvas while that thread waits on its
     * latch. With the personal card showing, the top comes from the per-page workTops value.
     */
    private void drawWorkNumber(float scale, EditPhoto photo, int index, Canvas canvas, Paint p) {
        Bitmap resizeBitmap = BitmapUtils.helper.captureView(binding.includeWork.rlWorkNumber);
        Bitmap newBitmap = scaleBitmap(resizeBitmap, scale);
        float left = photo.getWorkNumberL() * scale;
        float top = photo.getWorkNumberT() * scale;
        if (binding.includePersonal.linearBg1.getVisibility() == View.VISIBLE) {
            top = workTops.get(index) * scale;
        }
        canvas.drawBitmap(newBitmap, left, top, p);
        newBitmap.recycle();
    }

    /**
     * For QR templates, queries run one at a time while the two lists have equal length, and
     * finishSave runs once processIndex passes the end; when the lengths differ nothing further
     * happens. Other templates finish at once.
     */
    private void processNextPhoto() {
        if (Tools.Companion.isQrCodeEnabled(currentWater)) {
            if (savedPaths.size() == waterTexts.size()) {
                if (processIndex >= savedPaths.size()) {
                    finishSave();
                    dismissLoading();
                    return;
                }
                showLoading();
                WaterApiClient.INSTANCE.queryQrCode(this, savedPaths.get(processIndex), waterTexts.get(processIndex), new PhotoEdit2ToggleCallback(this));
            }
        } else {
            finishSave();
        }
    }

    /**
     * Clears the per-save lists and QR state (the pre-save captures are cleared when the next pass
     * starts), drops the full-screen flag and shows the finished dialog.
     */
    private void finishSave() {
        mapBitmaps.clear();
        mapTops.clear();
        workTops.clear();
        waterTexts.clear();
        savedPaths.clear();
        personalBitmaps.clear();
        processIndex = 0;
        PhotoEditMainActivity.sFullScreen = false;
        dismissLoading();
        Tools.Companion.showSaveDialog(this, 8, false, new PhotoEdit2VisibilityCallback(this));
    }

    /**
     * Confirms through the type-6 save dialog; PhotoEdit2FlagCallback handles the answer.
     */
    private void saveAndOpen() {
        Tools.Companion.showSaveDialog(this, 6, true, new PhotoEdit2FlagCallback(this));
    }

    @Override
    public void onDataChanged(Object bean, int position) {
        Tools.Companion.showSaveDialog(this, 7, false, new PhotoEditBoolBinder(this, bean));
        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        WaterDbManager.getInstance().saveWater(((BaseWaterModel) bean).getId(), gson.toJson(bean));
    }

    /**
     * Applying to all gives each photo its own clone, so later per-photo changes such as
     * updateTimes do not leak between photos; applying to one uses the instance itself.
     */
    Unit setWaterModeAsync(Object bean, Boolean all) {
        BaseWaterModel water = (BaseWaterModel) bean;
        if (all) {
            for (EditPhoto photo : editAdapter.getPhotos()) {
                photo.setMode(water.clone());
            }
        } else {
            currentPhoto.setMode(water);
        }

        currentWater = WatermarkModelFactory.Companion.createWatermarkModel(water, WatermarkUtils2.INSTANCE.getTemplateLayout(water.getId(), false), waterView, false, false, false);
        layoutPhoto(WatermarkUtils2.INSTANCE.getTemplateLayout(water.getId(), false), currentPhoto);
        return null;
    }

    @Override
    public void onDataLoaded(Object bean, int position) {
        BaseWaterModel water = (BaseWaterModel) bean;
        water.setDate(DateUtils.formatNow(water.formateDate));
        AnalyticsEvents.Logger.logEvent(this, "album_Left_success");
        EditPhoto current = editAdapter.getPhotos().get(binding.viewPager.getCurrentItem());

        waterLayoutId = WatermarkUtils2.INSTANCE.getTemplateLayout(water.getId(), false);
        waterView = LayoutInflater.from(this).inflate(waterLayoutId, null);

        currentWater = WatermarkModelFactory.Companion.createWatermarkModel(water, waterLayoutId, waterView, false, false, true);
        // Nothing is applied while the current photo's size is still 0x0. After that every photo
        // gets its own clone of this model.
        if (current.getSize()[0] != 0 && current.getSize()[1] != 0) {
            for (EditPhoto photo : editAdapter.getPhotos()) {
                photo.setMode(water.clone());
                photo.setId(water.getId());
            }
            layoutPhoto(waterLayoutId, current);
            computeMinScale(current);
        }
    }

    /**
     * Runs on a worker thread after the time screen. Photo 0 keeps its time; each later photo gets
     * the previous time plus a random interval, so times only grow. It stops at the first photo
     * without a model. Minutes mode with values 2 and 5 adds 2 to 5 minutes plus 1 to 60 seconds
     * per step.
     */
    private void updateTimes(List<EditPhoto> photos) {
        BaseWaterModel first = (BaseWaterModel) photos.get(0).getMode();
        if (first == null) {
            return;
        }
        String dateTime = first.getDate() + " " + first.getTime();
        // When the date format already contains the time format, the date format alone parses the
        // combined string.
        String formate = first.formateDate.contains(first.formateTime) ? first.formateDate : first.formateDate + " " + first.formateTime;
        long time = DateUtils.parseTimeToMillis(dateTime, !TextUtils.isEmpty(first.getPatternTime()) ? first.getPatternTime() : formate);

        for (int i = 1; i < photos.size(); i++) {
            BaseWaterModel data = (BaseWaterModel) photos.get(i).getMode();
            if (data == null) {
                break;
            }
            if (timeMode == 0) {
                //以秒为间隔单位
                time += randomInRange(timeValue1, timeValue2) * 1000L;
                // With a pattern on the first model, each later model's own pattern formats the
                // whole timestamp into the date field.
                if (!TextUtils.isEmpty(first.getPatternTime())) {
                    data.setDate(DateUtils.formatTime(time, data.getPatternTime()));
                } else {
                    data.setDate(DateUtils.formatTime(time, data.formateDate));
                    data.setTime(DateUtils.formatTime(time, data.formateTime));
                }
            } else if (timeMode == 1) {
                //以分钟为间隔单位，加随机秒
                time += randomInRange(timeValue1, timeValue2) * 60 * 1000L + randomInRange(1, 60) * 1000L;
                if (!TextUtils.isEmpty(first.getPatternTime())) {
                    data.setDate(DateUtils.formatTime(time, data.getPatternTime()));
                } else {
                    data.setDate(DateUtils.formatTime(time, data.formateDate));
                    data.setTime(DateUtils.formatTime(time, data.formateTime));
                }
            } else {
                //以小时为间隔单位，加随机分钟和秒
                time += randomInRange(timeValue1, timeValue2) * 3600 * 1000L + randomInRange(1, 60) * 60 * 1000L + randomInRange(1, 60) * 1000L;
                if (!TextUtils.isEmpty(first.getPatternTime())) {
                    data.setDate(DateUtils.formatTime(time, data.getPatternTime()));
                } else {
                    data.setDate(DateUtils.formatTime(time, data.formateDate));
                    data.setTime(DateUtils.formatTime(time, data.formateTime));
                }
            }
            photos.get(i).setMode(data);
        }
        // Back on the UI thread, the adapter gets the updated photos.
        runOnUiThread(() -> showWaterChangedTip(photos));
    }

    /**
     * Rebinds the pager to the new times and returns to page 0 so the user can review them before
     * saving.
     */
    private void showWaterChangedTip(List<EditPhoto> photos) {
        ToastUtils2.show(this, "水印已变化,请左滑预览全部照片后再点击保存");
        editAdapter.setPhotos(photos);
        binding.viewPager.setCurrentItem(0);
        dismissLoading();
    }

    /**
     * nextInt(max) gives 0..max-1 and the modulo folds it into 0..max-min before adding min. min
     * 1, max 60 gives 1 to 60; min 2, max 5 gives 2 to 5. max must be positive, as nextInt throws
     * otherwise.
     */
    public int randomInRange(int min, int max) {
        Random r = new Random();
        return r.nextInt(max) % (max - min + 1) + min;
    }

    /**
     * Unlike scaleBitmap, the source is left un-recycled, so the caller still owns it.
     */
    public static Bitmap scaleBitmapKeepRatio(Bitmap src, float scale) {
        Matrix matrix = new Matrix();
        float scaleX = scale;
        float scaleY = scale; // 宽高等比例缩放
        matrix.postScale(scaleX, scaleY);
        // 创建缩放后的新 Bitmap
        return Bitmap.createBitmap(
                src,
                0, 0, // 源图起始坐标（全图）
                src.getWidth(), src.getHeight(), // 源图尺寸
                matrix, // 缩放矩阵
                true // 开启过滤，缩放更平滑
        );

    }

    /**
     * Close action of the size dialog: puts the zoom back to the photo's stored value and redraws
     * the preview from sourceBitmap.
     */
    private void applyScaleAll() {
        LogUtils.e("数据展示A");
        waterScale = currentPhoto.getNowScale();
        scaleMatrix.setScale(waterScale, waterScale);
        Bitmap englishBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
        showBitmap(englishBitmap);
    }

    /**
     * Close action of the position dialog: returns the watermark to the photo's stored offset.
     */
    private void restoreScroll() {
        moveX = currentPhoto.getMoveX();
        moveY = currentPhoto.getMoveY();
        binding.waterLayout.scrollTo((int) currentPhoto.getMoveX(), (int) currentPhoto.getMoveY());
    }

    /**
     * Fits the photo into imageGroup with the smaller ratio, e.g. a 1080x1500 area and a 3000x4000
     * photo give min(0.36, 0.375) = 0.36, so 1080x1440. That size goes to all four layers. With a
     * model and template the layers are rebuilt; without a model all are hidden. renderPhoto then
     * runs on a worker thread.
     */
    private void layoutPhoto(int waterId, EditPhoto editPhoto) {
        float scaleX = 1.0f * binding.imageGroup.getWidth() / editPhoto.getSize()[0];
        float scaleY = 1.0f * binding.imageGroup.getHeight() / editPhoto.getSize()[1];
        float scale = Math.min(scaleX, scaleY);
        int width = (int) (editPhoto.getSize()[0] * scale);
        int height = (int) (editPhoto.getSize()[1] * scale);
        computeMinZoom(width, height);

        RelativeLayout.LayoutParams groupParams = (RelativeLayout.LayoutParams) binding.bitmapGroup.getLayoutParams();
        groupParams.width = width;
        groupParams.height = height;
        binding.bitmapGroup.setLayoutParams(groupParams);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.rlEdit.getLayoutParams();
        params1.width = width;
        params1.height = height;
        binding.rlEdit.setLayoutParams(params1);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) binding.waterLayout.getLayoutParams();
        params3.width = width;
        params3.height = height;
        binding.waterLayout.setLayoutParams(params3);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.textLayout.getLayoutParams();
        params2.width = width;
        params2.height = height;
        binding.textLayout.setLayoutParams(params2);
        if (editPhoto.getMode() != null) {
            BaseWaterModel water = (BaseWaterModel) editPhoto.getMode();
            // A model with layout id 0 leaves the layer views as they are.
            if (waterId != 0) {
                //加载指定的布局
                waterContentView = waterView;
                layoutHelper.loadWaterView(waterId, water);
                //获取当前布局的 Bitmap
                sourceBitmap = ViewCapture.captureWatermarkedView(waterContentView, waterId, water.getThemeStyle(), imageWidth, imageHeight);
                applyWorkNumber(editPhoto);
                applyCloseout(editPhoto);
                applySignature(editPhoto);
                applyDiagram(editPhoto);
                applyBrand(editPhoto);
                binding.waterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.waterLayout.setVisibility(View.GONE);
            binding.includeQrcode.rlQrcodeMap.setVisibility(View.GONE);
            binding.includeWork.rlWorkNumber.setVisibility(View.GONE);
            binding.imgCloseout.setVisibility(View.GONE);
            binding.imgSign.setVisibility(View.GONE);
            binding.imgDiagram.setVisibility(View.GONE);
            binding.imgBrand.setVisibility(View.GONE);
            binding.antiFake.setVisibility(View.GONE);
            binding.fullScreen.setVisibility(View.GONE);
        }
        // 在子线程中生成缩放后的水印图
        new Thread(() -> renderPhoto(editPhoto, waterId, width, height)).start();
    }

    //计算缩小后的值
    private void computeMinScale(EditPhoto editPhoto) {
        if (minScale == 0 || Float.isNaN(minScale)) {
            if (editPhoto.getSize()[0] < editPhoto.getSize()[1]) {
                minScale = editPhoto.getSize()[0] * 1.0f / binding.imageGroup.getWidth();
            } else {
                minScale = editPhoto.getSize()[1] * 1.0f / editPhoto.getSize()[0];
            }

            if (minScale < minScaleLimit) {
                minScale = minScaleLimit;
            }

            if (Float.isNaN(minScale)) {
                minScale = 1;
            }
        }

        if (Float.isNaN(minScale)) {
            minScale = 1;
        }
    }

    /**
     * Same rule as computeMinScale but computed fresh for each photo: a 1080-wide portrait photo
     * in a 1080-wide area gives 1, and 4000x1000 gives 0.25, raised to 0.3.
     */
    private float computeScale(int width, int height) {
        float currentScale;
        if (width < height) {
            currentScale = width * 1.0f / binding.imageGroup.getWidth();
        } else {
            currentScale = height * 1.0f / width;
        }
        if (currentScale < minScaleLimit) {
            currentScale = minScaleLimit;
        }
        return currentScale;
    }

    //拼图更新右下角水印
    private void updateRightWater(Boolean showRight) {
        EditPhoto currentPhoto = editAdapter.getPhotos().get(currentIndex);
        isPortrait = currentPhoto.getSize()[1] >= currentPhoto.getSize()[0];
        YXWaterSeting setting = MyApplication.getInstance().getConfigInfo().editYxwaterSeting;
        File waterFile = new File(FileUtils.getWatermarkVideoPath(this, isPortrait));
        if (MyApplication.getInstance().getConfigInfo().isOpenYouXia && setting != null && waterFile.exists()) {
            binding.includeRightWater.linearWater.setVisibility(View.VISIBLE);
            WatermarkViewUtils.Companion.applyRightWater2(this, brandScale, showRight, binding, isPortrait, PhotoEditBitmapSink.INSTANCE);
            marginHorizontal = MyApplication.getInstance().getConfigInfo().editYxwaterSeting.getMarginHorizontal();
            marginVertical = MyApplication.getInstance().getConfigInfo().editYxwaterSeting.getMarginVertical();
            LogUtils.e("右下角参数：" + brandScale + " > " + hasRightWater + " > " + isPortrait);
        }
    }

    /**
     * Zero sizes leave the previous brandScale. Landscape uses height over width and portrait uses
     * 1, floored at brandMinScale, e.g. 4000x2000 gives 0.5, raised to 0.6.
     */
    private void computeBrandScale(EditPhoto photo) {
        if (photo.getSize()[0] == 0 || photo.getSize()[1] == 0) {
            return;
        }

        if (photo.getSize()[0] > photo.getSize()[1]) {
            if (photo.getSize()[1] != 0) {
                brandScale = photo.getSize()[1] * 1.0f / photo.getSize()[0];
            } else {
                brandScale = 1;
            }
        } else {
            brandScale = 1;
        }

        if (brandScale < brandMinScale) {
            brandScale = brandMinScale;
        }
    }

    //计算防伪图缩放值
    private void computeAntiFakeScale(EditPhoto editPhoto) {
        if (antiFakeScale == 0 || Float.isNaN(antiFakeScale)) {
            if (editPhoto.getSize()[0] < editPhoto.getSize()[1]) {
                antiFakeScale = editPhoto.getSize()[0] * 1.0f / binding.imageGroup.getWidth();
                antiFakeScale = antiFakeScale + 0.1f;
            } else {
                antiFakeScale = editPhoto.getSize()[1] * 1.0f / editPhoto.getSize()[0];
            }

            if (antiFakeScale < antiFakeMinScale) {
                antiFakeScale = antiFakeMinScale;
            }

            if (Float.isNaN(antiFakeScale)) {
                antiFakeScale = 1;
            }
        }

        if (Float.isNaN(antiFakeScale)) {
            antiFakeScale = 1;
        }
        editPhoto.setAntiFakeS(antiFakeScale);
    }

    /**
     * Called per photo while saving. Auto-numbered models take the next number after the last one
     * used (or their own the first time), coordinates are refreshed, the template view is refilled
     * and captured.
     */
    private Bitmap buildWaterBitmap(BaseWaterModel water, EditPhoto photo) {
        String number = waterNumber.isEmpty() ? water.getWaterNumber() : waterNumber;
        DataUtils.Companion dataUtils = DataUtils.Companion;
        String newNumber = dataUtils.nextWaterNumber(number, currentWater.getId());
        if (water.isWaterNumberIsAuto()) {
            water.setWaterNumber(newNumber);
            waterNumber = newNumber;
        }
        updateLocation(water);

        //重新设置水印布局
        if (isSignatureWater) {
            // Signature models refill the view in a post on waterView's queue.
            waterView.post(() -> saveWaterSetting(photo));
        } else {
            WatermarkModelFactory.Companion.createWatermarkModel(photo.getMode(), waterLayoutId, waterView, false, false, false);
        }
        //加载水印布局到bitmap
        return ViewCapture.captureWatermarkedView(waterView, waterLayoutId, water.getThemeStyle(), imageWidth, imageHeight);
    }

    /**
     * Keeps the bitmap in MyApplication and rebuilds the full-screen layer. removeAllViews runs
     * first because waterContentView may already be attached there, and a view can have only one
     * parent.
     */
    private void showBitmap(Bitmap bitmap) {
        //把水印保存到内存中
        MyApplication.waterBitmap = bitmap;
        binding.fullScreen.removeAllViews();
        int visibility = Tools.Companion.isSignatureEnabled(currentWater) ? View.VISIBLE : View.GONE;
        int signWaterVis = waterPosition == 0 && !isSignatureWater ? View.VISIBLE : View.GONE;
        waterIconView = new ImageView(this);
        // Signature models show the whole template plus a 54x26 dp tap icon at the top end with 15
        // dp margins; other models show the bitmap in the draggable image with brand margins at
        // the current zoom.
        if (Tools.Companion.isSignatureEnabled(currentWater)) {
            int iconWidth = DensityUtil.dp2px(this, 54);
            int iconHeight = DensityUtil.dp2px(this, 26);
            int margin = DensityUtil.dp2px(this, 15);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.setMargins(0, margin, margin, 0);
            waterIconView.setLayoutParams(layoutParams);
            waterIconView.setImageResource(com.bradabex.watermarkcamera.R.mipmap.pic_ico1);
            binding.fullScreen.addView(waterContentView);
            binding.fullScreen.addView(waterIconView);
        } else {
            binding.waterImage.setImageBitmap(bitmap);
            Tools.Companion.setMarginsByType(binding.brandImage, waterScale, true, 3, 0, 3, 3);
            MyApplication.previewBitmap = bitmap;
        }
        binding.fullScreen.setVisibility(visibility);
        waterIconView.setVisibility(visibility);
        binding.showWaterDialog.setVisibility(visibility);
        binding.waterLayout.setVisibility(signWaterVis);
        waterIconView.setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    @Override
    public void onStatusCleared() {

    }

    @Override
    public BaseWaterModel getCurrentWater() {
        return currentWater;
    }

    @Override
    public void onDismiss2() {
        layoutHelper.resetSecondPage();
    }

    @Override
    public void onStatusChanged(String path, int status) {
    }

    /**
     * Applies the template stored in prefs as the default for all photos when the editor opens.
     */
    private void loadMap() {
        showPage(WatermarkUtils2.INSTANCE.getTemplateLayout(MyApplication.getInstance().getPrefs().getWaterId(), true), 1);
    }

    /** The template library tells a picked layout through DataEventDispatcher.dispatchLayoutChanged. */
    @Override
    public void onLayoutChanged(int type, int direction) {
        showPage(type, direction);
    }

    @Override
    public void showPage(int layoutId, int source) {
        AnalyticsEvents.Logger.logEvent(this, "album_Left_success");
        EditPhoto current = editAdapter.getPhotos().get(binding.viewPager.getCurrentItem());
        waterLayoutId = layoutId;
        waterView = LayoutInflater.from(this).inflate(layoutId, null);
        currentWater = WatermarkModelFactory.Companion.createWatermarkModel(null, layoutId, waterView, false, false, true);
        if (current.getSize()[0] != 0 && current.getSize()[1] != 0) {
            for (EditPhoto photo : editAdapter.getPhotos()) {
                photo.setMode(currentWater.clone());
                photo.setId(currentWater.getId());
            }
            layoutPhoto(layoutId, current);
            computeMinScale(current);
            updateRightWater(false);
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 12) {
                String address = data.getStringExtra("address");
                String lo = data.getStringExtra("lo");
                String la = data.getStringExtra("la");
                boolean isShoot = data.getBooleanExtra("isShootLaLo", false);
                ResultSender.sendAddress(address, lo, la, false, isShoot);
            } else if (requestCode == 13) {
                String lo = data.getStringExtra("lo");
                String la = data.getStringExtra("la");
                boolean lock = data.getBooleanExtra("lock", false);
                ResultSender.sendLoLa(lo, la, lock);
            } else if (requestCode == 123) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList.size() > 0) {
                    LocalMedia onCropResult = mSelectList.get(0);
                    File photoFile = new File(onCropResult.getCutPath());
                    // The crop is copied under a millisecond-stamped name so later crops do not
                    // overwrite it.
                    String fileDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    File dir = new File(fileDir);
                    // 创建目录如果不存在
                    if (!dir.exists() && !dir.mkdirs()) {
                        Log.e("Main", "图片目录异常");
                        return;
                    }
                    // 生成唯一文件名
                    String fileName = "IMG_cut_" + System.currentTimeMillis() + ".jpg";

                    // 创建目标文件
                    File destFile = new File(fileDir, fileName);
                    try {
                        FileUtils.copyFile(photoFile, destFile);
                        ResultSender.sendImage(destFile.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 512) {
                String path = data.getStringExtra("SIGN_PATH");
                ResultSender.sendImage(path);
            } else if (requestCode == 1124) {
                //右下角水印编辑回调
                updateRightWater(true);
            } else if (requestCode == requestCodeTime) {
                // The interval unit and range are read from prefs, not from the result intent; -1
                // means the user chose none.
                timeMode = (Integer) AppPrefs.getInstance(this).getValue(AppPrefs.chooseTimerB, -1);
                timeValue1 = (Integer) AppPrefs.getInstance(this).getValue(AppPrefs.chooseTimeStart, -1);
                timeValue2 = (Integer) AppPrefs.getInstance(this).getValue(AppPrefs.chooseTimeEnd, -1);
                if (timeMode != -1) {
                    showLoading();
                    List<EditPhoto> photos = editAdapter.getPhotos();
                    new Thread(() -> updateTimes(photos)).start();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.currentPath = "";
        MyApplication.getInstance().isPhotoEditOpen = false;
        MyApplication.getInstance().isPhotoEditMap = false;
        MyApplication.getInstance().isPhotoEditWater = false;
        // The camera redraws its watermark again once batch editing is over.
        MyApplication.isEditing = false;
        PhotoEditMainActivity.sFullScreen = false;
        DefaultWaterModelProvider.unregister();
        DataEventDispatcher.removeListener(this);
        WaterEditPopup.currentTabIndex = -1;
        mapView.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        MapServiceUtils.Companion.stopLocationUpdates(this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        MyApplication.getInstance().location = tencentLocation;
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        int visible = MyApplication.getInstance().isVip() ? View.GONE : View.VISIBLE;
        binding.imageVip.setVisibility(visible);
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    //缩放按钮调整水印大小，拖动水印调整位置
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.image_scale:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 获取手指按下时的触摸点
                        touchStartY = event.getRawY();
                        touchStartX = event.getRawX();
                        // 初始化当前差异值
                        touchDeltaX = 0;
                        touchDeltaY = 0;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        touchDeltaX = event.getRawX() - touchStartX;
                        touchDeltaY = event.getRawY() - touchStartY;
                        touchStartX = event.getRawX();
                        touchStartY = event.getRawY();
                        if (touchDeltaX < 0) {
                            waterScale = waterScale - Math.abs(touchDeltaX) / sourceBitmap.getWidth();
                        } else {
                            waterScale = waterScale + touchDeltaX / sourceBitmap.getWidth();
                        }

                        // waterScale is updated before this check, so a value below the floor is
                        // kept but not drawn until a later move brings it back up.
                        if (waterScale < minScaleLimit || sourceBitmap.getWidth() * waterScale <= 0 || sourceBitmap.getHeight() * waterScale <= 0) {
                            break; // 避免缩放过小或无效
                        }
                        // 计算缩放后的图片
                        scaleMatrix.setScale(waterScale, waterScale);
                        // 创建缩放后的 Bitmap
                        Bitmap scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleMatrix, true);
                        Tools.Companion.setWorkItemLayoutSize(binding.linearWater, currentWater, scaledBitmap.getWidth(), scaledBitmap.getHeight());
                        showBitmap(scaledBitmap);
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release the user chooses all photos or only this one through
                        // applyScaleCommit, and closing reverts through applyScaleAll.
                        TipDialog dialog = new TipDialog(this);
                        dialog.setConfirmText("覆盖全部");
                        dialog.setCancelText("只改当前");
                        dialog.setTitleText("调整大小");
                        dialog.setMessage("检测到您调整了水印大小,该\n设置是否覆盖到全部图片上");
                        dialog.setCancelable(false);
                        dialog.setCloseAction(true, () -> applyScaleAll());
                        dialog.setChoiceAction((commonPosition, o) -> applyScaleCommit(commonPosition, o));
                        dialog.show();
                        break;
                }
                break;

            case R.id.water_image:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 获取手指按下时的触摸点
                        touchStartY = event.getRawY();
                        touchStartX = event.getRawX();
                        // 初始化当前差异值
                        touchDeltaX = 0;
                        touchDeltaY = 0;
                        touchDownTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // 计算手指滑动的增量
                        touchDeltaX = -(event.getRawX() - touchStartX);
                        touchDeltaY = -(event.getRawY() - touchStartY);
                        if (!isSpecialWater && !isSignatureWater) {
                            float x = moveX + touchDeltaX;
                            float y = moveY + touchDeltaY;
                            // 使用 scrollTo 移动水印
                            binding.waterLayout.scrollTo((int) x, (int) y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!isSpecialWater && !isSignatureWater) {
                            showCoverDialog();
                        }
                        // 短按且未移动时打开水印设置
                        if (System.currentTimeMillis() - touchDownTime < 400 && touchDeltaX == 0 && touchDeltaY == 0) {
                            showWaterSettingDialog();
                        }
                        break;
                }
                break;
        }
        return true;
    }

    /**
     * Sends a bundle with source 1 and this layout id through applyWaterData to open the settings
     * screen.
     */
    private void showWaterSettingDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("source", 1);
        WatermarkModelFactory.Companion.applyWaterData(waterLayoutId, bundle, 1, "", "WATER_0X102");
    }

    //拖拽结束监听
    private void showCoverDialog() {
        if (touchDeltaX != 0f || touchDeltaY != 0f) {
            int rlWidth = binding.layoutZx.getWidth();
            int rlHeight = binding.layoutZx.getHeight();

            int bitmapGroupWidth = binding.rlEdit.getWidth();
            int bitmapGroupHeight = binding.rlEdit.getHeight();
            //最大只能移动到70%
            boolean greaterX = moveX + touchDeltaX > rlWidth * 0.7;
            boolean lessX = moveX + touchDeltaX < -(bitmapGroupWidth - rlWidth + rlWidth * 0.7);
            boolean greaterY = moveY + touchDeltaY > bitmapGroupHeight - rlHeight * 0.3;
            boolean lessY = moveY + touchDeltaY < -rlHeight * 0.7;
            if (greaterX || lessX || greaterY || lessY) {
                moveX = 0f;
                moveY = 0f;
                binding.waterLayout.scrollTo(0, 0);
            } else {
                moveX += touchDeltaX;
                moveY += touchDeltaY;
            }
            TipDialog dialog = new TipDialog(this);
            dialog.setConfirmText("覆盖全部");
            dialog.setCancelText("只改当前");
            dialog.setTitleText("调整位置");
            dialog.setMessage("检测到您调整了水印位置,该\n设置是否覆盖到全部图片上");
            dialog.setCancelable(false);
            dialog.setCloseAction(true, () -> restoreScroll());
            dialog.setChoiceAction((commonPosition, o) -> onScaleCommit(commonPosition, o));
            dialog.show();
        }
    }

    /**
     * Position choice from the dialog. For all photos, the offset is stored as a fraction of this
     * photo's size, e.g. 100 on a 1000 width gives 0.1, and applyPhotoLayout turns it into 200 on
     * a 2000-wide photo. The offset is also saved per orientation.
     */
    private void onScaleCommit(boolean commonPosition, Object o) {
        if (commonPosition) {
            float x = moveX / currentPhoto.getSize()[0];
            float y = moveY / currentPhoto.getSize()[1];
            for (EditPhoto photo : editAdapter.getPhotos()) {
                if (photo == currentPhoto) continue;
                photo.setSX(x);
                photo.setSY(y);
                photo.setMoveX(moveX);
                photo.setMoveY(moveY);
            }
        }
        currentPhoto.setMoveX(moveX);
        currentPhoto.setMoveY(moveY);
        AppPrefs.getInstance(MyApplication.getAppContext()).saveWaterLocation((int) moveX, (int) moveY, isPortrait);
    }


    /**
     * Tiles the declaration pattern over the whole diagram view and records its position after
     * layout. The view must already have a non-zero size, since Bitmap.createBitmap rejects zero
     * dimensions.
     */
    private void applyDiagram(EditPhoto editPhoto) {
        BaseWaterModel water = (BaseWaterModel) editPhoto.getMode();
        if (water == null) {
            return;
        }

        if (Tools.Companion.isModelGroup22_59(water) && water.iscDeclare()) {
            binding.imgDiagram.setVisibility(View.VISIBLE);
            Bitmap background = BitmapUtils.helper.captureView(Tools.Companion.createWaterView(this, water, imageHeight));
            Matrix matrix = new Matrix();
            Bitmap backBitmap = Bitmap.createBitmap(background, 0, 0, background.getWidth(), background.getHeight(), matrix, true);

            //创建一个与ImageView的尺寸相同的新Bitmap
            Bitmap resultBitmap = Bitmap.createBitmap(binding.imgDiagram.getWidth(), binding.imgDiagram.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();
            //将小的图片重复填充到ImageView的Bitmap中
            paint.setShader(new BitmapShader(backBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            canvas.drawRect(0, 0, binding.imgDiagram.getWidth(), binding.imgDiagram.getHeight(), paint);
            binding.imgDiagram.setImageBitmap(Bitmap.createBitmap(resultBitmap, 0, 0, binding.imgDiagram.getWidth(), binding.imgDiagram.getHeight()));
            binding.imgDiagram.post(() -> saveDiagramPosition(editPhoto));
        } else {
            binding.imgDiagram.setVisibility(View.GONE);
        }
    }

    private void saveDiagramPosition(EditPhoto photo) {
        photo.setDiagramL(binding.imgDiagram.getLeft());
        photo.setDiagramT(binding.imgDiagram.getTop());
    }

    /**
     * Worker-thread half of layoutPhoto. Zoom is the photo's own value, else the saved value for
     * its orientation, else computeScale. The chosen zoom is stored on the photo and used to scale
     * sourceBitmap, which must already hold a capture when a model is set; view changes go back to
     * the UI thread.
     */
    private void renderPhoto(EditPhoto editPhoto, int waterId, int minWidthPx, int minHeightPx) {
        Bitmap source = sourceBitmap;
        Bitmap markBitmap = null;
        Bitmap finalMarkBitmap;

        Bitmap bitmap1 = null;
        if (editPhoto.getMode() != null) {
            markBitmap = renderBaseBitmap(editPhoto);

            float scale;
            if (editPhoto.getNowScale() != 0) {
                scale = editPhoto.getNowScale();
            } else {
                if (editPhoto.getSize()[0] > editPhoto.getSize()[1]) {
                    scale = (Float) AppPrefs.getInstance(this).getValue(AppPrefs.photoEditHo, -1f);
                    if (scale < 0) {
                        scale = computeScale(editPhoto.getSize()[0], editPhoto.getSize()[1]);
                    }
                } else {
                    scale = (Float) AppPrefs.getInstance(this).getValue(AppPrefs.photoEditVe, -1f);
                    if (scale < 0) {
                        scale = computeScale(editPhoto.getSize()[0], editPhoto.getSize()[1]);
                    }
                }
            }
            editPhoto.setNowScale(scale);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // 创建缩放后的 Bitmap
            bitmap1 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            runOnUiThread(() -> {
                updatePhotoLayout(editPhoto);
            });
        }
        finalMarkBitmap = markBitmap;
        Bitmap finalBitmap1 = bitmap1;
        runOnUiThread(() -> {
            applyPhotoLayout(editPhoto, waterId, finalMarkBitmap, finalBitmap1, minWidthPx, minHeightPx);
        });
    }

    /**
     * Shows the anti-fake mark and scaled preview, and restores the drag offset. A shared fraction
     * from onScaleCommit is converted for this photo and then cleared, so it is used once. Offsets
     * outside the same bounds as showCoverDialog reset to 0.
     */
    private void applyPhotoLayout(EditPhoto editPhoto, int waterId, Bitmap finalMarkBitmap, Bitmap finalBitmap1, int minWidthPx, int minHeightPx) {
        if (editPhoto.getMode() != null && waterId != 0) {
            if (MyApplication.showAntiFake) {
                binding.antiFake.setVisibility(View.VISIBLE);
                binding.antiFake.setImageBitmap(finalMarkBitmap);
            } else {
                binding.antiFake.setVisibility(View.GONE);
            }

            int minWidth = finalBitmap1.getWidth();
            int minHeight = finalBitmap1.getHeight();
            BaseWaterModel water = (BaseWaterModel) editPhoto.getMode();
            isSpecialWater = Tools.Companion.isThemeStyle3(water);
            isSignatureWater = Tools.Companion.isSignatureEnabled(water);

            WatermarkViewUtils.Companion.updateWaterViews(isSpecialWater || isSignatureWater, binding.imageScale, binding.waterImage, binding.waterLayout, binding.imageDelete, binding.imageVip);

            if (!isSpecialWater && !isSignatureWater) {
                if (editPhoto.getSX() == 0 && editPhoto.getSY() == 0) {
                    moveX = editPhoto.getMoveX();
                    moveY = editPhoto.getMoveY();
                    boolean greaterX = moveX > minWidth * 0.7;
                    boolean lessX = moveX < -(minWidthPx - minWidth + minWidth * 0.7);
                    boolean greaterY = moveY > minHeightPx - minHeight * 0.3;
                    boolean lessY = moveY < -minHeight * 0.7;
                    //最大只能移动到70%
                    if (greaterX || lessX || greaterY || lessY) {
                        moveX = 0;
                        moveY = 0;
                    }
                    binding.waterLayout.scrollTo((int) moveX, (int) moveY);
                } else {
                    moveX = editPhoto.getSize()[0] * editPhoto.getSX();
                    moveY = editPhoto.getSize()[1] * editPhoto.getSY();
                    boolean greaterX = moveX > minWidth * 0.7;
                    boolean lessX = moveX < -(minWidthPx - minWidth + minWidth * 0.7);
                    boolean greaterY = moveY > minHeightPx - minHeight * 0.3;
                    boolean lessY = moveY < -minHeight * 0.7;
                    //最大只能移动到70%
                    if (greaterX || lessX || greaterY || lessY) {
                        moveX = 0;
                        moveY = 0;
                    }
                    binding.waterLayout.scrollTo((int) moveX, (int) moveY);
                    editPhoto.setSX(0);
                    editPhoto.setSY(0);
                }
            }
            editPhoto.setMoveX(moveX);
            editPhoto.setMoveY(moveY);
            Tools.Companion.setWorkItemLayoutSize(binding.linearWater, currentWater, finalBitmap1.getWidth(), finalBitmap1.getHeight());
            showBitmap(finalBitmap1);
        }
    }

    /**
     * Anti-fake mark sized as in saveAllPhotos but without the bitmap ratio; setAntiFakeMark also
     * stores its resource on the photo for the save step.
     */
    private Bitmap renderBaseBitmap(EditPhoto editPhoto) {
        computeAntiFakeScale(editPhoto);
        Bitmap markWaterBitmap = WatermarkViewUtils.Companion.decodeWaterMarkBitmap(this, "", waterLayoutId);
        WatermarkViewUtils.Companion.setAntiFakeMark(editPhoto, waterLayoutId);
        float maxWidth = DensityUtil.getScreenWidth(this) * 0.54f;
        Bitmap baseBitmap = scaleBitmap(markWaterBitmap, maxWidth * Tools.Companion.getSceneWaterSize(currentWater) / Math.max(markWaterBitmap.getWidth(), markWaterBitmap.getHeight()) * antiFakeScale);
        return baseBitmap;
    }

    /**
     * Recycles the source unless the scale is exactly 1, so callers must not use the input
     * afterwards; this is why closeout and brand images are decoded again each time.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // 缩放比例不为1时释放原始 Bitmap
        if (!(scale == 1)) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    /**
     * Brands at position 0 sit with the watermark and get no free position (-1). Others compute
     * brandScale and record where the brand view lands after layout.
     */
    private void applyBrand(EditPhoto editPhoto) {
        BaseWaterModel water = (BaseWaterModel) editPhoto.getMode();
        if (water == null) {
            return;
        }

        if (water.getPicPosition() == 0) {
            editPhoto.setBrandL(-1);
            editPhoto.setBrandT(-1);
        } else {
            computeBrandScale(editPhoto);
            binding.imgBrand.post(() -> saveBrandPosition(editPhoto));
        }

        WatermarkViewUtils.Companion.applyBrandView(currentWater, binding.imgBrand, binding.brandImage, waterScale);
    }

    private void saveBrandPosition(EditPhoto editPhoto) {
        editPhoto.setBrandL(binding.imgBrand.getLeft());
        editPhoto.setBrandT(binding.imgBrand.getTop());
    }

    /**
     * Shows the closeout image at closeoutScale and records its position after layout, or hides it
     * and marks the position unset when the model has no closeout.
     */
    private void applyCloseout(EditPhoto photo) {
        BaseWaterModel water = (BaseWaterModel) photo.getMode();
        if (water == null) {
            return;
        }

        if (!water.isProjectCloseout()) {
            binding.imgCloseout.setVisibility(View.GONE);
            photo.setCloseL(-1);
            photo.setCloseT(-1);
        } else {
            binding.imgCloseout.setVisibility(View.VISIBLE);
            String projectCloseoutBitmap = water.getProjectCloseoutBitmap();
            if (!TextUtils.isEmpty(projectCloseoutBitmap)) {
                Bitmap closeoutBitmap = BitmapUtils.helper.decodeBase64(projectCloseoutBitmap);
                Bitmap resizeBitmap = scaleBitmap(closeoutBitmap, closeoutScale);
                binding.imgCloseout.setImageBitmap(resizeBitmap);
            }
            binding.imgCloseout.post(() -> saveCloseoutPosition(photo));
        }
    }

    private void saveCloseoutPosition(EditPhoto photo) {
        photo.setCloseT(binding.imgCloseout.getTop());
        photo.setCloseL(binding.imgCloseout.getLeft());
    }

    /**
     * Set once from the first fitted preview: landscape gives height over width, e.g. 1080x810
     * gives 0.75; portrait or a zero height gives 1.
     */
    private void computeMinZoom(int width, int height) {
        if (closeoutScale == 0 || Float.isNaN(closeoutScale)) {
            if (width > height && height != 0) {
                closeoutScale = height * 1.0f / width;
            } else {
                closeoutScale = 1;
            }
        }
    }

}
