package com.meltefen.rokutvremote.util;

/**
 * The commands a CommandTask runs.
 */
public enum RemoteCommand {
    /**
     * This is the only command. CommandTask keeps it only to pass to onFailure.
     */
    keypress
}
