/*
 * Exposes one App Inventor block that reports whether the hosting Activity is currently shown in
 * Android multi-window mode. The constructor keeps the container's context as that Activity, and
 * the block forwards to it.
 */
package com.cynolia.SplitCheck;

import android.app.Activity;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 1,
        category = ComponentCategory.EXTENSION,
        description = "Made By Sample Maker, Telegram - <a href=\"https://t.me/samplemaker\">SampleMaker</a> <br>Website - <a href=\"https://samplemaker.example\">Samplemaker.example</a>",
        nonVisible = true)
@SimpleObject(external = true)
public final class SplitCheck extends AndroidNonvisibleComponent {

    private Activity activity;
    public SplitCheck(final ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
    }
    @SimpleFunction
    public final boolean IsInMultiWindowMode(){
        // The state is read each time the block runs, so the result follows the current window
        // mode rather than the mode at creation.
        return activity.isInMultiWindowMode();
    }
}
