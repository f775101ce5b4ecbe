// Stand-in for App Inventor's @SimpleFunction, the mark of a block method.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
}
