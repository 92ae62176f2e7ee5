/*
 * Shows the signed-in user's collected watermarks in a paged list and handles taps on each row's
 * buttons. loadData restarts at page 1 and replaces the list, while scrolling to the end fetches
 * the next page and appends it. Tapping a row selects it: its JSON goes into prefs, the hot-list
 * holder's highlight is cleared, the model is dispatched with this source and the server is told;
 * edit, rename and uncollect have their own buttons. selectedId drives the highlight on every
 * rebind, while selectedPosition remembers which row to repaint when the selection moves or
 * clears. setContext must come before createView and setHotWaterHolder before any selection.
 */
package com.bradabex.watermarkcamera.holder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.n.ActionCallback;
import com.bradabex.watermarkcamera.n.DefaultWaterModelProvider;
import com.bradabex.watermarkcamera.dialog.CollectWaterDialog;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.popu.WaterEditPopup;
import com.bradabex.watermarkcamera.utils.AppPrefs;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.utils.WaterApiClient;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;
import com.bradabex.watermarkcamera.utils.WatermarkUtils2;
import com.bradabex.watermarkcamera.utils.waterSetting.WatermarkModelFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.http.httputils.HttpCallbacks;
import com.http.model.WaterBean;
import com.utils.toolbox.ToastUtils2;
import com.utils.toolbox.callbacks.DataEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import text.random.BrandApi;

/**
 * 收藏模板视图
 */
public class CollectWaterHolder extends AbstractWaterHolder {

    private RecyclerView recyclerView;

    private TextView emptyView;

    /**
     * Created in createView; loadCollectList returns early while it is still null.
     */
    private BaseQuickAdapter<WaterBean, WatermarkTemplateHolder2> adapter;

    /**
     * Must be set through setHotWaterHolder before any selection, because selectWater clears its
     * selection without a null check.
     */
    private WatermarkTabHolder hotWaterHolder;

    /**
     * Next page to request; starts at 1 and advances only after a successful response.
     */
    private int page = 1;
    /**
     * A page shorter than this is taken as the last one.
     */
    private int pageSize = 15;
    /**
     * Initial empty backing list; the first replacing load swaps it out through setNewData.
     */
    private List<WaterBean> waterList = new ArrayList<>();

    /**
     * Copies the arguments into the base fields; context is not set here and must come from
     * setContext before createView.
     */
    public CollectWaterHolder(String title, int source, ActionCallback itemWaterEdit, boolean showDialog) {
        this.title = title;
        this.source = source;
        this.waterEdit = itemWaterEdit;
        this.showDialog = showDialog;
    }

    public void setHotWaterHolder(WatermarkTabHolder itemHotWaterHolder) {
        this.hotWaterHolder = itemHotWaterHolder;
    }

