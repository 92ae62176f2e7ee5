/*
 * Builds the tabbed browser of watermark categories: a TabLayout bound to a ViewPager whose pages
 * are one WatermarkDatabaseHolder per category. loadData creates the pages and the pager; only
 * page 0 is built and loaded immediately, and the others are built and loaded each time they are
 * selected. Selection calls go to the pages: clearSelection to the visible page and
 * refreshSelection to every page. setCustomHolder must be called before loadData, since each page
 * keeps the holder it gets at construction.
 */
package com.bradabex.watermarkcamera.holder;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.n.ActionCallback;
import com.bradabex.watermarkcamera.utils.Tools;
import com.google.android.material.tabs.TabLayout;
import com.http.model.WaterIN;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 热门水印持有者类
 * 负责管理水印标签页和水印内容的展示
 * 继承自AbstractWaterHolder，处理水印标签页的逻辑
 */
public class WatermarkTabHolder extends AbstractWaterHolder {

    // 页面列表
    private List<AbstractWaterHolder> pages = new ArrayList<>();
    
    // 标签布局
    private TabLayout tabLayout;

    // ViewPager
    private ViewPager viewPager;

    // 反馈布局
    private LinearLayout feedbackLayout;
    
    // 反馈文本
    private TextView feedbackText;
    
    // 个人定制持有者
    private CollectWaterHolder customHolder;

    /**
     * 构造函数
     * @param title 标题
     * @param source 来源
     * @param back 回调接口
     * @param showDialog 是否显示对话框
     */
    public WatermarkTabHolder(String title, int source, ActionCallback back, boolean showDialog) {
        // createView inflates the root view and finds tabLayout and viewPager, so it must run
        // before loadData.
        this.title = title;
        this.source = source;
        this.waterEdit = back;
        this.showDialog = showDialog;
    }

    /**
     * 清除选中项
     */
    @Override
    public void clearSelection() {
        // Only the page the pager is currently showing is cleared.
        AbstractWaterHolder bottomWatermarkHolder = pages.get(viewPager.getCurrentItem());
        bottomWatermarkHolder.clearSelection();
    }

    /**
     * 刷新选中项
     */
    @Override
    public void refreshSelection() {
        // Pages whose createView has not run yet have no adapter and return without work.
        for (AbstractWaterHolder item : pages) {
            item.refreshSelection();
        }
    }

    /**
     * 创建视图
     */
    @Override
    public void createView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_hot_water, null);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        feedbackLayout = rootView.findViewById(R.id.mLinear_feedback);
        feedbackText = rootView.findViewById(R.id.mTv_feedback);
        // 下划线、抗锯齿
        feedbackText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An indicator height of 0 hides the selected-tab underline.
        tabLayout.setSelectedTabIndicatorHeight(0);
        viewPager = rootView.findViewById(R.id.view_pager);

        // 设置反馈布局点击事件
        feedbackLayout.setOnClickListener(this :: onFeedbackClick);
    }

    /**
     * 反馈布局点击事件
     * @param view 反馈布局视图
     */
    private void onFeedbackClick(View view) {
        Tools.Companion.openPushChat(context);
    }

    /**
     * 加载数据
     * @param item 数据项
     */
    @Override
    public void loadData(Object item) {
        // Tab order must match the position mapping in WatermarkDatabaseHolder.fillTemplates.
        // Index 0 is "全部水印", and when hideClockInTab is 1 the clock-in tab is left out, so every
        // later tab moves down one. Each id is "-1", which WatermarkDatabaseHolder.loadData
        // requires before it fills a page.
        List<WaterIN> subtitles = new ArrayList<>();
        subtitles.add(new WaterIN("全部水印", "-1"));
        subtitles.add(new WaterIN("现场拍照", "-1"));
        subtitles.add(new WaterIN("日常记录", "-1"));
        if(MyApplication.getInstance().hideClockInTab!=1){
            subtitles.add(new WaterIN("叮叮打卡", "-1"));
        }
        subtitles.add(new WaterIN("AI水印", "-1"));
        subtitles.add(new WaterIN("建筑工程", "-1"));
        subtitles.add(new WaterIN("巡检维修", "-1"));
        subtitles.add(new WaterIN("物业管理", "-1"));

        // 遍历标签，创建对应的页面
        pages.clear();
        // Each page gets the same source, edit callback, dialog flag and customHolder. A page's
        // root view is inflated in its constructor, so the pager can show it before createView.
        for (int i = 0; i < subtitles.size(); i++) {
            // 添加标签
            WaterIN subtitle = subtitles.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab);
            // 创建页面
            WatermarkDatabaseHolder page = new WatermarkDatabaseHolder(context, source, subtitle.getName(), waterEdit, showDialog, customHolder);
            pages.add(page);
        }

        // 设置ViewPager监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected tab index is remembered separately for source 0 and for other
                // sources.
                if (source == 0)
                    MyApplication.getInstance().mainTabIndex = position;
                else
                    MyApplication.getInstance().otherTabIndex = position;
                // Every selection rebuilds the page's view and adapter and reloads it, so
                // returning to a tab re-reads or refetches its category. setPosition comes first
                // because WatermarkDatabaseHolder.loadData picks its category from it. The item
                // passed is chosen with this holder's own position field.
                AbstractWaterHolder page = pages.get(position);
                page.setPosition(position);
                page.createView();
                page.loadData(subtitles.get(WatermarkTabHolder.this.position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pager scroll state shares MyApplication.scrollState with the grids' scroll
                // listeners.
                MyApplication.scrollState = state;
            }
        });

        // 设置适配器
        PagerAdapter adapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NotNull View view, @NotNull Object o) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == o;
            }

            @NotNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Views come from the pages list by index, and the pager adds and removes them as
                // it keeps neighbouring pages alive.
                View view = pages.get(position).getRootView();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
                container.removeView(pages.get(position).getRootView());
            }
        };
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page count, so custom tab views
        // must be applied after it, as the loop below does.
        tabLayout.setupWithViewPager(viewPager);

        // 创建第一个页面
        int currentItem = 0;
        // Page 0 is built and loaded here because ViewPager does not call onPageSelected for the
        // initial page.
        AbstractWaterHolder page = pages.get(currentItem);
        page.setPosition(currentItem);
        page.createView();
        page.loadData(subtitles.get(position));

        // 设置标签样式
        for (int i = 0; i < subtitles.size(); i++) {
            // Each tab shows its category name in a tab_water_warehouse view.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customView = LayoutInflater.from(context).inflate(R.layout.tab_water_warehouse, null);
            TextView titleTextView = customView.findViewById(R.id.text);
            titleTextView.setText(subtitles.get(i).getName());
            tab.setCustomView(customView);
        }
    }

    /**
     * 设置自定义持有者
     * @param customHolder 自定义持有者
     */
    public void setCustomHolder(CollectWaterHolder customHolder) {
        // Takes effect for pages only if set before loadData creates them.
        this.customHolder = customHolder;
    }

}
