package com.belnelor.patient.core.event;

/**
 * Posted on the event bus when the session's token could not be renewed.
 */
public class AuthenticationErrorEvent {
}
