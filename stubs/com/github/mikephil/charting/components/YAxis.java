// Stand-in for the outside library MPAndroidChart (com.github.mikephil.charting): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
