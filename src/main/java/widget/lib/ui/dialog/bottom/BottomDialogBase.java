package widget.lib.ui.dialog.bottom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the bottom sheets: a title-less Dialog placed at the bottom of the window at full width.
 * Subclasses set their content in onCreate.
 */
public class BottomDialogBase extends Dialog {

    public BottomDialogBase(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The decor is made first: making it sizes a floating window to wrap its content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
