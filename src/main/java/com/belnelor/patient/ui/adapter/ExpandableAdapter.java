package com.belnelor.patient.ui.adapter;

public class ExpandableAdapter<Item extends c.f.a.h_2> extends c.f.a.n.a.a_2<Item> {

    private boolean limited = true;
    private int limitCount = 0;

    /**
     * When limited with more than 6 items, counts the items passing e(), capped at the earlier
     * count and never below 6. For example, if 8 pass, the result is 8, and later calls never go
     * above 8.
     */
    @Override
    public int c() {
        if (!limited)
            return super.c();

        if (super.c() <= 6)
            return super.c();

        // Count the shown items, capped by the previous limit, with a minimum of 6
        int shownElements = 0;
        for (Item item : super.o()) {
            if (item.e() && (limitCount == 0 || shownElements < limitCount))
                shownElements++;
        }

        shownElements = shownElements > 6 ? shownElements : 6;
        // Stored so later calls cannot grow past it, and so toggleLimit knows where the cut is.
        limitCount = shownElements;
        return shownElements;
    }

    public boolean isLimited() {
        return limited;
    }

    /**
     * Relies on an earlier c() call to set limitCount. While it is 0, the span starts at the first
     * item.
     */
    public void toggleLimit() {
        limited = !limited;

        if (limited) {
            d(limitCount, super.c());
        } else {
            c(limitCount, super.c());
        }
    }
}
