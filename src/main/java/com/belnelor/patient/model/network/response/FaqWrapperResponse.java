/*
 * Top-level FAQ reply, holding the list of categories in the order the JSON gives them.
 */
package com.belnelor.patient.model.network.response;

import java.util.List;

public class FaqWrapperResponse {
    private List<FaqCategoryResponse> categories;

    public List<FaqCategoryResponse> getCategories() {
        return categories;
    }

    public void setCategories(List<FaqCategoryResponse> categories) {
        this.categories = categories;
    }
}
