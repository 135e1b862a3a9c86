package app.injection;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import app.api.ServiceApi;
import app.db.account.AccountDao;
import app.download.MediaUploader;
import app.helpers.ContextHelper;
import app.receiver.ApiClient;
import app.receiver.TaggedHolder;
import app.repository.AccountRepository;
import app.sync.ContextHolder;
import app.sync2.CentreRequests;
import app.sync2.EventRequests;
import app.sync2.ReportRequests;
import me.AppUtils;

import builders.RestClientBuilder;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.jb1;
import com.google.gson.Gson;

import components.ComponentMarker;

import converters.GsonConverterProvider;

import http.HttpClient;
import http.ParsedUrl;
import http.UrlBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import rest.BuiltInConverterProvider;
import rest.CallAdapterProvider;
import rest.DefaultCallAdapterProvider;
import rest.FutureCallAdapterProvider;
import rest.OptionalConverterProvider;
import rest.RestClient;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;

import scopes.ViewModelScopedComponent;

/**
 * This is the ViewModel-scoped component. Every factory method here builds a new object on each
 * call; only the objects taken from singletonComponent are shared.
 */
public final class ApiClientProvider implements ViewModelScopedComponent, ComponentMarker {

    public final SingletonComponentImpl singletonComponent;
    /**
     * There is one factory per index from 0 to 128, and each holds this component and its own
     * index.
     */
    public final ViewModelFactory serviceProvider0;
    public final ViewModelFactory serviceProvider1;
    public final ViewModelFactory serviceProvider2;
    public final ViewModelFactory serviceProvider3;
    public final ViewModelFactory serviceProvider4;
    public final ViewModelFactory serviceProvider5;
    public final ViewModelFactory serviceProvider6;
    public final ViewModelFactory serviceProvider7;
    public final ViewModelFactory serviceProvider8;
    public final ViewModelFactory serviceProvider9;
    public final ViewModelFactory serviceProvider10;
    public final ViewModelFactory serviceProvider11;
    public final ViewModelFactory serviceProvider12;
    public final ViewModelFactory serviceProvider13;
    public final ViewModelFactory serviceProvider14;
    public final ViewModelFactory serviceProvider15;
    public final ViewModelFactory serviceProvider16;
    public final ViewModelFactory serviceProvider17;
    public final ViewModelFactory serviceProvider18;
    public final ViewModelFactory serviceProvider19;
    public final ViewModelFactory serviceProvider20;
    public final ViewModelFactory serviceProvider21;
    public final ViewModelFactory serviceProvider22;
    public final ViewModelFactory serviceProvider23;
    public final ViewModelFactory serviceProvider24;
    public final ViewModelFactory serviceProvider25;
    public final ViewModelFactory serviceProvider26;
    public final ViewModelFactory serviceProvider27;
    public final ViewModelFactory serviceProvider28;
    public final ViewModelFactory serviceProvider29;
    public final ViewModelFactory serviceProvider30;
    public final ViewModelFactory serviceProvider31;
    public final ViewModelFactory serviceProvider32;
    public final ViewModelFactory serviceProvider33;
    public final ViewModelFactory serviceProvider34;
    public final ViewModelFactory serviceProvider35;
    public final ViewModelFactory serviceProvider36;
    public final ViewModelFactory serviceProvider37;
    public final ViewModelFactory serviceProvider38;
    public final ViewModelFactory serviceProvider39;
    public final ViewModelFactory serviceProvider40;
    public final ViewModelFactory serviceProvider41;
    public final ViewModelFactory serviceProvider42;
    public final ViewModelFactory serviceProvider43;
    public final ViewModelFactory serviceProvider44;
    public final ViewModelFactory serviceProvider45;
    public final ViewModelFactory serviceProvider46;
    public final ViewModelFactory serviceProvider47;
    public final ViewModelFactory serviceProvider48;
    public final ViewModelFactory serviceProvider49;
    public final ViewModelFactory serviceProvider50;
    public final ViewModelFactory serviceProvider51;
    public final ViewModelFactory serviceProvider52;
    public final ViewModelFactory serviceProvider53;
    public final ViewModelFactory serviceProvider54;
    public final ViewModelFactory serviceProvider55;
    public final ViewModelFactory serviceProvider56;
    public final ViewModelFactory serviceProvider57;
    public final ViewModelFactory serviceProvider58;
    public final ViewModelFactory serviceProvider59;
    public final ViewModelFactory serviceProvider60;
    public final ViewModelFactory serviceProvider61;
    public final ViewModelFactory serviceProvider62;
    public final ViewModelFactory serviceProvider63;
    public final ViewModelFactory serviceProvider64;
    public final ViewModelFactory serviceProvider65;
    public final ViewModelFactory serviceProvider66;
    public final ViewModelFactory serviceProvider67;
    public final ViewModelFactory serviceProvider68;
    public final ViewModelFactory serviceProvider69;
    public final ViewModelFactory serviceProvider70;
    public final ViewModelFactory serviceProvider71;
    public final ViewModelFactory serviceProvider72;
    public final ViewModelFactory serviceProvider73;
    public final ViewModelFactory serviceProvider74;
    public final ViewModelFactory serviceProvider75;
    public final ViewModelFactory serviceProvider76;
    public final ViewModelFactory serviceProvider77;
    public final ViewModelFactory serviceProvider78;
    public final ViewModelFactory serviceProvider79;
    public final ViewModelFactory serviceProvider80;
    public final ViewModelFactory serviceProvider81;
    public final ViewModelFactory serviceProvider82;
    public final ViewModelFactory serviceProvider83;
    public final ViewModelFactory serviceProvider84;
    public final ViewModelFactory serviceProvider85;
    public final ViewModelFactory serviceProvider86;
    public final ViewModelFactory serviceProvider87;
    public final ViewModelFactory serviceProvider88;
    public final ViewModelFactory serviceProvider89;
    public final ViewModelFactory serviceProvider90;
    public final ViewModelFactory serviceProvider91;
    public final ViewModelFactory serviceProvider92;
    public final ViewModelFactory serviceProvider93;
    public final ViewModelFactory serviceProvider94;
    public final ViewModelFactory serviceProvider95;
    public final ViewModelFactory serviceProvider96;
    public final ViewModelFactory serviceProvider97;
    public final ViewModelFactory serviceProvider98;
    public final ViewModelFactory serviceProvider99;
    public final ViewModelFactory serviceProvider100;
    public final ViewModelFactory serviceProvider101;
    public final ViewModelFactory serviceProvider102;
    public final ViewModelFactory serviceProvider103;
    public final ViewModelFactory serviceProvider104;
    public final ViewModelFactory serviceProvider105;
    public final ViewModelFactory serviceProvider106;
    public final ViewModelFactory serviceProvider107;
    public final ViewModelFactory serviceProvider108;
    public final ViewModelFactory serviceProvider109;
    public final ViewModelFactory serviceProvider110;
    public final ViewModelFactory serviceProvider111;
    public final ViewModelFactory serviceProvider112;
    public final ViewModelFactory serviceProvider113;
    public final ViewModelFactory serviceProvider114;
    public final ViewModelFactory serviceProvider115;
    public final ViewModelFactory serviceProvider116;
    public final ViewModelFactory serviceProvider117;
    public final ViewModelFactory serviceProvider118;
    public final ViewModelFactory serviceProvider119;
    public final ViewModelFactory serviceProvider120;
    public final ViewModelFactory serviceProvider121;
    public final ViewModelFactory serviceProvider122;
    public final ViewModelFactory serviceProvider123;
    public final ViewModelFactory serviceProvider124;
    public final ViewModelFactory serviceProvider125;
    public final ViewModelFactory serviceProvider126;
    public final ViewModelFactory serviceProvider127;
    public final ViewModelFactory serviceProvider128;

