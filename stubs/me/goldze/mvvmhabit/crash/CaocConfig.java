// Stand-in for MVVMHabit's crash-screen settings (me.goldze.mvvmhabit.crash), which are not served
// here: the builder only records the settings. No crash handler is installed; the app turns the
// feature off (enabled(false)).
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

public class CaocConfig {

    private static CaocConfig current = new CaocConfig();

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs;
    private Integer errorDrawable;
    private Class<? extends Activity> restartActivityClass;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        /**
         * Builder.create() here starts from a fresh CaocConfig with this stub's defaults. The
         * library's create copies the settings that were last applied instead.
         */
        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public void apply() {
            current = config;
        }
    }
}
