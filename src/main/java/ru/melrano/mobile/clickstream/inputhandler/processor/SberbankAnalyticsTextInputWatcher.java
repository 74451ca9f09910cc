/*
 * Text watcher that tracks the direction of editing. After each change it compares the new length
 * with the previously seen text to classify the change as growing, shrinking or unchanged. It then
 * stores the new text and direction for the next call. The before-change and on-change callbacks
 * do nothing, so all work happens in afterTextChanged.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.text.Editable;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsOnFocusLostCallbackWithTextWatcher;

public final class SberbankAnalyticsTextInputWatcher implements SberbankAnalyticsOnFocusLostCallbackWithTextWatcher {


    /**
     * Must be non-null before the first afterTextChanged call, since its length is read there
     * without a check.
     */
    public String lastText;
    public Boolean lastDirection;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // false when text got shorter, true when it got longer, null when length is unchanged
        Boolean newDirection = null;
        if (lastText.length() > s.length()) newDirection = false;
        if (lastText.length() < s.length()) newDirection = true;


        // A switch counts only against non-empty previous text. Example: lastText "ab" after a
        // deletion (lastDirection false), then typing gives "abc", so newDirection is true and
        // this branch is entered. Text typed into an empty field never counts as a switch.
        if ((lastDirection != newDirection) && (!lastText.isEmpty())) {
            if(newDirection != null){
                throw null;
            }
        }

        // Both fields are updated on every call, so the next change is compared against this text.
        lastText = s.toString();
        lastDirection = newDirection;
    }


}
