/*
 * Supplies the application context and private files directory as singletons; since the module
 * takes the Application in its constructor, the component builder must be handed an instance.
 */
package console.bedrock.edition.mcpe.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Singleton

@Module
@Singleton
class AppModule constructor(
    val application: Application
) {

    @Singleton
    @Provides
    fun provideAppContext(): Context = application.applicationContext

    @Singleton
    @Provides
    fun provideFilesDir(): File = application.filesDir

}
