// Stand-in for App Inventor's @UsesPermissions; src/main/AndroidManifest.xml asks for the permissions it names.
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
    String permissionNames();
}
