package com.bellabex.tuning.view.widget.tuner;

/**
 * Pitch of a buffer of 16-bit samples by normalized autocorrelation: the first lag whose
 * correlation comes near the best one (so not an octave below), refined between its neighbours.
 */
public final class PitchDetector {
    private static final double MIN_HZ = 40, MAX_HZ = 1500;

    private PitchDetector() {
    }

    /** Returns the frequency in Hz, or 0 when the buffer is too quiet or has no clear period. */
    public static double estimate(short[] x, int rate) {
        int n = x.length, minLag = (int) (rate / MAX_HZ), maxLag = Math.min((int) (rate / MIN_HZ), n / 2);
        double energy = 0;
        for (short s : x) energy += (double) s * s;
        if (energy / n < 100 * 100) return 0;
        double[] r = new double[maxLag + 2];
        double best = 0;
        for (int lag = minLag; lag <= maxLag + 1; lag++) {
            double sum = 0, a = 0, b = 0;
            for (int i = 0; i + lag < n; i++) {
                sum += (double) x[i] * x[i + lag];
                a += (double) x[i] * x[i];
                b += (double) x[i + lag] * x[i + lag];
            }
            r[lag] = a > 0 && b > 0 ? sum / Math.sqrt(a * b) : 0;
            if (lag <= maxLag) best = Math.max(best, r[lag]);
        }
        if (best < 0.5) return 0;
        for (int lag = minLag + 1; lag <= maxLag; lag++) {
            if (r[lag] >= 0.9 * best && r[lag] >= r[lag - 1] && r[lag] >= r[lag + 1]) {
                double d = r[lag - 1] - 2 * r[lag] + r[lag + 1];
                double shift = d == 0 ? 0 : 0.5 * (r[lag - 1] - r[lag + 1]) / d;
                return rate / (lag + shift);
            }
        }
        return 0;
    }
}
