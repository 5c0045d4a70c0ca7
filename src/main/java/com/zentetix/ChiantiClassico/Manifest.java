/*
 * Declares the app's custom permission names as string constants for code to reference.
 */
package com.zentetix.ChiantiClassico;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.zentetix.ChiantiClassico.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.zentetix.ChiantiClassico.permission.MAPS_RECEIVE";
    }
}
