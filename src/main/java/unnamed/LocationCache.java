/*
 * Plain mutable record with no logic: a fresh instance says not night, with every time at 0, until
 * a caller fills it.
 */
package unnamed;

/**
 * The cached day/night state of the device's location (appcompat's TwilightManager.TwilightState):
 * whether it is night, and the sunrise and sunset times around now, valid until nextUpdate.
 */
public final class LocationCache {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
