/*
 * Receives the sections to list, with no loading or error callbacks.
 */
package com.belnelor.patient.view;

import com.belnelor.patient.model.Section;

import java.util.List;

/**
 * FAQ sections.
 */
public interface ItemsView {
    void showItems(List<Section> sections);
}
