/*
 * Discovers initializer classes listed in the metadata of the InitializationProvider entry,
 * creates each one once and caches the results by class. initialize reads that provider's metadata
 * and passes it to discoverComponents. discoverComponents picks the keys whose value equals the
 * startup marker string and runs initializeComponent on each, which creates dependencies
 * depth-first before the class itself. getComponent and resolveComponent return a cached component
 * or create it on demand, and getInstance shares one instance.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupManager {
    /**
     * Declared volatile so the unlocked check in getInstance sees a fully constructed object.
     */
    public static volatile StartupManager instance;
    public static final Object lock = new Object();

    public final Context context;
    /**
     * discovered holds the classes found in metadata; components maps each initializer class to
     * whatever its create returned, null included.
     */
    public final Set<Class> discovered;
    public final Map<Class, Object> components;

    public StartupManager(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.components = new HashMap<>();
    }

    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public void initialize() {
        try {
            Trace.beginSection("Startup");
            String packageName = this.context.getPackageName();
            String className = InitializationProvider.class.getName();
            ComponentName component = new ComponentName(packageName, className);
            PackageManager packageManager = this.context.getPackageManager();
            ProviderInfo providerInfo = packageManager.getProviderInfo(component, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            discoverComponents(metadata);
        } catch (PackageManager.NameNotFoundException e) {
            throw new StartupException(e);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * An entry counts only when its value is the startup marker string and its key names a class
     * implementing Initializer. A marked key whose class cannot be loaded throws StartupException,
     * and null metadata means nothing is discovered.
     */
    public void discoverComponents(Bundle metadata) {
        String startupKey = this.context.getString(StartupResources.androidx_startup);
        if (metadata != null) {
            try {
                // One set is shared by all top-level initializations. It is empty again after each
                // success, because initializeComponent removes every class it finishes.
                Set<Class> emptySet = new HashSet();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startupKey.equals(value)) {
                        Class<Initializer> clazz = Initializer.class;
                        Class<?> componentClass = Class.forName(key);
                        if (clazz.isAssignableFrom(componentClass)) {
                            this.discovered.add(componentClass);
                        }
                    }
                }
                for (Class component : this.discovered) {
                    initializeComponent(component, emptySet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Checks the cache with get, so a component whose create returned null comes back to
     * initializeComponent each time; there, containsKey stops it from being created again.
     */
    public Object getComponent(Class clazz) {
        synchronized (lock) {
            Object component = components.get(clazz);
            if (component == null) {
                Set emptySet = new HashSet();
                component = initializeComponent(clazz, emptySet);
            }
            return component;

        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object initializeComponent(Class clazz, Set set) {
        boolean isTracing = Trace.isEnabled();
        try {
            if (isTracing) {
                Trace.beginSection(clazz.getSimpleName());
            }
            if (set.contains(clazz)) {
                String message =
                        String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                throw new IllegalStateException(message);
            }
            Object component;
            if (!components.containsKey(clazz)) {
                set.add(clazz);
                try {
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
                    List<Class> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class dependency : dependencies) {
                            if (!components.containsKey(dependency)) {
                                initializeComponent(dependency, set);
                            }
                        }
                    }

                    // create runs only after every dependency has a cached component, and the
                    // class leaves set only on success.
                    component = initializer.create(context);
                    set.remove(clazz);
                    components.put(clazz, component);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                component = components.get(clazz);
            }

            return component;
        } finally {
            Trace.endSection();
        }
    }

    public Object resolveComponent(Class clazz) {
        return getComponent(clazz);
    }

    public boolean isDiscovered(Class clazz) {
        return discovered.contains(clazz);
    }
}
