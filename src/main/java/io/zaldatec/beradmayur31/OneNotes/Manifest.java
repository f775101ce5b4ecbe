/*
 * Declares the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package io.zaldatec.beradmayur31.OneNotes;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "io.zaldatec.sampleuser.OneNotes.permission.C2D_MESSAGE";
    }
}
