/*
 * Non-instantiable holder whose nested SingletonHolder creates a text input handler storage once,
 * when the JVM first initialises that nested class.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

public final class SberbankAnalyticsTextInputEntitiesFactory {


    private SberbankAnalyticsTextInputEntitiesFactory(){
        // Throwing here means even a reflective call to the private constructor cannot produce an
        // instance.
        throw new IllegalStateException("Don't create new instance");
    }



    public static class SingletonHolder{
        static {
            new SberbankAnalyticsTextInputHandlerStorage();
        }

        private SingletonHolder() {

        }
    }
}
