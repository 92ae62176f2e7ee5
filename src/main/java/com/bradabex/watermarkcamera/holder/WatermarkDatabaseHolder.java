/*
 * Shows one category of watermark templates as a two-column grid and turns taps into selecting,
 * favouriting or editing a template. loadData picks the rows: position 0 reuses or fetches the
 * full library through loadWatermarkLibrary and setLibraryData, and other positions read cached
 * category lists from MyApplication in fillTemplates. During binding, convert matches each
 * template against the static watermarkLibrary to attach its server id and favourite flag.
 * Selection is shared through the static selectedLayoutId, WaterEditPopup.currentTabIndex and
 * saved prefs, and each change is broadcast with DataEventDispatcher.dispatchLayoutChanged.
 * createView must run before loadData, since both loadData and setLibraryData write to the adapter
 * it builds.
 */
package com.bradabex.watermarkcamera.holder;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.info.waterModel.Other_Model;
import com.bradabex.watermarkcamera.n.ActionCallback;
import com.bradabex.watermarkcamera.n.DefaultWaterModelProvider;
import com.bradabex.watermarkcamera.popu.WaterEditPopup;
import com.bradabex.watermarkcamera.utils.AppPrefs;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;
import com.bradabex.watermarkcamera.utils.WatermarkUtils2;
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory;
import com.http.httputils.HttpCallbacks;
import com.http.httputils.WatermarkApi;
import com.http.model.ServerConfigModel;
import com.http.model.UserInfo;
import com.http.model.WaterIN;
import com.http.model.WatermarkLibraryListModel;
import com.http.model.WatermarkLibraryModel;
import com.utils.toolbox.ToastUtils2;
import com.utils.toolbox.callbacks.DataEventDispatcher;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 水印库持有者类
 * 负责管理水印模板的展示和选择
 * 继承自AbstractWaterHolder，处理水印的布局选择和编辑
 */
public class WatermarkDatabaseHolder extends AbstractWaterHolder {

    // 日志标签
    private static final String TAG = "ItemWatermarkDatabaseHo";

    // 当前选中的布局ID
    public static int selectedLayoutId = WatermarkOverlay.Companion.getInstance().getTemplateId();
    // 当前选中的位置
    private int selectedPosition = -1;
    // 水印分类
    private String category;

    // 水印编辑列表回调
    private ActionCallback waterEditListener;

    // 刷新按钮
    private TextView refreshButton;

    // 个人定制持有者
    private CollectWaterHolder customHolder;

    /**
     * Static, so every page instance binds against the same library list. setLibraryData replaces
     * it and the favourite toggle edits its entries in place. It stays null until the cache is
     * used or a request succeeds, and until then convert binds rows with no library model.
     */
    public static List<WatermarkLibraryModel> watermarkLibrary;

    private RecyclerView recyclerView;

    /**
     * Rows are BaseWaterModel templates built from library tids, and the index into this adapter's
     * data is the position handed to onItemChildClick.
     */
    private BaseQuickAdapter<BaseWaterModel, WatermarkTemplateHolder> adapter;

    /**
     * 构造函数
     * @param context 上下文对象
     * @param source 来源
     * @param category 水印分类
     * @param waterEditListener 水印编辑监听器
     * @param showDialog 是否显示对话框
     * @param customHolder 个人定制持有者
     */

