package console.bedrock.edition.mcpe.presentation

import android.app.Application

import console.bedrock.edition.mcpe.di.AppComponent
import console.bedrock.edition.mcpe.di.AppModule
import console.bedrock.edition.mcpe.di.DaggerAppComponent

/**
 * Builds the component once; activities and fragments reach it through getAppInjector.
 */
class App : Application() {

    lateinit var injector: AppComponent

    override fun onCreate() {
        super.onCreate()
        injector = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
    }
}
