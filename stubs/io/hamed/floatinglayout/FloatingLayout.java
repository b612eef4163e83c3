/*
 * Stand-in for the FloatingLayout class of the io.hamed.floatinglayout library, which no registry
 * here serves. Only the members that AimService uses: it shows a layout as an overlay window that
 * lets the rest of the screen's touches pass through.
 */
package io.hamed.floatinglayout;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import io.hamed.floatinglayout.callback.FloatingListener;

public class FloatingLayout {

    private final Context context;
    private final int layoutRes;
    private FloatingListener listener;
    private WindowManager windowManager;
    private View view;

    public FloatingLayout(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public void setFloatingListener(FloatingListener listener) {
        this.listener = listener;
    }

    /** Inflates the layout, adds it as an overlay window and hands it to the listener. */
    public void create() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        int type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(view, params);
        if (listener != null) {
            listener.onCreateListener(view);
        }
    }

    public boolean isShow() {
        return view != null;
    }

    /** Removes the panel's window. */
    public void destroy() {
        if (view != null) {
            windowManager.removeView(view);
            view = null;
        }
    }
}
