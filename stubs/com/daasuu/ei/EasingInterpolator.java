/* Stand-in for EasingInterpolator (com.daasuu.ei): an Interpolator that follows one of the standard (Penner) easing
   curves of Ease over the animation's time. */
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case ELASTIC_IN_OUT:
            default:
                return elasticInOut(input);
        }
    }

    /** A sine wave of period 0.45 whose swing grows as 2^(10(t-1)) up to the middle and dies away after it. */
    private static float elasticInOut(float t) {
        if (t <= 0f || t >= 1f) {
            return t <= 0f ? 0f : 1f;
        }
        double period = 0.45;
        double shift = period / 4;
        double u = t * 2 - 1;
        if (u < 0) {
            return (float) (-0.5 * Math.pow(2, 10 * u) * Math.sin((u - shift) * 2 * Math.PI / period));
        }
        return (float) (0.5 * Math.pow(2, -10 * u) * Math.sin((u - shift) * 2 * Math.PI / period) + 1);
    }
}
