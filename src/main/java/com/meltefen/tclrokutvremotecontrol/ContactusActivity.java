/*
 * Lets the user email a support address with the device name and a typed TV model number, or go
 * back to MainActivity. getDeviceName builds the device name from Build.MANUFACTURER and
 * Build.MODEL and title-cases it with capitalizeWords; DontHaveIr reuses getDeviceName.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ContactusActivity extends AppCompatActivity {
    /**
     * Returns null or empty text unchanged. A letter that follows a digit at the start of a word
     * is still capitalized: "1abc x" becomes "1Abc X".
     */
    private static String capitalizeWords(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        char[] chars = text.toCharArray();
        StringBuilder builder = new StringBuilder();
        // capitalizeNext is set while the next letter starts a word; only whitespace sets it again,
        // so punctuation does not start a new word.
        int capitalizeNext = 1;
        int index = 0;
        int length = chars.length;
        for (;;) {
            if (index >= length)
                return builder.toString();
            char c = chars[index];
            // This branch takes non-letters and letters inside a word. Both are appended
            // unchanged, so "sm-g960f" keeps its lower-case "g".
            if ((capitalizeNext == 0) || (!Character.isLetter(c))) {
                if (Character.isWhitespace(c))
                    capitalizeNext = 1;
                builder.append(c);
            } else {
                capitalizeNext = 0;
                builder.append(Character.toUpperCase(c));
            }
            index++;
        }
    }

    public static String getDeviceName() {
        String MANUFACTURER = Build.MANUFACTURER;
        String MODEL = Build.MODEL;
        // The check is case-sensitive. With MANUFACTURER "abc" and MODEL "abc one", the result is
        // "Abc One". With MODEL "one", the result is "Abc one", because in that branch only the
        // manufacturer is capitalized.
        if (MODEL.startsWith(MANUFACTURER)) {
            return capitalizeWords(MODEL);
        }
        return capitalizeWords(MANUFACTURER) + " " + MODEL;
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity before MainActivity is started.
        super.onBackPressed();
        startActivity(new Intent(ContactusActivity.this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_activity);
        findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time. If it is empty, the body ends with just "TV".
                String modelNumber = ((EditText) findViewById(R.id.modelNo)).getText().toString();

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri
                        .fromParts("mailto", "support@remote-help.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "TV Remote Help");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Device Name : " + getDeviceName() + "\n\nTV" + modelNumber);
                // The chooser opens only when a mail app can take the intent.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(emailIntent,
                            "Send email..."));
                } else {
                    Toast.makeText(ContactusActivity.this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens MainActivity without finishing this activity.
        findViewById(R.id.externalir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ContactusActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });
    }
}
