/* Stand-in for EasingInterpolator (com.daasuu.ei): the easing curves an EasingInterpolator can follow. */
package com.daasuu.ei;

public enum Ease {
    /** Swings a little past the start, then overshoots the end and settles on it like a spring. */
    ELASTIC_IN_OUT
}
