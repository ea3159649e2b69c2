/*
 * Holds the static configuration roots and fills them on each readConfig call. readConfig builds a
 * SmallRyeConfig, installs it in QuarkusConfigFactory and the MicroProfile resolver, then
 * reflectively calls the three-argument handleObject on a fresh instance of each root with an
 * explicit prefix. Log categories get a second pass over the property names.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.CategoryConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The configuration roots that the startup steps read. readConfig builds the program's
 * configuration, registers it, and fills each root from it under the root's own prefix, defaults
 * included.
 */
public class Config {

    /**
     * Group 1 is the category segment as written, quotes included; group 2 is the name without
     * quotes. Example: for quarkus.log.category."org.acme".level, group 1 is "org.acme" with its
     * quotes and group 2 is org.acme; for quarkus.log.category.io.x.level, both groups are io.x.
     */
    private static final Pattern LOG_CATEGORY = Pattern
            .compile("quarkus\\.log\\.category\\.(\"?([^\"]+)\"?)\\.(level|handlers|use-parent-handlers)");

    /**
     * Volatile so threads other than the one that ran readConfig see the new instances; each field
     * is null until readConfig assigns it.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile HttpConfiguration HttpConfiguration;
    public static volatile LiveReloadConfig LiveReloadConfig;
    public static volatile LogConfig LogConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile VertxConfiguration VertxConfiguration;

    public static void readConfig() throws ReflectiveOperationException {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        // The public ConfigInstantiator.handleObject derives the prefix from the class name, which
        // is wrong for some roots, so the variant that takes the prefix is called.
        Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                SmallRyeConfig.class);
        handleObject.setAccessible(true);
        // The null target works because handleObject is static; each root is assigned to its field
        // before it is filled, so the field is set even if filling throws.
        handleObject.invoke(null, "quarkus.banner", BannerRuntimeConfig = new BannerRuntimeConfig(), config);
        handleObject.invoke(null, "quarkus.http", HttpBuildTimeConfig = new HttpBuildTimeConfig(), config);
        handleObject.invoke(null, "quarkus.http", HttpConfiguration = new HttpConfiguration(), config);
        handleObject.invoke(null, "quarkus.live-reload", LiveReloadConfig = new LiveReloadConfig(), config);
        handleObject.invoke(null, "quarkus.log", LogConfig = new LogConfig(), config);
        // handleObject leaves maps empty, so each log category that a setting names is read here.
        for (String name : config.getPropertyNames()) {
            Matcher category = LOG_CATEGORY.matcher(name);
            // Several properties can name one category (level, handlers, use-parent-handlers), so
            // the containsKey check fills each category once, keyed by its unquoted name.
            if (category.matches() && !LogConfig.categories.containsKey(category.group(2))) {
                CategoryConfig categoryConfig = new CategoryConfig();
                // The prefix keeps the segment as written, quotes included, so a quoted name
                // containing dots is read under the same keys it was set with.
                handleObject.invoke(null, "quarkus.log.category." + category.group(1), categoryConfig, config);
                LogConfig.categories.put(category.group(2), categoryConfig);
            }
        }
        handleObject.invoke(null, "quarkus.shutdown", ShutdownConfig = new ShutdownConfig(), config);
        handleObject.invoke(null, "quarkus.thread-pool", ThreadPoolConfig = new ThreadPoolConfig(), config);
        handleObject.invoke(null, "quarkus.vertx", VertxConfiguration = new VertxConfiguration(), config);
    }
}
