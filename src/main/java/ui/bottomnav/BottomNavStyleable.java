/*
 * Pairs a two-element int array with the index constants 0 and 1. Those indexes are the positions
 * inside that array that are read as the bottom and top navigation padding.
 */
package ui.bottomnav;

public final class BottomNavStyleable {
    /**
     * Field PageNavigationView[]
     */
    public static final int[] PageNavigationView={
            2130968576, 2130968577
    };

    /**
     * Field PageNavigationView_NavigationPaddingBottom 0
     */
    public static final int PageNavigationView_NavigationPaddingBottom=0;

    /**
     * Field PageNavigationView_NavigationPaddingTop 1
     */
    public static final int PageNavigationView_NavigationPaddingTop=1;
}
