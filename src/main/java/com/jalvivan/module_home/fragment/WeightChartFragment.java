/*
 * Shows weight history as a bar chart for either the last seven days or a month-long window, along
 * with the stored current and target weights. initView reads the window choice from the "index"
 * argument and the two weights from MMKV, then sets up the chart. getDbData then loads every
 * weight row on an IO thread and hands the list on the main thread to setData or setDataFor30.
 * Those methods rebuild the shared label and entry lists and push them into the chart. Setting the
 * current weight through the dialog writes a new row and posts event 1009, which this fragment
 * also receives and answers by reloading.
 */
package com.jalvivan.module_home.fragment;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.jalvivan.lib_data.entity.db.WeightEntity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.manager.ReduceWeightDbManager;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentWeightChartBinding;
import com.jalvivan.module_home.dialogfragment.TargetDialogFragment;
import com.jalvivan.module_home.model.ChartModel;
import com.jalvivan.module_home.utils.BarChartUtils;
import com.jalvivan.module_home.view.ChartView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(ChartModel.class)
public class WeightChartFragment extends BaseMVVMFragment<ChartModel, FragmentWeightChartBinding> implements ChartView {

    /**
     * x轴显示的label个数
     */
    private int xLableCount = 7;
    /**
     * x轴最大放大数
     */
    private int xRangeMaximum = 7 - 1;

    /**
     * Line entries rebuilt in step with netBarList, one per day label, with the same x and y
     * values.
     */
    private List<Entry> netLineList = new ArrayList<>();

