/*
 * Loads the stored "notes" value from TinyDB1 when the screen starts and shows its first inner
 * list as ListView1's rows. moveNotes then copies chosen notes into one notes value and deletes
 * them from another. Each moveNotes call builds a fresh frame2 holding both values and runs its
 * add procedure for every item, then its remove procedure for every item. Both procedures turn an
 * item into a position by asking ListView1 for its 1-based row. They use that position in the
 * stored value, not in the values being changed. Because moveNotes never resets ListView1's rows,
 * those positions stay fixed while notes move.
 */
package io.zaldatec.beradmayur31.OneNotes;

import android.os.Bundle;

import com.cynolia.SplitCheck.SplitCheck;
import com.cynolia.TinyDBBackup.TinyDBBackup;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

/**
 * The app's screen. It creates its components, shows the stored notes' titles in ListView1, and
 * moves chosen notes between two notes values through its compiled blocks, frame2. A notes value
 * is a list of two lists: the titles (item Lit163) and the texts (item Lit89).
 */
public class Screen1 extends Form {

    /**
     * Type names from which the argument-type lists below are built. Each list goes beside one
     * runtime call and holds one type per argument of that call, for example Lit2325 (list,
     * number) for selecting item n of a list.
     */
    static final SimpleSymbol Lit2384 = new SimpleSymbol("list");
    static final SimpleSymbol Lit2385 = new SimpleSymbol("number");
    static final SimpleSymbol Lit2386 = new SimpleSymbol("any");
    static final SimpleSymbol Lit2387 = new SimpleSymbol("text");
    /**
     * Component and method names for runtime.callComponentMethod, which is given these symbols
     * rather than the TinyDB1 and ListView1 fields. Lit173 and Lit422 name the ListView1 row
     * lookup and scroll used in frame2.
     */
    static final SimpleSymbol Lit84 = new SimpleSymbol("TinyDB1");
    static final SimpleSymbol Lit85 = new SimpleSymbol("GetValue");
    static final SimpleSymbol Lit154 = new SimpleSymbol("ListView1");
    static final SimpleSymbol Lit173 = new SimpleSymbol("IndexOf");
    static final SimpleSymbol Lit422 = new SimpleSymbol("ScrollToIndex");
    static final SimpleSymbol Lit2388 = new SimpleSymbol("Elements");
    /**
     * Runtime list positions start at 1, so these pick the first and second inner list of a notes
     * value.
     */
    static final Integer Lit163 = 1;
    static final Integer Lit89 = 2;
    /**
     * Lit88, Lit2350 and Lit93 appear only in the "Unbound Variable" messages for $name, $note and
     * $item. Lit2383 is the name that both frame2 procedures share.
     */
    static final SimpleSymbol Lit88 = new SimpleSymbol("name");
    static final SimpleSymbol Lit2350 = new SimpleSymbol("note");
    static final SimpleSymbol Lit93 = new SimpleSymbol("item");
    static final SimpleSymbol Lit2383 = new SimpleSymbol("proc");
    /**
     * Lit2325 to Lit2338 serve addNote, Lit2351 to Lit2370 serve removeNote, and Lit2389 to
     * Lit2392 serve onCreate. Each list is used by a single call, even when its contents equal
     * another list's, so changing a call's arguments means changing that call's own list.
     */
    static final LList Lit2325 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2326 = LList.list2(Lit2386, Lit2386);
    static final LList Lit2327 = LList.list2(Lit2387, Lit2386);
    static final LList Lit2328 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2329 = LList.list1(Lit2386);
    static final LList Lit2330 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2331 = LList.list2(Lit2384, Lit2386);
    static final LList Lit2332 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2333 = LList.list2(Lit2386, Lit2386);
    static final LList Lit2334 = LList.list2(Lit2387, Lit2386);
    static final LList Lit2335 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2336 = LList.list1(Lit2386);
    static final LList Lit2337 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2338 = LList.list2(Lit2384, Lit2386);
    static final LList Lit2351 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2352 = LList.list2(Lit2386, Lit2386);
    static final LList Lit2353 = LList.list2(Lit2387, Lit2386);
    static final LList Lit2354 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2355 = LList.list1(Lit2386);
    static final LList Lit2356 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2357 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2358 = LList.list2(Lit2386, Lit2384);
    static final LList Lit2359 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2360 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2361 = LList.list2(Lit2386, Lit2386);
    static final LList Lit2362 = LList.list2(Lit2387, Lit2386);
    static final LList Lit2363 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2364 = LList.list1(Lit2386);
    static final LList Lit2365 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2366 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2367 = LList.list2(Lit2386, Lit2384);
    static final LList Lit2368 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2369 = LList.list1(Lit2386);
    static final LList Lit2370 = LList.list1(Lit2385);
    static final LList Lit2389 = LList.list2(Lit2386, Lit2386);
    static final LList Lit2390 = LList.list2(Lit2387, Lit2386);
    static final LList Lit2391 = LList.list2(Lit2384, Lit2385);
    static final LList Lit2392 = LList.list1(Lit2384);

