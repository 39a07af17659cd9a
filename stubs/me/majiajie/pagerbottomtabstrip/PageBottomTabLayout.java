// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here: a
// bottom bar of tabs. material() starts a builder; addItem(icon, title) adds a tab, setDefaultColor
// sets the tint of unselected tabs (the selected one takes the theme's colorPrimary), and build()
// makes the tabs (in code, no resources needed) and returns the NavigationController that selects
// them and tells the listeners. The first tab starts selected.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PageBottomTabLayout extends LinearLayout {

    public PageBottomTabLayout(Context context) {
        this(context, null);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<Integer> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private int defaultColor = 0xFF888888;
        private final int selectedColor;

        MaterialBuilder() {
            TypedValue value = new TypedValue();
            selectedColor = getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                    ? value.data : 0xFF009688;
        }

        public MaterialBuilder addItem(int drawable, String title) {
            icons.add(drawable);
            titles.add(title);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            this.defaultColor = color;
            return this;
        }

        public NavigationController build() {
            return new NavigationController(PageBottomTabLayout.this, icons, titles, defaultColor, selectedColor);
        }
    }
}
