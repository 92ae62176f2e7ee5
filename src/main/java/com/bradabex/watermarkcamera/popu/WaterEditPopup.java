/*
 * Shows a full-screen popup for choosing a watermark, with a preview area and a two-page ViewPager
 * whose pages are a WatermarkTabHolder and a CollectWaterHolder, each building and loading its own
 * view. show loads the preview for a layout id, notifies the listener, dims the activity window to
 * alpha 0.2 and moves to the requested page; onDismiss restores the alpha and clears both showing
 * flags. ActionCallback.execute closes the popup, and VisibilityHolder toggles the preview area
 * through onShowChanged.
 */
package com.bradabex.watermarkcamera.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.holder.AbstractWaterHolder;
import com.bradabex.watermarkcamera.holder.CollectWaterHolder;
import com.bradabex.watermarkcamera.holder.WatermarkTabHolder;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.n.ActionCallback;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.utils.WatermarkUtils2;
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils;
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory;
import com.google.android.material.tabs.TabLayout;
import com.http.httputils.HttpCallbacks;
import com.http.httputils.WatermarkApi;
import com.utils.toolbox.callbacks.VisibilityHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WaterEditPopup implements PopupWindow.OnDismissListener, View.OnClickListener, VisibilityHolder.VisibilityListener, ActionCallback {

    private PopupWindow popupWindow;
    private ViewPager viewPager;
    private LinearLayout weatherLayout;
    private View closeView;
    private List<AbstractWaterHolder> pageHolders;
    private TabLayout tabLayout;
    private PagerAdapter pagerAdapter;
    private WaterEditListener dismissListener;
    private boolean showing;
    private final FragmentActivity activity;
    private ScrollView scrollView;
    private RelativeLayout dashLineLayout;

    private int waterType;
    public static int currentTabIndex = -1;


    /**
     * Sets the shared 'isUpdate' preference to true before the addCollect request is sent, so the
     * flag is set whatever the request's outcome; the result goes only to the given listener.
     */
    public static void requestUpdate(String id, String type, String token, String cate, HttpCallbacks.RequestListener listener) {
        MyApplication.getInstance().getPrefs().putValue("isUpdate", true);
        WatermarkApi.getInstance().addCollect(token, id, type, cate, listener);
    }

    /**
     * Given to both page holders when they are built, so each constructor sets it before calling
     * initViews.
     */
    private boolean showDialog = false;

    /**
     * Leaves waterType at 0 for the holders.
     */
    public WaterEditPopup(FragmentActivity activity) {
        this.activity = activity;
        initViews();
    }

    public WaterEditPopup(FragmentActivity activity, int waterType) {
        this.waterType = waterType;
        this.activity = activity;
        initViews();
    }

    public WaterEditPopup(FragmentActivity activity, int waterType, boolean showDialog) {
        this.waterType = waterType;
        this.activity = activity;
        this.showDialog = showDialog;
        initViews();
    }

    /**
     * Builds the popup once per instance and creates the two page holders, each given a reference
     * to the other, before they are handed to the pager adapter.
     */
    private void initViews() {
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.popup_anim_style);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_water_edit, null);
        popupWindow.setContentView(inflate);
        popupWindow.setOnDismissListener(this);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Together with outside-touchable and focusable, a background drawable lets outside taps
        // and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        scrollView = inflate.findViewById(R.id.scrollView);
        weatherLayout = inflate.findViewById(R.id.weatherLL);
        dashLineLayout = inflate.findViewById(R.id.dash_line2);
        // Taps on this view and on the close text both dismiss through onClick.
        inflate.findViewById(R.id.group).setOnClickListener(this);
        tabLayout = inflate.findViewById(R.id.tab_layout);
        viewPager = inflate.findViewById(R.id.viewPager);
        closeView = inflate.findViewById(R.id.tv_close);
        View water_view1 = inflate.findViewById(R.id.water_view1);
        View water_view2 = inflate.findViewById(R.id.water_view2);
        scrollView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        pageHolders = new ArrayList<>();
        final WatermarkTabHolder others = new WatermarkTabHolder("他人上传", waterType, this, showDialog);
        final CollectWaterHolder collection = new CollectWaterHolder("收藏夹", waterType, this, showDialog);
        others.setCustomHolder(collection);
        collection.setHotWaterHolder(others);
        pageHolders.add(others);
        pageHolders.add(collection);
        // 根据选中的标签切换指示视图
        Tools.Companion.setTabSelectedListener(tabLayout, new ViewIndexCallback(water_view1, water_view2));
        // Each page is a holder's root view; instantiateItem calls createView and loadData(null)
        // every time the pager creates that page, and destroyItem detaches the root view again.
        pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pageHolders.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Works because instantiateItem returns the root view itself as the page key.
                return view == object;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageHolders.get(position).getTitle();
            }

            @NotNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                AbstractWaterHolder holder = pageHolders.get(position);
                holder.setContext(container.getContext());
                holder.setPosition(position);
                holder.createView();
                holder.loadData(null);
                View root = holder.getRootView();
                container.addView(root);
                return root;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
                container.removeView(pageHolders.get(position).getRootView());
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Publishes the pager's scroll state in a static MyApplication field for use
                // outside this class.
                MyApplication.pageScrollState = state;
            }
        });
    }

    /**
     * Shows the indicator under the selected tab: water_view1 for tab 0, water_view2 otherwise.
     */
    static void showTabIndicator(View firstView, View secondView, Integer index) {
        // Index 0 shows the first view, and any other index, such as 1, shows the second; a null
        // index throws when it is unboxed.
        if (index == 0) {
            firstView.setVisibility(View.VISIBLE);
            secondView.setVisibility(View.INVISIBLE);
        } else {
            firstView.setVisibility(View.INVISIBLE);
            secondView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void execute() {
        if (null != popupWindow) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onShowChanged(boolean show) {
        // Inverse mapping: when show is true the preview area is hidden, and on false it is shown
        // again.
        if (show) {
            weatherLayout.setVisibility(View.GONE);
        } else {
            weatherLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isPopupShowing() {
        // Follows show and onDismiss rather than the window, so it becomes true before the window
        // is actually displayed.
        return showing;
    }

    public void refreshPages() {
        // Asks each page holder to refresh its selection; loadWaterView calls this after each new
        // preview.
        for (AbstractWaterHolder item : pageHolders) {
            item.refreshSelection();
        }
    }

    public void resetSecondPage() {
        // Reloads the second page, the collection holder, with an empty string in place of the
        // null used when the page is first created.
        pageHolders.get(1).loadData("");
    }

    public void setDismissListener(WaterEditListener iDismissListener) {
        this.dismissListener = iDismissListener;
    }

    /**
     * Registers with VisibilityHolder, loads the preview when layoutId is not 0, and notifies the
     * listener before the window opens. Below API 23 the popup is shown full screen at the bottom
     * of parent and outside taps do not close it; from 23 on it drops down below parent. The
     * window is then dimmed, and the pager moves to index, where 0 and 1 are the two pages.
     */
    public void show(int layoutId, BaseWaterModel model, View parent, int index) {
        showing = true;
        VisibilityHolder.setListener(WaterEditPopup.this);
        if (layoutId != 0) {
            loadWaterView(layoutId, model);
        }
        WaterEditListener dismissListener = this.dismissListener;
        if (null != dismissListener) {
            dismissListener.onShow();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAsDropDown(parent);
        }
        if (null != activity) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.alpha = 0.2f;//设置成半透明的效果
            activity.getWindow().setAttributes(attributes);
        }
        // Static flag read outside this class; onDismiss clears it again.
        MyApplication.isWaterPopupShowing = true;
        viewPager.setCurrentItem(index);
    }

    public void addWeatherView(Context context, int layoutId) {
        // Replaces the preview with a plain inflated template, without the model binding and width
        // sizing that loadWaterView applies.
        weatherLayout.removeAllViews();
        View childView = WatermarkViewUtils.Companion.inflateTemplate(context, layoutId);
        weatherLayout.addView(childView);
    }

    public void loadWaterView(int layoutId, BaseWaterModel model) {
        // Rebuilds the preview from layoutId: it inflates the layout, lets WatermarkModelFactory
        // bind the model to it and sets a computed width, then refreshes the page holders so their
        // selections match.
        if (weatherLayout.getChildCount() > 0) {
            weatherLayout.removeAllViews();
        }
        LayoutInflater mInflater = LayoutInflater.from(weatherLayout.getContext());
        //界面布局转换成View对象
        View childView = mInflater.inflate(layoutId, null);
        WatermarkModelFactory.Companion.createWatermarkModel(model, layoutId, childView, false, Tools.Companion.isLegacyWaterId(model.getId()), false);
        // Width is the template height reported for this layout and theme times the model's width
        // factor; for example 200 times 1.5 gives 300 pixels, truncated to an int below.
        float width = WatermarkUtils2.INSTANCE.getTemplateHeight(layoutId, weatherLayout.getContext(), model.getThemeStyle()) * model.getWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        childView.setLayoutParams(layoutParams);
        weatherLayout.addView(childView);
        refreshPages();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.group || id == R.id.tv_close) {
            hide();
        }
    }

    @Override
    public void onDismiss() {
        showing = false;
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
        if (null != activity) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.alpha = 1f;
            activity.getWindow().setAttributes(attributes);
        }
        MyApplication.isWaterPopupShowing = false;
    }

    /**
     * onShow fires from show before the window appears; onDismiss fires on every dismissal.
     */
    public interface WaterEditListener {
        void onShow();

        void onDismiss();
    }
}
