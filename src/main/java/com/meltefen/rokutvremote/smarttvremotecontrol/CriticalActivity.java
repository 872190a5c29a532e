package com.meltefen.rokutvremote.smarttvremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltefen.tclrokutvremotecontrol.R;

/**
 * Says that Wi-Fi is needed; retry opens the device list again with the extras this screen got.
 */
public class CriticalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.critical);
        findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CriticalActivity.this, SmartTvList.class);
                // All extras this screen was started with are copied, so the device list gets the
                // same inputs again.
                intent.putExtras(getIntent());
                startActivity(intent);
                // Finishing keeps Back from returning to this screen after the retry.
                finish();
            }
        });
    }
}
