/*
 * Runs RequestRunner.send in doInBackground and wraps either its Result or any thrown exception in
 * a CommandResult. This carries a failure to onPostExecute as data rather than as a throw. There,
 * whether error is null picks onSuccess or onFailure, both on the main thread. The command passed
 * to execute is kept in a field only so the failure callback can receive it.
 */
package com.meltefen.rokutvremote.task;

import android.os.AsyncTask;

import app.http.RequestRunner;
import app.http.Result;

import com.meltefen.rokutvremote.util.RemoteCommand;

/**
 * Sends the runner's request off the main thread and reports the result or the error to the
 * callback.
 */
public class CommandTask extends AsyncTask<RemoteCommand, Void, CommandTask.CommandResult> {
    private final RequestRunner requestRunner;
    private final CommandCallback callback;
    private RemoteCommand command;

    public static class CommandResult {
        public final Result result;
        public final Exception error;

        CommandResult(Result result, Exception error) {
            this.result = result;
            this.error = error;
        }
    }

    public CommandTask(RequestRunner requestRunner, CommandCallback callback) {
        this.requestRunner = requestRunner;
        this.callback = callback;
    }

    @Override
    protected CommandResult doInBackground(RemoteCommand... commands) {
        // Only the first argument is used. Calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException.
        this.command = commands[0];
        try {
            // The request sent is whatever the runner was built with; the command does not change
            // it.
            return new CommandResult(requestRunner.send(), null);
        } catch (Exception e) {
            return new CommandResult(null, e);
        }
    }

    @Override
    protected void onPostExecute(CommandResult commandResult) {
        // On success result may still be null if send returned null.
        if (commandResult.error == null) {
            callback.onSuccess(commandResult);
        } else {
            callback.onFailure(command, commandResult);
        }
    }
}
