/*
 * Builds a fixed action description in the constructor in the form "Touch on <target> with
 * function <class>". The target is the string form of clickableInfo.b(), or "component" when that
 * is null.
 */
package com.dynatrace.android.compose;

import com.dynatrace.android.useraction.ActionNameGenerator;

public class ClassBasedActionNameGenerator implements ActionNameGenerator {
    public final String description;

    public ClassBasedActionNameGenerator(ClickableInfo clickableInfo) {
        final String target;
        if (clickableInfo.b() == null) {
            target = "component";
        } else {
            target = clickableInfo.b().toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Touch on ");
        builder.append(target);
        builder.append(" with function ");
        String name = clickableInfo.a().getClass().getName();
        // Keeps only the text after the last dot, so "a.b.ClickHandler" gives "ClickHandler". With
        // no dot, lastIndexOf returns -1 and the whole name is kept.
        builder.append(name.substring(name.lastIndexOf('.') + 1));
        this.description = builder.toString();
    }
}
