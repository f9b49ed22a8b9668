/*
 * Holds a C2D_MESSAGE permission name as a string constant.
 */
package com.tallalio.status.tamtrang;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.status.photo.permission.C2D_MESSAGE";
    }
}
