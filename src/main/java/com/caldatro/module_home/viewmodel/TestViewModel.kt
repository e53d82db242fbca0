package com.caldatro.module_home.viewmodel

import androidx.lifecycle.ViewModel

/** The developer date screen's own view model; the screen reads nothing from it yet. */
class TestViewModel : ViewModel()
