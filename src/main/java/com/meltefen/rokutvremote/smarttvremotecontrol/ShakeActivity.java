/*
 * Base activity that listens for shakes when the shake-to-pause preference is on at creation. Each
 * shake sends a PLAY keypress to the saved device location. The detector is built and given its
 * listener in onCreate and is registered only if the preference is set, and onDestroy unregisters
 * it.
 */
package com.meltefen.rokutvremote.smarttvremotecontrol;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.command.CommandRequest;
import app.http.RemoteKey;
import app.http.RequestRunner;

import com.meltefen.rokutvremote.task.CommandCallback;
import com.meltefen.rokutvremote.task.CommandTask;
import com.meltefen.rokutvremote.task.CommandTask.CommandResult;
import com.meltefen.rokutvremote.util.AppUtils;
import com.meltefen.rokutvremote.util.RemoteCommand;
import com.meltefen.rokutvremote.util.ShakeDetector;
import com.meltefen.rokutvremote.util.ShakeDetector.ShakeListener;

public class ShakeActivity extends AppCompatActivity {
    private ShakeDetector shakeDetector;
    /**
     * Each shake builds a new request using the location read at that moment, so a newly saved
     * device is used without recreating the activity. Both callbacks are empty, so the outcome of
     * the command is ignored.
     */
    private ShakeListener shakeListener = new ShakeListener() {
        @Override
        public void onShake() {
            String location = AppUtils.getDeviceLocation(ShakeActivity.this);
            CommandRequest command = new CommandRequest(location, RemoteKey.PLAY.getValue());
            new CommandTask(new RequestRunner(command, null), new CommandCallback() {
                @Override
                public void onFailure(RemoteCommand command, CommandResult result) {
                }

                @Override
                public void onSuccess(CommandResult result) {
                }
            }).execute(new RemoteCommand[]{RemoteCommand.keypress});
        }
    };

    private boolean isShakeToPauseEnabled() {
        // Defaults to false, so shakes are ignored until the user turns the preference on.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("shake_to_pause_checkbox_preference", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.shakeDetector = new ShakeDetector(this);
        this.shakeDetector.setShakeListener(this.shakeListener);
        // The preference is read only here, so changing it takes effect only when the activity is
        // next created.
        if (isShakeToPauseEnabled()) {
            this.shakeDetector.register();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters whatever the preference is now, so a listener registered in onCreate never
        // outlives the activity.
        this.shakeDetector.unregister();
    }
}
