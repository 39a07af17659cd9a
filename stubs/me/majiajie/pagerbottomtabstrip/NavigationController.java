// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here: the
// tabs of a PageBottomTabLayout, made in code (icon over title, with a red badge for messages).
// A tap or setSelect selects a tab: it takes the selected colour, the others the default colour, and
// the listeners get onSelected(index, old), or onRepeat(index) if it was already selected. It can
// follow and drive a ViewPager, and hide or show the bar.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import ui.bottomnav.BottomLayoutController;
import ui.bottomnav.TabNavigator;

/**
 * Implements the app's own ui.bottomnav interfaces, whereas the library's NavigationController
 * implements the library's ItemController and BottomLayoutController.
 */
public class NavigationController implements TabNavigator, BottomLayoutController {
    private final View bar;
    private final List<String> titles;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private final int defaultColor;
    private final int selectedColor;
    private final float density;
    private int selected = -1;

    NavigationController(LinearLayout bar, List<Integer> iconIds, List<String> titles, int defaultColor, int selectedColor) {
        this.bar = bar;
        this.titles = new ArrayList<>(titles);
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        Context context = bar.getContext();
        density = context.getResources().getDisplayMetrics().density;
        bar.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });

            FrameLayout iconFrame = new FrameLayout(context);
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconIds.get(i));
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
            TextView badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable red = new GradientDrawable();
            red.setColor(0xFFFF3B30);
            red.setCornerRadius(dp(8));
            badge.setBackground(red);
            badge.setVisibility(View.GONE);
            iconFrame.addView(badge, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            item.addView(iconFrame, new LinearLayout.LayoutParams(dp(40), dp(28)));

            TextView label = new TextView(context);
            label.setText(titles.get(i));
            label.setTextSize(12);
            label.setGravity(Gravity.CENTER);
            item.addView(label, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            bar.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            labels.add(label);
            badges.add(badge);
        }
        if (!titles.isEmpty()) {
            paint(0);
        }
    }

    private int dp(float value) {
        return Math.round(value * density);
    }

    private void paint(int index) {
        selected = index;
        for (int i = 0; i < icons.size(); i++) {
            int color = i == index ? selectedColor : defaultColor;
            icons.get(i).setColorFilter(color);
            labels.get(i).setTextColor(color);
        }
    }

    @Override
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public String getItemTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getSelected() {
        return selected;
    }

    /** Shows the number on the tab's badge (99+ above 99); 0 or less hides it. */
    @Override
    public void setMessageNumber(int position, int message) {
        TextView badge = badges.get(position);
        badge.setText(message > 99 ? "99+" : String.valueOf(message));
        badge.setMinWidth(dp(16));
        badge.setMinHeight(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        badge.setVisibility(message > 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides a small red dot on the tab. */
    @Override
    public void setHasMessage(int position, boolean hasMessage) {
        TextView badge = badges.get(position);
        badge.setText("");
        badge.setMinWidth(dp(8));
        badge.setMinHeight(dp(8));
        badge.setPadding(0, 0, 0, 0);
        badge.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelect(int index) {
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        paint(index);
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    /** The pager's page follows the selected tab, and the selected tab follows the page. */
    @Override
    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected && position < titles.size()) {
                    setSelect(position);
                }
            }
        });
        addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
    }

    @Override
    public void hideBottomLayout() {
        bar.animate().translationY(bar.getHeight()).setDuration(200);
    }

    @Override
    public void showBottomLayout() {
        bar.animate().translationY(0).setDuration(200);
    }
}
