package com.belnelor.patient.presenter;

/**
 * This base class defines a contract to guide the relationship between a view and a presenter.
 */
public abstract class BasePresenter<T> {
    /**
     * Null when detached; callbacks check this before use, since they may finish after detachView.
     */
    protected T view;

    /**
     * Set view binding the presenter to the view.
     */
    public void setView(T view) { this.view = view; }

    /**
     * Will inform the P that the view was detached and it must not reference it anymore.
     */
    public void detachView() {
        // Dropping the reference lets late async results skip the view and keeps a detached view
        // from being held.
        this.view = null;
    }
}
