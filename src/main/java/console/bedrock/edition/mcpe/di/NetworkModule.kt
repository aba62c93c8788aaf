/*
 * Builds a single Retrofit client and derives each API interface from it, so every call shares one
 * base URL, Gson parsing and RxJava2 call adaptation.
 */
package console.bedrock.edition.mcpe.di

import console.bedrock.edition.mcpe.data.api.AdMobAPI
import console.bedrock.edition.mcpe.data.api.BannerAPI
import console.bedrock.edition.mcpe.data.api.DevAPI
import console.bedrock.edition.mcpe.data.api.InstallAPI

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@Singleton
class NetworkModule {

    /**
     * Default server root used when the base_url system property is unset; Retrofit requires a
     * base URL to end with a slash.
     */
    private val BASE_URL = "https://203.0.113.8/"

    /**
     * The RxJava2 adapter lets API methods return types such as Single or Maybe instead of Call,
     * and the Gson converter turns response bodies into the entity classes.
     */
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        // The system property base_url points the app at another content server.
        .baseUrl(System.getProperty("base_url", BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Each API binding is a singleton, so retrofit.create runs once per interface for the
     * component's lifetime.
     */
    @Singleton
    @Provides
    fun provideAdMobAPI(
        retrofit: Retrofit
    ): AdMobAPI = retrofit.create(AdMobAPI::class.java)

    @Singleton
    @Provides
    fun provideBannerAPI(
        retrofit: Retrofit
    ): BannerAPI = retrofit.create(BannerAPI::class.java)

    @Singleton
    @Provides
    fun provideInstallAPI(
        retrofit: Retrofit
    ): InstallAPI = retrofit.create(InstallAPI::class.java)

    @Singleton
    @Provides
    fun provideDevAPI(
        retrofit: Retrofit
    ): DevAPI = retrofit.create(DevAPI::class.java)
}
