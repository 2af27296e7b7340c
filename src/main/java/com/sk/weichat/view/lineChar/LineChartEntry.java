package com.sk.weichat.view.lineChar;

/**
 * 折线图的一个点: 横轴标签(日期)和数值
 */
public class LineChartEntry {
    private final String label;
    private final double value;

    public LineChartEntry(String label, double value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public double getValue() {
        return value;
    }
}
