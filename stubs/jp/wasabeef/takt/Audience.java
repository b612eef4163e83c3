package jp.wasabeef.takt;

/**
 * Stand-in for the Takt library's tick callback (jp.wasabeef:takt), which no registry here
 * serves. AimService uses it to poll stored settings and redraw.
 */
public interface Audience {

    public void heartbeat(double samplePeriod);

}
