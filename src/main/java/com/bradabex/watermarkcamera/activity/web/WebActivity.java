/*
 * Hosts a WebView that loads the URL from the launching intent with token, channel, device and
 * layout headers, and exposes a WebViewPresenter to page scripts under the name app. Several of
 * the WebActions and WebNavigator methods post to the UI thread before touching views, while pay
 * forwards to the presenter. WeChat binding goes through the share SDK, then a server bind call
 * and a user info fetch, both reporting to this activity's onSuccess and onError by tag. File
 * inputs in the page open an image or video gallery picker whose result returns through
 * onActivityResult. HTML5 fullscreen video is shown in a touch-blocking overlay on the decor view.
 */
package com.bradabex.watermarkcamera.activity.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.ShareLoginMapper;
import com.bradabex.watermarkcamera.activity.BaseActivity;
import com.bradabex.watermarkcamera.activity.GroupActivity;
import com.bradabex.watermarkcamera.databinding.ActivityWebBinding;
import com.bradabex.watermarkcamera.fragment.BindMobileFragment;
import com.bradabex.watermarkcamera.service.RefreshUserInfoService;
import com.bradabex.watermarkcamera.utils.AnalyticsEvents;
import com.google.gson.Gson;
import com.http.httputils.ApiUrls;
import com.http.httputils.HttpCallbacks;
import com.http.model.StatusBarUtils;
import com.http.model.SyncEntity;
import com.http.model.UserInfo;
import com.luck.picture.oldlib.entity.LocalMedia;
import com.luck.picture.oldlib.PictureSelector;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.utils.toolbox.DeviceUtils;
import com.utils.toolbox.ToastUtils2;
import com.utils.toolbox.popup.ButtonUpPopup;

