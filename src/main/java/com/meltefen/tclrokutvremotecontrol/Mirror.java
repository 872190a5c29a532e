/*
 * Sends the user to the system cast settings through the android.settings.CAST_SETTINGS action and
 * sets no layout of its own. If no activity handles the action, startActivity throws and
 * MainActivity opens instead. Back finishes this screen and then starts MainActivity.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Mirror extends  AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        try {
            startActivity(intent);
        } catch (Exception Ex) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
    }
}
