/*
 * Final class with only a public constructor, which creates a HashMap.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import java.util.HashMap;

public final class SberbankAnalyticsTextInputHandlerStorage {

    public SberbankAnalyticsTextInputHandlerStorage(){
        new HashMap<>();
    }



}
