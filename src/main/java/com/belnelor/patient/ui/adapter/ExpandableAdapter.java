package com.belnelor.patient.ui.adapter;

public class ExpandableAdapter<Item extends com.mikepenz.fastadapter.IItem> extends com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<Item> {

    private boolean limited = true;
    private int limitCount = 0;

    /**
     * When limited with more than 6 items, counts the items passing isSelected(), capped at the earlier
     * count and never below 6. For example, if 8 pass, the result is 8, and later calls never go
     * above 8.
     */
    @Override
    public int getItemCount() {
        if (!limited)
            return super.getItemCount();

        if (super.getItemCount() <= 6)
            return super.getItemCount();

        // Count the shown items, capped by the previous limit, with a minimum of 6
        int shownElements = 0;
        for (Item item : super.getAdapterItems()) {
            if (item.isSelected() && (limitCount == 0 || shownElements < limitCount))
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
     * The rows past the limited count are removed or inserted: as many as the counts shown before
     * and after the toggle differ by.
     */
    public void toggleLimit() {
        int shown = getItemCount();
        limited = !limited;

        if (limited) {
            notifyItemRangeRemoved(getItemCount(), shown - getItemCount());
        } else {
            notifyItemRangeInserted(shown, getItemCount() - shown);
        }
    }
}
