package com.belnelor.patient.data.event;

/**
 * Has no fields or methods: it only tells HomeActivity to log out.
 */
public class LogoutEvent {
}
