package com.telnedor.oximeter.fragment;

import static com.telnedor.oximeter.AppHost.click;
import static com.telnedor.oximeter.AppHost.connect;
import static com.telnedor.oximeter.AppHost.idle;
import static com.telnedor.oximeter.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnedor.oximeter.AppHost;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.MainActivity;
import com.telnedor.oximeter.activity.control.HistoryDataAcitivity;
import com.telnedor.oximeter.model.LimitQueueData;
import com.telnedor.oximeter.model.sql.DetectRecoder;
import com.telnedor.oximeter.util.BaseUtil;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.DateUtil;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;
import com.telnedor.oximeter.view.AdcLineView;
import com.telnedor.oximeter.view.AssemblyLineHistoryView;
import com.telnedor.oximeter.view.AssemblyLineView;
import com.telnedor.oximeter.view.CalendarPopView;
import com.telnedor.oximeter.view.DashBoardView;
import com.telnedor.oximeter.view.RulerView;
import com.telnedor.oximetersdk.model.data.DetectData;
import com.telnedor.standin.OximeterStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.RealTabHost.class, AppHost.RealTabSpec.class})
public class TestAndHistoryTabsTest {
    private Context context;
    // JUnit builds a new instance per test, so this list starts empty each time. It fills in
    // broadcast order.
    private final List<DetectData> samples = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHost.freshProcess();
        context = RuntimeEnvironment.getApplication();
        // Records and lookups in these tests all use GUEST_FLAG, so the current user is set to it
        // before any screen is built.
        SpUtil.saveString(context, "current_user_flag", Constant.GUEST_FLAG);
    }

    private OximeterStandIn startConnected() throws Exception {
        OximeterStandIn device = AppHost.startDeviceAndService();
        // Registered before MainActivity exists so that no "data_detect_data" broadcast from the
        // session is missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                samples.add((DetectData) intent.getSerializableExtra("detect_data"));
            }
        }, new IntentFilter("data_detect_data"));
        return device;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void liveValuesShowOnTrendLinesAndDashboards() throws Exception {
        // Starting with the dashboard view off means the trend-line values are checked first. The
        // later toggle is then expected to flip this preference to true.
        SpUtil.saveBoolean(context, "test_show_dash_broad", false);
        OximeterStandIn device = startConnected();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        connect();
        ImageView battery = main.findViewById(R.id.test_connect_battery);
        // The battery icon reaching level 3 shows that device information has arrived. idle(3000)
        // then lets several samples through before the last one is compared.
        waitFor(() -> shadowOf(battery.getDrawable()).getCreatedFromResId() == R.drawable.measure_icon_dev_battery_3);
        idle(3000);
        int[] last = device.getLastDetect();
        assertEquals(last[0] + "%", text(main, R.id.layout_spo2h_value));
        assertEquals(String.valueOf(last[1]), text(main, R.id.layout_heart_value));
        // The third value is shown divided by ten as a float, e.g. 45 becomes "4.5".
        assertEquals(String.valueOf(last[2] / 10f), text(main, R.id.layout_blood_value));
        assertEquals(String.valueOf(last[3]), text(main, R.id.layout_hrv_value));
        assertEquals("Oximeter", text(main, R.id.test_device_name));
        assertEquals(R.drawable.measure_icon_dev_battery_3, shadowOf(battery.getDrawable()).getCreatedFromResId());
        View adcLine = main.findViewById(R.id.test_layout_realcurve);
        // mData stays null until the first waveform batch reaches the curve view, so it is awaited
        // before its length is read.
        waitFor(() -> ReflectionHelpers.getField(adcLine, "mData") != null);
        Integer[] adc = ReflectionHelpers.getField(adcLine, "mData");
        assertTrue(adc.length > 0);

        device.setBatteryLevel(1);
        device.dropLink();
        idle(8000);
        waitFor(() -> shadowOf(battery.getDrawable()).getCreatedFromResId() == R.drawable.measure_icon_dev_battery_1);
        assertEquals(R.drawable.measure_icon_dev_battery_1, shadowOf(battery.getDrawable()).getCreatedFromResId());

        click(main.findViewById(R.id.img_change_view));
        assertEquals(View.VISIBLE, main.findViewById(R.id.test_layout_dahsboard).getVisibility());
        assertTrue(SpUtil.getBoolean(context, "test_show_dash_broad", false));
        // The dashboard value is read twice, a second apart, to check that it stays on the last
        // spo2h value rather than drifting.
        float shown = ReflectionHelpers.getField(main.findViewById(R.id.test_dashboard_spo2h), "mCurrentValue");
        assertEquals(device.getLastDetect()[0], shown, 0.001);
        idle(1000);
        shown = ReflectionHelpers.getField(main.findViewById(R.id.test_dashboard_spo2h), "mCurrentValue");
        assertEquals(device.getLastDetect()[0], shown, 0.001);

        // The fragment is kept before destroy so its fields can be checked afterward. Its receiver
        // must be gone from LocalBroadcastManager's map and both timers must be null.
        androidx.fragment.app.Fragment test = main.getSupportFragmentManager().getFragments().get(0);
        controller.pause().stop().destroy();
        java.util.Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(context), "mReceivers");
        assertFalse(receivers.containsKey(ReflectionHelpers.getField(test, "mReceiverBroadcast")));
        assertEquals(null, ReflectionHelpers.getField(test, "deviceInfoTimer"));
        assertEquals(null, ReflectionHelpers.getField(test, "mDataUpdateTimer"));
    }

    @Test
    public void droppedLinkSavesTheSessionForTheCurrentUser() throws Exception {
        OximeterStandIn device = startConnected();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        connect();
        // Seven seconds gives at least the five samples a save needs. Dropping the link then shows
        // the save dialog, and savedata_sure stores the session.
        idle(7000);
        device.dropLink();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.savedata_sure));
        // Samples up to here belong to the first, saved session. Anything broadcast after it is
        // trimmed before the averages are compared.
        int saved = samples.size();

        // A session that ends while the screen is paused is offered for saving on return.
        idle(9000);
        controller.pause();
        device.dropLink();
        idle(100);
        // The same Dialog instance is checked: hidden while paused, shown again on resume, so one
        // dialog object serves both sessions.
        assertFalse(dialog.isShowing());
        controller.resume();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.savedata_cancel));
        // The cancelled second session is dropped from the list so that it matches the single
        // stored record.
        samples.subList(saved, samples.size()).clear();

        List<DetectRecoder> records = SqlHelper.getDetectRecoderList(DateUtil.getToday(), Constant.GUEST_FLAG);
        assertEquals(1, records.size());
        DetectRecoder record = records.get(0);
        int spo2h = 0, heart = 0, hrv = 0;
        float pi = 0;
        for (DetectData sample : samples) {
            spo2h += sample.getSpo2h();
            heart += sample.getHeart();
            hrv += sample.getHrv();
            pi += sample.getPerfusionIndex();
        }
        // Averages use integer division, e.g. spo2h values summing to 485 over 5 samples give
        // "97". PI is passed through BaseUtil.getPositionFloat with 1 to match the stored string.
        int n = samples.size();
        assertTrue(n >= 5);
        assertEquals(String.valueOf(spo2h / n), record.getAveSpo2h());
        assertEquals(String.valueOf(heart / n), record.getAveHeart());
        assertEquals(String.valueOf(hrv / n), record.getAveHrv());
        assertEquals(String.valueOf(BaseUtil.getPositionFloat(pi / n, 1)), record.getAvePerfusionIndex());
        // Content is a JSON array with one entry per broadcast sample.
        assertEquals(n, new Gson().fromJson(record.getContent(), DetectData[].class).length);
        // Duration is two-digit minutes then two-digit seconds, e.g. "00m07s". The flag is the
        // account flag followed by "-" and a suffix.
        assertTrue(record.getAllTime().matches("\\d\\dm\\d\\ds"));
        assertTrue(record.getFlag().startsWith(Constant.GUEST_FLAG + "-"));
    }

    @Test
    public void aSessionOfFewerThanFiveSamplesIsNotSaved() throws Exception {
        OximeterStandIn device = startConnected();
        Robolectric.buildActivity(MainActivity.class).setup();
        connect();
        // 2.5 seconds gives one to four samples. Below five, the drop shows time_save_short and
        // nothing is stored.
        idle(2500);
        assertTrue(samples.size() > 0 && samples.size() < 5);
        device.dropLink();
        idle(100);
        assertEquals(context.getString(R.string.time_save_short), ShadowToast.getTextOfLatestToast());
        assertTrue(SqlHelper.getDetectRecoderList(DateUtil.getToday(), Constant.GUEST_FLAG).isEmpty());
    }

    @Test
    public void tipsExplainEachValueAndFiveTitleTapsOpenTheDeveloperScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.layout_heart_tag));
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertTrue(((TextView) tip.getContentView().findViewById(R.id.pop_title)).getText().toString()
                .startsWith(context.getString(R.string.test_heart)));
        // The heart tip hides the spo2h-only section. Clicking the spo2h dashboard reuses the same
        // popup and shows it, which is why tip is checked again without being fetched anew.
        assertEquals(View.GONE, tip.getContentView().findViewById(R.id.pop_just_for_spo2h).getVisibility());
        tip.dismiss();
        click(main.findViewById(R.id.test_dashboard_spo2h));
        assertEquals(View.VISIBLE, tip.getContentView().findViewById(R.id.pop_just_for_spo2h).getVisibility());

        // Four title taps start nothing; the fifth opens BackActivity.
        for (int i = 0; i < 4; i++) click(main.findViewById(R.id.test_title));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        click(main.findViewById(R.id.test_title));
        assertEquals(com.telnedor.oximeter.activity.BackActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareWritesThePictureAndOpensTheChooser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.head_user_share));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Exactly one non-empty share_*.jpeg in the app's files directory means each share writes
        // a single picture.
        java.io.File[] written = new java.io.File(new com.telnedor.oximeter.util.FileUtil(context).getPackFilesOximeter())
                .listFiles((dir, name) -> name.startsWith("share_") && name.endsWith(".jpeg"));
        assertEquals(1, written.length);
        assertTrue(written[0].length() > 0);
    }

    private static DetectData sample(int spo2h, int heart, float pi, int hrv) {
        DetectData data = new DetectData();
        data.setSpo2h(spo2h);
        data.setHeart(heart);
        data.setPerfusionIndex(pi);
        data.setHrv(hrv);
        return data;
    }

    // Writes a stored session straight to the database for today and the guest account. Start and
    // stop are the same time, so the detail header reads "start-start". The flag suffix keeps the
    // two rows apart, and the averages other than spo2h are fixed.
    private static void record(String flag, String start, String aveSpo2h, DetectData... samples) {
        DetectRecoder recoder = new DetectRecoder();
        recoder.setFlag(Constant.GUEST_FLAG + flag);
        recoder.setDate(DateUtil.getToday());
        recoder.setStartTime(start);
        recoder.setStopTime(start);
        recoder.setAllTime("00m30s");
        recoder.setAccountFlag(Constant.GUEST_FLAG);
        recoder.setAveSpo2h(aveSpo2h);
        recoder.setAveHeart("75");
        recoder.setAvePerfusionIndex("4.5");
        recoder.setAveHrv("60");
        recoder.setContent(new Gson().toJson(Arrays.asList(samples)));
        recoder.save();
    }

    @Test
    public void historyListsTheDayStepsDaysPicksFromTheCalendarAndOpensTheDetail() throws Exception {
        // Two sessions today, at 08:00 and 07:00. Later assertions expect list position 0 and the
        // first detail page to be the 08:00 record, with "next" moving to 07:00.
        record("-x", "08:00:00", "96", sample(95, 70, 3.0f, 50), sample(97, 80, 6.0f, 70));
        record("-y", "07:00:00", "91", sample(90, 60, 1.0f, 40), sample(92, 62, 1.5f, 44));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.home_tabhost)).setCurrentTab(1);
        idle(100);
        RecyclerView list = main.findViewById(R.id.history_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(DateUtil.getToday(), text(main, R.id.history_date));
        // On today "next" is disabled. Yesterday has no rows, so the empty-state view shows.
        assertFalse(main.findViewById(R.id.history_next).isEnabled());

        click(main.findViewById(R.id.history_pre));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(DateUtil.getYesterday(), text(main, R.id.history_date));
        assertEquals(View.VISIBLE, main.findViewById(R.id.history_norecoder).getVisibility());
        click(main.findViewById(R.id.history_next));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(DateUtil.getToday(), text(main, R.id.history_date));

        click(main.findViewById(R.id.history_date));
        PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<CalendarPopView.CalenBean> cells = ReflectionHelpers.getField(calendar, "mCalendarData");
        // Calendar cells hold dates with dashes while the header uses slashes, hence the replace.
        // Only today's cell may start selected.
        String today = DateUtil.getToday().replace("/", "-");
        for (CalendarPopView.CalenBean cell : cells) {
            if (!cell.isTitle()) {
                assertEquals(cell.getTimeBean().getDateForDb().equals(today), cell.isSelected());
            }
        }
        click(calendar.getContentView().findViewById(R.id.layout_history_calendar_arrowleft));
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        // Calendar.MONTH is zero-based, so +1 gives the printed month, e.g. a February date has
        // MONTH 1 and formats as "…-02-01".
        String firstDay = String.format(Locale.US, "%d-%02d-01", first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1);
        cells = ReflectionHelpers.getField(calendar, "mCalendarData");
        GridView grid = calendar.getContentView().findViewById(R.id.layout_history_calendar);
        for (int i = 0; i < cells.size(); i++) {
            if (!cells.get(i).isTitle() && cells.get(i).getTimeBean().getDateForDb().equals(firstDay)) {
                // The grid click selects the day, and OK applies it. A past day leaves "next"
                // enabled.
                grid.performItemClick(null, i, i);
            }
        }
        click(calendar.getContentView().findViewById(R.id.layout_history_calendar_ok));
        assertEquals(firstDay.replace("-", "/"), text(main, R.id.history_date));
        assertTrue(main.findViewById(R.id.history_next).isEnabled());

        click(main.findViewById(R.id.history_next));
        click(main.findViewById(R.id.history_canlendar));
        calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The "today" button in the reopened calendar brings the list back to the two seeded
        // records.
        click(calendar.getContentView().findViewById(R.id.layout_history_calendar_today));
        click(calendar.getContentView().findViewById(R.id.layout_history_calendar_ok));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The RecyclerView has no children until measured and laid out, so
        // findViewHolderForAdapterPosition would find nothing without this.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryDataAcitivity.class.getName(), detail.getComponent().getClassName());

        HistoryDataAcitivity history = Robolectric.buildActivity(HistoryDataAcitivity.class, detail).setup().get();
        // From the 08:00 record's samples (95/70/3.0/50 and 97/80/6.0/70): spo2h max 97 and min
        // 95, PR min 70, PI max 6.0. The averages 96 and 60 match both the stored strings and the
        // sample means.
        assertEquals("97%", ((TextView) history.findViewById(R.id.history_value_spo2h_max)).getText().toString());
        assertEquals("95%", ((TextView) history.findViewById(R.id.history_value_spo2h_min)).getText().toString());
        assertEquals("96%", ((TextView) history.findViewById(R.id.history_value_spo2h_ave)).getText().toString());
        assertEquals("70", ((TextView) history.findViewById(R.id.history_value_pr_min)).getText().toString());
        assertEquals("6.0", ((TextView) history.findViewById(R.id.history_value_pi_max)).getText().toString());
        assertEquals("60", ((TextView) history.findViewById(R.id.history_value_hrv_ave)).getText().toString());
        // "pre" is disabled on the first record. "next" moves to the 07:00 record, which is last,
        // so "next" then disables.
        assertFalse(history.findViewById(R.id.history_detail_date_pre).isEnabled());
        click(history.findViewById(R.id.history_detail_date_next));
        assertEquals("07:00:00-07:00:00", ((TextView) history.findViewById(R.id.history_detail_time)).getText().toString());
        assertEquals("90%", ((TextView) history.findViewById(R.id.history_value_spo2h_min)).getText().toString());
        assertFalse(history.findViewById(R.id.history_detail_date_next).isEnabled());
        View chart = history.findViewById(R.id.history_detail_spo2h);
        // Drawing into a bitmap makes the chart compute mPointF, the sample positions the touch
        // below is aimed at.
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        android.graphics.PointF[] points = ReflectionHelpers.getField(chart, "mPointF");
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        // A touch just left of halfway between the two samples, given in window coordinates.
        float x = at[0] + (points[0].x + points[1].x) / 2 - 2;
        history.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0,
                android.view.MotionEvent.ACTION_DOWN, x, at[1] + chart.getHeight() / 2f, 0));
        // The touch is on the spo2h chart, and the hrv chart is expected to move its marker to
        // sample 0, the one nearer the touch.
        assertEquals(0, (int) ReflectionHelpers.getField(history.findViewById(R.id.history_detail_hrv), "mClickPosition"));

        click(history.findViewById(R.id.head_img_right));
        Intent[] shared = new Intent[1];
        waitFor(() -> (shared[0] = shadowOf(history).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, shared[0].getAction());

        // With a user that owns no records, the same intent gives a detail screen whose "next" is
        // disabled.
        SpUtil.saveString(context, "current_user_flag", "no-records");
        HistoryDataAcitivity none = Robolectric.buildActivity(HistoryDataAcitivity.class, detail).setup().get();
        assertFalse(none.findViewById(R.id.history_detail_date_next).isEnabled());
    }

    @Test
    public void aCalendarDayTooNearTodayIsRefusedAndKeepsTheSelection() {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        String first = String.format(Locale.US, "%d-%02d-01", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        String[] picked = new String[1];
        // The popup starts on the first of the previous month. The last grid cell is clicked; the
        // test expects it not to become selected and OK to report the starting date unchanged.
        CalendarPopView calendar = new CalendarPopView(context, first, 40, date -> picked[0] = date);
        List<CalendarPopView.CalenBean> cells = ReflectionHelpers.getField(calendar, "mCalendarData");
        GridView grid = calendar.getContentView().findViewById(R.id.layout_history_calendar);
        int last = cells.size() - 1;
        grid.performItemClick(null, last, last);
        assertFalse(cells.get(last).isSelected());
        click(calendar.getContentView().findViewById(R.id.layout_history_calendar_ok));
        assertEquals(first, picked[0]);
    }

    @Test
    public void limitQueueKeepsTheNewestInOrder() {
        // Capacity 3 with 1..5 offered: 1 and 2 are evicted oldest first, leaving 3, 4, 5 in
        // insertion order.
        LimitQueueData<Integer> queue = new LimitQueueData<>(3);
        for (int i = 1; i <= 5; i++) queue.offer(i);
        assertEquals(3, queue.size());
        assertEquals(Arrays.asList(3, 4, 5), Arrays.asList(queue.toArray(new Integer[0])));
        queue.clear();
        assertEquals(0, queue.size());
    }

    @Test
    public void dayStepsCrossMonthAndYearEnds() {
        // Day steps cross a year end and both leap (2024) and common (2023) February ends.
        assertEquals("2026/01/01", DateUtil.getOffsetDate("2025/12/31", 1));
        assertEquals("2025/12/31", DateUtil.getOffsetDate("2026/01/01", -1));
        assertEquals("2024/02/29", DateUtil.getOffsetDate("2024/03/01", -1));
        assertEquals("2023/03/01", DateUtil.getOffsetDate("2023/02/28", 1));
        Calendar date = Calendar.getInstance();
        // TimeBean takes month 3 for March, which Calendar holds as MARCH, so its month is
        // one-based.
        date.setTime(new com.telnedor.oximeter.model.TimeBean(2026, 3, 5, 10, 20, 30).getUtilDate());
        assertEquals(Arrays.asList(2026, Calendar.MARCH, 5, 10), Arrays.asList(date.get(Calendar.YEAR),
                date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.HOUR_OF_DAY)));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void chartsMadeInCodeDrawAndAFlatWaveLiesOnTheMiddleLine() {
        DashBoardView dash = new DashBoardView(context);
        dash.initProperty(35, 99, 90, 99, Color.GRAY, Color.BLUE, "%", "SpO2", R.drawable.measure_icon_trend_spo2);
        DashBoardView styled = new DashBoardView(context, null, 0);
        styled.initProperty(35, 99, 90, 99, Color.GRAY, Color.BLUE, "%", "SpO2", R.drawable.measure_icon_trend_spo2);
        AssemblyLineView line = new AssemblyLineView(context);
        line.initProperty(35, 99, Color.GRAY, Color.BLUE);
        line.updateVlaue(new Integer[]{95, 96});
        AssemblyLineView styledLine = new AssemblyLineView(context, null, 0);
        styledLine.initProperty(35, 99, Color.GRAY, Color.BLUE);
        AssemblyLineHistoryView history = new AssemblyLineHistoryView(context);
        history.initProperty(35, 99, Color.GRAY, Color.BLUE);
        history.updateVlaue(new com.telnedor.oximeter.model.TimeBean(2026, 3, 5, 10, 20, 30), new Integer[]{95}, position -> { });
        history.setMarkerView(0);
        AssemblyLineHistoryView styledHistory = new AssemblyLineHistoryView(context, null, 0);
        styledHistory.initProperty(35, 99, Color.GRAY, Color.BLUE);
        RulerView ruler = new RulerView(context);
        ruler.setOnRulerViewCallback((value, position) -> { }, 25, 100, 0, 250);
        RulerView styledRuler = new RulerView(context, null, 0);
        styledRuler.setOnRulerViewCallback((value, position) -> { }, 25, 100, 0, 250);
        AdcLineView styledAdc = new AdcLineView(context, null, 0);
        AdcLineView adc = new AdcLineView(context);
        // 500 zero samples are passed with a count of 500, giving a flat wave.
        Integer[] flat = new Integer[500];
        Arrays.fill(flat, 0);
        adc.updateAdcVlaue(flat, 500);
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        for (View view : new View[]{dash, styled, line, styledLine, history, styledHistory, ruler, styledRuler, styledAdc, adc}) {
            view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 600, 300);
            bitmap.eraseColor(Color.WHITE);
            view.draw(new Canvas(bitmap));
        }
        android.graphics.Rect area = ReflectionHelpers.getField(adc, "mDataRect");
        // AdcLineView is drawn last, so the bitmap holds its output. A flat wave is expected to
        // put the curve color at the centre of mDataRect.
        assertEquals(context.getColor(R.color.test_line_real_curve), bitmap.getPixel(area.centerX(), area.centerY()));
    }
}
