/*
 * Loads every class named Water_ with digits and _Model from the model package on the test
 * classpath and makes an instance of each. It builds the editor rows for each through three
 * WaterLevelBuilder methods, binds twice through WatermarkModelFactory.createWatermarkModel, and
 * lays out the view at up to 1080 pixels wide. Failures are gathered as text per type, so one run
 * reports every broken template, and more than 130 types must be found. The other tests pin single
 * template behaviours: decimal temperatures, a row highlight, switches, an empty-row placeholder
 * and text width.
 */
package com.bradabex.watermarkcamera.utils.waterSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.info.TitleTextInfo;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.info.waterModel.Water_115_Model;
import com.bradabex.watermarkcamera.info.waterModel.Water_116_Model;
import com.bradabex.watermarkcamera.info.waterModel.Water_15_Model;
import com.bradabex.watermarkcamera.info.waterModel.Water_24_Model;
import com.bradabex.watermarkcamera.info.waterModel.Water_28_Model;
import com.bradabex.watermarkcamera.info.waterModel.Water_32_Model;
import com.bradabex.watermarkcamera.info.waterModel.Water_53_Model;
import com.bradabex.watermarkcamera.info.waterModel.Water_91_Model;
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model;
import com.bradabex.watermarkcamera.utils.WaterLevelBuilder;
import com.bradabex.watermarkcamera.utils.WaterModelFiller2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.model.WeatherInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every template model type in info/waterModel builds the rows WaterSettingDialog edits, and its
 * layout inflates and binds through WatermarkModelFactory with the model selected, its row lists
 * laying out their rows.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesBindTest {

    @Test
    public void everyTemplateModelBuildsItsRowsAndBindsItsLayout() throws Exception {
        String pkg = "com.bradabex.watermarkcamera.info.waterModel";
        // Reads compiled class files from a directory on the classpath; File on the resource URI
        // works only when the package is a plain directory, not inside a jar.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : dir.list()) {
            // Accepts names such as Water_24_1_Model, and skips Water_Level_Model, BaseWaterModel
            // and inner classes, whose names hold a $.
            if (!name.matches("Water_[0-9_]+_Model\\.class")) continue;
            checked++;
            String type = name.replace(".class", "");
            try {
                // Each type needs a no-argument constructor; a reflection failure lands in the
                // catch as that type's failure.
                BaseWaterModel type0 = (BaseWaterModel) Class.forName(pkg + "." + type).getDeclaredConstructor().newInstance();
                // The model's id is stored as the chosen watermark before any binding.
                MyApplication.init().sharedPre.saveWaterId(type0.getId());
                int layout = type0.getLayoutId();
                // As on screen: the binder starts from the template's defaults, the setting dialog
                // builds its rows from that model, and saving binds the model again.
                BaseWaterModel model = WatermarkModelFactory.Companion.createWatermarkModel(null, layout, inflate(layout), false, false, false);
                // Sums the rows of all three builders, so a type passes if any one of them gives a
                // row.
                int rows = WaterLevelBuilder.INSTANCE.createWaterLevels(model, (a, b) -> kotlin.Unit.INSTANCE).size()
                        + WaterLevelBuilder.INSTANCE.toWaterLevels(model).size()
                        + WaterLevelBuilder.INSTANCE.buildLevels(model).size();
                // The level builders hold no rows for template 1.
                if (rows == 0 && !type.equals("Water_1_Model")) failures.add(type + ": no rows");
                // A fresh view for the second bind, so the view that is measured has seen only the
                // bind with the built model.
                View view = inflate(layout);
                BaseWaterModel bound = WatermarkModelFactory.Companion.createWatermarkModel(model, layout, view, false, false, false);
                // Given a model, the factory must return that same object.
                if (bound != model) failures.add(type + ": bound " + bound);
                // Its row lists lay out their rows.
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Measured at most 1080 wide with unbounded height, then laid out at the measured
                // size, so each RecyclerView's layout manager creates its child views.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                for (RecyclerView rv : recyclers(view, new ArrayList<>())) {
                    // Fails only a list whose adapter has items but no laid-out children; empty
                    // lists and lists with no adapter pass.
                    if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() == 0)
                        failures.add(type + ": no rows laid out in " + view.getResources().getResourceEntryName(rv.getId()) + " (" + rv.getLayoutManager() + ")");
                }
            } catch (Throwable e) {
                // Catches Throwable, so errors such as missing resources or failed class init are
                // recorded for the type and the loop goes on.
                failures.add(type + ": " + e);
            }
        }
        // Guards against a scan that finds too few classes, which would let the empty-failure
        // check pass with little checked.
        assertTrue("model types found: " + checked, checked > 130);
        // The failures are joined and compared with an empty string, so the message lists every
        // failing type.
        assertEquals("", String.join("\n", failures));
    }

    @Test
    public void aTemperatureWithDecimalsDoesNotStopTemplate53() {
        // The decimal temperature and wind direction go into the app's shared weather info, which
        // setWT reads.
        WeatherInfo weather = new WeatherInfo();
        weather.setTemperature("12.5℃");
        weather.setWind_dir("东风");
        MyApplication.getInstance().weatherInfo = weather;
        Water_53_Model model = new Water_53_Model();
        model.init();
        model.setWT();
        // After setWT with this weather, the weather must still equal a fresh model's default.
        assertEquals(new Water_53_Model().getWeather(), model.getWeather());
    }

    @Test
    public void template116sCountRowKeepsItsHighlight() {
        Water_116_Model model = new Water_116_Model();
        model.setIscCountHighlighted(true);
        // buildLevels must carry the model's count highlight into the row titled 计数.
        Water_Level_Model count = row(WaterLevelBuilder.INSTANCE.buildLevels(model), "计数");
        assertTrue(count.isHighlighted());
    }

    @Test
    public void template28sWorkThemeSwitchedOffHidesTheTitle() {
        List<Water_Level_Model> rows = WaterLevelBuilder.INSTANCE.createWaterLevels(new Water_28_Model(), (a, b) -> kotlin.Unit.INSTANCE);
        // Switches the work-theme row off, then fills a new model from the rows, whose
        // project-name switch must then be off.
        row(rows, "工作主题").setC(false);
        Water_28_Model saved = new Water_28_Model();
        WaterModelFiller2.INSTANCE.fillWater28Model(saved, new ArrayList<>(rows), 0f, 0f, 0);
        assertFalse(saved.getIscProjectName());
    }

    private static Water_Level_Model row(List<Water_Level_Model> rows, String title) {
        // Returns the first row with the title; if there is none, the test fails and names the
        // title.
        for (Water_Level_Model r : rows) if (title.equals(r.getTitle())) return r;
        throw new AssertionError("no row " + title);
    }

    @Test
    public void template15BindsWeatherWithoutDigits() {
        Water_15_Model model = new Water_15_Model();
        model.init();
        model.setcWeather(true);
        // A weather text with no digits must still leave the weather view visible.
        model.weather = "晴";
        View view = inflate(R.layout.watermark_template_15);
        WatermarkModelFactory.Companion.createWatermarkModel(model, R.layout.watermark_template_15, view, false, false, false);
        assertEquals(View.VISIBLE, view.findViewById(R.id.weather).getVisibility());
    }

    @Test
    public void template115SaysAlreadyForAPastEndDate() {
        // An end date before the date that hint115 sets gives the 已经 wording, and one after it
        // gives 还有.
        assertEquals("距离竣工日期已经", hint115("2024年10月10日"));
        assertEquals("距离竣工日期还有", hint115("2025年10月10日"));
    }

    private static String hint115(String projectEndTime) {
        Water_115_Model model = new Water_115_Model();
        model.init();
        model.setProjectEndTime(projectEndTime);
        // The date is in slash form while end dates use the 年月日 form, and the hint compares the
        // two.
        model.setDate("2024/12/20 08:00");
        View view = inflate(R.layout.watermark_template_115);
        WatermarkModelFactory.Companion.createWatermarkModel(model, R.layout.watermark_template_115, view, false, false, false);
        return ((TextView) view.findViewById(R.id.water_115_hint)).getText().toString();
    }

    @Test
    public void template91ShowsAnEmptyRowsPlaceholderWithoutStoringIt() {
        Water_91_Model model = new Water_91_Model();
        model.init();
        model.iscAltitude = true;
        // Altitude is switched on but empty, so the row should show the 请输入海拔 prompt while the
        // stored value stays empty.
        model.altitude = "";
        MyApplication.init().sharedPre.saveWaterId(model.getId());
        View view = inflate(model.getLayoutId());
        WatermarkModelFactory.Companion.createWatermarkModel(model, model.getLayoutId(), view, false, false, false);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        RecyclerView rv = view.findViewById(R.id.item_91_recycler);
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // Searches from the end for the 海拔 row; if the row is missing, i falls below zero and the
        // test fails with an index error.
        int i = rows.size() - 1;
        while (!((TitleTextInfo) rows.get(i)).getTitle().equals("海拔")) i--;
        // The shown text comes from the laid-out row view, so the measure and layout above are
        // needed for findViewByPosition to find it.
        TextView shown = rv.getLayoutManager().findViewByPosition(i).findViewById(R.id.item_value_84);
        assertEquals("请输入海拔", shown.getText().toString());
        assertEquals("", ((TitleTextInfo) rows.get(i)).getValue());
    }

    @Test
    public void template24sAddressFollowsItsOwnSwitch() {
        Water_24_Model model = new Water_24_Model();
        model.init();
        model.setcAddress(false);
        View view = inflate(R.layout.watermark_template_24);
        WatermarkModelFactory.Companion.createWatermarkModel(model, R.layout.watermark_template_24, view, false, false, false);
        // The address view follows setcAddress and is hidden here.
        assertEquals(View.GONE, view.findViewById(R.id.address).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void template32sCompanyWidthFitsItsTextSize() {
        // Native graphics mode gives real text measurement, so measureText returns widths that
        // grow with the text size.
        Water_32_Model model = new Water_32_Model();
        model.init();
        model.setSize(1.5f);
        View view = inflate(R.layout.watermark_template_32);
        WatermarkModelFactory.Companion.createWatermarkModel(model, R.layout.watermark_template_32, view, false, false, false);
        TextView company = view.findViewById(R.id.company);
        // The max width must equal twelve 啊 characters measured with the view's own paint after
        // the 1.5 size is applied.
        assertEquals((int) company.getPaint().measureText("啊啊啊啊啊啊啊啊啊啊啊啊"), company.getMaxWidth());
    }

    private static List<RecyclerView> recyclers(View view, List<RecyclerView> found) {
        // Depth-first collection that does not search inside a RecyclerView, so lists nested in
        // rows are not checked.
        if (view instanceof RecyclerView) found.add((RecyclerView) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) recyclers(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    private static View inflate(int layout) {
        // Inflated with no parent, so no parent's layout params are applied; the tests measure the
        // view themselves.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
    }
}
