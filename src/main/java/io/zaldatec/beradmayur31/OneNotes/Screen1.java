package io.zaldatec.beradmayur31.OneNotes;

import android.os.Bundle;

import com.cynolia.SplitCheck.SplitCheck;
import com.cynolia.TinyDBBackup.TinyDBBackup;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The app's screen. It creates its components, shows the stored notes' titles in ListView1, and
 * moves chosen notes between two notes values through Screen1$frame2. A notes value is a list of
 * two lists: the titles (item Lit163) and the texts (item Lit89).
 */
public class Screen1 extends Form {

    static final SimpleSymbol Lit2384 = new SimpleSymbol("list");
    static final SimpleSymbol Lit2385 = new SimpleSymbol("number");
    static final SimpleSymbol Lit2386 = new SimpleSymbol("any");
    static final SimpleSymbol Lit2387 = new SimpleSymbol("text");
    static final SimpleSymbol Lit84 = new SimpleSymbol("TinyDB1");
    static final SimpleSymbol Lit85 = new SimpleSymbol("GetValue");
    static final SimpleSymbol Lit154 = new SimpleSymbol("ListView1");
    static final SimpleSymbol Lit173 = new SimpleSymbol("IndexOf");
    static final SimpleSymbol Lit422 = new SimpleSymbol("ScrollToIndex");
    static final SimpleSymbol Lit2388 = new SimpleSymbol("Elements");
    static final Integer Lit163 = 1;
    static final Integer Lit89 = 2;
    static final SimpleSymbol Lit88 = new SimpleSymbol("name");
    static final SimpleSymbol Lit2350 = new SimpleSymbol("note");
    static final SimpleSymbol Lit93 = new SimpleSymbol("item");
    static final SimpleSymbol Lit2383 = new SimpleSymbol("proc");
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

    public TinyDB TinyDB1;
    public ListView ListView1;
    public TinyDBBackup TinyDBBackup1;
    public SplitCheck SplitCheck1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TinyDB1 = new TinyDB(this);
        ListView1 = new ListView(this);
        TinyDBBackup1 = new TinyDBBackup(this);
        SplitCheck1 = new SplitCheck(this);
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
        Screen1$frame2 frame = new Screen1$frame2();
        frame.$name = $name;
        frame.$note = $note;
        for (Object item : $items) {
            frame.addNoteProc.apply1(item);
        }
        for (Object item : $items) {
            frame.removeNoteProc.apply1(item);
        }
    }
}
