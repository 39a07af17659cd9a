/*
 * Fixed int constants under bottom navigation view names, copied at compile time into any class
 * that reads them.
 */
package ui.bottomnav;

public final class BottomNavIds {
    public static final int msg=2131296908;

    public static final int oval=2131296963;

    public static final int messages=2131296895;

    public static final int title=2131297133;

    public static final int icon=2131296707;

    public static final int label=2131296782;
}
