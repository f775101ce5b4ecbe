/*
 * Saves a named SharedPreferences store to a file with Java serialization and later rebuilds the
 * store from such a file. BackupDB writes the store's whole key/value map as a single object.
 * Restore reads that map back through openBackup, which lets only the whitelisted classes be
 * deserialized, then rewrites the store entry by entry by value type. Both methods report the
 * outcome of their main work through the events rather than by a return value or a thrown
 * exception.
 */
package com.cynolia.TinyDBBackup;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@DesignerComponent(version = 1,
        category = ComponentCategory.EXTENSION,
        description = "Made By Sample Maker, Telegram - <a href=\"https://t.me/samplemaker\">SampleMaker</a> <br>Website - <a href=\"https://samplemaker.example\">Samplemaker.example</a>",
        nonVisible = true)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.READ_EXTERNAL_STORAGE, " +
        "android.permission.WRITE_EXTERNAL_STORAGE")
public final class TinyDBBackup extends AndroidNonvisibleComponent {

    private Context context;

    /**
     * Class names accepted while reading a backup. Number is needed because deserializing an
     * Integer, Long or Float also resolves the descriptor of its superclass. HashSet lets a set
     * value be read back.
     */
    private static final Set<String> BACKUP_CLASSES = new HashSet<String>(Arrays.asList(
            "java.util.HashMap", "java.util.HashSet", "java.lang.String", "java.lang.Boolean",
            "java.lang.Number", "java.lang.Integer", "java.lang.Long", "java.lang.Float"));

    /**
     * Opens the file as an object stream that throws InvalidClassException for any class outside
     * BACKUP_CLASSES and for every dynamic proxy. As a result, the top-level object and its
     * contents can only be built from those types. The caller owns the returned stream and must
     * close it.
     */
    private static ObjectInputStream openBackup(final String filePath) throws IOException {
        final FileInputStream fileIn = new FileInputStream(filePath);
        try {
            // The ObjectInputStream constructor reads the stream header at once, so a missing or
            // corrupt header throws here.
            return new ObjectInputStream(fileIn) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!BACKUP_CLASSES.contains(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in backup file");
                    }
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("Unexpected proxy class in backup file");
                }
            };
        } catch (IOException e) {
            // A header that cannot be read leaves no stream for Restore to close.
            fileIn.close();
            throw e;
        }
    }

    /**
     * Keeps the container's context, which both methods use to open the preferences store by name.
     */
    public TinyDBBackup(final ComponentContainer container) {
        super(container.$form());
        this.context = container.$context();
    }

    /**
     * Serializes the map from getAll() of the named store to filePath, creating any missing parent
     * folders. An existing file is overwritten, because FileOutputStream truncates it. Any
     * exception reaches ErrorOccurred as its toString text, while a failure in the final flush or
     * close is only printed.
     */
    @SimpleFunction
    public final void BackupDB(final String filePath, final String TinyDBName) {
        ObjectOutputStream output = null;
        try {
            File file = new File(filePath);
            file.getParentFile().mkdirs();
            file.createNewFile();
            output = new ObjectOutputStream(new FileOutputStream(filePath));
            // getAll() may hold String, Integer, Long, Float, Boolean and string-set values.
            output.writeObject(this.context.getSharedPreferences(TinyDBName, Context.MODE_PRIVATE).getAll());
            BackupSuccessful();
        } catch (Exception e) {
            ErrorOccurred(e.toString());
        } finally {
            if (output != null) {
                try {
                    output.flush();
                    output.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the named store with the contents of the backup. Because of clear(), only keys
     * found in the file remain afterwards. Edits take effect only at commit, so an exception while
     * reading leaves the store unchanged; examples are a rejected class, or a ClassCastException
     * when the top-level object is not a Map.
     */
    @SimpleFunction
    public final void Restore(final String filePath, final String TinyDBName) {
        ObjectInputStream input = null;
        try {
            input = openBackup(filePath);
            final SharedPreferences.Editor editor = this.context.getSharedPreferences(TinyDBName, Context.MODE_PRIVATE).edit();

            editor.clear();
            for (Map.Entry<String, ?> mapEntry : ((Map<String, ?>) input.readObject()).entrySet()) {
                // A value that matches none of the branches, such as a nested HashMap, is skipped
                // without error.
                Object v = mapEntry.getValue();
                String key = mapEntry.getKey();
                // Only string sets are stored as a Set in preferences.
                if (v instanceof Boolean)
                    editor.putBoolean(key, (boolean) v);
                else if (v instanceof Float)
                    editor.putFloat(key, (float) v);
                else if (v instanceof Integer)
                    editor.putInt(key, (int) v);
                else if (v instanceof Long)
                    editor.putLong(key, (long) v);
                else if (v instanceof String)
                    editor.putString(key, (String) v);
                else if (v instanceof Set)
                    editor.putStringSet(key, (Set<String>) v);
            }
            // commit() writes synchronously, so the store is already updated when
            // RestoreSuccessful fires.
            editor.commit();
            RestoreSuccessful();
        } catch (Exception e) {
            ErrorOccurred(e.toString());
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Each event method raises its block by name through EventDispatcher. ErrorOccurred passes the
     * exception text as its only argument.
     */
    @SimpleEvent
    public final void BackupSuccessful() {
        EventDispatcher.dispatchEvent(this, "BackupSuccessful");
    }

    @SimpleEvent
    public final void RestoreSuccessful() {
        EventDispatcher.dispatchEvent(this, "RestoreSuccessful");
    }

    @SimpleEvent
    public final void ErrorOccurred(final String error) {
        EventDispatcher.dispatchEvent(this, "ErrorOccurred", error);
    }
}
