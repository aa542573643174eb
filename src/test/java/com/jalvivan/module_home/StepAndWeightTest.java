/*
 * Covers the home page's step count and target, the step and weight charts, the step service
 * binding and the step notification. Steps go in through the sensor that startStepService returns.
 * The home page polls the service on Rx's computation scheduler, which setUp replaces with a
 * TestScheduler so the tests move the poll on by hand. Targets and weights are typed into
 * TargetDialogFragment, which is found among nested child fragments. Rows seeded in
 * ReduceWeightDbManager check which days each chart window includes.
 */
package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.jalvivan.lib_data.entity.db.BushuEntity;
import com.jalvivan.lib_data.entity.db.WeightEntity;
import com.jalvivan.libbasecoreui.manager.ReduceWeightDbManager;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.dialogfragment.TargetDialogFragment;
import com.jalvivan.module_home.fragment.ChartFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.WeightChartFragment;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.module_host.activity.MainActivity;
import com.today.step.lib.SportStepJsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class StepAndWeightTest {
    private BackendServer server;
    /**
     * Replaces the computation scheduler for the whole test; nothing scheduled on it runs until
     * timer.advanceTimeBy is called.
     */
    private final TestScheduler timer = new TestScheduler();

    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
        server = AppTestSupport.startBackend();
        // The home page polls the step service on Rx's computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timer);
    }

    @After
    public void tearDown() {
        // The scheduler handler is global, so without this reset later tests would keep running on
        // this test's TestScheduler.
        RxJavaPlugins.reset();
        server.stop();
    }

    private static MainActivity startMain() {
        // setup() runs the activity through resume. Idling the main looper then lets posted work
        // such as fragment transactions finish before the test looks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Walks the fragment tree depth first, putting each manager's matches before those of its
     * children. Child managers are read only for added fragments.
     */
    private static <T extends Fragment> List<T> find(FragmentManager manager, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
            if (fragment.isAdded()) {
                found.addAll(find(fragment.getChildFragmentManager(), type));
            }
        }
        return found;
    }

    /**
     * A fragment without arguments matches any index. Otherwise its index argument, read as 0 when
     * absent, picks which of several pages of one type is meant, such as ChartFragment 0 (seven
     * days) and 1 (the month).
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type, int index) {
        for (T fragment : find(activity.getSupportFragmentManager(), type)) {
            Bundle arguments = fragment.getArguments();
            if (arguments == null || arguments.getInt("index", 0) == index) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " " + index + " not shown");
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Enters value in the target dialog that the fragment opened, and confirms it. */
    private static void enterInDialog(Fragment host, String value) {
        // Lets the click that opened the dialog finish showing it before the dialog is looked up
        // among the host's child fragments.
        ShadowLooper.idleMainLooper();
        TargetDialogFragment dialog = find(host.getChildFragmentManager(), TargetDialogFragment.class).get(0);
        ((EditText) dialog.getDialog().findViewById(R.id.etTarget)).setText(value);
        // The clock moves on a second so the confirm click is not taken as a double tap of the
        // click before it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dialog.getDialog().findViewById(R.id.tvQd).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void selectTab(MainActivity main, int position) {
        main.selectTab(position);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the lose-weight page and its second tab, which holds the weight charts. */
    private static void showWeightCharts(MainActivity main) {
        selectTab(main, 1);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertNotNull(tabs);
        // Tab 1 of this page's own TabLayout holds the weight charts.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A step row dated daysAgo days before now. Its date string comes from the app's TimeUtils, so
     * it matches the rows the app writes.
     */
    private static BushuEntity steps(int daysAgo, int count) {
        BushuEntity entity = new BushuEntity();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        long time = day.getTimeInMillis();
        entity.setCreateTime(time);
        entity.setDate(TimeUtils.dateString(time));
        entity.setBushuCount(count);
        return entity;
    }

    @Test
    public void homeShowsTheFedStepsAndTheProgressAgainstTheTargetSetInTheDialog() {
        // The sensor reports a running total, and the home page counts from the first reading: 500
        // then 1500 shows as 1000 steps.
        Sensor sensor = AppTestSupport.startStepService();
        AppTestSupport.sendSteps(sensor, 500);
        AppTestSupport.sendSteps(sensor, 1500);

        MainActivity main = startMain();
        HomePageFragment home = find(main, HomePageFragment.class, 0);
        assertEquals("1000", text(home, R.id.tvBs));
        // Distance and calories are compared with the library's own results for 1000 steps rather
        // than fixed numbers.
        assertEquals(SportStepJsonUtils.getDistanceByStep(1000), text(home, R.id.tvGl));
        assertEquals(SportStepJsonUtils.getCalorieByStep(1000), text(home, R.id.tvRl));

        // Clicking the target label opens the TargetDialogFragment that enterInDialog fills.
        home.getView().findViewById(R.id.tvTarget).performClick();
        // An empty field is no number: the dialog stays open and the target stays.
        enterInDialog(home, "");
        assertEquals("目标: 0", text(home, R.id.tvTarget));
        // A target of 4000 gives 1000 / 4000 = 25 percent progress, and the value is stored in
        // MMKV under KEY_BUSHU_TARGET.
        enterInDialog(home, "4000");
        assertEquals("目标: 4000", text(home, R.id.tvTarget));
        assertEquals(25, ((ProgressBar) home.getView().findViewById(R.id.progressBar)).getProgress());
        assertEquals(4000, MmkvUtils.get("KEY_BUSHU_TARGET", 0));

        // The poll saves each new count of the day into the day's one row.
        AppTestSupport.sendSteps(sensor, 2500);
        // Moving the test scheduler on lets the poll run and pick up the sensor's new total.
        timer.advanceTimeBy(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        AppTestSupport.sendSteps(sensor, 3500);
        timer.advanceTimeBy(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();

        // 3500 less the first reading of 500 is 3000 steps, which is 75 percent of 4000. The two
        // polls updated one row for today instead of adding a second.
        assertEquals("3000", text(home, R.id.tvBs));
        assertEquals(75, ((ProgressBar) home.getView().findViewById(R.id.progressBar)).getProgress());
        List<BushuEntity> rows = ReduceWeightDbManager.getInstance().getBushuData();
        assertEquals(1, rows.size());
        assertEquals(3000, rows.get(0).getBushuCount());
        assertEquals(TimeUtils.dateString(System.currentTimeMillis()), rows.get(0).getDate());
    }

    @Test
    public void stepChartsShowTheRowsOfTheirWindow() {
        ReduceWeightDbManager db = ReduceWeightDbManager.getInstance();
        // Rows 0, 3, 10 and 40 days old, with counts of different sizes, so each sum shows which
        // rows fell inside a window.
        db.saveBushuEntity(steps(0, 7000));
        db.saveBushuEntity(steps(3, 700));
        db.saveBushuEntity(steps(10, 70000));
        db.saveBushuEntity(steps(40, 7000000));
        AppTestSupport.startStepService();

        MainActivity main = startMain();
        selectTab(main, 1);
        // Both charts load in the background, so the test waits until the week average and the
        // month sum labels are filled.
        AppTestSupport.waitFor("the charts", () -> !text(find(main, ChartFragment.class, 0), R.id.tvAverage).isEmpty()
                && !text(find(main, ChartFragment.class, 1), R.id.tvSum).isEmpty());

        // Seven days: today and three days ago, averaged over 7.
        assertEquals(String.valueOf((7000 + 700) / 7), text(find(main, ChartFragment.class, 0), R.id.tvAverage));
        // The month window has as many days as this month; 40 days ago is outside it.
        int monthDays = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        // In a 30-day month, for example, (7000 + 700 + 70000) / 30 = 2590 with integer division.
        assertEquals(String.valueOf((7000 + 700 + 70000) / monthDays), text(find(main, ChartFragment.class, 1), R.id.tvSum));
    }

    @Test
    public void weightsShowInTheLabelsAndChartAndLeaveTheStepTargetAlone() {
        // A step target set beforehand shows that entering weights leaves it unchanged.
        MmkvUtils.save("KEY_BUSHU_TARGET", 8000);
        AppTestSupport.startStepService();
        MainActivity main = startMain();
        showWeightCharts(main);
        WeightChartFragment week = find(main, WeightChartFragment.class, 0);

        // Each handler opens the target dialog, which enterInDialog then fills and confirms.
        week.onCurrentWeight();
        enterInDialog(week, "62");
        week.onTargetWeight();
        enterInDialog(week, "55");
        // Entry 6, today's bar in the week chart, reads 62 only once the weight row has been saved
        // and the chart reloaded.
        AppTestSupport.waitFor("the weight row", () -> {
            BarChart chart = week.getView().findViewById(R.id.chart);
            return chart.getData() != null
                    && ((BarDataSet) chart.getData().getDataSetByIndex(0)).getValues().get(6).getY() == 62f;
        });

        assertEquals("62KG", text(week, R.id.currentWeightCount));
        assertEquals("55KG", text(week, R.id.targetWeightCount));
        List<WeightEntity> rows = ReduceWeightDbManager.getInstance().getWeightData();
        assertEquals(1, rows.size());
        // Only one weight row results, holding the current weight; the target weight adds no row.
        assertEquals(62, rows.get(0).getWeightCount());
        assertEquals(8000, MmkvUtils.get("KEY_BUSHU_TARGET", 0));
    }

    @Test
    public void weightChartsLeaveOutLastYearsRowOfToday() {
        WeightEntity old = new WeightEntity();
        Calendar day = Calendar.getInstance();
        // A row on this calendar day one year ago, which must not count as today in either chart.
        day.add(Calendar.YEAR, -1);
        old.setCreateTime(day.getTimeInMillis());
        old.setDate(TimeUtils.dateString(day.getTimeInMillis()));
        old.setWeightCount(70);
        ReduceWeightDbManager.getInstance().saveWeightEntity(old);
        AppTestSupport.startStepService();
        MainActivity main = startMain();
        showWeightCharts(main);

        // Indexes 0 and 1 are the two weight charts; in each one the last bar, today's, must stay
        // at 0.
        for (int index = 0; index < 2; index++) {
            BarChart chart = find(main, WeightChartFragment.class, index).getView().findViewById(R.id.chart);
            AppTestSupport.waitFor("the weight chart", () -> chart.getData() != null);
            List<BarEntry> values = ((BarDataSet) chart.getData().getDataSetByIndex(0)).getValues();
            assertEquals(0f, values.get(values.size() - 1).getY(), 0f);
        }
    }

    @Test
    public void homeUnbindsTheStepServiceWhenItsViewGoes() {
        AppTestSupport.startStepService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Building MainActivity binds the step service once.
        assertEquals(1, app.getBoundServiceConnections().size());

        // Tearing the activity down releases that binding.
        controller.pause().stop().destroy();
        assertEquals(0, app.getBoundServiceConnections().size());
    }

    @Test
    public void notificationClickOpensMainActivityOnlyWhileNoActivityIsStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.startStepService();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // startStepService leaves the step notification in place; its content intent is the
        // PendingIntent a tap sends.
        Notification notification = Shadows.shadowOf(notifications).getAllNotifications().get(0);

        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        // While no activity is started, the tap opens MainActivity.
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // Once MainActivity is running and the queued starts are cleared, a second tap starts
        // nothing.
        startMain();
        Shadows.shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
