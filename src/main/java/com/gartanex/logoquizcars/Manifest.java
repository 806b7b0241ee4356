package com.gartanex.logoquizcars;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Generated holder for the app's C2D_MESSAGE permission name.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.gartanex.logoquizcars.permission.C2D_MESSAGE";
    }
}
