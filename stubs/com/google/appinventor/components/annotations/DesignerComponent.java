// Stand-in for App Inventor's @DesignerComponent, with the elements that the extensions set.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    int version();

    ComponentCategory category();

    String description();

    boolean nonVisible();
}
