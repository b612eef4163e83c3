/*
 * Stand-in for the FloatingListener callback of the io.hamed.floatinglayout library, which no
 * registry here serves. Only the members that AimService uses.
 */
package io.hamed.floatinglayout.callback;

import android.view.View;

public interface FloatingListener {

    /** Called with the inflated panel once its window is added. */
    void onCreateListener(View view);

    void onCloseListener();
}
