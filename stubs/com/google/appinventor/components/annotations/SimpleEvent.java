// Stand-in for App Inventor's @SimpleEvent, the mark of a block event.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
}
