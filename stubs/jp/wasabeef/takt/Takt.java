package jp.wasabeef.takt;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for the Takt library (jp.wasabeef:takt), which no registry here serves. Main-thread
 * ticker. Once played, it calls its Audience's heartbeat every interval milliseconds with the
 * seconds since the last call, until finish() stops it. color, size and alpha style a readout
 * that hide() keeps off screen; no readout is drawn, so they are ignored.
 */
public class Takt {

    private static Takt current;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1000;
    private Audience audience;
    private long lastCall;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // Heartbeat here gets the seconds since the previous tick, unlike Takt, which passes
            // the measured frames per second.
            double seconds = (now - lastCall) / 1000.0;
            lastCall = now;
            handler.postDelayed(this, interval);
            if (audience != null) {
                audience.heartbeat(seconds);
            }
        }
    };

    private Takt() {
    }

    /**
     * Starts a new ticker for the application, stopping the one before it.
     */
    public static Takt stock(Application application) {
        finish();
        current = new Takt();
        return current;
    }

    public Takt interval(long milliseconds) {
        interval = milliseconds;
        return this;
    }

    public Takt color(int color) {
        return this;
    }

    public Takt size(int size) {
        return this;
    }

    public Takt alpha(float alpha) {
        return this;
    }

    public Takt hide() {
        return this;
    }

    public Takt listener(Audience audience) {
        this.audience = audience;
        return this;
    }

    public void play() {
        lastCall = SystemClock.uptimeMillis();
        handler.postDelayed(tick, interval);
    }

    /**
     * Stops the running ticker; no heartbeat follows.
     */
    public static void finish() {
        if (current != null) {
            current.handler.removeCallbacks(current.tick);
            current = null;
        }
    }
}
