/*
 * Labels chart X-axis positions with the group names of report rows, keyed by integer position.
 * The axis value is cast to int, so 4.5 reads key 4, and a null map or a missing key gives an
 * empty label.
 */
package com.norlero.myperiod.tracker.appBase.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel;

import java.util.LinkedHashMap;

class CustomXAxisPeriodFormatter  implements IAxisValueFormatter {

    LinkedHashMap<Integer, ChartReportRowModel> mapList;
    public CustomXAxisPeriodFormatter(LinkedHashMap<Integer, ChartReportRowModel>monthList) {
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
