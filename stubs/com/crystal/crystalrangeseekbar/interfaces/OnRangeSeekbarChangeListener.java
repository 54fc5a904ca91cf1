/* Stand-in for crystalrangeseekbar (com.crystal.crystalrangeseekbar): hears the selected minimum and maximum of a
   CrystalRangeSeekbar whenever they change. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
