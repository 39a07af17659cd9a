/*
 * Contract for a bottom bar that is bound to a ViewPager and can be hidden and shown again.
 */
package ui.bottomnav;

import androidx.viewpager.widget.ViewPager;

public interface BottomLayoutController {
    void setupWithViewPager(ViewPager viewPager);

    void hideBottomLayout();

    void showBottomLayout();
}
