package com.vallevex.photoswithtattoos.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen, where the tutorial leads.
 */
public class MainActivity extends AppCompatActivity {
}
