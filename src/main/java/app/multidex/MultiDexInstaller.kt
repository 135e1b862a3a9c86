/*
 * Gathers several unrelated callbacks in one class whose integer kind picks the behaviour of
 * loadDex, installNativeLibraries and toString. The companion holds the shared helpers: bounds
 * checks for indexes and ranges, one-hour fallback settings, a lazily built singleton Room cache
 * database, and the step that appends native library directories to a class loader's path list.
 * loadDex and installNativeLibraries map kind to a loading mode or an InstallerFactory and hand
 * off to those helpers. The remaining overrides format weekday names, rebuild Firebase components
 * around wrapped factories, or only log.
 */
package app.multidex

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.ads.kn0
import com.google.firebase.components.ComponentRegistrar
import com.prof.rssparser.caching.CacheDatabase
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import androidx.room.Room
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField
import org.json.JSONObject

class MultiDexInstaller : SplitDexLoader, DexOptimizationCheck, mi.a_2, sk.a_2, vk.a_2, al.c_2, ok.f_2, xq.c_2 {

    companion object {
        @JvmField
        var instance: MultiDexInstaller? = null

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Fallback settings that expire one hour from now
        @JvmStatic
        fun defaultSettings(timeProvider: InstallerFactory): al.a_2 {
            val sessionSettings = w3.x_2(8, 4, 9)
            val featureFlags = b0.b_2(true, false, false)
            // Expiry uses wall-clock time, so changing the device clock moves it.
            val expiresAt = System.currentTimeMillis() + 3600000
            return al.a_2(expiresAt, sessionSettings, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun getCacheDatabase(context: Context): CacheDatabase {
            // Double-checked locking: the unlocked read skips the lock once the database exists,
            // and the re-check inside the lock makes two racing callers still build only one
            // instance.
            val instance = CacheDatabase.m
            if (instance == null) {
                val created: CacheDatabase
                synchronized(CacheDatabase.n) {
                    if (CacheDatabase.m == null) {
                        // The application context is used so the shared instance does not hold on
                        // to the caller's context.
                        val builder = Room.databaseBuilder(context.applicationContext, CacheDatabase::class.java, "rssparsercache.db")
                        // When the schema version changes with no migration, Room drops and
                        // recreates the tables, so cached data is lost instead of the open
                        // failing.
                        builder.fallbackToDestructiveMigration()
                        CacheDatabase.m = builder.build()
                    }
                    created = CacheDatabase.m as CacheDatabase
                }
                return created
            }
            return instance
        }

        // Adds the parent directories of the given files to the class loader's native library paths
        @JvmStatic
        fun addNativeLibraryDirectories(
            classLoader: ClassLoader,
            resultingDexPath: HashSet<File>,
            installerFactory: InstallerFactory
        ) {
            // An empty set returns before any class-loader state is touched.
            if (resultingDexPath.isEmpty()) return

            val additionalNativeLibraryDirectories = HashSet<File>()

            for (abi in resultingDexPath) {
                // Only parent directories are kept and the set drops repeats, so two files in one
                // directory add that directory once.
                additionalNativeLibraryDirectories.add(abi.parentFile)
            }

            val pathList = h8.b_2(
                classLoader,
                kn0.m2(classLoader, "pathList"),
                Any::class.java,
                19
            ).A()

            val nativeLibraryDirectories = h8.b_2(
                pathList,
                kn0.m2(pathList, "nativeLibraryDirectories"),
                List::class.java,
                19
            )

            // The same class lock guards both writes in this method, so concurrent calls cannot
            // interleave their updates.
            synchronized(ak.d_2::class.java) {
                // Example: existing [a, b] and additional {b, c} leave additional as {c} and write
                // back [a, b, c]; because additional is changed here, paths below holds only the
                // new directories.
                val nativeLibraryDirectoriesAlreadyObscured =
                    ArrayList(nativeLibraryDirectories.A() as Collection<File>)
                additionalNativeLibraryDirectories.removeAll(nativeLibraryDirectoriesAlreadyObscured)
                nativeLibraryDirectoriesAlreadyObscured.addAll(additionalNativeLibraryDirectories)
                nativeLibraryDirectories.B(nativeLibraryDirectoriesAlreadyObscured)
            }

            val suppressedExceptions = ArrayList<IOException>()
            val paths = ArrayList(additionalNativeLibraryDirectories)
            // The overload called depends on installerFactory.kind: 0 also hands over
            // suppressedExceptions to gather IOExceptions, while any other kind passes only the
            // path list.
            val nativeLibraryPathElements: Array<Any?> = when (installerFactory.kind) {
                0 -> kn0.a2(
                    pathList,
                    "makePathElements",
                    List::class.java,
                    paths,
                    null,
                    List::class.java,
                    suppressedExceptions
                ) as Array<Any?>
                else -> kn0.S1(
                    pathList,
                    "makePathElements",
                    Array<Any>::class.java,
                    List::class.java,
                    paths
                ) as Array<Any?>
            }

            // Any gathered exception aborts here, before nativeLibraryPathElements is replaced,
            // although the directory list was already written above.
            if (suppressedExceptions.isNotEmpty()) {
                val exception = s3.o_2("Error in makePathElements", 12)
                val size = suppressedExceptions.size
                for (i in 0 until size) {
                    val suppressedException: IOException = suppressedExceptions[i]
                }
                throw exception
            }

            synchronized(ak.d_2::class.java) {
                kn0.P0(
                    Any::class.java,
                    pathList,
                    "nativeLibraryPathElements"
                ).D(Arrays.asList(*nativeLibraryPathElements))
            }
        }

        @JvmStatic
        fun loadDexFromZip(loader: ClassLoader, sourceFile: File, extractedFilesDir: File, flag: Boolean): Boolean {
            // Uses the "zip" mode, unlike the "path" mode of the other loadDex branches.
            return if_.d_2.v(loader, sourceFile, extractedFilesDir, flag, if_.d_2(29), "zip", mj.f_2(28))
        }
    }

    /**
     * Chooses the branch taken by loadDex, installNativeLibraries and toString; the no-argument
     * constructor sets 7, which falls into the else branch of each.
     */
    @JvmField
    var kind: Int

    constructor(): this(7)

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun a() {
    }

    // Rebuilds every named component with a factory that wraps the original one
    override fun b(componentRegistrar: ComponentRegistrar): List<ok.b_2<*>> {
        val components = ArrayList<ok.b_2<*>>()
        for (item in componentRegistrar.getComponents() as List<ok.b_2<*>>) {
            var component = item
            val name: String? = component.a
            // Components without a name are added unchanged, and the output keeps the registrar's
            // order.
            if (name != null) {
                // Every field but the factory is copied from the original component.
                val factory = tl.d_2(1, component, name)
                component = ok.b_2<Any?>(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            components.add(component)
        }
        return components
    }

    override fun isDexOptimized(instance: Any, sourceFile: File, extractedFilesDir: File): Boolean {
        // A missing DexFile class is logged under the SplitCompat tag and reported as false
        // instead of thrown; otherwise the result is the negation of the kn0.e2 value for the
        // source path.
        return try {
            !(kn0.e2(Class.forName("dalvik.system.DexFile"), sourceFile.path) as Boolean)
        } catch (e: ClassNotFoundException) {
            Log.e("SplitCompat", "Unexpected missing dalvik.system.DexFile.")
            false
        }
    }

    override fun d(timeProvider: InstallerFactory, json: JSONObject): al.a_2 {
        // Settings come from defaultSettings alone, whatever the JSON holds, so each call gives a
        // fresh one-hour expiry from the current time.
        return defaultSettings(timeProvider)
    }

    override fun e(): String? = null

    override fun f(dayOfWeek: DayOfWeek): CharSequence {
        // With an English default locale, DayOfWeek.MONDAY gives "Mon"; the locale is read on each
        // call, so a locale change takes effect on the next one.
        val style = TextStyle.SHORT
        val locale: Locale = Locale.getDefault()
        val dateTimeFormatterBuilder = DateTimeFormatterBuilder()
        dateTimeFormatterBuilder.appendText(ChronoField.DAY_OF_WEEK, style)
        return dateTimeFormatterBuilder.toFormatter(locale).format(dayOfWeek)
    }

    override fun g(bundle: Bundle?) {
        // Nothing is forwarded; at most a debug message is written when the tag is loggable.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun h(code: Long, feedName: String?) {
    }

    override fun k(task: mi.h_2): Any? {
        // The method returns null whether or not the task reports an error.
        if (!task.o()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.j())
        }
        return null
    }

    override fun loadDex(
        classLoader: ClassLoader,
        sourceFile: File,
        extractedFilesDir: File,
        flag: Boolean
    ): Boolean {
        // Kind 0 or 1 loads in "zip" mode; kind 3 uses "path" mode with a MultiDexInstaller(2);
        // every other kind, the default 7 included, uses "path" mode with InstallerFactory(4).
        return when (kind) {
            0, 1 -> {
                loadDexFromZip(classLoader, sourceFile, extractedFilesDir, flag)
            }
            3 -> if_.d_2.v(
                classLoader,
                sourceFile,
                extractedFilesDir,
                flag,
                if_.d_2(29),
                "path",
                MultiDexInstaller(2)
            )
            else -> if_.d_2.v(
                classLoader,
                sourceFile,
                extractedFilesDir,
                flag,
                if_.d_2(29),
                "path",
                InstallerFactory(4)
            )
        }
    }

    override fun installNativeLibraries(classLoader: ClassLoader, files: HashSet<File>) {
        when (kind) {
            // Kinds 0 and 1 pass InstallerFactory(0); kind 3 and every other kind both pass
            // InstallerFactory(2), so those two branches behave alike.
            0, 1 -> addNativeLibraryDirectories(classLoader, files, InstallerFactory(0))
            3 -> addNativeLibraryDirectories(classLoader, files, InstallerFactory(2))
            else -> addNativeLibraryDirectories(classLoader, files, InstallerFactory(2))
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 21 has its own name; all other kinds use the default Object string.
            21 -> "EmptyAction"
            else -> super.toString()
        }
    }
}
