package com.branevan.game.commongamenew.drama

import androidx.lifecycle.ViewModel

/** The home screen's data, shared by its tabs (held by the activity). */
open class HomeDataModel : ViewModel()
