// Stand-in for App Inventor's Form: the Activity that a screen extends, the container of its
// components, and the active form through which the runtime finds them.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public class Form extends Activity implements ComponentContainer {

    private static Form activeForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    /**
     * A screen overrides this to handle its components' events. False: the screen has no handler.
     */
    public boolean dispatchEvent(Object component, String eventName, Object[] args) {
        return false;
    }
}