    public WatermarkDatabaseHolder(Context context, int source, String category, ActionCallback waterEditListener, boolean showDialog, CollectWaterHolder customHolder){
        // rootView is inflated here rather than in createView, so a pager can show this page's
        // view before createView has run.
        this.source = source;
        this.context = context;
        this.category = category;
        this.waterEditListener = waterEditListener;
        this.showDialog = showDialog;
        this.customHolder = customHolder;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.item_watermark_database, null);
    }

    /**
     * 清除选中项
     */
    @Override
    public void clearSelection() {
        // Acts only when this page has recorded a selected row. It resets the static
        // selectedLayoutId, which every page reads in convert, and rebinds just that one row.
        if (selectedPosition != -1) {
            selectedLayoutId = -1;
            adapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
        }
    }

    @Override
    public void createView() {
        // Each call builds a fresh layout manager, adapter, empty view and listeners on the same
        // RecyclerView, and loadData and setLibraryData then fill this adapter.
        recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new BaseQuickAdapter<BaseWaterModel, WatermarkTemplateHolder>(R.layout.item_watermark_template) {
            @Override
            protected void convert(@NotNull WatermarkTemplateHolder watermarkTemplateHolder, @Nullable BaseWaterModel baseWaterModel) {
                // The row whose layout id equals the static selection records its adapter
                // position, which clearSelection later rebinds. Rows bind lazily, so this only
                // reflects rows bound so far.
                if (selectedLayoutId == baseWaterModel.getLayoutId()) {
                    selectedPosition = watermarkTemplateHolder.getAdapterPosition();
                }
                // These three child views are routed to onItemChildClick.
                watermarkTemplateHolder
                        .addOnClickListener(R.id.edit_layout)
                        .addOnClickListener(R.id.collect_layout)
                        .addOnClickListener(R.id.rl_main);
                // Other_Model rows bind with their own bottom data and skip the library lookup.
                if (baseWaterModel instanceof Other_Model) {
                    watermarkTemplateHolder.bindTemplateWithAdapter(baseWaterModel, source, ((Other_Model) baseWaterModel).getBottomData(), adapter);
                } else {
                    boolean found = false;
                    // A linear scan takes the first library entry that matchesLibraryModel
                    // accepts. That entry supplies the server id (tid) and the favourite flag,
                    // where only the string "1" counts as favourited. With no match, or before the
                    // library is loaded, the row binds with a null library model.
                    if (watermarkLibrary != null) {
                        for (WatermarkLibraryModel watermarkLibraryModel : watermarkLibrary) {
                            if (WatermarkUtils2.INSTANCE.matchesLibraryModel(baseWaterModel, watermarkLibraryModel)) {
                                baseWaterModel.setTid(watermarkLibraryModel.getId());
                                baseWaterModel.setCollect("1".equals(watermarkLibraryModel.getCollect()));
                                watermarkTemplateHolder.bindTemplateWithAdapter(baseWaterModel, source, watermarkLibraryModel, adapter);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        watermarkTemplateHolder.bindTemplateWithAdapter(baseWaterModel, source, null, adapter);
                    }
                }
            }

        };
        recyclerView.setAdapter(adapter);

        // The adapter shows this view when it has no rows, and its refresh button reruns
        // loadWatermarkLibrary.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.item_watermark_database_empty, null,false);
        refreshButton = emptyView.findViewById(R.id.tv_refresh);
        refreshButton.setOnClickListener(this :: onRefreshClick);
        adapter.setEmptyView(emptyView);


        adapter.setOnItemChildClickListener(this :: onItemChildClick);

        // 给recyclerview添加滚动监听事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The grid's latest scroll state is published to MyApplication.scrollState, which
                // WatermarkTabHolder also writes on pager scroll changes.
                MyApplication.scrollState = newState;
            }
        });
    }

    // 本地无缓存，或缓存不足100条且校验通过时，重新请求水印列表
    private void loadWatermarkLibrary(){
        // The cache is reused when it holds 100 or more entries, or when location permission is
        // missing. For example, 40 cached entries without permission are shown as they are, but
        // with permission they trigger a request. A null cache always triggers a request.
        boolean  isNeed = false;
        List<WatermarkLibraryModel> watermarkLibraryModels = MyApplication.allWatermarks;
        if(watermarkLibraryModels!=null){
            if(watermarkLibraryModels.size()<100){
                if(com.luck.picture.oldlib.permission.PermissionUtils.Companion.hasLocationPermission(context)){
                    isNeed = true;
                }
            }
        }
        LogUtils.e("类型："+MyApplication.watermarkType);
        if(null!=MyApplication.allWatermarks && !isNeed) {
            setLibraryData(MyApplication.allWatermarks);
        }else {
            // The request sends MyApplication.watermarkType as a string. On error only a toast is
            // shown, and the grid keeps its current rows.
            WatermarkApi.getInstance().getAllSy(String.valueOf(MyApplication.watermarkType), new HttpCallbacks.RequestListener() {
                @Override
                public void onError(int i, String e, String[] strings) {
                    ToastUtils2.showError(context,"请重新获取水印列表");
                }

                @Override
                public void onSuccess(String json, String[] tags) {
                    ArrayList<WatermarkLibraryListModel> model = new Gson().fromJson(json, new TypeToken<List<WatermarkLibraryListModel>>() {
                    }.getType());
                    // The response is a list of groups. Index 0 is the full library and indices 1
                    // to 7 feed the category lists that fillTemplates reads, so at least eight
                    // groups are needed. With seven or fewer, nothing is cached and the grid is
                    // not updated. The same index 0 list becomes both allWatermarks and the static
                    // library.
                    if (model.size() > 7) {
                        MyApplication.sitePhotoWatermarks = model.get(1).getList();
                        MyApplication.dailyRecordWatermarks = model.get(2).getList();
                        MyApplication.clockInWatermarks = model.get(3).getList();
                        MyApplication.aiWatermarks = model.get(4).getList();
                        MyApplication.constructionWatermarks = model.get(5).getList();
                        MyApplication.inspectionWatermarks = model.get(6).getList();
                        MyApplication.propertyWatermarks = model.get(7).getList();
                        MyApplication.allWatermarks = model.get(0).getList();
                        setLibraryData(model.get(0).getList());
                        LogUtils.e("全部水印："+MyApplication.dailyRecordWatermarks);
                        Log.d(TAG, "onSuccess: "+ MyApplication.dailyRecordWatermarks);
                    }
                }

                @Override
                public void onFinal() {

                }
            }, "");
        }
    }
    private void onRefreshClick(View view) {
        loadWatermarkLibrary();
    }

    /**
     * Acts only when isConfirmed is true and the popup is not already on layoutType, so confirming
     * the active layout changes nothing. It saves the template id and clears customHolder's
     * selection before recording this one. It sets currentTabIndex from getTemplateLayout on the
     * template id rather than from layoutType. Finally it broadcasts the change and rebinds all
     * rows so convert marks the new selection.
     */
    private Unit selectTemplate(int layoutType, BaseWaterModel newTemplate, int clickedPosition, Boolean isConfirmed) {
        if (isConfirmed && WaterEditPopup.currentTabIndex != layoutType) {
            MyApplication.getInstance().getPrefs().saveWaterId(newTemplate.getId());


            selectedPosition = clickedPosition;
            customHolder.clearSelection();
            selectedLayoutId = layoutType;
            WaterEditPopup.currentTabIndex = WatermarkUtils2.INSTANCE.getTemplateLayout(newTemplate.getId(), true);
            DataEventDispatcher.dispatchLayoutChanged(layoutType,source);
            adapter.notifyDataSetChanged();
        }
        return null;
    }

    @Override
    public void refreshSelection() {
        if (adapter == null)
            return;
        // 刷新选中状态
        if(category.equals("全部水印")){
            loadWatermarkLibrary();
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void loadData(Object item) {
        super.loadData(item);

        // item must be a WaterIN with a numeric id, and only negative ids fill the page;
        // WatermarkTabHolder passes "-1" for every tab. Integer.parseInt throws
        // NumberFormatException for a non-numeric id.
        WaterIN water = (WaterIN) item;
        ArrayList<BaseWaterModel> news = new ArrayList<>();
        if (Integer.parseInt(water.getId())<0){
            // Categories are filled only when the server config exists and has at least one syid.
            // Otherwise news stays empty and the grid shows its empty view.
            if(MyApplication.getInstance().getServerConfig()!=null){
                List<ServerConfigModel.SyId> syids = MyApplication.getInstance().getServerConfig().getSyids();
                if(syids!=null&&syids.size()>0) {
                    // position comes from setPosition. Position 0 returns early because
                    // loadWatermarkLibrary fills the adapter itself. Positions 1 to 7 copy one
                    // cached category into news, and any other position leaves news empty.
                    switch (position) {
                        case 0:
                            loadWatermarkLibrary();
                            return;
                        case 1:
                            fillTemplates(news, position);
                            break;
                        case 2:
                            fillTemplates(news, position);
                            break;
                        case 3:
                            fillTemplates(news, position);
                            break;
                        case 4:
                            fillTemplates(news, position);
                            break;
                        case 5:
                            fillTemplates(news, position);
                            break;
                        case 6:
                            fillTemplates(news, position);
                            break;
                        case 7:
                            fillTemplates(news, position);
                            break;
                    }
                }
            }

            // Replaces the rows for positions 1 to 7, and also when nothing was filled, which
            // clears the grid.
            adapter.setNewData(news);
        }

    }

    /**
     * Stores data as the static library and builds one template per entry through createWaterModel
     * on its tid. Entries whose tid yields null are skipped, so the grid can have fewer rows than
     * the library: 10 entries with 2 unrecognised tids give 8 rows. Each entry's cate is set to
     * "1" in place, and set writes back the same object.
     */
    private void setLibraryData(List<WatermarkLibraryModel> data){
        watermarkLibrary = data;
        List<BaseWaterModel> watermarkList = new ArrayList<>();

        // 处理水印库数据
        for (int i = 0; i < watermarkLibrary.size(); i++) {
            WatermarkLibraryModel watermarkLibraryModel = watermarkLibrary.get(i);
            watermarkLibraryModel.setCate("1"); // 设置类别为"1"
            watermarkLibrary.set(i, watermarkLibraryModel);
            
            // 创建对应的水印模型
            BaseWaterModel waterModel =
                    WatermarkUtils2.INSTANCE.createWaterModel(watermarkLibraryModel.getTid());
            if (waterModel != null) {
                watermarkList.add(waterModel);
            }
        }

        // 设置数据到适配器
        adapter.setNewData(watermarkList);
    }

    /**
     * Maps a tab position to one cached category list. When hideClockInTab is 1 the clock-in tab
     * is absent, so positions above 2 shift up by one: tab 3 reads aiWatermarks and tab 6 reads
     * propertyWatermarks. A null cached list, before any library request has succeeded, adds
     * nothing, and null templates from createWaterModel are skipped.
     */
    private void fillTemplates(List<BaseWaterModel> news, int position) {
        List<WatermarkLibraryModel> watermarkLibraryModelArrayList = new ArrayList<>();
        int adjustedPosition = position;
        if(MyApplication.getInstance().hideClockInTab==1 && position >2)
            adjustedPosition = position+1;
        switch (adjustedPosition) {
            case 1:
                watermarkLibraryModelArrayList = MyApplication.sitePhotoWatermarks;
                break;
            case 2:
                watermarkLibraryModelArrayList = MyApplication.dailyRecordWatermarks;
                break;
            case 3:
                watermarkLibraryModelArrayList = MyApplication.clockInWatermarks;
                break;
            case 4:
                watermarkLibraryModelArrayList = MyApplication.aiWatermarks;
                break;
            case 5:
                watermarkLibraryModelArrayList = MyApplication.constructionWatermarks;
                break;
            case 6:
                watermarkLibraryModelArrayList = MyApplication.inspectionWatermarks;
                break;
            case 7:
                watermarkLibraryModelArrayList = MyApplication.propertyWatermarks;
                break;
        }

        if (watermarkLibraryModelArrayList != null) {
            for (WatermarkLibraryModel log : watermarkLibraryModelArrayList) {
                BaseWaterModel baseWaterModel = WatermarkUtils2.INSTANCE.createWaterModel(log.getTid());
                if (baseWaterModel != null) {
                    news.add(baseWaterModel);
                }
            }
        }
    }

    /**
     * position indexes this.adapter's data; the adapter parameter shadows the field and is not
     * used.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Favouriting needs a logged-in user, because the user's token goes into the request.
        if (id == R.id.collect_layout) {
            UserInfo userInfo = MyApplication.getInstance().getUserInfo();
            if (userInfo == null) {
                ToastUtils2.showMessage(context, "无法操作，请先登录！");
                return;
            }
            BaseWaterModel baseWaterModel = this.adapter.getData().get(position);
            // flag is read at tap time and captured by the callback, so the success handler stores
            // the opposite of the value seen then. The layout change is broadcast before the
            // request and again on success.
            boolean flag = baseWaterModel.isCollect();
            DataEventDispatcher.dispatchLayoutChanged(this.adapter.getData().get(position).getLayoutId(),source);
            // Sends "1" to collect and "2" to uncollect, based on the current flag. On success the
            // row's flag and the matching library entries are updated, since binding reads them.
            WaterEditPopup.requestUpdate(baseWaterModel.getTid(), !flag ? "1" : "2", userInfo.getToken(), "1", new HttpCallbacks.RequestListener() {
                @Override
                public void onSuccess(String json, String[] tags) {
                    ToastUtils2.showMessage(context, "操作成功！");
                    // Every library entry matching the template gets "1" or "0", so later binds in
                    // convert show the new state. refreshSelection after the rebind reloads the
                    // library for the "全部水印" category.
                    baseWaterModel.setCollect(!flag);
                    if (watermarkLibrary != null) {
                        for (WatermarkLibraryModel libraryModel : watermarkLibrary) {
                            if (WatermarkUtils2.INSTANCE.matchesLibraryModel(baseWaterModel, libraryModel)) {
                                libraryModel.setCollect(!flag ? "1" : "0");
                            }
                        }
                    }
                    DataEventDispatcher.dispatchLayoutChanged(WatermarkDatabaseHolder.this.adapter.getData().get(position).getLayoutId(),source);
                    WatermarkDatabaseHolder.this.adapter.notifyDataSetChanged();
                    refreshSelection();
                }

                @Override
                public void onError(int i, String e, String[] strings) {
                    ToastUtils2.showError(context, "操作失败，请重试");
                }

                @Override
                public void onFinal() {
                }
            });
        } else if (id == R.id.edit_layout) {
            // wid stays empty when there is no overlay data (source 0), and the editor is still
            // opened with it. Without a default model (other sources) the editor is not opened.
            String wid = "";
            int layoutId;
            Bundle waterBundle = new Bundle();
            if (source == 0) {
                if(WatermarkOverlay.Companion.getInstance() != null && WatermarkOverlay.Companion.getInstance().getWaterData() != null) {
                    wid="WATER_0X103";
                }
            } else {
                waterBundle.putInt("source",source);
                if(DefaultWaterModelProvider.getModel()!= null) {
                    wid="WATER_0X104";
                } else {
                    ToastUtils2.showError(context,"数据异常请重试");
                    return;
                }
            }
            // The edit callback runs before applyWaterData. applyWaterData receives the tapped
            // row's layout id, the bundle, source, an empty string and wid, and for non-zero
            // sources the bundle also carries source.
            if (waterEditListener != null){
                waterEditListener.execute();
            }
            layoutId = this.adapter.getData().get(position).getLayoutId();
            WatermarkModelFactory.Companion.applyWaterData(layoutId, waterBundle, source, "", wid);
        } else if (id == R.id.rl_main) {
            // An empty string is written under AppPrefs key 16 on every row tap, whether or not
            // the selection changes.
            AppPrefs.getInstance(context).saveStringValue(16, "");
            BaseWaterModel baseWaterModel = this.adapter.getData().get(position);
            LogUtils.eTag("clinkItemSY","水印列表 position="+position+", source="+source,new GsonBuilder().serializeNulls().create().toJson(baseWaterModel));
            // The target layout comes from the template id via getTemplateLayout, not from the
            // row's layoutId.
            int targetLayoutId = WatermarkUtils2.INSTANCE.getTemplateLayout(baseWaterModel.getId(),true);
            LogUtils.e("选中的ID："+source+" > "+selectedLayoutId+" > "+targetLayoutId);
            // For source 0, tapping a different layout selects it at once. It sets the popup tab,
            // sets chooseMode to false, moves the selection from customHolder to this list, saves
            // the id, broadcasts the change and rebinds. Tapping the already selected layout falls
            // to the else branch.
            if (source == 0 && selectedLayoutId != targetLayoutId) {
                WaterEditPopup.currentTabIndex = targetLayoutId;
                MyApplication.getInstance().getPrefs().putValue(AppPrefs.chooseMode, Boolean.FALSE);

                selectedPosition = position;
                customHolder.clearSelection();
                selectedLayoutId = targetLayoutId;
                MyApplication.getInstance().getPrefs().saveWaterId(baseWaterModel.getId());
                DataEventDispatcher.dispatchLayoutChanged(targetLayoutId,source);
                this.adapter.notifyDataSetChanged();
            } else {
                if (showDialog) {
                    // With showDialog the choice goes through a save dialog. PopupSelectCallback
                    // receives this holder, the target layout, the template and the position,
                    // which are the parameters of applySelectedTemplate apart from the
                    // confirmation flag.
                    Tools.Companion.showSaveDialog(context, 10, true, new PopupSelectCallback(this, targetLayoutId,baseWaterModel,position));
                } else {
                    // Without a dialog the row's own layoutId is used, and the selection changes
                    // only if the popup is not already on that layout.
                    if (WaterEditPopup.currentTabIndex != this.adapter.getData().get(position).getLayoutId()) {
                        MyApplication.getInstance().getPrefs().saveWaterId(this.adapter.getData().get(position).getId());
                        MyApplication.getInstance().getPrefs().putValue(AppPrefs.chooseMode, Boolean.FALSE);

                        selectedPosition = position;
                        customHolder.clearSelection();
                        selectedLayoutId = this.adapter.getData().get(position).getLayoutId();
                        WaterEditPopup.currentTabIndex = this.adapter.getData().get(position).getLayoutId();
                        DataEventDispatcher.dispatchLayoutChanged(this.adapter.getData().get(position).getLayoutId(),source);
                        this.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Public entry that forwards to selectTemplate, so nothing changes unless isConfirmed is true.
     */
    public Unit applySelectedTemplate(int layoutType, BaseWaterModel newTemplate, int clickedPosition, Boolean isConfirmed) {
        selectTemplate(layoutType, newTemplate, clickedPosition, isConfirmed);
        return null;
    }


}
