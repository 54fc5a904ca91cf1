/*
 * Declares the generic callback through which asynchronous service calls return their result.
 */
package com.belnelor.patient.service;

public interface AbstractService {

    interface AsyncServiceCallBack<T> {
        void asyncResult(T data);
    }

}
