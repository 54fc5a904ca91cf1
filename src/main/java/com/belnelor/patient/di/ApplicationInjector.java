package com.belnelor.patient.di;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.service.SessionService;

/**
 * Specifies field injections into the application and the session service.
 */
public interface ApplicationInjector {
    /**
     * Implementations set the application's injected fields; call once the graph that supplies
     * them exists.
     */
    void injectApplication(CerbaLuxApplication application);

    void injectSessionService(SessionService sessionService);
}