import text.random.BrandApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebActivity extends BaseActivity<ActivityWebBinding> implements View.OnClickListener, WebActions,
        WebNavigator, HttpCallbacks.RequestListener {
    /**
     * Built with this activity at construction and registered in initView as the page's JavaScript
     * object named app; setActivity there also hands it the layout and the intent's PAY_TYPE flag.
     */
    private final WebViewPresenter jsBridge = new WebViewPresenter(this);
    private WebView webView;
    /**
     * Pending file chooser callbacks from the page, answered and cleared in onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Asks the share SDK for WeChat account info; on completion the mapped openid, nickname and
     * avatar go to the bind request tagged bind, and onSuccess continues with a user info fetch.
     */
    private void loginWithWechat() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                ToastUtils2.showToast(WebActivity.this, "正在打开微信");
            }

            @Override
            public void onComplete(SHARE_MEDIA plateform, int action, Map<String, String> data) {
                // The loading indicator stays up until onSuccess for getUserInfo or onError hides
                // it.
                showLoading();
                SyncEntity syncEntity = ShareLoginMapper.toSyncEntity(plateform, data);
                BrandApi.getInstance()
                        .bindWechat(MyApplication.getInstance().getUserInfo().getToken(),
                                syncEntity.openid,
                                syncEntity.nickname, syncEntity.avatar, WebActivity.this, "bind"
                        );
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils2.showToast(WebActivity.this, "取消了");
            }
        });
    }

    /**
     * Refreshes the stored user; the current token is written over whatever token the parsed
     * response carries before it replaces the stored user, and onFinal steps back whether the
     * request succeeded or failed.
     */
    private void fetchUserInfo() {
        BrandApi.getInstance().fetchUserInfo(MyApplication.getInstance().getUserInfo().getToken(),
                new HttpCallbacks.RequestListener() {
                    @Override
                    public void onSuccess(String data, String[] tags) {
                        UserInfo userInfo = new Gson().fromJson(data, UserInfo.class);
                        userInfo.setToken(MyApplication.getInstance().getUserInfo().getToken());
                        MyApplication.getInstance().setUserInfo(userInfo);
                        LogUtils.e("获取用户信息：" + data);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, String[] tags) {

                    }

                    @Override
                    public void onFinal() {
                        // Runs after success and after error, so the back step happens either way.
                        onBackPressed();
                    }
                }, "");
    }

    /**
     * Fullscreen video state, set together in showCustomView and cleared by hideCustomView; a
     * non-null customView means fullscreen is active.
     */
    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Undoes showCustomView: restores the status bar, removes the overlay from the decor view and
     * clears the state before telling the WebView the custom view is gone. Does nothing when no
     * fullscreen view is shown.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisible(true);
        ((FrameLayout) getWindow().getDecorView()).removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * On the CDK page the user info is fetched again and fetchUserInfo's onFinal does the back
     * step; any other URL goes back at once.
     */
    private void handleBackOrCdk() {
        String url = getIntent().getStringExtra("url");
        if (url.contains("http://shuiyin.example/cdk")) {
            fetchUserInfo();
        } else {
            onBackPressed();
        }
    }

    /**
     * The popup is dismissed first; item 0 opens the phone binding screen, item 1 starts WeChat
     * binding, and other indexes do nothing more.
     */
    private void onBindMenuClick(ButtonUpPopup buttonUpPopup, View view, int i) {
        buttonUpPopup.dismissPopup();
        if (i == 0) {
            GroupActivity.Launcher.start(this, BindMobileFragment.class, new Bundle());
        } else if (i == 1) {
            loginWithWechat();
        }
    }

    /**
     * Logs the binding event and anchors a two-item popup to the web content area; the order in
     * which items are added matches the indexes checked in onBindMenuClick.
     */
    private void showBindMenu() {
        ToastUtils2.showToast(this, "你当前是游客登录,购买会员需绑定账号");
        AnalyticsEvents.Logger.logEvent(this, "settings_page_binding");
        List<String> data = new ArrayList<>();
        data.add("绑定手机号");
        data.add("绑定微信号");
        ButtonUpPopup buttonUpPopup = new ButtonUpPopup(this, data);
        buttonUpPopup.setOnItemClickListener((view, i) -> onBindMenuClick(buttonUpPopup, view, i));
        buttonUpPopup.showAt(binding.llWebviewContent);
    }

    /**
     * Multi-select gallery of up to 9 images, without camera and with compression; request code
     * 10000 equals REQUEST_CODE_PICK so onActivityResult handles the result.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.oldlib.config.PictureMimeType.ofImage())
                .theme(R.style.picture_card_point_animation_style)
                .imageSpanCount(3)
                .maxSelectNum(9)
                .selectionMode(2)
                .previewImage(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .isGif(false)
                .openClickSound(false)
                .previewEggs(true)
                .forResult(10000);
    }

    /**
     * Same setup as openImagePicker but for videos with video preview on; results come back under
     * the same request code.
     */
    private void openVideoPicker() {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.oldlib.config.PictureMimeType.ofVideo())
                .theme(R.style.picture_card_point_animation_style)
                .imageSpanCount(3)
                .maxSelectNum(9)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .isGif(false)
                .openClickSound(false)
                .previewEggs(true)
                .forResult(10000);
    }

    /**
     * Black backdrop holding the fullscreen video view above the whole window.
     */
    static class BlockingFrameLayout extends FrameLayout {
        public BlockingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        // Consumes all touches so they don't reach the views beneath the fullscreen video.
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            return true;
        }
    }

    /**
     * Shared match-parent params used for the video view inside the overlay and for the overlay
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);

    // Clears the fullscreen flag when visible, sets it otherwise.
    private void setStatusBarVisible(boolean visible) {
        int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (visible) {
            getWindow().setFlags(0, bits);
        } else {
            getWindow().setFlags(bits, bits);
        }
    }

    /**
     * Feeds page events to the title and progress bars, routes fullscreen video to showCustomView
     * and hideCustomView, turns alerts into toasts, and answers file inputs with the gallery
     * picker.
     */
    private class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (!TextUtils.isEmpty(title)) {
                binding.tvWebTitle.setText(title);
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size placeholder is shown while a video loads.
            FrameLayout frameLayout = new FrameLayout(WebActivity.this);
            frameLayout.setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden; any lower value shows it again, so a reload makes it
            // reappear.
            if (newProgress == 100) {
                binding.pbWebviewProgress.setProgress(100);
                binding.pbWebviewProgress.setVisibility(View.GONE);
            } else {
                binding.pbWebviewProgress.setProgress(newProgress);
                binding.pbWebviewProgress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            ToastUtils2.showToast(WebActivity.this, message);
            // confirm lets the page script continue, and returning true suppresses the default
            // alert dialog.
            result.confirm();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Kept so onActivityResult can deliver the picked files or null.
            uploadMessageAboveL = filePathCallback;
            Log.e("TAG", "onShowFileChooser: " + new Gson().toJson(fileChooserParams.getAcceptTypes()));
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            boolean isImage = false;
            for (String acceptType : acceptTypes) {
                if (!TextUtils.isEmpty(acceptType)) {
                    if (acceptType.contains("jpg") || acceptType.contains("gif") || acceptType.contains(
                            "jpeg") || acceptType.contains("png") || acceptType.contains("image")) {
                        isImage = true;
                        break;
                    }
                }
            }
            if (isImage) {
                // The picker library's static clickType is set before each picker opens, with one
                // value for images and another for videos.
                com.luck.picture.oldlib.config.PictureConfig.clickType = 8;
                openImagePicker();
            } else {
                com.luck.picture.oldlib.config.PictureConfig.clickType = 11;
                openVideoPicker();
            }
            // Returning true claims the request, so uploadMessageAboveL must later receive a
            // value.
            return true;
        }
    }

    /**
     * Only one fullscreen view at a time: a second request is ended at once through its own
     * callback. Otherwise the view is wrapped in a touch-blocking overlay on the decor view,
     * covering title bar and content, and the status bar is hidden.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new BlockingFrameLayout(this);
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(customViewContainer, FULL_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisible(false);
        customViewCallback = callback;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // PAY_TYPE is false when the intent lacks it.
        boolean payType = getIntent().getBooleanExtra("PAY_TYPE", false);
        jsBridge.setActivity(this, binding.layout, this, payType);
        // Built in code and added to llWebviewContent, which onDestroy empties before destroying
        // the WebView.
        webView = new WebView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Transparent background.
        webView.setBackgroundColor(0);
        binding.llWebviewContent.addView(webView, lp);
        binding.ivWebBack.setOnClickListener(this);
        binding.ivWebRefresh.setOnClickListener(this);
        WebSettings webSettings = webView.getSettings();
        // Appends a marker with the app's version code to the default user agent string.
        webSettings.setUserAgentString(
                webSettings.getUserAgentString() + "; KeLeZhuan_android/" + DeviceUtils.getVersionCode(this));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Pages are always fetched from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);

        // Before 4.4 images start off and software rendering is used; onPageFinished turns image
        // loading on once a page is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 4.4
            webSettings.setLoadsImagesAutomatically(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {// 4.4以下利用setLoadsImagesAutomatically方法判断是否显示图片
            webSettings.setLoadsImagesAutomatically(false);// 暂时关闭图片显示
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);
        // Runs after the version branch, so image loading is on for every version when loading
        // starts.
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true); // 适应屏幕设置
        webSettings.setLoadWithOverviewMode(true);
        // Page scripts reach jsBridge as the global object app.
        webView.addJavascriptInterface(jsBridge, "app");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://")) {
                    if (DeviceUtils.isPackageInstalled("com.tencent.mm", WebActivity.this)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } else {
                        ToastUtils2.showToast(WebActivity.this, "未安装微信");
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (binding.tvWebTitle != null) {
                    if (!TextUtils.isEmpty(view.getTitle())) {
                        binding.tvWebTitle.setText(view.getTitle());
                    }
                }
                if (webView != null) {
                    // Turns image loading back on if it is off when a page finishes.
                    if (!webView.getSettings().getLoadsImagesAutomatically()) {
                        webView.getSettings().setLoadsImagesAutomatically(true);
                    }
                }
            }
        });
        webView.setWebChromeClient(new ChromeClient());
        Intent intent1 = getIntent();
        if (intent1 != null) {
            // The vip type hides the action bar and shows the binding's webView view instead, with
            // a status bar style call taking false.
            if ("vip".equals(intent1.getStringExtra("type"))) {
                setStatusBarStyle(false);
                binding.rlActionbar.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }
        }
        String url = intent1.getStringExtra("url");
        if (url.contains("vip")) {
            AnalyticsEvents.Logger.logEvent(this, "open_vip");
        }
        // The refresh button shows only when the intent sets isRefresh.
        boolean isRefresh = intent1.getBooleanExtra("isRefresh", false);
        binding.ivWebRefresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        Map<String, String> extraHeaders = new HashMap<>();
        // The token header is sent only when user info exists; the other headers are always sent.
        if (MyApplication.getInstance().getUserInfo() != null) {
            extraHeaders.put("token", MyApplication.getInstance().getUserInfo().getToken());
        }
        extraHeaders.put("access-token", ApiUrls.getAccessToken());
        extraHeaders.put("channel", ApiUrls.getChannel());
        extraHeaders.put("device", ApiUrls.getDevice());
        extraHeaders.put("version", ApiUrls.getVersionName());
        // top-h is a quarter of the status bar height, or 15 when that is 0; for example a 96 px
        // bar gives 24, while a bar under 4 px rounds down to 0 and sends 15.
        int statusBar = StatusBarUtils.getStatusBarHeight(this) / 4;
        extraHeaders.put("top-h", String.valueOf(statusBar == 0 ? 15 : statusBar));
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Posted to the UI thread because it builds and shows a popup.
     */
    @Override
    public void showBindDialog() {
        runOnUiThread(this::showBindMenu);
    }

    /**
     * Type 2 passes isauto through to the presenter, type 1 sends -1 in its place, and any other
     * type is ignored.
     */
    @Override
    public void pay(int type, int isauto) {
        if (type == 2) {
            jsBridge.goToPay("2", isauto);
        } else if (type == 1) {
            jsBridge.goToPay("1", -1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel or failure both pending callbacks get null, so the page's file input ends with
        // no files.
        if (resultCode != RESULT_OK) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }
        switch (requestCode) {
            // Each picked item becomes a file URI, preferring the compressed copy; for example two
            // images with one compressed give a two-entry array holding one compressed path and
            // one original path.
            case REQUEST_CODE_PICK:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                Uri[] results = new Uri[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getCompressPath() != null) {
                        results[i] = Uri.fromFile(new File(result.get(i).getCompressPath()));
                    } else {
                        results[i] = Uri.fromFile(new File(result.get(i).getPath()));
                    }
                }
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
                break;
            default:
                break;
        }
    }

    /**
     * Must equal the request code passed to forResult in both pickers.
     */
    private static final int REQUEST_CODE_PICK = 10000;

    @Override
    public void onPayFinish() {
    }

    /**
     * Second half of WeChat binding, keyed by the first tag: bind starts a user info fetch tagged
     * getUserInfo with this as listener, and getUserInfo stores the parsed user with the current
     * token and hides loading.
     */
    @Override
    public void onSuccess(String data, String[] tags) {
        switch (tags[0]) {
            case "bind":
                AnalyticsEvents.Logger.logEvent(this, "settings_page_binding_success");
                BrandApi.getInstance()
                        .fetchUserInfo(MyApplication.getInstance().getUserInfo().getToken(), this, "getUserInfo");
                break;
            case "getUserInfo":
                ToastUtils2.showToast(this, "绑定成功");
                dismissLoading();
                UserInfo userInfo = new Gson().fromJson(data, UserInfo.class);
                userInfo.setToken(MyApplication.getInstance().getUserInfo().getToken());
                MyApplication.getInstance().setUserInfo(userInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinal() {

    }

    @Override
    public void startRefreshService() {
        startService(new Intent(this, RefreshUserInfoService.class));
    }

    /**
     * Posts handleBackOrCdk to the UI thread so callers on other threads can use it; the back
     * button also takes this path.
     */
    @Override
    public void handleBack() {
        runOnUiThread(this::handleBackOrCdk);
    }

    @Override
    public void end() {
        dismissLoading();
    }

    /**
     * Shared error path for the bind and user info requests: loading is hidden and the message
     * shown, with a null message shown as the text null.
     */
    @Override
    public void onError(int errorCode, String errorMsg, String[] tags) {
        dismissLoading();
        ToastUtils2.showToast(this, "" + errorMsg);
    }

    /**
     * Steps back through web history while possible; only when none is left does the activity
     * close and log the return event.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            AnalyticsEvents.Logger.logVipReturnEvent(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_web_back:
                handleBack();
                break;
            case R.id.iv_web_refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Detaches and tears down the WebView; nulling the field makes the later null checks in
     * onClick and onPageFinished skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
            binding.llWebviewContent.removeAllViews();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Posted to the UI thread so callers on other threads can use it.
     */
    @Override
    public void refresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    /**
     * Paired with end, which hides the same loading indicator.
     */
    @Override
    public void start() {
        showLoading();
    }
}
