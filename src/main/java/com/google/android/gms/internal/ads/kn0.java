package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Minified helper: kotlinx.coroutines flow operators and a few small runtime helpers, under the
 * names the decompiled callers use. Each member delegates to the real library.
 */
public final class kn0 {

    private kn0() {
    }

    /** FlowKt.flowOn. */
    public static <T> Flow<T> J(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** FlowKt.launchIn. */
    public static Job Z(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** FlowKt.onEach. */
    @SuppressWarnings({"unchecked", "rawtypes"}) // raw, so a collector typed narrower than the flow is accepted
    public static <T> Flow<T> f0(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    /** ResultKt.throwOnFailure: rethrows the exception a failed Result carries. */
    public static void q0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean W(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer), as by viewModels() uses it. */
    public static <T> Lazy<T> b0(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** Dagger's Preconditions.checkNotNullFromProvides. */
    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /** IntrinsicsKt.intercepted. */
    public static <T> Continuation<T> S(Continuation<? super T> continuation) {
        return (Continuation<T>) IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Reactive streams' onError hook: hands an undeliverable error to the current thread's
     * uncaught-exception handler, after printing it.
     */
    public static void g0(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    /**
     * Custom Tabs' package lookup (CustomTabsClient.getPackageName with no preference): the
     * default browser if it serves Custom Tabs, else the first browser that does, else null.
     */
    public static String H0(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        ResolveInfo defaultViewHandler = pm.resolveActivity(activityIntent, 0);
        String defaultPackage = defaultViewHandler != null && defaultViewHandler.activityInfo != null
                ? defaultViewHandler.activityInfo.packageName : null;
        List<ResolveInfo> handlers = pm.queryIntentActivities(activityIntent, 0);
        String first = null;
        for (ResolveInfo info : handlers) {
            String packageName = info.activityInfo.packageName;
            Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                if (packageName.equals(defaultPackage)) {
                    return packageName;
                }
                if (first == null) {
                    first = packageName;
                }
            }
        }
        return first;
    }

    /** Firebase.storage: the Firebase Storage instance (a stand-in, stubs/). */
    public static com.google.firebase.storage.b_2 o0() {
        return com.google.firebase.storage.b_2.getInstance();
    }

    /** Play Core reflection: the named field of obj or of a superclass, made accessible. */
    public static java.lang.reflect.Field m2(Object obj, String name) {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalStateException("Field " + name + " not found in " + obj.getClass().getName());
    }

    /** Play Core reflection: an accessor for the named field of target, of the given type. */
    public static h8.b_2 P0(Class<?> type, Object target, String name) {
        return new h8.b_2(target, m2(target, name), type, 0);
    }

    /** Play Core reflection: calls target's one-argument method name with arg. */
    public static Object S1(Object target, String name, Class<?> returnType, Class<?> argType, Object arg) {
        return invokeMethod(target, name, new Class<?>[]{argType}, new Object[]{arg});
    }

    /** Play Core reflection: calls target's method name(List, File, List) with the three values. */
    public static Object a2(Object target, String name, Class<?> firstType, Object first, java.io.File second,
            Class<?> thirdType, Object third) {
        return invokeMethod(target, name, new Class<?>[]{firstType, java.io.File.class, thirdType},
                new Object[]{first, second, third});
    }

    /** Play Core reflection: DexFile.isDexOptimizationNeeded(path) on the given class. */
    public static Object e2(Class<?> dexFileClass, String path) {
        try {
            return dexFileClass.getMethod("isDexOptimizationNeeded", String.class).invoke(null, path);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invokeMethod(Object target, String name, Class<?>[] types, Object[] args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("Method " + name + " not found in " + target.getClass().getName());
    }
}
