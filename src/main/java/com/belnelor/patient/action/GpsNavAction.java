/*
 * Records the gps_nav assistant event only; it neither navigates nor calls back into the host.
 */
package com.belnelor.patient.action;

import com.belnelor.patient.service.AnalyticsService;

public class GpsNavAction implements AssistantAction {

    @Override
    public void perform(AssistantAction.AssistantHost assistantHost) {
        AnalyticsService.getInstance().sendEvent("assistant", "bot_action", "gps_nav");
    }
}
