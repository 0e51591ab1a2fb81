package com.seldeza.invitaioncard.utils;

/**
 * Generic callback. What object holds depends on the caller that answers.
 */
public interface AppInterface {

    void onResponse(Object object);
}