    @Override
    public void clearSelection() {
        // Nothing to do when no row is highlighted. Otherwise selectedId is emptied first so the
        // rebind of the old row draws it unselected, and only then is the position forgotten.
        if (selectedPosition != -1) {
            selectedId = "";
            adapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void createView() {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_custom_watermark, null);
        recyclerView = rootView.findViewById(R.id.recycler);
        emptyView = rootView.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(Tools.Companion.getDivider(context));

        adapter = new BaseQuickAdapter<WaterBean, WatermarkTemplateHolder2>(R.layout.item_watermark_collect) {
            @Override
            protected void convert(@NotNull WatermarkTemplateHolder2 helper, @Nullable WaterBean item) {
                helper.addOnClickListener(R.id.edit_layout)
                        .addOnClickListener(R.id.collect_layout)
                        .addOnClickListener(R.id.rl_main)
                        .addOnClickListener(R.id.iv_collect_edit);
                // selectedId decides whether this row shows its edit layout; the four ids
                // registered above arrive in the child-click listener below.
                helper.bindCollect(item, selectedId);
            }
        };
        // Reaching the end of the list calls reloadList, which appends the next page.
        adapter.setOnLoadMoreListener(this::reloadList);
        adapter.setNewData(waterList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            WaterBean item = this.adapter.getData().get(position);
            // Parsed from the item's mid and JSON for every button, including branches that do not
            // use it.
            BaseWaterModel waterModel = WatermarkUtils2.INSTANCE.parseWaterModel(item.getMid(), item.getJson());
            switch (view.getId()) {
                case R.id.iv_collect_edit: {
                    new CollectWaterDialog(context, item.getName(), new RenameCallback(this, item, adapter, position)).show();
                    break;
                }
                case R.id.rl_main: {
                    LogUtils.eTag("clinkItemSY", "收藏夹 position=" + position + ", source=" + source, new GsonBuilder().serializeNulls().create().toJson(item), new GsonBuilder().serializeNulls().create().toJson(waterModel));
                    // Source 0 tracks selection by selectedId; other sources compare against the
                    // shared WaterEditPopup.currentTabIndex.
                    if (source == 0) {
                        // Re-tapping the already selected row does nothing.
                        if (!selectedId.equals(item.getId())) {
                            MyApplication.getInstance().getPrefs().putValue(AppPrefs.collectWaterInfo, item.getJson());
                            MyApplication.getInstance().getPrefs().putValue(AppPrefs.chooseMode, true);
                            // Here the model's own id is what selectWater saves as the water id;
                            // the other branch passes the item id for both.
                            selectWater( waterModel, waterModel.getId(), item.getId(), position);
                        }
                    } else {
                        // The item id must be a decimal integer string or parseInt throws
                        // NumberFormatException; for example "42" becomes 42 and is compared with
                        // currentTabIndex.
                        int id = Integer.parseInt(item.getId());
                        if (showDialog) {
                            // The selection is deferred to SelectConfirmCallback, which also writes
                            // the two prefs.
                            Tools.Companion.showSaveDialog(context, 10, true, new SelectConfirmCallback(this, id, waterModel, item, position));
                        } else {
                            // Skipped when the popup already shows this id; the static index is
                            // updated before selectWater so WatermarkTemplateHolder rows compare
                            // against the new value on their next bind.
                            if (WaterEditPopup.currentTabIndex != id) {
                                MyApplication.getInstance().getPrefs().putValue(AppPrefs.collectWaterInfo, item.getJson());
                                MyApplication.getInstance().getPrefs().putValue(AppPrefs.chooseMode, true);
                                WaterEditPopup.currentTabIndex = id;
                                selectWater( waterModel, item.getId(), item.getId(), position);
                            }
                        }
                    }
                    break;
                }
                //编辑
                case R.id.edit_layout: {
                    Bundle bundle = new Bundle();
                    String waterId = "";
                    // With source 0 the collected id goes onto the live overlay's water data; if
                    // the overlay or its data is missing, waterId stays empty and the edit still
                    // goes ahead.
                    if (source == 0) {
                        if (WatermarkOverlay.Companion.getInstance() != null && WatermarkOverlay.Companion.getInstance().getWaterData() != null) {
                            WatermarkOverlay.Companion.getInstance().getWaterData().setTid(item.getId());
                            waterId = "WATER_0X103";
                        }
                    } else {
                        bundle.putInt("source", source);
                        // Other sources tag the default model instead; without one the user gets a
                        // toast and neither the edit callback nor applyWaterData runs.
                        BaseWaterModel model = DefaultWaterModelProvider.getModel();
                        if(model != null) {
                            model.setTid(item.getId());
                            waterId = "WATER_0X104";
                        } else {
                            ToastUtils2.show(context, "数据异常请重试");
                            return;
                        }
                    }
                    // The edit callback runs before the template data is applied.
                    if (waterEdit != null) {
                        waterEdit.execute();
                    }
                    // Underscores in the mid become dots for the layout lookup, so "a_b" is looked
                    // up as "a.b".
                    int templateId = WatermarkUtils2.INSTANCE.getTemplateLayout(item.getMid().replace("_", "."), true);
                    WatermarkModelFactory.Companion.applyWaterData(templateId, bundle, source, item.getId(), waterId);
                    break;
                }
                case R.id.collect_layout: {
                    // Uncollecting needs the login token, so a logged-out user only gets a toast.
                    if (MyApplication.getInstance().getUserInfo() == null) {
                        ToastUtils2.showLong(context, "无法操作，请先登录！");
                        return;
                    }
                    String token = MyApplication.getInstance().getUserInfo().getToken();
                    String mid = item.getMid();
                    BrandApi.getInstance().updateCollect(token, "", item.getId(), "2", mid, item.getTime(), item.getAddress(), item.getJson(), new HttpCallbacks.RequestListener() {
                        @Override
                        public void onError(int errCode, String errMsg, String[] param) {
                            ToastUtils2.show(MyApplication.getInstance().getApplicationContext(), errMsg);
                        }

                        @Override
                        public void onSuccess(String response, String[] param) {
                            // selectedId is emptied before clearSelection so its rebind repaints
                            // the old row unhighlighted; the highlight is dropped even when the
                            // removed row was not the selected one.
                            selectedId = "";
                            clearSelection();
                            ToastUtils2.show(MyApplication.getInstance().getApplicationContext(), "取消收藏成功");
                            // Removes the row that currently holds the tapped item, if still present.
                            int index = adapter.getData().indexOf(item);
                            if (index != -1) {
                                adapter.getData().remove(index);
                                adapter.notifyItemRemoved(index);
                            }
                        }

                        @Override
                        public void onFinal() {

                        }
                    });
                    break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshSelection() {
        // Repaints only the highlighted row; nothing happens while none is selected.
        if (selectedPosition != -1) {
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void loadData(Object data) {
        // Restarting at page 1 makes the following replacing load show the list from its start.
        page = 1;
        loadCollectList(false);
    }

    /**
     * Adapter position of the highlighted row, or -1 for none.
     */
    private int selectedPosition = -1;
    /**
     * Id of the highlighted WaterBean, compared in bindCollect; empty means none.
     */
    private String selectedId = "";
    private void reloadList() {
        loadCollectList(true);
    }

    private void loadCollectList(boolean isClear) {
        // Without a logged-in user the empty view asks to log in and no request is made; emptyView
        // is null before createView, hence the checks.
        if (MyApplication.getInstance().getUserInfo() == null) {
            if (emptyView != null) {
                emptyView.setText("请先登录！");
                emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Hidden while the request runs, with its text reset for the case that the result comes
        // back empty.
        if (emptyView != null) {
            emptyView.setText("暂无收藏");
            emptyView.setVisibility(View.GONE);
        }
        // loadData can arrive before createView; then nothing is fetched and page stays where it
        // was set.
        if (adapter == null) {
            return;
        }
        String token = MyApplication.getInstance().getUserInfo().getToken();
        BrandApi.getInstance().getCollectList(token, page, new HttpCallbacks.RequestListener() {
            @Override
            public void onError(int errCode, String errMsg, String[] param) {
                adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(String response, String[] param) {
                // Advancing only here means a failed request retries the same page. Example: the
                // first load asks for page 1, and after it succeeds the next load-more asks for
                // page 2.
                page++;

                List<WaterBean> waterCollections = new Gson().fromJson(response, new TypeToken<List<WaterBean>>(){}.getType());
                // With pageSize 15, a 15-item page keeps load-more enabled while 7 items end it; a
                // total that is an exact multiple of 15 costs one more request, whose shorter
                // reply ends it.
                if (waterCollections.size() < pageSize) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }

                // The load-more path (true) appends the page; loadData's path (false) replaces the
                // whole list.
                if (isClear) {
                    adapter.addData(waterCollections);
                } else {
                    adapter.setNewData(waterCollections);
                }

                // Judged on the whole list after the merge, not just this page.
                if (adapter.getData().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }


    /**
     * Saves mid as the water id, clears the hot-list highlight, records waterId as selected,
     * dispatches the model with this source, repaints the new row and then the previous one,
     * reports waterId to the server and stores it in AppPrefs.
     */
    private void selectWater(BaseWaterModel model, String mid, String waterId, int position) {
        MyApplication.getInstance().getPrefs().saveWaterId(mid);//收藏水印
        hotWaterHolder.clearSelection();
        this.selectedId = waterId;
        DataEventDispatcher.dispatchDataLoaded(model, source);
        adapter.notifyItemChanged(position);
        if (selectedPosition != -1) {
            adapter.notifyItemChanged(selectedPosition);
        }
        // Updated only after the old row is repainted, since that repaint needs the old value.
        selectedPosition = position;
        WaterApiClient.INSTANCE.collectWater(waterId);
        AppPrefs.getInstance(context).saveStringValue(16, waterId);
        LogUtils.e("搜藏：" + mid + " > " + waterId);
    }

    private Unit onSelectConfirmed(
            final int id,
            final BaseWaterModel model,
            final WaterBean item,
            final int position,
            boolean isSelected
    ) {
        // Only a true result selects; false, or a tab already shown, changes nothing. Returns
        // null, which the callback wrappers discard.
        if (isSelected) {
            if (WaterEditPopup.currentTabIndex != id) {
                MyApplication.getInstance().getPrefs().putValue(AppPrefs.collectWaterInfo, item.getJson());
                MyApplication.getInstance().getPrefs().putValue(AppPrefs.chooseMode, true);
                WaterEditPopup.currentTabIndex = id;
                selectWater(model, item.getId(), item.getId(), position);
            }
        }
        return null;
    }

    private Unit onRenameConfirmed(WaterBean item, BaseQuickAdapter adapter, int position, String text, String id) {
        // Assumes a logged-in user, since the token is read straight from getUserInfo().
        String token = MyApplication.getInstance().getUserInfo().getToken();
        BrandApi.getInstance().renameCollect(token, text, item.getId(), new HttpCallbacks.RequestListener() {
            @Override
            public void onError(int errCode, String errMsg, String[] param) {
                ToastUtils2.show(context, errMsg);
            }

            @Override
            public void onSuccess(String response, String[] param) {
                // The local name changes only after the server accepts it; position is the row
                // captured when the dialog opened.
                item.setName(text);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFinal() {

            }
        });
        return null;
    }

    /**
     * Public entry for RenameCallback, which cannot reach the private method.
     */
    public Unit handleRename(WaterBean item, BaseQuickAdapter adapter, int position, String text, String id) {
        onRenameConfirmed(item, adapter, position, text, id);
        return null;
    }

    /**
     * Public entry for SelectConfirmCallback; isSelected is unboxed on the way in, so a null
     * result throws NullPointerException.
     */
    public Unit handleSelectConfirm(int id, BaseWaterModel model, WaterBean item, int position, Boolean isSelected) {
        onSelectConfirmed(id, model, item, position, isSelected);
        return null;
    }
}
