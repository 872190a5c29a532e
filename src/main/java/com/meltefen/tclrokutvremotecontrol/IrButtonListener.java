/*
 * Click handler for a remote button that sends one infrared code. The constructor only stores the
 * carrier frequency and the comma-separated pulse text. Each click can reveal a checking view and
 * gives a 20 ms vibration when MainActivity.vibrationEnabled is set. It then parses the text into
 * an int array and passes it with the frequency to ConsumerIrManager.transmit, or only logs both
 * when no emitter is present.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IrButtonListener implements View.OnClickListener {

    private String patternText;
    private int frequency;
    private int[] pattern;
    private ConsumerIrManager irManager;
    private Activity activity;
    View rootView;
    Boolean showChecking;

    /**
     * context and unusedIrPattern are not stored, so the pattern comes only from patternText;
     * rootView is used only when showChecking is true.
     */
    public IrButtonListener(View rootView, Context context, int unusedIrPattern, int frequency, String patternText, ConsumerIrManager irManager, Activity activity, Boolean showChecking) {


        this.frequency = frequency;
        this.irManager = irManager;
        this.activity = activity;
        this.patternText = patternText;
        this.rootView = rootView;
        this.showChecking = showChecking;
    }

    private void finishTransmit() {

    }

    @Override
    public void onClick(View v) {

        if(showChecking) {
            rootView.findViewById(R.id.checking).setVisibility(View.VISIBLE);
        }
        if (MainActivity.vibrationEnabled) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

            if (vibrator != null) {
                if (vibrator.hasVibrator()) {
                    // VibrationEffect exists from Android O (API 26); older versions use the plain
                    // millisecond overload, and both vibrate for 20 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));


                    } else {
                        vibrator.vibrate(20);
                    }
                }
            }
        }

        // Stripping spaces turns text such as "9000, 4500, 560" into pieces "9000", "4500" and
        // "560", parsed as [9000, 4500, 560]. The stripped text is stored back in the field, so
        // later clicks reuse it.
        patternText = patternText.replace(" ", "");
        List<String> split = new ArrayList<>(Arrays.asList(patternText.split(",")));
        this.pattern = new int[split.size()];

        for (int y = 0; y < split.size(); y++) {
            // A piece that is empty or not a number throws NumberFormatException here, before the
            // try block, so this method does not catch it.
            this.pattern[y] = Integer.parseInt(split.get(y));
        }

        // Without an emitter the code is only logged; an error while sending is logged too.
        try {
            if (this.irManager != null) {
                if (this.irManager.hasIrEmitter()) {

                    // transmit takes the carrier frequency in hertz and alternating on and off
                    // durations in microseconds.
                    this.irManager.transmit(this.frequency, this.pattern);



                } else {
                    Log.v("Remote", "frequency: " + this.frequency);
                    Log.v("Remote", "pattern: " + Arrays.toString(this.pattern));
                    finishTransmit();
                }
            } else {
                Log.v("Remote", "frequency: " + this.frequency);
                Log.v("Remote", "pattern: " + Arrays.toString(this.pattern));
                finishTransmit();
            }

        } catch (Exception ex) {
            Log.e("Remote", "transmit failed", ex);
            finishTransmit();
        }
    }
}
