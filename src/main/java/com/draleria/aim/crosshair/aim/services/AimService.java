/*
 * Runs a foreground service that draws a crosshair image as a screen overlay and, optionally, a
 * small floating panel for adjusting it. Settings such as image number, size, colour, rotation,
 * opacity and x/y offset are read and written through a DataBuilder under DataBinding keys. Panel
 * buttons never touch the overlay directly: they change a setting and bump the CHANGE_ATTACK
 * counter. A Takt heartbeat compares that counter with the last value it saw and, when it differs,
 * removes the overlay view and adds a new one built from the current settings. onStartCommand
 * posts the notification that keeps the service in the foreground, and onDestroy stops the
 * heartbeat before taking both windows down.
 */
package com.draleria.aim.crosshair.aim.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.activities.MainActivity;
import com.draleria.aim.crosshair.aim.data.DataBinding;
import com.draleria.aim.crosshair.aim.data.DataBuilder;

import io.hamed.floatinglayout.FloatingLayout;
import io.hamed.floatinglayout.callback.FloatingListener;
import jp.wasabeef.takt.Audience;
import jp.wasabeef.takt.Takt;

import java.io.IOException;
import java.io.InputStream;

/**
 * Not bindable; callers start it as a started service, and it stays alive through startForeground
 * and START_STICKY.
 */
public class AimService extends Service {

    /**
     * The ImageView currently attached to the window manager as the crosshair; each redraw
     * replaces it with a fresh instance.
     */
    private ImageView chiv;
    /**
     * Null until the first heartbeat, so removal code checks it before calling removeView.
     */
    private WindowManager windowManager;
    /**
     * Last CHANGE_ATTACK value the heartbeat acted on; any difference from the stored value
     * triggers a redraw.
     */
    int change = 0;
    /**
     * 0 until the heartbeat has drawn the overlay once, then 1 for the rest of the service's life.
     */
    int launcher = 0;
    /**
     * Floating panel inflated from R.layout.mini_control; its buttons are wired in
     * floatingListener.
     */
    FloatingLayout floatingLayout;
    /**
     * Service-level settings accessor; the panel listener declares its own field of the same name,
     * which shadows this one inside it.
     */
    DataBuilder dataBuilder;

