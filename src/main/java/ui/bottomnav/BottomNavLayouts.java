/*
 * Four fixed int constants named for bottom navigation item and message layouts.
 */
package ui.bottomnav;

public final class BottomNavLayouts {
    public static final int round_message_view=2131493237;

    public static final int item_normal=2131493090;

    public static final int item_material=2131493088;

    public static final int item_material_only_icon=2131493089;
}
