package com.belnelor.patient.data.auth;

/**
 * Has no fields or methods, so it carries no state.
 */
public class Placeholder {
}
