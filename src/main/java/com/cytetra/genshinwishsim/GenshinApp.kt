/*
 * Assigns instance before calling initDb, so code run from initDb can already read it. Reading
 * instance before onCreate throws, because it is lateinit.
 */
package com.cytetra.genshinwishsim

import android.app.Application
import com.cytetra.genshinwishsim.repository.DatabaseAccessor

/**
 * The application: Localizer reads strings through [instance], and the wish database is opened
 * here before any screen starts.
 */
class GenshinApp : Application() {

    companion object {
        lateinit var instance: GenshinApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        DatabaseAccessor.initDb(this)
    }
}