    /**
     * Bar entries, one per day label; x is the label's position, and y is the matched weight or 0
     * when no row matched that day.
     */
    private List<BarEntry> netBarList = new ArrayList<>();
    /**
     * Day labels in "MM-dd", oldest first; position i is both the bar's x value and the label
     * drawn under it.
     */
    private List<String> netDateList = new ArrayList<>();
    List<WeightEntity> weekList = new ArrayList<>();
    /**
     * Chart window taken from the "index" argument: 0 selects the seven-day window and 1 the
     * month-length one; any other value still loads data but draws nothing.
     */
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_chart;
    }

    @Override
    public void initView() {
        // Hands this fragment to the binding as its view.
        mBinding.setView(this);
        // getArguments() must be non-null here; WeightFragment always sets a bundle carrying
        // "index".
        index = getArguments().getInt("index", 0);
        // Weights are stored in MMKV as whole kilograms; with nothing saved yet, both labels read
        // "0KG".
        int currentWeight = MmkvUtils.get("KEY_CURRENT_WEIGHT", 0);
        mBinding.currentWeightCount.setText(currentWeight + "KG");
        int targetWeight = MmkvUtils.get("KEY_TARGET_WEIGHT", 0);
        mBinding.targetWeightCount.setText(targetWeight + "KG");
        BarChartUtils.initChart(mBinding.chart, true, false, false);
        // Loading starts only after the chart is initialised, because setData configures its x
        // axis and data.
        getDbData();
    }

    /**
     * Runs the database read on an IO thread and switches to the main thread before touching the
     * chart; errors reach the empty onError and are dropped, so the chart keeps whatever it showed
     * before.
     */
    private void getDbData() {
        Observable.create(new ObservableOnSubscribe<List<WeightEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WeightEntity>> emitter) throws Exception {
                emitter.onNext(ReduceWeightDbManager.getInstance().getWeightData());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WeightEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<WeightEntity> weightEntityList) {
                        // Both windows are rebuilt from the same full list; index only picks which
                        // one.
                        if (index == 0) {
                            setData(weightEntityList);
                        } else if (index == 1) {
                            setDataFor30(weightEntityList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Opens the weight dialog; a chosen value updates the label and MMKV, and save() records it as
     * a dated row so the charts can plot it.
     */
    public void onCurrentWeight() {
        TargetDialogFragment targetDialogFragment = new TargetDialogFragment();
        targetDialogFragment.setOnTargetListener(new TargetDialogFragment.OnTargetListener() {
            @Override
            public void onTarget(int weight) {
                mBinding.currentWeightCount.setText(weight + "KG");
                MmkvUtils.save("KEY_CURRENT_WEIGHT", weight);
                // save() also posts event 1009, so each registered WeightChartFragment, including
                // this one, reloads from the database.
                save(weight);
            }
        });
        targetDialogFragment.show(getChildFragmentManager());
    }

    /**
     * 保存当前体重
     */
    private void save(int weight) {
        // Each call inserts a new row stamped with the current time and today's date string; the
        // charts match rows by that date string.
        WeightEntity weightEntity = new WeightEntity();
        weightEntity.setCreateTime(System.currentTimeMillis());
        weightEntity.setWeightCount(weight);
        weightEntity.setDate(TimeUtils.dateString(System.currentTimeMillis()));
        ReduceWeightDbManager.getInstance().saveWeightEntity(weightEntity);
        EventBus.getDefault().post(new EventEntity(1009));
    }

    @Override
    protected boolean isRegisterEvent() {
        // Opts this fragment in to event registration, which event() needs in order to receive the
        // 1009 reloads.
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    /**
     * Unlike onCurrentWeight, the target is kept only in MMKV and the label: no row is written and
     * no reload event is posted.
     */
    public void onTargetWeight() {
        TargetDialogFragment targetDialogFragment = new TargetDialogFragment();
        targetDialogFragment.setOnTargetListener(new TargetDialogFragment.OnTargetListener() {
            @Override
            public void onTarget(int weight) {
                mBinding.targetWeightCount.setText(weight + "KG");
                MmkvUtils.save("KEY_TARGET_WEIGHT", weight);
            }
        });
        targetDialogFragment.show(getChildFragmentManager());
    }


    /**
     * Builds a seven-day window ending today: the labels are today plus formatDatas(1..6),
     * reversed so that index 0 is six days ago and index 6 is today.
     */
    private void setData(List<WeightEntity> weightEntityList) {
        netLineList.clear();
        netBarList.clear();
        netDateList.clear();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        //显示当前日期
        String dateString = simpleDateFormat.format(ca.getTime());
        netDateList.add(dateString);
        for (int i = 1; i < 7; i++) {
            netDateList.add(formatDatas(i));
        }
        Collections.reverse(netDateList);

        // Days with no match keep the array's default of 0 and so draw as zero-height bars.
        float[] y = new float[netDateList.size()];
        // Moves the calendar back size minus 1 days to the window's first day; with 7 labels that
        // is 6 days before today, which becomes the lower bound for the date check.
        ca.add(Calendar.DATE, 1 - netDateList.size());
        String firstDate = TimeUtils.dateString(ca.getTimeInMillis());
        for (WeightEntity weightEntity : weightEntityList) {
            for (int i = 0; i < netDateList.size(); i++) {
                String date = netDateList.get(i);
                // Matching compares the "MM-dd" suffix of the stored "yyyy-MM-dd" date and takes
                // only rows from the window's first day on, so an earlier year's row is not plotted.
                if (weightEntity.getDate().endsWith(date) && weightEntity.getDate().compareTo(firstDate) >= 0) {
                    // A later row in the list overwrites an earlier one for the same day, so the
                    // last matching row decides the bar.
                    y[i] = weightEntity.getWeightCount();
                }
            }
        }

        for (int i = 0; i < netDateList.size(); i++) {
            netLineList.add(new Entry(i, y[i]));
            netBarList.add(new BarEntry(i, y[i]));
        }
        // Caps the visible labels at 7: 7 labels plus 3 gives 10, so xLableCount becomes 7 and
        // xRangeMaximum 6.
        xLableCount = netDateList.size() + 3 <= 7 ? (netDateList.size() + 3) : 7;
        xRangeMaximum = xLableCount - 1;
        BarChartUtils.setXAxis(mBinding.chart, xLableCount, netDateList.size(), xRangeMaximum);
        BarChartUtils.notifyDataSetChanged(mBinding.chart, netBarList, netDateList);
    }


    /**
     * Follows the same steps as setData, but the window length is the number of days in the
     * current month, so it is not always 30.
     */
    private void setDataFor30(List<WeightEntity> weightEntityList) {
        netLineList.clear();
        netBarList.clear();
        netDateList.clear();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        //显示当前日期
        String dateString = simpleDateFormat.format(ca.getTime());
        netDateList.add(dateString);
        // In April maximum is 30, giving today plus 29 earlier days; in a non-leap February it is
        // 28.
        int maximum = ca.getActualMaximum(Calendar.DATE);
        for (int i = 1; i < maximum; i++) {
            netDateList.add(formatDatas(i));
        }
        Collections.reverse(netDateList);

        float[] y = new float[netDateList.size()];
        ca.add(Calendar.DATE, 1 - netDateList.size());
        String firstDate = TimeUtils.dateString(ca.getTimeInMillis());
        for (WeightEntity weightEntity : weightEntityList) {
            for (int i = 0; i < netDateList.size(); i++) {
                String date = netDateList.get(i);
                // The firstDate bound matters more here: without it, a row from an earlier year
                // whose "MM-dd" equals one of the 28 to 31 labels would fill that bar.
                if (weightEntity.getDate().endsWith(date) && weightEntity.getDate().compareTo(firstDate) >= 0) {
                    y[i] = weightEntity.getWeightCount();
                }
            }
        }

        for (int i = 0; i < netDateList.size(); i++) {
            netLineList.add(new Entry(i, y[i]));
            netBarList.add(new BarEntry(i, y[i]));
        }
        int count = netDateList.size() + 3;
        // With 28 to 31 labels, count is always above 7, so the chart shows 7 labels at a time
        // with a visible range of 6.
        xLableCount = count <= 7 ? count : 7;
        xRangeMaximum = xLableCount - 1;
        BarChartUtils.setXAxis(mBinding.chart, xLableCount, netDateList.size(), xRangeMaximum);
        BarChartUtils.notifyDataSetChanged(mBinding.chart, netBarList, netDateList);
    }


    private void setDataForYear(List<WeightEntity> weightEntityList) {
        netLineList.clear();
        netBarList.clear();
        netDateList.clear();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        //显示当前日期
        String dateString = simpleDateFormat.format(ca.getTime());
        netDateList.add(dateString);
        int maximum = ca.getActualMaximum(Calendar.DAY_OF_YEAR);
        for (int i = 1; i < maximum; i++) {
            int abs = Math.abs(i - ca.get(Calendar.DAY_OF_YEAR));
            netDateList.add(formatDatas2(abs));
        }

        float[] y = new float[netDateList.size()];
        for (WeightEntity weightEntity : weightEntityList) {
            for (int i = 0; i < netDateList.size(); i++) {
                String date = netDateList.get(i);
                if (weightEntity.getDate().endsWith(date)) {
                    y[i] = weightEntity.getWeightCount();
                }
            }
        }
        for (int i = 0; i < netDateList.size(); i++) {
            netLineList.add(new Entry(i, y[i]));
            netBarList.add(new BarEntry(i, y[i]));
        }
        int count = netDateList.size() + 3;
        xLableCount = count <= 7 ? count : 7;
        xRangeMaximum = xLableCount - 1;
        BarChartUtils.setXAxis(mBinding.chart, xLableCount, netDateList.size(), xRangeMaximum);
        BarChartUtils.notifyDataSetChanged(mBinding.chart, netBarList, netDateList);
    }


    /**
     * Returns the date pastDaysCount days before now as "MM-dd"; Calendar.add carries across month
     * and year boundaries, so formatDatas(1) on 1 March gives "02-28" or "02-29".
     */
    public static String formatDatas(int pastDaysCount) {
        Date date;
        Date today = new Date();//代表当前系统时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        //取当前日期之前pastDaysCount天的日期
        calendar.add(Calendar.DATE, -pastDaysCount);
        date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);//获取指定日期格式的字符串
    }

    /**
     * Returns today plus futureDaysCount days as "MM-dd", carrying across months and years like
     * formatDatas.
     */
    public static String formatDatas2(int futureDaysCount) {
        Date date;
        Date today = new Date();//代表当前系统时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        //取当前日期之后futureDaysCount天的日期
        calendar.add(Calendar.DATE, futureDaysCount);
        date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);//获取指定日期格式的字符串
    }


    /**
     * Runs on the main thread, so it can start a reload straight away. Only code 1009 triggers it;
     * save() posts it, and so does HomePageFragment when the step count changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        if (entity.getCode() == 1009) {
           // Reloads the whole list rather than adding just the new row, so the chart is rebuilt
           // from scratch each time.
           getDbData();
        }
    }
}
