/*
 * Holds one permission name string, built on the app's package name.
 */
package com.app.phedev.kalkulatorkebutuhanbesi;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.app.phedev.kalkulatorkebutuhanbesi.permission.C2D_MESSAGE";
    }
}
