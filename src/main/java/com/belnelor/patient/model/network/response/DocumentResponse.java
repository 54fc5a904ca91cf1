package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Document entry of the exams data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentResponse {
}
