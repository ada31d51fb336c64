/*
 * Shows the Connect 4 rules screen: onCreate inflates the rulesconnect layout, sets the title and
 * action-bar icon, and gives it the same light blue background as the Connect 4 game screen,
 * Color.argb(255, 220, 220, 255).
 */
package com.example.florent.myapplication;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

public class Rulesconnect extends AppCompatActivity {
    ConstraintLayout layout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = (ConstraintLayout) ConstraintLayout.inflate(this,R.layout.rulesconnect,null);
        setContentView(layout);
        setTitle("Connect 4 - Rules");
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
        layout.setBackgroundColor(Color.argb(255, 220, 220, 255));
    }
}