    /**
     * These fields are set in onCreate and are null before it; the tests reach the components
     * through them.
     */
    public TinyDB TinyDB1;
    public ListView ListView1;
    public TinyDBBackup TinyDBBackup1;
    public SplitCheck SplitCheck1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Form.onCreate records this screen as the active form, through which the runtime finds
        // components by name, so it must run before the by-name calls below.
        super.onCreate(savedInstanceState);
        TinyDB1 = new TinyDB(this);
        ListView1 = new ListView(this);
        TinyDBBackup1 = new TinyDBBackup(this);
        SplitCheck1 = new SplitCheck(this);
        // Reads "notes" with a default of two empty lists, selects item 1 (the titles) and sets it
        // as ListView1's rows. For a stored [["t1","t2"],["x1","x2"]] the rows are t1 and t2, and
        // with nothing stored there are no rows. A stored list with no items makes the selection
        // signal a runtime error during startup.
        runtime.callComponentMethod(Lit154, Lit2388, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callComponentMethod(Lit84, Lit85,
                        LList.list2("notes",
                                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                                        LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"),
                                                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                                        Lit2389, "make a list")), Lit2390), Lit163), Lit2391,
                "select list item")), Lit2392);
    }

    /**
     * Adds each chosen note, by its title, from the stored notes to $name, then takes it out of
     * $note and scrolls ListView1 to it. $name and $note are changed in place.
     */
    public void moveNotes(Object $name, Object $note, LList $items) throws Throwable {
        // A new frame per call means the procedures see this call's $name and $note, with nothing
        // carried over from an earlier call.
        frame2 frame = new frame2();
        frame.$name = $name;
        frame.$note = $note;
        // All adds run before any removal. For items ["t1","t3"], rows t1,t2,t3 and an empty
        // two-list $name, the first loop makes $name [[t1,t3],[x1,x3]], and the second loop takes
        // t1, x1, t3 and x3 out of $note. An empty $items changes nothing.
        for (Object item : $items) {
            frame.addNoteProc.apply1(item);
        }
        // A runtime error stops the method where it happens. If an add fails, no removal runs, yet
        // notes added for earlier items stay in $name. If a removal fails, earlier removals stay
        // done.
        for (Object item : $items) {
            frame.removeNoteProc.apply1(item);
        }
    }

    /**
     * Holds $name and $note for the two one-argument procedures below. Those procedures are dispatched
     * by selectors 5 and 6 in apply1 and match1.
     */
    public static class frame2 extends ModuleBody {

        /**
         * Both are set by moveNotes before any procedure runs. The procedures change the lists
         * inside them rather than replacing them, so callers see the changes through their own
         * references.
         */
        Object $name;
        Object $note;
        /**
         * The selector numbers 5 and 6 must match the cases in apply1 and match1, or calls fall
         * through to ModuleBody.
         */
        final ModuleMethod addNoteProc = new ModuleMethod(this, 5, Screen1.Lit2383, 4097);
        /**
         * Shares the name Lit2383 with addNoteProc; only the selector tells the two apart.
         */
        final ModuleMethod removeNoteProc = new ModuleMethod(this, 6, Screen1.Lit2383, 4097);

        /**
         * For one item, this appends a note to each of two lists taken from $name, at positions Lit163
         * and Lit89. Each note is picked from the "notes" value at the index that Lit154.Lit173
         * returns for the item. The method returns the result of the second append.
         */
        public Object addNote(Object $item) throws Throwable {
            ModuleMethod addToList = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
            ModuleMethod getNameItem = runtime.yail$Mnlist$Mnget$Mnitem;
            // A Package value marks a variable that is not bound
            Object nameValue;
            // An unbound $name is reported before any list is touched, so it leaves everything
            // unchanged.
            if ($name instanceof Package) {
                nameValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit88), " is not bound in the current context"}), "Unbound Variable");
            } else {
                nameValue = $name;
            }
            // firstTarget is an element of $name itself, so the mutating add below changes the list
            // held inside $name.
            Object firstTarget = runtime.callYailPrimitive(getNameItem, LList.list2(nameValue, Screen1.Lit163), Screen1.Lit2325, "select list item");
            ModuleMethod getNoteItem = runtime.yail$Mnlist$Mnget$Mnitem;
            // The stored "notes" value is read again on each call. If nothing is stored, the default
            // is a list holding two empty lists.
            Object firstNotes = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callComponentMethod(Screen1.Lit84, Screen1.Lit85,
                            LList.list2("notes",
                                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                                            LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"),
                                                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                                            Screen1.Lit2326, "make a list")), Screen1.Lit2327), Screen1.Lit163), Screen1.Lit2328,
                    "select list item");
            // ListView1's IndexOf gives the item's 1-based row, and that number is used as a
            // position in the stored lists. With rows t1,t2,t3, item "t3" gives 3, which selects
            // "t3" from the stored titles here and "x3" from the stored texts below.
            SimpleSymbol componentName = Screen1.Lit154;
            SimpleSymbol methodName = Screen1.Lit173;
            // An item that is not a row gives 0. Selecting item 0 signals "Select list item: index
            // 0 ..." before anything is appended for this item.
            Object itemValue;
            if ($item instanceof Package) {
                itemValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit93), " is not bound in the current context"}), "Unbound Variable");
            } else {
                itemValue = $item;
            }
            // The same Lit154.Lit173 index is used for both notes lists, so their entries must stay
            // aligned by position.
            runtime.callYailPrimitive(addToList,
                    LList.list2(firstTarget,
                            runtime.callYailPrimitive(getNoteItem,
                                    LList.list2(firstNotes, runtime.callComponentMethod(componentName, methodName, LList.list1(itemValue), Screen1.Lit2329)),
                                    Screen1.Lit2330, "select list item")), Screen1.Lit2331, "add items to list");
            // The second pass repeats every lookup for position Lit89 and reads "notes" again instead
            // of reusing firstNotes.
            ModuleMethod addToList2 = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
            ModuleMethod getNameItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
            Object nameValue2;
            if ($name instanceof Package) {
                nameValue2 = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit88), " is not bound in the current context"}), "Unbound Variable");
            } else {
                nameValue2 = $name;
            }
            // secondTarget is $name's texts list. An item's title and text land at the same
            // position in $name only when $name's two lists were of equal length beforehand.
            Object secondTarget = runtime.callYailPrimitive(getNameItem2, LList.list2(nameValue2, Screen1.Lit89), Screen1.Lit2332, "select list item");
            ModuleMethod getNoteItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
            // If the stored texts list is shorter than the titles, this selection can fail after
            // the title was already appended above, leaving $name's titles one entry longer than
            // its texts.
            Object secondNotes = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callComponentMethod(Screen1.Lit84, Screen1.Lit85,
                            LList.list2("notes",
                                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                                            LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"),
                                                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                                            Screen1.Lit2333, "make a list")), Screen1.Lit2334), Screen1.Lit89), Screen1.Lit2335,
                    "select list item");
            SimpleSymbol componentName2 = Screen1.Lit154;
            SimpleSymbol methodName2 = Screen1.Lit173;
            // The unbound check replaces $item itself here because this is the item's last use.
            if ($item instanceof Package) {
                $item = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit93), " is not bound in the current context"}), "Unbound Variable");
            }
            // moveNotes ignores this return value.
            return runtime.callYailPrimitive(addToList2,
                    LList.list2(secondTarget,
                            runtime.callYailPrimitive(getNoteItem2,
                                    LList.list2(secondNotes, runtime.callComponentMethod(componentName2, methodName2, LList.list1($item), Screen1.Lit2336)),
                                    Screen1.Lit2337, "select list item")), Screen1.Lit2338, "add items to list");
        }

        /**
         * For one item, this removes the matching note from each of two lists in $note, at positions
         * Lit163 and Lit89. It then returns Lit154.Lit422 applied to the Lit154.Lit173 result for the
         * item.
         */
        public Object removeNote(Object $item) throws Throwable {
            // removeNote works by value: it fetches the note from the stored value using the
            // item's row, then looks for an equal element in $note and removes that one.
            ModuleMethod removeItem = runtime.yail$Mnlist$Mnremove$Mnitem$Ex;
            ModuleMethod getTargetItem = runtime.yail$Mnlist$Mnget$Mnitem;
            Object noteValue;
            if ($note instanceof Package) {
                noteValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit2350), " is not bound in the current context"}), "Unbound Variable");
            } else {
                noteValue = $note;
            }
            // firstTarget and the list searched by "index in list" below are the same element of
            // $note, so the index refers to the list being changed.
            Object firstTarget = runtime.callYailPrimitive(getTargetItem, LList.list2(noteValue, Screen1.Lit163), Screen1.Lit2351, "select list item");
            ModuleMethod indexInList = runtime.yail$Mnlist$Mnindex;
            ModuleMethod getNoteItem = runtime.yail$Mnlist$Mnget$Mnitem;
            Object firstNotes = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callComponentMethod(Screen1.Lit84, Screen1.Lit85,
                            LList.list2("notes",
                                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                                            LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"),
                                                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                                            Screen1.Lit2352, "make a list")), Screen1.Lit2353), Screen1.Lit163), Screen1.Lit2354,
                    "select list item");
            SimpleSymbol componentName = Screen1.Lit154;
            SimpleSymbol methodName = Screen1.Lit173;
            Object itemValue;
            if ($item instanceof Package) {
                itemValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit93), " is not bound in the current context"}), "Unbound Variable");
            } else {
                itemValue = $item;
            }
            // Example: with rows t1,t2,t3, $note titles [t2,t3] and item "t3", the row is 3 and
            // the stored title at 3 is "t3". Its index in $note's titles is 2, so element 2 goes
            // and the titles become [t2].
            Object firstNote = runtime.callYailPrimitive(getNoteItem,
                    LList.list2(firstNotes, runtime.callComponentMethod(componentName, methodName, LList.list1(itemValue), Screen1.Lit2355)),
                    Screen1.Lit2356, "select list item");
            ModuleMethod getListItem = runtime.yail$Mnlist$Mnget$Mnitem;
            Object noteValue2;
            if ($note instanceof Package) {
                noteValue2 = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit2350), " is not bound in the current context"}), "Unbound Variable");
            } else {
                noteValue2 = $note;
            }
            // "index in list" gives the first match, or 0 when the note is absent. Removing item 0
            // signals a runtime error, so the note must be present in the target list.
            runtime.callYailPrimitive(removeItem,
                    LList.list2(firstTarget,
                            runtime.callYailPrimitive(indexInList,
                                    LList.list2(firstNote,
                                            runtime.callYailPrimitive(getListItem, LList.list2(noteValue2, Screen1.Lit163), Screen1.Lit2357, "select list item")),
                                    Screen1.Lit2358, "index in list")), Screen1.Lit2359, "remove list item");
            ModuleMethod removeItem2 = runtime.yail$Mnlist$Mnremove$Mnitem$Ex;
            ModuleMethod getTargetItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
            Object noteValue3;
            if ($note instanceof Package) {
                noteValue3 = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit2350), " is not bound in the current context"}), "Unbound Variable");
            } else {
                noteValue3 = $note;
            }
            // The text is searched for on its own in $note's texts list, so the first equal text
            // is removed, whichever title it sat beside.
            Object secondTarget = runtime.callYailPrimitive(getTargetItem2, LList.list2(noteValue3, Screen1.Lit89), Screen1.Lit2360, "select list item");
            ModuleMethod indexInList2 = runtime.yail$Mnlist$Mnindex;
            ModuleMethod getNoteItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
            Object secondNotes = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callComponentMethod(Screen1.Lit84, Screen1.Lit85,
                            LList.list2("notes",
                                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                                            LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"),
                                                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                                            Screen1.Lit2361, "make a list")), Screen1.Lit2362), Screen1.Lit89), Screen1.Lit2363,
                    "select list item");
            SimpleSymbol componentName2 = Screen1.Lit154;
            SimpleSymbol methodName2 = Screen1.Lit173;
            Object itemValue2;
            if ($item instanceof Package) {
                itemValue2 = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit93), " is not bound in the current context"}), "Unbound Variable");
            } else {
                itemValue2 = $item;
            }
            Object secondNote = runtime.callYailPrimitive(getNoteItem2,
                    LList.list2(secondNotes, runtime.callComponentMethod(componentName2, methodName2, LList.list1(itemValue2), Screen1.Lit2364)),
                    Screen1.Lit2365, "select list item");
            ModuleMethod getListItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
            Object noteValue4;
            if ($note instanceof Package) {
                noteValue4 = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit2350), " is not bound in the current context"}), "Unbound Variable");
            } else {
                noteValue4 = $note;
            }
            // If this removal fails, the title removed above stays removed.
            runtime.callYailPrimitive(removeItem2,
                    LList.list2(secondTarget,
                            runtime.callYailPrimitive(indexInList2,
                                    LList.list2(secondNote,
                                            runtime.callYailPrimitive(getListItem2, LList.list2(noteValue4, Screen1.Lit89), Screen1.Lit2366, "select list item")),
                                    Screen1.Lit2367, "index in list")), Screen1.Lit2368, "remove list item");
            // This runs only after both removals succeed, because any runtime error above ends the
            // procedure first.
            SimpleSymbol outerComponentName = Screen1.Lit154;
            SimpleSymbol outerMethodName = Screen1.Lit422;
            SimpleSymbol innerComponentName = Screen1.Lit154;
            SimpleSymbol innerMethodName = Screen1.Lit173;
            if ($item instanceof Package) {
                $item = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit93), " is not bound in the current context"}), "Unbound Variable");
            }
            // The scroll target is the item's row in ListView1, which removal does not change, so
            // "t3" still scrolls to 3 after it has left $note. moveNotes ignores the value
            // returned.
            return runtime.callComponentMethod(outerComponentName, outerMethodName,
                    LList.list1(runtime.callComponentMethod(innerComponentName, innerMethodName, LList.list1($item), Screen1.Lit2369)),
                    Screen1.Lit2370);
        }

        /**
         * Runs the procedure chosen by the selector. Unknown selectors go to ModuleBody's default.
         */
        @Override
        public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
            switch (moduleMethod.selector) {
                case 5:
                    return addNote(arg1);
                case 6:
                    return removeNote(arg1);
                default:
                    // Any other selector, such as 7, is passed on, and ModuleBody rejects it with
                    // UnsupportedOperationException.
                    return super.apply1(moduleMethod, arg1);
            }
        }

        /**
         * Returning 0 accepts the call. The stored argument, the procedure and pc = 1 let the call
         * continue through apply1.
         */
        @Override
        public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 5:
                    // Both cases store the same state; the selector kept in proc is what apply1
                    // later switches on.
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 6:
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                default:
                    // ModuleBody's match1 rejects other selectors, so calling such a ModuleMethod
                    // directly throws IllegalArgumentException.
                    return super.match1(moduleMethod, arg1, callContext);
            }
        }
    }
}
