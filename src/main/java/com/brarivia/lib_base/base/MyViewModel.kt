/*
 * Empty abstract base over AndroidViewModel that gives subclasses the Application.
 */
package com.brarivia.lib_base.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class MyViewModel(application: Application) : AndroidViewModel(application) {

}
