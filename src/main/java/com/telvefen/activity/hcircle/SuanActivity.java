/*
 * Shows the activity_suan layout and adds no behaviour beyond setting it as the content view.
 */
package com.telvefen.activity.hcircle;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telvefen.R;

public class SuanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suan);
    }
}
