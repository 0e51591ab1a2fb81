/*
 * Result callback: onSuccess gets the result object, and onFail gets an error message.
 */
package com.seldeza.invitaioncard.webservices;

public interface ResponseHandler {

    void onSuccess(Object object);

    void onFail(String errorMsg);
}
