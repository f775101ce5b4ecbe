/*
 * Checks Screen1 against a notes value of three titles and three texts stored before the screen
 * starts. The titles become ListView1's rows, moveNotes moves chosen notes, and bad input or
 * dispatch fails with errors.
 */
package io.zaldatec.beradmayur31.OneNotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {

    private Screen1 screen;
    private Object notes;

    @Before
    public void start() throws Exception {
        // Written to the "TinyDB1" preferences before the activity is built, so onCreate already
        // finds it.
        RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", 0).edit()
                .putString("notes", "[[\"t1\", \"t2\", \"t3\"], [\"x1\", \"x2\", \"x3\"]]").commit();
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // The parsed value, used as the $note that moveNotes removes from.
        notes = screen.TinyDB1.GetValue("notes", null);
    }

    @Test
    public void startShowsTheStoredTitles() {
        assertEquals(1, screen.ListView1.IndexOf("t1"));
        assertEquals(3, screen.ListView1.IndexOf("t3"));
        // Texts are not rows, so their lookup gives 0.
        assertEquals(0, screen.ListView1.IndexOf("x1"));
    }

    @Test
    public void moveNotesMovesTheChosenNotes() throws Throwable {
        LList name = LList.list2(new LList(), new LList());
        screen.moveNotes(name, notes, LList.list2("t1", "t3"));
        assertEquals("[[t1, t3], [x1, x3]]", name.toString());
        assertEquals("[[t2], [x2]]", notes.toString());
    }

    @Test
    public void failuresSignalRuntimeErrors() {
        LList name = LList.list2(new LList(), new LList());
        YailRuntimeError noRow = assertThrows(YailRuntimeError.class,
                () -> screen.moveNotes(name, notes, LList.list1("t9")));
        assertEquals("Select list item: index 0 is outside a list of length 3", noRow.getMessage());

        LList held = LList.list2(LList.list1("t2"), LList.list1("x2"));
        YailRuntimeError notHeld = assertThrows(YailRuntimeError.class,
                () -> screen.moveNotes(name, held, LList.list1("t1")));
        assertEquals("Remove list item: index 0 is outside a list of length 1", notHeld.getMessage());

        Screen1.frame2 frame = new Screen1.frame2();
        // Selector 7 is handled by neither switch in frame2.
        ModuleMethod unknown = new ModuleMethod(frame, 7, Screen1.Lit2383, 4097);
        assertThrows(IllegalArgumentException.class, () -> unknown.apply1("t1"));
        assertThrows(UnsupportedOperationException.class, () -> frame.apply1(unknown, "t1"));
    }
}
