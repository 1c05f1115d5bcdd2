package com.robortgabriel.sdahymns

import androidx.appcompat.app.AppCompatActivity

/** The launcher: hosts the navigation graph, which starts at the hymn list. */
class MainActivity : AppCompatActivity(R.layout.activity_main)
