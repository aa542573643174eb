/*
 * Static helpers that configure an MPAndroidChart BarChart for a single series labelled by date
 * strings. initChart sets touch, animation, no-data text and axis visibility. setXAxis fixes the
 * index range and viewport, and notifyDataSetChanged installs date labels and then calls
 * setChartData to create or refresh the dataset. The chart object carries all state between calls;
 * setChartData reuses the first dataset once one exists, so styling set on creation persists
 * across later refreshes. showNoDataText clears the chart back to its empty message.
 */
package com.jalvivan.module_home.utils;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.List;

public class BarChartUtils {

    /**
     * @param barChart
     * @param isShowXAxis false-->不显示X轴；true-->显示X轴
     * @param isShowLeftY 传给左Y轴设置
     * @param isShowRightY 传给右Y轴设置
     * @return
     */
    public static BarChart initChart(BarChart barChart, boolean isShowXAxis, boolean isShowLeftY,
                                       boolean isShowRightY) {

        //背景颜色
        barChart.setDrawGridBackground( false );

        // 不显示图表的边框
        barChart.setDrawBorders( false );

        barChart.setDragEnabled( true );  //启用图表拖拽事件
        // Dragging stays on while scaling is off, so users can scroll through bars only when the
        // visible range is narrower than the axis span.
        barChart.setScaleEnabled( false );    //禁用缩放图表事件
        //触屏事件
        barChart.setTouchEnabled( true );
        // Animates the chart along x for 1500 ms each time initChart runs.
        barChart.animateX( 1500 );
        barChart.setDoubleTapToZoomEnabled( false );
        barChart.setPinchZoom( false );
        // The description is fetched, disabled and set back, so no description label is drawn.
        Description description = barChart.getDescription();
        description.setEnabled( false );
        barChart.setDescription( description );
        // With deceleration off, scrolling stops as soon as a drag ends; the friction coefficient
        // below only matters if deceleration is turned back on.
        barChart.setDragDecelerationEnabled( false );
        barChart.setDragDecelerationFrictionCoef( 1.f );
        barChart.setDrawBarShadow( false );
        barChart.getLegend().setEnabled( false );
        // Same grey and message as showNoDataText, so an empty chart looks alike before first data
        // and after clearing.
        barChart.setNoDataTextColor( Color.parseColor( "#999999" ) );

        barChart.setNoDataText( "你还没有记录数据" );

        initAxes( barChart, isShowXAxis, isShowLeftY, isShowRightY );
        barChart.invalidate();
        // Returns the same instance that was passed in, allowing chained calls.
        return barChart;
    }


    /**
     * 设置图表基础函数
     */
    public static void initAxes(BarChart barChart, boolean isShowXAxis, boolean isShowleftYAxis,
                                     boolean isShowRightYAxis) {
        //设置xy轴相关的属性
        setXAxisBasic( barChart, isShowXAxis );
        setLeftYAxisBasic( barChart, isShowleftYAxis );
        setRightYAxisBasic( barChart, isShowRightYAxis );
    }


