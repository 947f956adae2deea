/*
 * Computes today's dawn and dusk for a position, taken as the sun 6° below the horizon, and stores
 * them with a day or night flag in the fields of one shared instance. The sun's place on the
 * ecliptic gives its declination, the longitude shifts local solar noon, and the hour angle at -6°
 * gives how far dawn and dusk lie from that noon.
 */
package unnamed;

public class SunriseCalculator {
    public long sunriseMillis;
    public long sunsetMillis;
    public int polarState;  // 0：白天或极昼；1：夜间或极夜

    public static SunriseCalculator instance;

    public static SunriseCalculator getInstance() {
        if (instance == null) {
            instance = new SunriseCalculator();
        }
        return instance;
    }

    /**
     * now is in epoch milliseconds; subtracting 946728000000 and dividing by 8.64E07 ms per day
     * gives days since J2000.0, per the comment below.
     */
    public void computeSunTimes(long now, double latitude, double longitude) {
        // 自 J2000.0 起经过的天数
        float julianCenturyDays = (now - 946728000000L) / 8.64E07F;
        // 平近点角（弧度）
        float meanAnomaly = 0.01720197F * julianCenturyDays + 6.24006F;
        double meanAnomalyRad = meanAnomaly;
        // 黄经（弧度）
        double eclipticLongitude = Math.sin(meanAnomalyRad) * 0.03341960161924362 + meanAnomalyRad
                + Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
                + Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + 1.796593063 + Math.PI;
        double longitudeOffset = -longitude / 360.0;
        // 太阳正午（自 J2000.0 起的天数）
        double solarNoon = Math.round(julianCenturyDays - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset
                + Math.sin(meanAnomalyRad) * 0.0053 + Math.sin(2.0 * eclipticLongitude) * -0.0069;
        double declinationOfTheSun = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
        double latRad = 0.01745329238474369 * latitude;
        // 太阳位于地平线下 6° 时的时角余弦
        double hourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(declinationOfTheSun)) / (Math.cos(latRad) * Math.cos(declinationOfTheSun));

        // A cosine of 1 or more means the sun stays below -6° all day, so the flag is 1 and both
        // times are -1; -1 or less means it stays above, so the flag is 0.
        if (hourAngle >= 1) {
            polarState = 1;
            sunriseMillis = -1;
            sunsetMillis = -1;
            return;
        }
        if (hourAngle <= -1) {
            polarState = 0;
            sunriseMillis = -1;
            sunsetMillis = -1;
            return;
        }

        // The angle becomes a fraction of a day: acos(0) is π/2, which gives 0.25, so dawn and
        // dusk fall 6 hours on either side of noon.
        hourAngle = (float) (Math.acos(hourAngle) / (2 * Math.PI));
        sunriseMillis = Math.round((solarNoon - hourAngle) * 8.64E07) + 946728000000L;
        sunsetMillis = Math.round((solarNoon + hourAngle) * 8.64E07) + 946728000000L;

        // The flag is 0 only when now lies strictly between the two times.
        if (sunriseMillis < now && sunsetMillis > now) {
            polarState = 0;
            return;
        }
        polarState = 1;
    }
}
