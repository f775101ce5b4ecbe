// Stand-in for App Inventor's YailRuntimeError: the error that blocks signal, with its message and type.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {

    public final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }
}
