/*
 * Holds two fixed int constants under bottom navigation drawable names.
 */
package ui.bottomnav;

/**
 * Drawables类
 *
 */
public final class BottomNavDrawables {
    public static final int material_item_background=2131231247;

    public static final int round=2131231294;
}
