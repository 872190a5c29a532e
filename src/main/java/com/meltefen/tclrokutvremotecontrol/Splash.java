/*
 * Splash screen that plays two animations on one image, antirotate and then rotate, each started
 * from the end callback of the one before. When rotate ends it opens MainActivity.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends  AppCompatActivity {
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.splashscreenmaker);
        final ImageView imageView = (ImageView) findViewById(R.id.imageView);

        final Animation rotate = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate);
        final Animation antiRotate = AnimationUtils.loadAnimation(getBaseContext(), R.anim.antirotate);
        final Animation fadeOut = AnimationUtils.loadAnimation(getBaseContext(), R.anim.abc_fade_out);
        imageView.startAnimation(antiRotate);
        // The listener is attached right after startAnimation. This still works because the
        // animation runs on later frames, so onAnimationEnd fires after the listener is in place.
        antiRotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(rotate);
            }
        });
        rotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // fadeOut starts, but finish is called in the same callback, so the home screen
                // opens as soon as rotate ends rather than after the fade.
                imageView.startAnimation(fadeOut);
                // finish takes the splash off the back stack, so Back from the home screen does
                // not return to it.
                finish();
                Intent i = new Intent(getBaseContext(), MainActivity.class);
                startActivity(i);
            }
        });

    }
}
