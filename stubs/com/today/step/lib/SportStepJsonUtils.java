/*
 * Stands in for TodayStepCounter's com.today.step.lib.SportStepJsonUtils.
 * A small replacement written for this project: only the members the app calls.
 */
package com.today.step.lib;

import java.util.Locale;

/**
 * Converts a step count to distance and energy, for an average adult (0.7 m per step,
 * 60 kg).
 */
public final class SportStepJsonUtils {

    private static final double METERS_PER_STEP = 0.7;
    private static final double WEIGHT_KG = 60.0;
    /** Energy per kilogram of body weight per kilometre walked, in kcal. */
    private static final double KCAL_PER_KG_KM = 1.036;

    private SportStepJsonUtils() {
    }

    /**
     * Returns the distance walked in kilometres, with two decimals ("0.70" for 1000 steps).
     *
     * @param steps the step count
     * @return the distance in km
     */
    public static String getDistanceByStep(long steps) {
        return String.format(Locale.ROOT, "%.2f", distanceKm(steps));
    }

    /**
     * Returns the energy used in kilocalories, with one decimal ("43.5" for 1000 steps).
     *
     * @param steps the step count
     * @return the energy in kcal
     */
    public static String getCalorieByStep(long steps) {
        return String.format(Locale.ROOT, "%.1f", WEIGHT_KG * distanceKm(steps) * KCAL_PER_KG_KM);
    }

    private static double distanceKm(long steps) {
        return steps * METERS_PER_STEP / 1000.0;
    }
}