    /**
     * Wires the panel's controls once its view exists; every control edits a setting and then
     * increments CHANGE_ATTACK so the heartbeat redraws.
     */
    private FloatingListener floatingListener = new FloatingListener() {
        @Override
        public void onCreateListener(View view) {
            // Assigns the listener's own dataBuilder field, not the service's, using the panel
            // view's context.
            dataBuilder = new DataBuilder(view.getContext());
            ImageView cancel = view.findViewById(R.id.cancel_bttn);
            // Closes only the panel; the crosshair overlay and heartbeat keep running.
            cancel.setOnClickListener(v -> {
                floatingLayout.destroy();
            });

            // Control references are kept in listener fields so the Runnables below can reach
            // sizeText after this method returns.
            center = view.findViewById(R.id.move_center);
            up = view.findViewById(R.id.move_up);
            down = view.findViewById(R.id.move_down);
            left = view.findViewById(R.id.move_left);
            right = view.findViewById(R.id.move_right);
            grow = view.findViewById(R.id.crosshair_grow);
            shrink = view.findViewById(R.id.crosshair_shrink);

            sizeText = view.findViewById(R.id.crosshair_size);
            // Shows the stored size, or 80 if none is stored, the same default the heartbeat uses
            // for the window size.
            sizeText.setText(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) + "");

            // Zero offsets put the crosshair back at the exact screen centre because the overlay
            // uses Gravity.CENTER.
            center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataBuilder.setInteger(DataBinding.CH_Y, 0);
                    dataBuilder.setInteger(DataBinding.CH_X, 0);
                    // Incrementing the counter, not its value, is what matters: the heartbeat only
                    // checks that it differs from the value it last saw.
                    dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                }

            });

            // A single tap moves one pixel; a lower y puts the crosshair higher on screen.
            up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataBuilder.setInteger(DataBinding.CH_Y, dataBuilder.getInteger(DataBinding.CH_Y, 0) - 1);
                    dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                }

            });

            // Holding the button waits 200 ms, then repeats every 50 ms, moving 10 pixels per
            // step, until the finger is lifted or the gesture is cancelled.
            up.setOnTouchListener(new View.OnTouchListener() {
                // Non-null only while a hold is in progress; it also marks that a repeat chain is
                // already scheduled.
                private Handler mHandler;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Uses getAction rather than getActionMasked, so pointer-index bits on
                    // multi-touch events make those events miss every case.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A second ACTION_DOWN during a hold is consumed without starting
                            // another repeat chain.
                            if (mHandler != null) return true;
                            // The no-argument Handler binds to the calling thread's Looper; touch
                            // events arrive on the main thread, so the steps run there too.
                            mHandler = new Handler();
                            mHandler.postDelayed(mAction, 200);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // An up or cancel with no hold in progress is consumed and nothing is
                            // removed.
                            if (mHandler == null) return true;
                            mHandler.removeCallbacks(mAction);
                            mHandler = null;
                            break;
                    }
                    // Returning false hands the event on to the view's own touch handling, which
                    // is what still delivers the onClick single step for a short tap.
                    return false;
                }

                Runnable mAction = new Runnable() {
                    @Override
                    public void run() {
                        dataBuilder.setInteger(DataBinding.CH_Y, dataBuilder.getInteger(DataBinding.CH_Y, 0) - 10);
                        dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                        // Re-posts itself, so the step repeats every 50 ms until ACTION_UP or
                        // ACTION_CANCEL removes it.
                        mHandler.postDelayed(this, 50);
                    }
                };
            });

            // Mirror of up: a tap adds one to CH_Y, moving the crosshair one pixel lower.
            down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataBuilder.setInteger(DataBinding.CH_Y, dataBuilder.getInteger(DataBinding.CH_Y, 0) + 1);
                    dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                }
            });

            // Same hold-to-repeat scheme as up, with the step adding 10 to CH_Y instead of
            // subtracting.
            down.setOnTouchListener(new View.OnTouchListener() {
                private Handler mHandler;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (mHandler != null) return true;
                            mHandler = new Handler();
                            mHandler.postDelayed(mAction, 200);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (mHandler == null) return true;
                            mHandler.removeCallbacks(mAction);
                            mHandler = null;
                            break;
                    }
                    return false;
                }

                Runnable mAction = new Runnable() {
                    @Override
                    public void run() {
                        dataBuilder.setInteger(DataBinding.CH_Y, dataBuilder.getInteger(DataBinding.CH_Y, 0) + 10);
                        dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                        mHandler.postDelayed(this, 50);
                    }
                };
            });

            // A tap subtracts one from CH_X, shifting the crosshair one pixel left of its current
            // offset.
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataBuilder.setInteger(DataBinding.CH_X, dataBuilder.getInteger(DataBinding.CH_X, 0) - 1);
                    dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                }
            });

            // Same hold-to-repeat scheme, subtracting 10 from CH_X each step.
            left.setOnTouchListener(new View.OnTouchListener() {
                private Handler mHandler;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (mHandler != null) return true;
                            mHandler = new Handler();
                            mHandler.postDelayed(mAction, 200);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (mHandler == null) return true;
                            mHandler.removeCallbacks(mAction);
                            mHandler = null;
                            break;
                    }
                    return false;
                }

                Runnable mAction = new Runnable() {
                    @Override
                    public void run() {
                        dataBuilder.setInteger(DataBinding.CH_X, dataBuilder.getInteger(DataBinding.CH_X, 0) - 10);
                        dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                        mHandler.postDelayed(this, 50);
                    }
                };
            });

            // A tap adds one to CH_X, one pixel to the right.
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataBuilder.setInteger(DataBinding.CH_X, dataBuilder.getInteger(DataBinding.CH_X, 0) + 1);
                    dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                }
            });

            // Same hold-to-repeat scheme, adding 10 to CH_X each step.
            right.setOnTouchListener(new View.OnTouchListener() {
                private Handler mHandler;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (mHandler != null) return true;
                            mHandler = new Handler();
                            mHandler.postDelayed(mAction, 200);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (mHandler == null) return true;
                            mHandler.removeCallbacks(mAction);
                            mHandler = null;
                            break;
                    }
                    return false;
                }

                Runnable mAction = new Runnable() {
                    @Override
                    public void run() {
                        dataBuilder.setInteger(DataBinding.CH_X, dataBuilder.getInteger(DataBinding.CH_X, 0) + 10);
                        dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                        mHandler.postDelayed(this, 50);
                    }
                };
            });


            // No upper bound is applied; size grows by one per tap, and the label is reset to
            // white in case shrink had turned it red.
            grow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataBuilder.setInteger(DataBinding.AIM_SIZE, dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) + 1);
                    dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                    sizeText.setText(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) + "");
                    sizeText.setTextColor(Color.WHITE);
                }
            });

            // Same hold-to-repeat scheme as the move buttons, but each 50 ms step grows the size
            // by 3 and refreshes the label.
            grow.setOnTouchListener(new View.OnTouchListener() {
                private Handler mHandler;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (mHandler != null) return true;
                            mHandler = new Handler();
                            mHandler.postDelayed(mAction, 200);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (mHandler == null) return true;
                            mHandler.removeCallbacks(mAction);
                            mHandler = null;
                            break;
                    }
                    return false;
                }

                Runnable mAction = new Runnable() {
                    @Override
                    public void run() {
                        // Example: holding from 80 gives 83, 86, 89 and so on, each a new square
                        // window size on the next heartbeat.
                        dataBuilder.setInteger(DataBinding.AIM_SIZE, dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) + 3);
                        dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                        sizeText.setText(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) + "");
                        sizeText.setTextColor(Color.WHITE);
                        mHandler.postDelayed(this, 50);
                    }
                };
            });

            // Shrinks by one while the size is above zero; at zero nothing is stored and the label
            // turns red as feedback that no smaller size is allowed.
            shrink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: size 1 becomes 0 and the counter is bumped; a further tap at 0 only
                    // turns the label red.
                    if (dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) > 0) {
                        if (dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) <= 0) {
                            dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, 0);
                        } else
                            dataBuilder.setInteger(DataBinding.AIM_SIZE, dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) - 1);
                        dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                        sizeText.setText(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) + "");
                        sizeText.setTextColor(Color.WHITE);
                    } else {
                        sizeText.setTextColor(Color.RED);
                    }

                }
            });

            // Same hold-to-repeat scheme; the Runnable keeps re-posting even after the size
            // reaches zero, showing red on each step until release.
            shrink.setOnTouchListener(new View.OnTouchListener() {
                private Handler mHandler;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (mHandler != null) return true;
                            mHandler = new Handler();
                            mHandler.postDelayed(mAction, 200);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (mHandler == null) return true;
                            mHandler.removeCallbacks(mAction);
                            mHandler = null;
                            break;
                    }
                    return false;
                }

                Runnable mAction = new Runnable() {
                    @Override
                    public void run() {
                        // Steps by 3 above 2 and by 1 at 1 or 2, so the size stops at 0 and never
                        // goes negative; example 4 becomes 1, then 0, then the label turns red.
                        if (dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) > 0) {
                            if (dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) <= 0) {
                                dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, 0);
                                sizeText.setText(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) + "");
                            } else if (dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) <= 2) {
                                dataBuilder.setInteger(DataBinding.AIM_SIZE, dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) - 1);
                            } else {
                                dataBuilder.setInteger(DataBinding.AIM_SIZE, dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) - 3);
                            }
                            dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                            sizeText.setText(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80) + "");
                            sizeText.setTextColor(Color.WHITE);
                        } else {
                            sizeText.setTextColor(Color.RED);
                        }
                        // Re-posting sits outside the size check, so the chain continues at zero
                        // until ACTION_UP or ACTION_CANCEL removes it.
                        mHandler.postDelayed(this, 50);
                    }
                };
            });
        }

        // Empty; onDestroy still calls it before destroying the panel.
        @Override
        public void onCloseListener() {
        }

        // Panel controls, assigned in onCreateListener.
        ImageView center, up, down, left, right, grow, shrink;
        TextView sizeText;
        // Shadows the service's dataBuilder, so every reference inside this listener uses the
        // instance created from the panel's context.
        DataBuilder dataBuilder;
    };

    /**
     * Sets up settings access and the optional panel, then starts the heartbeat that draws and
     * redraws the overlay.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        dataBuilder = new DataBuilder(this);
        floatingLayout = new FloatingLayout(getApplicationContext(), R.layout.mini_control);
        // AIM_STATUS is set true here and false in onDestroy, marking the service as active.
        dataBuilder.setBoolean(DataBinding.AIM_STATUS, true);
        // The panel is shown unless MINI_SETTINGS is stored as false; the isShow check avoids
        // creating it twice.
        if (dataBuilder.getBoolean(DataBinding.MINI_SETTINGS, true) && !floatingLayout.isShow()) {
            floatingLayout.setFloatingListener(floatingListener);
            floatingLayout.create();
        }
        // Seeds change with the stored counter so the first ticks after the initial draw do not
        // rebuild the overlay again.
        change = dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0);

        dataBuilder.setBoolean(DataBinding.AIM_RUNNING, false);
        // Takt calls the Audience heartbeat repeatedly once play() is called; hide() keeps Takt's
        // own display hidden, so heartbeat is the only part used here.
        Takt.stock(getApplication())
                .interval(50)
                .color(Color.WHITE)
                .size(14)
                .alpha(0.5f)
                .hide()
                .listener(new Audience() {
                    @Override
                    public void heartbeat(double secondsSinceLastCall) {
                        // First tick: draws the overlay unconditionally, whatever the counter
                        // holds.
                        if (launcher == 0) {
                            // Clears any view left attached before adding a new one; the exception
                            // is swallowed because the view may not be attached.
                            if (windowManager != null) {
                                try {
                                    windowManager.removeView(chiv);
                                } catch (Exception ignored) {
                                }
                            }
                            dataBuilder.setBoolean(DataBinding.AIM_STATUS, true);
                            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                            chiv = new ImageView(getApplicationContext());
                            try {
                                // Image number defaults to 12; an IOException is only printed, and
                                // the view is still added, just without an image.
                                chiv.setImageBitmap(getBitmap(dataBuilder.getInteger(DataBinding.CURRENT_AIM, 12)));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            dataBuilder.setBoolean(DataBinding.AIM_RUNNING, false);
                            // setColorFilter with a plain colour tints the image, red by default.
                            chiv.setColorFilter(dataBuilder.getInteger(DataBinding.AIM_COLOR, Color.RED));
                            chiv.setRotation(dataBuilder.getInteger(DataBinding.AIM_ROTATION, 0));
                            // The int overload of setAlpha takes 0 to 255, so the default 255 is
                            // fully opaque.
                            chiv.setAlpha(dataBuilder.getInteger(DataBinding.AIM_OPACITY, 255));
                            WindowManager.LayoutParams params;
                            // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older
                            // releases get TYPE_SYSTEM_ERROR.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // The window is a square AIM_SIZE pixels wide and high, 80 by 80
                                // with no stored size.
                                params = new WindowManager.LayoutParams(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80), dataBuilder.getInteger(DataBinding.AIM_SIZE, 80), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
                            } else  params = new WindowManager.LayoutParams(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80), dataBuilder.getInteger(DataBinding.AIM_SIZE, 80), WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
                            params.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
                            // Not focusable and not touchable, so every touch passes through the
                            // crosshair to whatever is underneath.
                            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                            //Gravity of the image in window manager
                            params.gravity = Gravity.CENTER;
                            // With centre gravity these are offsets from the screen centre; for
                            // example x 30 and y -10 put the crosshair 30 px right of and 10 px
                            // above centre.
                            params.x = dataBuilder.getInteger(DataBinding.CH_X, 0);
                            params.y = dataBuilder.getInteger(DataBinding.CH_Y, 0);
                            windowManager.addView(chiv, params);
                            // From here on only a change of CHANGE_ATTACK causes a redraw.
                            launcher = 1;
                        } else if (change != dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0)) {
                            change = dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0);
                            // Same rebuild as the first draw: the old view is removed first so
                            // only one crosshair is ever attached.
                            if (windowManager != null) {
                                try {
                                    windowManager.removeView(chiv);
                                } catch (Exception ignored) {
                                }
                            }
                            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                            chiv = new ImageView(getApplicationContext());
                            dataBuilder.setBoolean(DataBinding.AIM_RUNNING, false);
                            try {
                                chiv.setImageBitmap(getBitmap(dataBuilder.getInteger(DataBinding.CURRENT_AIM, 12)));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            chiv.setColorFilter(dataBuilder.getInteger(DataBinding.AIM_COLOR, Color.RED));
                            chiv.setRotation(dataBuilder.getInteger(DataBinding.AIM_ROTATION, 0));
                            chiv.setAlpha(dataBuilder.getInteger(DataBinding.AIM_OPACITY, 255));
                            WindowManager.LayoutParams params;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                params = new WindowManager.LayoutParams(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80), dataBuilder.getInteger(DataBinding.AIM_SIZE, 80), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
                            } else params = new WindowManager.LayoutParams(dataBuilder.getInteger(DataBinding.AIM_SIZE, 80), dataBuilder.getInteger(DataBinding.AIM_SIZE, 80), WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
                            params.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
                            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                            //Gravity of the image in window manager
                            params.gravity = Gravity.CENTER;
                            params.x = dataBuilder.getInteger(DataBinding.CH_X, 0);
                            params.y = dataBuilder.getInteger(DataBinding.CH_Y, 0);
                            windowManager.addView(chiv, params);
                        }

                    }
                }).play();

    }

    /**
     * Loads crosshair number aim from the app assets; for example 12 opens aims/crosshair12.png.
     */
    private Bitmap getBitmap(int aim) throws IOException {
        AssetManager assetManager = getApplicationContext().getAssets();
        // try-with-resources closes the asset stream after decoding, and a missing asset surfaces
        // as an IOException to the caller.
        try (InputStream inputStream = assetManager.open("aims/crosshair" + aim + ".png")) {
            // decodeStream returns null for data it cannot decode, which leaves the ImageView
            // empty.
            return BitmapFactory.decodeStream(inputStream);
        }
    }

    /**
     * Posts the ongoing notification and promotes the service to the foreground on every start
     * command.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent;
        // From Android S a PendingIntent must state its mutability explicitly; earlier releases
        // take 0 for flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        }
        // This compat notification is only used below Android O; on O and later it is replaced by
        // one bound to a channel.
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_aim_notification)
                .setContentIntent(pendingIntent)
                .setColor(Color.parseColor("#1F1F1F"))
                .setContentTitle(getString(R.string.aim_active))
                .setSound(null)
                .setContentText(getString(R.string.tap)).build();

        // Channels exist only from Android O; creating an existing channel again with the same ID
        // is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "12";
            String channelName = "service_aim";
            String channelDescription = "Aim running notification";
            // Channel ID 12 and high importance belong to this service's notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            // Replaces the earlier notification so it is posted on the channel just created.
            notification = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID).setContentTitle(getString(R.string.aim_active)).setContentText(getString(R.string.tap)).setSmallIcon(R.drawable.ic_stat_aim_notification).setColor(Color.parseColor("#1F1F1F")).setContentIntent(pendingIntent).build();
        }
        // The notification ID must be non-zero for startForeground; this one is 177.
        startForeground(177, notification);
        // START_STICKY asks the system to recreate the service if it is killed, which runs
        // onCreate again and redraws the overlay.
        return START_STICKY;
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Order matters: the heartbeat is stopped first so no tick can add a new overlay after it has
     * been removed.
     */
    @Override
    public void onDestroy() {
        Takt.finish();
        dataBuilder.setBoolean(DataBinding.AIM_STATUS, false);
        // removeView may throw if chiv is not attached, so the exception is swallowed.
        if (windowManager != null) {
            try {
                windowManager.removeView(chiv);
            } catch (Exception ignored) {
            }
        }

        // The panel is torn down only if it is showing, since the cancel button may already have
        // closed it.
        if (floatingLayout.isShow()) {
            floatingListener.onCloseListener();
            floatingLayout.destroy();
        }
        // A fresh local DataBuilder shadows the field here; it records that the aim is no longer
        // running.
        DataBuilder dataBuilder = new DataBuilder(this);
        dataBuilder.setBoolean(DataBinding.AIM_RUNNING, false);
        super.onDestroy();
    }
}
