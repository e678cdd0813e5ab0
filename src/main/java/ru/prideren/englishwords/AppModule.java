/*
 * Binds the application context, the "app" preferences and the Retrofit services for AppComponent;
 * one Retrofit per component serves both service interfaces.
 */
package ru.prideren.englishwords;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import flavor.BuildConfig;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.prideren.data.api.ApiService;
import ru.prideren.data.api.misc.MiscService;

@Module
public class AppModule {
    private final Context context;

    /**
     * EnglishWordsApp passes itself, so the Context bound here is the Application.
     */
    AppModule(Context context) {
        this.context = context;
    }

    @Provides
    Context context() {
        return context;
    }

    @Provides
    SharedPreferences preferences() {
        // Unscoped, but Android returns the same SharedPreferences object for the same name, so
        // every class shares one "app" store.
        return context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Retrofit retrofit() {
        // Retrofit requires the build's API_URL to end with "/", otherwise baseUrl throws; Gson
        // converts the bodies, and the RxJava2 adapter lets the interfaces return Single.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    ApiService apiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    MiscService miscService(Retrofit retrofit) {
        return retrofit.create(MiscService.class);
    }
}
