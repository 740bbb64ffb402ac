/*
 * Labels chart X-axis positions with group names from a map keyed by integer position. The axis
 * value is cast to int, so 2.7 reads key 2, and a null map or a missing key gives an empty label.
 */
package com.norlero.myperiod.tracker.appBase.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.norlero.myperiod.tracker.appBase.models.chart.LineChartDBModel;

import java.util.LinkedHashMap;

class CustomXAxisLineFormatter  implements IAxisValueFormatter {

    LinkedHashMap<Integer, LineChartDBModel> mapList;
    public CustomXAxisLineFormatter(LinkedHashMap<Integer, LineChartDBModel>monthList) {
        mapList=monthList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (mapList != null) {
            if (mapList.get((int) value) != null) {
                return mapList.get((int) value).getGroupName();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
}
