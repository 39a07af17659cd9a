package com.jalsatra.rallatia.expand.weight.wheelview;

/**
 * One entry of a WheelItemView: the label it shows.
 */
public class WheelItem {
    private final String label;

    public WheelItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The list shows an item by its label. */
    @Override
    public String toString() {
        return label;
    }
}
