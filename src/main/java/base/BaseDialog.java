/*
 * Dialog base that inflates its ViewBinding in the constructor under DialogTheme, so views can be
 * reached through getBinding before the dialog is shown. onCreate sets the binding root as content
 * and applies the animation, gravity and size that Position selects. setGravity and
 * setWidthPercent adjust the window afterwards, and close only dismisses.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.bellabex.tuning.R;
import com.dylanc.viewbinding.base.ViewBindingUtil;

/**
 * Dialog whose content is the binding named by its generic type; the position picks the window's
 * gravity and its enter/exit animation.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    public enum Position { TOP, BOTTOM, ALPHA }

    private final VB binding;
    private final Position position;

    public BaseDialog(Context context, Position position) {
        super(context, R.style.DialogTheme);
        this.position = position;
        // Runs before onCreate, so a subclass constructor can already fill in views.
        this.binding = ViewBindingUtil.inflate(this, LayoutInflater.from(context));
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // TOP and BOTTOM each pick their own animation style, and any other value picks the
            // alpha one. Only BOTTOM docks the window at the bottom at full width; the others
            // center it with wrapped width.
            window.setWindowAnimations(position == Position.TOP ? R.style.TopInputTopOutput
                    : position == Position.BOTTOM ? R.style.BottomInputBottomOutput : R.style.InOutAlpha);
            window.setGravity(position == Position.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(position == Position.BOTTOM ? WindowManager.LayoutParams.MATCH_PARENT
                    : WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * onCreate runs when the dialog is first created and sets gravity from position again, so a
     * call made before that is replaced.
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /** width as a percentage of the screen's */
    public void setWidthPercent(int percent) {
        Window window = getWindow();
        if (window != null) {
            // Example: a 1080 px wide screen at 80 gives 864 px, because integer division drops
            // any fraction.
            int width = getContext().getResources().getDisplayMetrics().widthPixels * percent / 100;
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void close() {
        dismiss();
    }
}