    /**
     * All 129 factories are created eagerly. The index passed to each is the only thing that tells
     * them apart, so it must stay unique.
     */
    public ApiClientProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.serviceProvider0 = new ViewModelFactory(singletonComponent, this, 0);
        this.serviceProvider1 = new ViewModelFactory(singletonComponent, this, 1);
        this.serviceProvider2 = new ViewModelFactory(singletonComponent, this, 2);
        this.serviceProvider3 = new ViewModelFactory(singletonComponent, this, 3);
        this.serviceProvider4 = new ViewModelFactory(singletonComponent, this, 4);
        this.serviceProvider5 = new ViewModelFactory(singletonComponent, this, 5);
        this.serviceProvider6 = new ViewModelFactory(singletonComponent, this, 6);
        this.serviceProvider7 = new ViewModelFactory(singletonComponent, this, 7);
        this.serviceProvider8 = new ViewModelFactory(singletonComponent, this, 8);
        this.serviceProvider9 = new ViewModelFactory(singletonComponent, this, 9);
        this.serviceProvider10 = new ViewModelFactory(singletonComponent, this, 10);
        this.serviceProvider11 = new ViewModelFactory(singletonComponent, this, 11);
        this.serviceProvider12 = new ViewModelFactory(singletonComponent, this, 12);
        this.serviceProvider13 = new ViewModelFactory(singletonComponent, this, 13);
        this.serviceProvider14 = new ViewModelFactory(singletonComponent, this, 14);
        this.serviceProvider15 = new ViewModelFactory(singletonComponent, this, 15);
        this.serviceProvider16 = new ViewModelFactory(singletonComponent, this, 16);
        this.serviceProvider17 = new ViewModelFactory(singletonComponent, this, 17);
        this.serviceProvider18 = new ViewModelFactory(singletonComponent, this, 18);
        this.serviceProvider19 = new ViewModelFactory(singletonComponent, this, 19);
        this.serviceProvider20 = new ViewModelFactory(singletonComponent, this, 20);
        this.serviceProvider21 = new ViewModelFactory(singletonComponent, this, 21);
        this.serviceProvider22 = new ViewModelFactory(singletonComponent, this, 22);
        this.serviceProvider23 = new ViewModelFactory(singletonComponent, this, 23);
        this.serviceProvider24 = new ViewModelFactory(singletonComponent, this, 24);
        this.serviceProvider25 = new ViewModelFactory(singletonComponent, this, 25);
        this.serviceProvider26 = new ViewModelFactory(singletonComponent, this, 26);
        this.serviceProvider27 = new ViewModelFactory(singletonComponent, this, 27);
        this.serviceProvider28 = new ViewModelFactory(singletonComponent, this, 28);
        this.serviceProvider29 = new ViewModelFactory(singletonComponent, this, 29);
        this.serviceProvider30 = new ViewModelFactory(singletonComponent, this, 30);
        this.serviceProvider31 = new ViewModelFactory(singletonComponent, this, 31);
        this.serviceProvider32 = new ViewModelFactory(singletonComponent, this, 32);
        this.serviceProvider33 = new ViewModelFactory(singletonComponent, this, 33);
        this.serviceProvider34 = new ViewModelFactory(singletonComponent, this, 34);
        this.serviceProvider35 = new ViewModelFactory(singletonComponent, this, 35);
        this.serviceProvider36 = new ViewModelFactory(singletonComponent, this, 36);
        this.serviceProvider37 = new ViewModelFactory(singletonComponent, this, 37);
        this.serviceProvider38 = new ViewModelFactory(singletonComponent, this, 38);
        this.serviceProvider39 = new ViewModelFactory(singletonComponent, this, 39);
        this.serviceProvider40 = new ViewModelFactory(singletonComponent, this, 40);
        this.serviceProvider41 = new ViewModelFactory(singletonComponent, this, 41);
        this.serviceProvider42 = new ViewModelFactory(singletonComponent, this, 42);
        this.serviceProvider43 = new ViewModelFactory(singletonComponent, this, 43);
        this.serviceProvider44 = new ViewModelFactory(singletonComponent, this, 44);
        this.serviceProvider45 = new ViewModelFactory(singletonComponent, this, 45);
        this.serviceProvider46 = new ViewModelFactory(singletonComponent, this, 46);
        this.serviceProvider47 = new ViewModelFactory(singletonComponent, this, 47);
        this.serviceProvider48 = new ViewModelFactory(singletonComponent, this, 48);
        this.serviceProvider49 = new ViewModelFactory(singletonComponent, this, 49);
        this.serviceProvider50 = new ViewModelFactory(singletonComponent, this, 50);
        this.serviceProvider51 = new ViewModelFactory(singletonComponent, this, 51);
        this.serviceProvider52 = new ViewModelFactory(singletonComponent, this, 52);
        this.serviceProvider53 = new ViewModelFactory(singletonComponent, this, 53);
        this.serviceProvider54 = new ViewModelFactory(singletonComponent, this, 54);
        this.serviceProvider55 = new ViewModelFactory(singletonComponent, this, 55);
        this.serviceProvider56 = new ViewModelFactory(singletonComponent, this, 56);
        this.serviceProvider57 = new ViewModelFactory(singletonComponent, this, 57);
        this.serviceProvider58 = new ViewModelFactory(singletonComponent, this, 58);
        this.serviceProvider59 = new ViewModelFactory(singletonComponent, this, 59);
        this.serviceProvider60 = new ViewModelFactory(singletonComponent, this, 60);
        this.serviceProvider61 = new ViewModelFactory(singletonComponent, this, 61);
        this.serviceProvider62 = new ViewModelFactory(singletonComponent, this, 62);
        this.serviceProvider63 = new ViewModelFactory(singletonComponent, this, 63);
        this.serviceProvider64 = new ViewModelFactory(singletonComponent, this, 64);
        this.serviceProvider65 = new ViewModelFactory(singletonComponent, this, 65);
        this.serviceProvider66 = new ViewModelFactory(singletonComponent, this, 66);
        this.serviceProvider67 = new ViewModelFactory(singletonComponent, this, 67);
        this.serviceProvider68 = new ViewModelFactory(singletonComponent, this, 68);
        this.serviceProvider69 = new ViewModelFactory(singletonComponent, this, 69);
        this.serviceProvider70 = new ViewModelFactory(singletonComponent, this, 70);
        this.serviceProvider71 = new ViewModelFactory(singletonComponent, this, 71);
        this.serviceProvider72 = new ViewModelFactory(singletonComponent, this, 72);
        this.serviceProvider73 = new ViewModelFactory(singletonComponent, this, 73);
        this.serviceProvider74 = new ViewModelFactory(singletonComponent, this, 74);
        this.serviceProvider75 = new ViewModelFactory(singletonComponent, this, 75);
        this.serviceProvider76 = new ViewModelFactory(singletonComponent, this, 76);
        this.serviceProvider77 = new ViewModelFactory(singletonComponent, this, 77);
        this.serviceProvider78 = new ViewModelFactory(singletonComponent, this, 78);
        this.serviceProvider79 = new ViewModelFactory(singletonComponent, this, 79);
        this.serviceProvider80 = new ViewModelFactory(singletonComponent, this, 80);
        this.serviceProvider81 = new ViewModelFactory(singletonComponent, this, 81);
        this.serviceProvider82 = new ViewModelFactory(singletonComponent, this, 82);
        this.serviceProvider83 = new ViewModelFactory(singletonComponent, this, 83);
        this.serviceProvider84 = new ViewModelFactory(singletonComponent, this, 84);
        this.serviceProvider85 = new ViewModelFactory(singletonComponent, this, 85);
        this.serviceProvider86 = new ViewModelFactory(singletonComponent, this, 86);
        this.serviceProvider87 = new ViewModelFactory(singletonComponent, this, 87);
        this.serviceProvider88 = new ViewModelFactory(singletonComponent, this, 88);
        this.serviceProvider89 = new ViewModelFactory(singletonComponent, this, 89);
        this.serviceProvider90 = new ViewModelFactory(singletonComponent, this, 90);
        this.serviceProvider91 = new ViewModelFactory(singletonComponent, this, 91);
        this.serviceProvider92 = new ViewModelFactory(singletonComponent, this, 92);
        this.serviceProvider93 = new ViewModelFactory(singletonComponent, this, 93);
        this.serviceProvider94 = new ViewModelFactory(singletonComponent, this, 94);
        this.serviceProvider95 = new ViewModelFactory(singletonComponent, this, 95);
        this.serviceProvider96 = new ViewModelFactory(singletonComponent, this, 96);
        this.serviceProvider97 = new ViewModelFactory(singletonComponent, this, 97);
        this.serviceProvider98 = new ViewModelFactory(singletonComponent, this, 98);
        this.serviceProvider99 = new ViewModelFactory(singletonComponent, this, 99);
        this.serviceProvider100 = new ViewModelFactory(singletonComponent, this, 100);
        this.serviceProvider101 = new ViewModelFactory(singletonComponent, this, 101);
        this.serviceProvider102 = new ViewModelFactory(singletonComponent, this, 102);
        this.serviceProvider103 = new ViewModelFactory(singletonComponent, this, 103);
        this.serviceProvider104 = new ViewModelFactory(singletonComponent, this, 104);
        this.serviceProvider105 = new ViewModelFactory(singletonComponent, this, 105);
        this.serviceProvider106 = new ViewModelFactory(singletonComponent, this, 106);
        this.serviceProvider107 = new ViewModelFactory(singletonComponent, this, 107);
        this.serviceProvider108 = new ViewModelFactory(singletonComponent, this, 108);
        this.serviceProvider109 = new ViewModelFactory(singletonComponent, this, 109);
        this.serviceProvider110 = new ViewModelFactory(singletonComponent, this, 110);
        this.serviceProvider111 = new ViewModelFactory(singletonComponent, this, 111);
        this.serviceProvider112 = new ViewModelFactory(singletonComponent, this, 112);
        this.serviceProvider113 = new ViewModelFactory(singletonComponent, this, 113);
        this.serviceProvider114 = new ViewModelFactory(singletonComponent, this, 114);
        this.serviceProvider115 = new ViewModelFactory(singletonComponent, this, 115);
        this.serviceProvider116 = new ViewModelFactory(singletonComponent, this, 116);
        this.serviceProvider117 = new ViewModelFactory(singletonComponent, this, 117);
        this.serviceProvider118 = new ViewModelFactory(singletonComponent, this, 118);
        this.serviceProvider119 = new ViewModelFactory(singletonComponent, this, 119);
        this.serviceProvider120 = new ViewModelFactory(singletonComponent, this, 120);
        this.serviceProvider121 = new ViewModelFactory(singletonComponent, this, 121);
        this.serviceProvider122 = new ViewModelFactory(singletonComponent, this, 122);
        this.serviceProvider123 = new ViewModelFactory(singletonComponent, this, 123);
        this.serviceProvider124 = new ViewModelFactory(singletonComponent, this, 124);
        this.serviceProvider125 = new ViewModelFactory(singletonComponent, this, 125);
        this.serviceProvider126 = new ViewModelFactory(singletonComponent, this, 126);
        this.serviceProvider127 = new ViewModelFactory(singletonComponent, this, 127);
        this.serviceProvider128 = new ViewModelFactory(singletonComponent, this, 128);
    }

    /**
     * createDataSource() is called twice, so the repository and its EventRequests each get a
     * separate ServiceApi proxy. Both proxies still sit on the same shared Gson and HttpClient.
     */
    public static AccountRepository createRepository(ApiClientProvider provider) {
        return new AccountRepository((AccountDao) provider.singletonComponent.databaseDaoProvider.get(),
                provider.createDataSource(), new EventRequests(provider.createDataSource(), 6));
    }

    /**
     * Nothing is cached here, so every call rebuilds the full API client.
     */
    public final TaggedHolder createDataSource() {
        return new TaggedHolder(createApiService());
    }

    /**
     * All four arguments are singleton-scoped, so every uploader shares them with the other
     * consumers.
     */
    public final MediaUploader createUploadHelper() {
        return new MediaUploader(
                (com.google.firebase.storage.b_2) singletonComponent.objectProvider.get(),
                (ContextHelper) singletonComponent.contextHelperProvider.get(),
                (RequestManager) singletonComponent.glideRequestManagerProvider.get(),
                (ContentResolver) singletonComponent.contentResolverProvider.get()
        );
    }

    public final ReportRequests createMediaRepository() {
        return new ReportRequests(createDataSource(), 9);
    }

    public final CentreRequests createCacheRepository() {
        // This goes through createSessionHolder, which builds yet another API client.
        return new CentreRequests(createSessionHolder(), 2);
    }

    public final ApiClient createDataSourceAlt() {
        return new ApiClient(createApiService());
    }

    /**
     * Builds the ServiceApi proxy step by step: base URL, Gson converter, shared HttpClient, then
     * the platform adapters and converters. The URL is chosen on every call. Toggling the
     * development preference therefore affects only clients built afterwards; existing ones keep
     * their URL.
     */
    public final ContextHolder createApiService() {
        SharedPreferences prefs = AppUtils.prefs;
        String baseUrl;
        // With no preferences object, the production URL is used. The same happens when the
        // development flag is false or absent.
        if (prefs != null) {
            if (prefs.getBoolean("pref_is_development_mode_enabled", false)) {
                baseUrl = "https://testservice.example/Service.svc/";
            } else {
                baseUrl = "https://service.example/Service.svc/";
            }
        } else {
            baseUrl = "https://service.example/Service.svc/";
        }

        Gson gson = (Gson) singletonComponent.gsonProvider.get();
        HttpClient httpClient = (HttpClient) singletonComponent.httpClientProvider.get();

        jb1.h(gson, "gson");
        jb1.h(httpClient, "httpClient");
        RestClientBuilder builder = new RestClientBuilder(4);

        // Parse the base URL; it must end with an empty path segment
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, baseUrl);
        ParsedUrl parsedUrl = urlBuilder.build();
        List pathSegments = parsedUrl.pathSegments;
        // The last segment is empty only when the URL ends in '/'. For example, a path of
        // "/Service.svc/" parses to ["Service.svc", ""]. Relative endpoint paths then resolve
        // under Service.svc instead of replacing it. Without the slash, startup fails here rather
        // than at the first request.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parsedUrl);
        }
        builder.baseUrl = parsedUrl;

        ((List) builder.converterFactories).add(new GsonConverterProvider(gson));

        // Every client uses the one singleton HttpClient, so its timeouts and interceptors apply
        // to all API calls.
        builder.callFactory = httpClient;

        if ((ParsedUrl) builder.baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        // When no callback executor is configured, the platform default is used.
        Executor configuredExecutor = (Executor) builder.callbackExecutor;
        Object platformObject = builder.platform;
        Executor callbackExecutor = configuredExecutor == null
                ? ((RuntimePlatform) platformObject).defaultCallbackExecutor()
                : configuredExecutor;

        // Configured adapter factories stay at the front. The platform ones are appended after
        // them, with the default adapter always last.
        ArrayList callAdapterFactories = new ArrayList<>((List) builder.callAdapterFactories);
        RuntimePlatform runtimePlatform = (RuntimePlatform) platformObject;
        DefaultCallAdapterProvider defaultCallAdapters = new DefaultCallAdapterProvider(callbackExecutor);
        // The flag is kept as 1 or 0 so it can size the converter list. For example, one
        // configured converter on a Java 8 platform gives a capacity of 1 + 1 + 1 = 3: built-in,
        // Gson and Optional.
        int java8Types = runtimePlatform.hasJava8Types ? 1 : 0;
        callAdapterFactories.addAll(java8Types != 0
                ? Arrays.asList(new CallAdapterProvider[]{FutureCallAdapterProvider.INSTANCE, defaultCallAdapters})
                : Collections.singletonList(defaultCallAdapters));

        List configuredConverters = (List) builder.converterFactories;
        ArrayList converterFactories = new ArrayList<>(configuredConverters.size() + 1 + java8Types);
        BuiltInConverterProvider builtInConverters = new BuiltInConverterProvider();
        builtInConverters.checkForUnit = true;
        // The built-in converters go first, ahead of every configured converter. The Optional
        // converter, added only with Java 8 types, goes last.
        converterFactories.add(builtInConverters);
        converterFactories.addAll(configuredConverters);
        converterFactories.addAll(java8Types != 0
                ? Collections.singletonList(OptionalConverterProvider.INSTANCE)
                : Collections.emptyList());

        ParsedUrl clientBaseUrl = (ParsedUrl) builder.baseUrl;
        // The lists are wrapped as unmodifiable before being handed to the client, so they cannot
        // be changed through it later.
        List converters = Collections.unmodifiableList(converterFactories);
        List adapters = Collections.unmodifiableList(callAdapterFactories);
        boolean validateEagerly = builder.validateEagerly;
        RestClient retrofit = new RestClient(httpClient, clientBaseUrl, converters, adapters, validateEagerly);

        // Proxy.newProxyInstance accepts only interfaces, so a class here fails before any proxy
        // is attempted.
        if (!ServiceApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks ServiceApi and all of its superinterfaces, breadth first. Any type parameter found
        // fails at once. The message names the offending interface and, when it is inherited,
        // names ServiceApi as the root.
        ArrayDeque<Class<?>> queue = new ArrayDeque<>(1);
        queue.add(ServiceApi.class);
        while (!queue.isEmpty()) {
            Class<?> candidate = queue.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ")
                        .append(candidate.getName());
                if (candidate != ServiceApi.class) {
                    message.append(" which is an interface of ")
                            .append(ServiceApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(queue, candidate.getInterfaces());
        }
        // With validateEagerly set, each method is loaded now instead of on first call, so a
        // malformed declaration throws during construction.
        if (retrofit.validateEagerly) {
            RuntimePlatform platform = RuntimePlatform.current;
            for (Method method : ServiceApi.class.getDeclaredMethods()) {
                // Static methods are always skipped. Default methods are skipped only when the
                // platform has Java 8 types.
                if ((!platform.hasJava8Types || !method.isDefault())
                        && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every ServiceApi call on the proxy is routed through ServiceInvocationHandler with this
        // client.
        Object instance = Proxy.newProxyInstance(ServiceApi.class.getClassLoader(), new Class[]{ServiceApi.class},
                new ServiceInvocationHandler(retrofit));
        jb1.g(instance, "create(...)");
        return new ContextHolder((ServiceApi) instance);
    }

    /**
     * Builds its own API client and stores it in the holder's X field.
     */
    public final android.support.v4.media.session.h_2 createSessionHolder() {
        ContextHolder apiService = createApiService();
        android.support.v4.media.session.h_2 holder = new android.support.v4.media.session.h_2();
        holder.X = apiService;
        return holder;
    }
}
