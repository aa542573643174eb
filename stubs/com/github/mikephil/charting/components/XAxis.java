/*
 * Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.XAxis: a small
 * replacement with only what this app calls, not the library.
 */
package com.github.mikephil.charting.components;

/**
 * The horizontal axis: where it sits and whether its outer labels are kept inside the chart.
 */
public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /**
     * Moves the first and last labels inward when they would be cut at the chart's edges.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    /**
     * Where the axis and its labels are drawn. The stand-in draws the inside variants like their
     * outside ones.
     */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }
}
