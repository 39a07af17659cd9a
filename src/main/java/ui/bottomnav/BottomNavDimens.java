/*
 * Groups fixed int constants under bottom navigation size names. Being static final primitives,
 * they are copied into every class that reads them at compile time, so changed values take effect
 * only after those callers are rebuilt.
 */
package ui.bottomnav;

public final class BottomNavDimens {
    public static final int material_bottom_navigation_active_text_size=2131165364;
    public static final int material_bottom_navigation_elevation=2131165365;
    public static final int material_bottom_navigation_margin=2131165369;
    public static final int material_bottom_navigation_shadow_height=2131165370;
    public static final int material_bottom_navigation_text_size=2131165371;

    public static final int material_bottom_navigation_active_item_max_width=2131165363;

    public static final int material_bottom_navigation_height=2131165366;

    public static final int material_bottom_navigation_item_max_width=2131165367;

    public static final int material_bottom_navigation_item_min_width=2131165368;

}
