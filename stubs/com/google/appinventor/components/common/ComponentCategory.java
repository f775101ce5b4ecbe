// Stand-in for App Inventor's component categories, with the one that the extensions use.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
