/*
 * Labels each chart data point with the value stored in a map. The lookup key is the point's own
 * value cast to int, not its x position, so a value of 3.9 shows the value stored under key 3. A
 * null map or a missing key gives an empty label.
 */
package com.norlero.myperiod.tracker.appBase.view.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.norlero.myperiod.tracker.appBase.models.chart.LineChartDBModel;

import java.util.LinkedHashMap;

public class MyAxisValueFormatter implements IValueFormatter {
    LinkedHashMap<Integer, LineChartDBModel> mapList;
    int type;

    public MyAxisValueFormatter(LinkedHashMap<Integer, LineChartDBModel> monthList, int type) {
        mapList = monthList;
        this.type = type;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (mapList != null) {
            if (mapList.get((int) value) != null) {
                return "" + mapList.get((int) value).getValue();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
}
