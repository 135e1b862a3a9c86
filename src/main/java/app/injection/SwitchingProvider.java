/*
 * Creates each application-wide dependency on request, choosing what to build by the id fixed at
 * construction. SingletonComponentImpl wraps every instance in DoubleCheck, so get() normally runs
 * once per id and the result is cached there, not here. The DAO case obtains the database through
 * the component's provider, so both rely on one database instance.
 */
package app.injection;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.db.account.AccountDao;
import app.helpers.ContextHelper;
import app.network.ApiInterceptor;

import au.com.dortelio.dao.AppDatabase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import androidx.room.Room;

public final class SwitchingProvider implements Provider {

    public final SingletonComponentImpl singletonComponentImpl;
    /**
     * Valid ids are 0 to 7; any other value throws on the first get().
     */
    public final int providerId;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int providerId) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: { // Gson provider
                // Lenient parsing accepts malformed JSON that strict Gson would reject, and
                // characters such as < and = are written as they are instead of as escaped
                // sequences.
                Gson gson = new GsonBuilder().disableHtmlEscaping().setLenient().create();
                jb1.g(gson, "create(...)");
                return gson;
            }

            case 1: { // OkHttpClient provider
                HttpLoggingInterceptor userAgentInterceptor = new HttpLoggingInterceptor();
                Context logContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule);
                // Logs whole request and response bodies only when the app is built debuggable;
                // otherwise the interceptor logs nothing.
                boolean debuggable = (logContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                userAgentInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

                OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                jb1.h(timeUnit, "unit");
                // Example: a connection attempt gives up after 40 seconds, while reads and writes
                // may stall for up to 60 seconds each.
                okHttpBuilder.connectTimeout(40L, timeUnit);
                okHttpBuilder.readTimeout(60L, timeUnit);
                okHttpBuilder.writeTimeout(60L, timeUnit);
                // Interceptors are added in this order, so the logging interceptor comes before
                // ApiInterceptor in the list.
                okHttpBuilder.addInterceptor(userAgentInterceptor);
                ApiInterceptor loggingInterceptor = new ApiInterceptor();

                okHttpBuilder.addInterceptor(loggingInterceptor);
                // Built once and cached by DoubleCheck, so every Retrofit client in
                // createApiService shares these timeouts and both interceptors.
                return okHttpBuilder.build();
            }

            case 2: { // Firebase storage provider
                return kn0.o0();
            }

            case 3: { // ContextHelper provider
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule);
                kn0.k(context);
                return new ContextHelper(context);
            }

            case 4: { // RequestManager provider
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule);
                kn0.k(context);
                // Bound to the application context, so the request manager follows the
                // application's lifecycle rather than any activity's.
                RequestManager requestManager = Glide.with(context);
                jb1.g(requestManager, "with(...)");
                return requestManager;
            }

            case 5: { // ContentResolver provider
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule);
                kn0.k(context);
                ContentResolver contentResolver = context.getContentResolver();
                jb1.g(contentResolver, "getContentResolver(...)");
                return contentResolver;
            }

            case 6: { // AccountDao
                // Going through the component's provider instead of building a database here means
                // the DAO comes from the one cached AppDatabase.
                AppDatabase appDatabase = (AppDatabase) singletonComponentImpl.appDatabaseProvider.get();
                jb1.h(appDatabase, "db");
                AccountDao accountDao = appDatabase.accountDao();
                kn0.k(accountDao);
                return accountDao;
            }

            case 7: { // AppDatabase
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule);
                kn0.k(context);
                Context appContext = context.getApplicationContext();
                jb1.g(appContext, "getApplicationContext(...)");
                // Room's build() does not open the database file; it is opened on first use, under
                // the name AppDb.
                return (AppDatabase) Room.databaseBuilder(appContext, AppDatabase.class, "AppDb").build();
            }

            default:
                // An unknown id fails with the id itself as the error message.
                throw new AssertionError(providerId);
        }
    }
}
