// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here:
// told when a tab becomes selected (index, and the one selected before) or is tapped again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