    /**
     * 设置x轴的属性
     *
     * @param isShow false-->不显示X轴；true-->显示X轴
     */
    public static void setXAxisBasic(BarChart barChart, boolean isShow) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled( isShow );//是否显示X轴
        xAxis.setDrawAxisLine( true );//显示轴线
        xAxis.setDrawGridLines( true );//不设置此项，在一些情况下网格线无法显示
        xAxis.setGridColor( Color.GRAY );
        xAxis.setPosition( XAxis.XAxisPosition.BOTTOM );  // 设置显示在底部，默认是TOP
        xAxis.setTextSize( 8f );
        xAxis.setTextColor( Color.parseColor( "#999999" ) );
        xAxis.setAvoidFirstLastClipping(true);//设置第一个和最后一个数据点在图表边界内
        // Dashes are 10 px long with 10 px gaps, starting at phase 0.
        xAxis.enableGridDashedLine( 10f, 10f, 0f );    //设置网格虚线
    }

    /**
     * 设置左Y轴的属性
     * @param isShow
     */
    public static void setLeftYAxisBasic(BarChart barChart, boolean isShow) {
        YAxis leftAxis = barChart.getAxisLeft();

        leftAxis.setEnabled( isShow );
    }

    /**
     * 设置右Y轴的属性
     * @param isShow
     */
    public static void setRightYAxisBasic(BarChart barChart, boolean isShow) {
        YAxis rightAxis = barChart.getAxisRight();

        rightAxis.setEnabled( isShow );

    }

    /**
     * Shows bar indices 0..lastIndex with one unit of padding on each side, and visibleRange caps
     * how many x-units are visible at once. For example, lastIndex 6 gives an axis from -1 to 7
     * holding 7 bars.
     */
    public static void setXAxis(BarChart barChart, int labelCount, float lastIndex, int visibleRange) {
        // Resetting the minimum scale and refreshing the viewport with an identity matrix drops
        // any earlier zoom or pan before the new range is applied.
        barChart.setScaleMinima( 1.f, 1.f );

        barChart.getViewPortHandler().refresh( new Matrix(), barChart, true );

        XAxis xAxis = barChart.getXAxis();

        xAxis.setLabelCount(labelCount, true);//设置x轴显示的个数,true->强制标签均匀分布在轴上

        xAxis.setAxisMinimum( -1f );
        xAxis.setAxisMaximum( lastIndex + 1f );
        // Granularity 1 keeps labels on whole indices, which the date formatter needs to map a
        // value to a list position.
        xAxis.setGranularity( 1.f );
        xAxis.setCenterAxisLabels( false );
        // When visibleRange is smaller than the axis span, the rest is reached by dragging; for
        // example, a span of 8 with visibleRange 5 shows 5 units at a time.
        barChart.setVisibleXRangeMaximum( visibleRange );
        // Scaling and double-tap zoom are disabled again here, so gestures cannot change the fixed
        // range.
        barChart.setScaleEnabled( false );
        barChart.setDoubleTapToZoomEnabled( false );

        // Scrolls the view so its left edge is at the padding position -1, which puts bar index 0
        // in view.
        barChart.moveViewToX( -1.f );
    }


    /**
     * Replaces the values of the chart's first dataset when one exists; otherwise it builds a
     * styled BarDataSet from barEntries and attaches it as new chart data.
     */
    public static void setChartData(BarChart barChart, List<BarEntry> barEntries) {
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            ((BarDataSet) barChart.getData().getDataSetByIndex(0)).setValues( barEntries );
            // The data recalculates from the new values first, then the chart refreshes from that
            // data; the colour, formatter and bar width set at creation are kept.
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            BarDataSet barDataSet = new BarDataSet( barEntries, "" );
            //设置集合的颜色
            barDataSet.setColors( new int[]{Color.parseColor("#FF5134")} );
            //显示值
            barDataSet.setDrawValues( true );
            barDataSet.setValueTextColor( Color.RED );
            barDataSet.setValueTextSize( 8f );
            //高亮显示
            //橘黄色
            barDataSet.setHighlightEnabled( true );
            barDataSet.setHighLightColor( Color.parseColor( "#FFCC33" ) );
            // The pattern rounds to a whole number with comma grouping; for example, 1234.6 prints
            // as 1,235 and 0.4 as 0.
            final DecimalFormat format = new DecimalFormat( "###,###,##0" );
            barDataSet.setValueFormatter( new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return format.format( value );
                }
            } );

            BarData data = new BarData( barDataSet );
            // Each bar takes half of one x unit, leaving a gap of the same width between
            // neighbouring bars.
            data.setBarWidth( 0.5f );
            // Pads the x range by half a bar width so the edge bars are not cut in half.
            barChart.setFitBars( true );
            // set data
            barChart.setData( data );
            barChart.invalidate();

        }

    }

    //设置X轴日期标签并刷新数据
    public static void notifyDataSetChanged(BarChart barChart, List<BarEntry> barEntries, final List<String> datelist) {

        // The formatter turns an x value into a datelist index by truncating it to an int, and
        // positions outside the list, such as the -1 padding, get an empty label. For example,
        // with 7 dates, 2.0 shows datelist[2] and 7.0 shows nothing.
        barChart.getXAxis().setValueFormatter( new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) return "";
                int valueInt = (int) value;
                if (valueInt < 0 || valueInt >= datelist.size()) {
                    return "";
                }
                return datelist.get( valueInt );
            }
        } );
        barChart.invalidate();
        // setChartData then redraws the chart with the new label formatter already in place.
        setChartData( barChart, barEntries );

    }


    /**
     * Removes all chart data so the no-data message is drawn; afterwards getData is null, so
     * setChartData takes its create path again.
     */
    public static void showNoDataText(Chart chart) {

        chart.clear();
        chart.notifyDataSetChanged();
        chart.setNoDataTextColor( Color.parseColor( "#999999" ) );
        chart.setNoDataText( "你还没有记录数据" );
        chart.invalidate();
    }

}
