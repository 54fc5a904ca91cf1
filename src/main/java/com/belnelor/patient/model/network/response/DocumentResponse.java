package com.belnelor.patient.model.network.response;

/**
 * A document of an exam; no field of it is read.
 */
public class DocumentResponse {
}
