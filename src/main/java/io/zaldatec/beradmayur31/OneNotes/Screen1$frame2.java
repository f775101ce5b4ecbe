package io.zaldatec.beradmayur31.OneNotes;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

/**
 * Holds $name and $note for the two one-argument procedures below. Those procedures are dispatched
 * by selectors 5 and 6 in apply1 and match1.
 */
public class Screen1$frame2 extends ModuleBody {

    Object $name;
    Object $note;
    /**
     * The selector numbers 5 and 6 must match the cases in apply1 and match1, or calls fall
     * through to ModuleBody.
     */
    final ModuleMethod addNoteProc = new ModuleMethod(this, 5, Screen1.Lit2383, 4097);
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
        SimpleSymbol componentName = Screen1.Lit154;
        SimpleSymbol methodName = Screen1.Lit173;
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
        Object secondTarget = runtime.callYailPrimitive(getNameItem2, LList.list2(nameValue2, Screen1.Lit89), Screen1.Lit2332, "select list item");
        ModuleMethod getNoteItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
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
                return super.match1(moduleMethod, arg1, callContext);
        }
    }
}
