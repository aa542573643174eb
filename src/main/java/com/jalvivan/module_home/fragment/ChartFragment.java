/*
 * Draws a bar chart of daily step counts read from the local database, either for the last seven
 * days or for a span as long as the current month. initView reads the "index" argument and sets up
 * the chart, then getDbData loads every step record off the main thread and passes it to setData
 * or setDataFor30. Both builders fill the shared date and entry lists, match records to dates by
 * their "MM-dd" ending, show a summary figure, and hand the bars and labels to BarChartUtils.
 */
package com.jalvivan.module_home.fragment;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.jalvivan.lib_data.entity.db.BushuEntity;
import com.jalvivan.libbasecoreui.manager.ReduceWeightDbManager;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentChartBinding;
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

@CreateViewModel(ChartModel.class)
public class ChartFragment extends BaseMVVMFragment<ChartModel, FragmentChartBinding> implements ChartView {

    /**
     * Chart mode from the "index" argument: 0 draws the week, 1 the month, and any other value
     * draws nothing.
     */
    private int index;
    //显示X轴上的和标签数量
    private int xLableCount = 7;
    //允许放大的最大比例
    private int xRangeMaximum = 7-1;

    /**
     * Shared by both builders; each builder clears them before refilling, so a second load
     * replaces the old data.
     */
    private List<Entry> netLineList = new ArrayList<>();
    private List<BarEntry> netBarList = new ArrayList<>();
    private List<String> netDateList = new ArrayList<>();

    /**
     * Step totals for the week and month views, reset at the start of their builders.
     */
    int weekSumCount;
    int sumCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart;
    }

    @Override
    public void initView() {
        index = getArguments().getInt("index",0);
        BarChartUtils.initChart(mBinding.chart,true,false,false);
        getDbData();
    }

    private void getDbData() {
        Observable.create(new ObservableOnSubscribe<List<BushuEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BushuEntity>> emitter) throws Exception {
                // Runs on the io scheduler; the list is delivered to onNext on the main thread,
                // where the views can be changed.
                emitter.onNext(ReduceWeightDbManager.getInstance().getBushuData());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BushuEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BushuEntity> bushuEntities) {
                        if(index == 0){
                            setData(bushuEntities);
                        }else if(index == 1){
                            setDataFor30(bushuEntities);
                        }


                    }

                    // A failed read is dropped, so the chart stays as initView left it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds seven date labels, today and the six days before it, reversed so index 0 is six days
     * ago and index 6 is today.
     */
    private void setData(List<BushuEntity> bushuData) {
        weekSumCount = 0;
        netLineList.clear();
        netBarList.clear();
        netDateList.clear();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Calendar instance = Calendar.getInstance();
        netDateList.add(format.format(instance.getTime()));
        for (int i = 1; i < 7; i++) {
            netDateList.add(formatDatas(i));
        }

        Collections.reverse(netDateList);

        float[] values = new float[netDateList.size()];
        for(BushuEntity entity : bushuData){
            for(int i = 0 ; i < netDateList.size();i++){
                String dateStr = netDateList.get(i);
                // A record matches when its date string ends with the label; if several records
                // match one label, the bar takes the last one while the total adds each.
                if(entity.getDate().endsWith(dateStr)){
                    values[i] = entity.getBushuCount();
                    weekSumCount += entity.getBushuCount();
                }
            }
        }

        // Integer division over seven days whether or not each day has data, e.g. a total of 10000
        // shows 1428.
        mBinding.tvAverage.setText(String.valueOf(weekSumCount/7));



        for (int i = 0; i < netDateList.size(); i++) {
            netLineList.add(new Entry(i, values[i]));
            netBarList.add(new BarEntry(i, values[i]));

        }
        // Both builders always have seven or more dates, so this is always 7 and xRangeMaximum is
        // 6.
        xLableCount = netDateList.size() + 3 > 7 ?7: netDateList.size() + 3;
        xRangeMaximum = xLableCount-1;
        BarChartUtils.setXAxis(mBinding.chart,xLableCount,netDateList.size(),xRangeMaximum);

        BarChartUtils.notifyDataSetChanged(mBinding.chart,netBarList,netDateList);
    }

    /**
     * Same steps as setData, but the number of labels is the number of days in the current month.
     */
    private void setDataFor30(List<BushuEntity> bushuData) {
        sumCount = 0;
        netLineList.clear();
        netBarList.clear();
        netDateList.clear();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Calendar instance = Calendar.getInstance();
        netDateList.add(format.format(instance.getTime()));

        // For example, in a 31-day month this gives today plus the 30 days before it, oldest first
        // after the reverse.
        int maxDayOfMonth = instance.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int i = 1; i < maxDayOfMonth; i++) {
            netDateList.add(formatDatas(i));
        }

        Collections.reverse(netDateList);

        float[] values = new float[netDateList.size()];
        for(BushuEntity entity : bushuData){
            for(int i = 0 ; i < netDateList.size();i++){
                String dateStr = netDateList.get(i);
                if(entity.getDate().endsWith(dateStr)){
                    values[i] = entity.getBushuCount();
                    sumCount += entity.getBushuCount();
                }
            }

        }

        if(netDateList.size()>0){
            // Average per label, integer division, e.g. 45000 steps over 30 labels shows 1500.
            mBinding.tvSum.setText(String.valueOf(sumCount/netDateList.size()));
        }




        for (int i = 0; i < netDateList.size(); i++) {
            netLineList.add(new Entry(i, values[i]));
            netBarList.add(new BarEntry(i, values[i]));

        }
        xLableCount = netDateList.size() + 3 > 7 ?7: netDateList.size() + 3;
        xRangeMaximum = xLableCount-1;
        BarChartUtils.setXAxis(mBinding.chart,xLableCount,netDateList.size(),xRangeMaximum);

        BarChartUtils.notifyDataSetChanged(mBinding.chart,netBarList,netDateList);
    }

    /**
     * Subtracts whole days through Calendar, so month ends roll over: one day before 03-01 gives
     * 02-28 or 02-29.
     */
    public static String formatDatas(int daysAgo) {
        Date date = new Date();
        Date date2 = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("MM-dd").format(c.getTime());
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
