// Stand-in for App Inventor's ListView, without a view: its rows and the row it is scrolled to.
package com.google.appinventor.components.runtime;

import gnu.lists.LList;

public class ListView {

    private LList elements = new LList();
    private int position;

    public ListView(ComponentContainer container) {
    }

    public void Elements(LList elements) {
        this.elements = elements;
    }

    /** The 1-based row of the first row equal to item, 0 when there is none. */
    public int IndexOf(Object item) {
        return elements.indexOf(item) + 1;
    }

    public void ScrollToIndex(int index) {
        position = index;
    }
}
