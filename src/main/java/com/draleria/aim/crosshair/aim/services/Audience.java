package com.draleria.aim.crosshair.aim.services;

/**
 * Tick callback. AimService uses it to poll stored settings and redraw.
 */
public interface Audience {

    public void heartbeat(double samplePeriod);

}
