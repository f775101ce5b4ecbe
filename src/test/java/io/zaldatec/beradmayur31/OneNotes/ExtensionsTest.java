/*
 * Starts Screen1 under Robolectric and checks its extension components. SplitCheck1 follows the
 * activity's multi-window mode. TinyDBBackup1 copies one preferences file into another through a
 * backup file and reports each outcome as an event. The app also declares its C2D_MESSAGE
 * permission. A subclass collects the events instead of letting them reach any handler.
 */
package io.zaldatec.beradmayur31.OneNotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {

    /** Screen1 that records the events its components raise. */
    public static class WatchedScreen1 extends Screen1 {
        /**
         * One string per event, in the order raised.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public boolean dispatchEvent(Object component, String eventName, Object[] args) {
            // The event name alone, or the name plus ": " and the first argument, as in
            // "ErrorOccurred: java.io.FileNotFoundException...". Returning true reports the event
            // as handled.
            events.add(args.length == 0 ? eventName : eventName + ": " + args[0]);
            return true;
        }
    }

    /**
     * JUnit makes a new test instance per test method, so each test gets its own started screen
     * and an empty events list.
     */
    private final WatchedScreen1 screen = Robolectric.buildActivity(WatchedScreen1.class).setup().get();

    @Test
    public void splitCheckFollowsMultiWindowMode() {
        assertFalse(screen.SplitCheck1.IsInMultiWindowMode());
        shadowOf(screen).setInMultiWindowMode(true);
        assertTrue(screen.SplitCheck1.IsInMultiWindowMode());
    }

    @Test
    public void restoreGivesBackWhatBackupSaved() {
        // One entry of every preference type, so the round trip checks that each type comes back
        // as the same type.
        screen.getSharedPreferences("Source", 0).edit().putString("s", "text").putInt("i", 1).putLong("l", 2L)
                .putFloat("f", 3f).putBoolean("b", true).putStringSet("set", Set.of("x")).commit();
        SharedPreferences target = screen.getSharedPreferences("Target", 0);
        // This entry is absent from Source. The exact map compared below shows that restore
        // replaces Target's contents rather than merging them.
        target.edit().putString("other", "dropped").commit();
        String path = new File(screen.getFilesDir(), "backups/db.bak").getPath();

        screen.TinyDBBackup1.BackupDB(path, "Source");
        screen.TinyDBBackup1.Restore(path, "Target");

        assertEquals(Map.of("s", "text", "i", 1, "l", 2L, "f", 3f, "b", true, "set", Set.of("x")), target.getAll());
        assertEquals(List.of("BackupSuccessful", "RestoreSuccessful"), screen.events);
    }

    @Test
    public void failuresRaiseErrorOccurred() throws Exception {
        SharedPreferences target = screen.getSharedPreferences("Target", 0);
        target.edit().putString("kept", "yes").commit();
        File foreign = new File(screen.getFilesDir(), "foreign.bak");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(foreign))) {
            out.writeObject(new ArrayList<>(List.of("x")));
        }

        // Each of these three calls reports its failure as an ErrorOccurred event instead of
        // throwing to the test.
        screen.TinyDBBackup1.BackupDB("db.bak", "Source");
        screen.TinyDBBackup1.Restore(new File(screen.getFilesDir(), "missing.bak").getPath(), "Target");
        screen.TinyDBBackup1.Restore(foreign.getPath(), "Target");

        // Exactly one event per failed call, and no success event.
        assertEquals(3, screen.events.size());
        assertTrue(screen.events.get(0).startsWith("ErrorOccurred: java.lang.NullPointerException"));
        assertTrue(screen.events.get(1).startsWith("ErrorOccurred: java.io.FileNotFoundException"));
        assertEquals("ErrorOccurred: java.io.InvalidClassException: java.util.ArrayList; Unexpected class in backup file",
                screen.events.get(2));
        // The failed restores leave Target's existing entry untouched.
        assertEquals(Map.of("kept", "yes"), target.getAll());
    }

    @Test
    public void manifestDeclaresTheC2dMessagePermission() throws Exception {
        // getPermissionInfo throws when the permission is not declared, so reaching the comparison
        // already shows that it exists.
        assertEquals(Manifest.permission.C2D_MESSAGE, RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).name);
    }
}
