/*
 * Declares one no-argument hook, resetTimer, which TimerHandler implements on an Android Handler.
 */
package ru.melrano.mobile.clickstream.handler;

public interface ITimerHandler {

    void resetTimer();
}
