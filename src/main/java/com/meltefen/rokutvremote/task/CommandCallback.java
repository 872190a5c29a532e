package com.meltefen.rokutvremote.task;

import com.meltefen.rokutvremote.util.RemoteCommand;

/**
 * Told on the main thread how a CommandTask ended.
 */
public interface CommandCallback {
    /**
     * The error is null here, and result holds what the runner returned.
     */
    void onSuccess(CommandTask.CommandResult result);

    void onFailure(RemoteCommand command, CommandTask.CommandResult result);
}
