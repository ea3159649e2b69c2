/*
 * Records, at startup, a fixed table of configuration property names and their values and hands
 * that table to ConfigChangeRecorder.handleConfigChange. deploy names the current step on the
 * StartupContext, then calls deploy_0 with a fresh three-slot array that serves as scratch
 * storage. deploy_0 fills one HashMap entry by entry, creates the recorder only once the map is
 * complete, and passes the map as the only argument. Nothing is read from the StartupContext and
 * nothing is stored back into it, so no context key ties this task to the order of the other
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ConfigChangeRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so every deploy call builds its own map and recorder, and separate calls share
 * no state.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1100481704 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already on the context for the whole
        // of this step's work.
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        // Three slots: index 0 receives the recorder, while indexes 1 and 2 both end up pointing
        // at the same map.
        deploy_0(context, new Object[3]);
    }

    /**
     * Works only through the data array and returns nothing. Slots are filled in a fixed order,
     * map first and recorder last, so the recorder never sees a partly built map.
     */
    public void deploy_0(StartupContext context,Object[] data) {
        // Every value put below is a string literal or null. Text such as durations like PT1M,
        // sizes like 10M and placeholder expressions in ${...} form is stored exactly as written
        // and is not parsed or resolved here.
        data[1] = new HashMap();
        // data[2] is an alias of data[1], not a copy, so each put below fills the one HashMap.
        // HashMap keeps null values, so a key put with null is still present. containsKey returns
        // true for such a key while get returns null, which tells those properties apart from
        // names that are not in the map at all. If a key were put twice, the later value would
        // replace the earlier one.
        data[2] = data[1];
        ((Map) data[2]).put("quarkus.native.full-stack-traces", "true");
        ((Map) data[2]).put("quarkus.package.manifest.add-implementation-entries", "true");
        ((Map) data[2]).put("quarkus.platform.version", "999-SNAPSHOT");
        ((Map) data[2]).put("quarkus.live-reload.password", null);
        ((Map) data[2]).put("quarkus.resteasy.metrics.enabled", "false");
        ((Map) data[2]).put("quarkus.http.auth.basic", "false");
        ((Map) data[2]).put("quarkus.platform.artifact-id", "quarkus-universe-bom");
        ((Map) data[2]).put("quarkus.package.output-directory", null);
        ((Map) data[2]).put("quarkus.native.debug-build-process", "false");
        ((Map) data[2]).put("quarkus.smallrye-health.readiness-path", "/ready");
        ((Map) data[2]).put("quarkus.native.dump-proxies", "false");
        ((Map) data[2]).put("quarkus.package.main-class", null);
        ((Map) data[2]).put("quarkus.http.virtual", "false");
        ((Map) data[2]).put("quarkus.smallrye-health.liveness-path", "/live");
        ((Map) data[2]).put("quarkus.native.container-runtime-options", null);
        ((Map) data[2]).put("quarkus.http.ssl.client-auth", "NONE");
        ((Map) data[2]).put("quarkus.native.enable-server", "false");
        ((Map) data[2]).put("quarkus.http.auth.form.redirect-after-login", "true");
        ((Map) data[2]).put("quarkus.smallrye-health.ui.root-path", "/health-ui");
        ((Map) data[2]).put("quarkus.native.auto-service-loader-registration", "false");
        ((Map) data[2]).put("quarkus.native.enable-vm-inspection", "false");
        ((Map) data[2]).put("quarkus.live-reload.watched-resources", null);
        ((Map) data[2]).put("quarkus.arc.remove-unused-beans", "all");
        ((Map) data[2]).put("quarkus.smallrye-health.ui.always-include", "false");
        ((Map) data[2]).put("quarkus.health.extensions.enabled", "true");
        ((Map) data[2]).put("quarkus.arc.auto-inject-fields", "true");
        ((Map) data[2]).put("quarkus.debug.reflection", "false");
        ((Map) data[2]).put("quarkus.arc.auto-producer-methods", "true");
        ((Map) data[2]).put("quarkus.native.enable-https-url-handler", "false");
        ((Map) data[2]).put("quarkus.package.type", "jar");
        ((Map) data[2]).put("quarkus.http.auth.realm", "Quarkus");
        ((Map) data[2]).put("quarkus.arc.unremovable-types", null);
        ((Map) data[2]).put("quarkus.banner.path", "default_banner.txt");
        ((Map) data[2]).put("quarkus.resteasy.gzip.max-input", "10M");
        ((Map) data[2]).put("quarkus.native.enable-all-security-services", "false");
        ((Map) data[2]).put("quarkus.http.auth.form.enabled", "false");
        ((Map) data[2]).put("quarkus.native.report-errors-at-runtime", "false");
        ((Map) data[2]).put("quarkus.package.create-appcds", "false");
        ((Map) data[2]).put("quarkus.http.auth.form.landing-page", "/index.html");
        ((Map) data[2]).put("quarkus.http.auth.proactive", "true");
        ((Map) data[2]).put("quarkus.package.runner-suffix", "-runner");
        ((Map) data[2]).put("quarkus.test.native-image-profile", "prod");
        ((Map) data[2]).put("quarkus.native.report-exception-stack-traces", "true");
        ((Map) data[2]).put("quarkus.test.profile", "test");
        ((Map) data[2]).put("quarkus.ssl.native", null);
        ((Map) data[2]).put("quarkus.package.uber-jar", "false");
        ((Map) data[2]).put("quarkus.security.jaxrs.deny-unannotated-endpoints", "false");
        ((Map) data[2]).put("quarkus.native.enable-reports", "false");
        ((Map) data[2]).put("quarkus.package.user-configured-ignored-entries", null);
        ((Map) data[2]).put("quarkus.smallrye-health.group-path", "/group");
        ((Map) data[2]).put("quarkus.resteasy.gzip.enabled", "false");
        ((Map) data[2]).put("quarkus.native.resources.includes", null);
        ((Map) data[2]).put("quarkus.native.add-all-charsets", "false");
        ((Map) data[2]).put("quarkus.live-reload.url", null);
        ((Map) data[2]).put("quarkus.native.enable-isolates", "true");
        ((Map) data[2]).put("quarkus.native.container-build", "false");
        ((Map) data[2]).put("quarkus.application.name", "debezium-server-dist");
        ((Map) data[2]).put("quarkus.native.cleanup-server", "false");
        ((Map) data[2]).put("quarkus.native.enable-http-url-handler", "true");
        ((Map) data[2]).put("quarkus..default-locale", "${user.language:en}-${user.country:}");
        ((Map) data[2]).put("quarkus.smallrye-health.ui.enable", "true");
        ((Map) data[2]).put("quarkus.smallrye-health.root-path", "/health");
        ((Map) data[2]).put("quarkus.jni.library-paths", null);
        ((Map) data[2]).put("quarkus.jni.enable", "true");
        ((Map) data[2]).put("quarkus.package.user-providers-directory", null);
        ((Map) data[2]).put("quarkus.package.output-name", null);
        ((Map) data[2]).put("quarkus.http.auth.form.cookie-name", "quarkus-credential");
        ((Map) data[2]).put("quarkus.resteasy.path", "/");
        ((Map) data[2]).put("quarkus.http.root-path", "/");
        ((Map) data[2]).put("quarkus.resteasy.singleton-resources", "true");
        ((Map) data[2]).put("quarkus.native.graalvm-home", "${GRAALVM_HOME:}");
        ((Map) data[2]).put("quarkus.native.enable-fallback-images", "false");
        ((Map) data[2]).put("quarkus.http.auth.form.error-page", "/error.html");
        ((Map) data[2]).put("quarkus.native.java-home", "/home/cloud-user/.sdkman/candidates/java/8.0.212.hs-adpt/jre");
        ((Map) data[2]).put("quarkus.native.debug.enabled", "false");
        ((Map) data[2]).put("quarkus.native.additional-build-args", null);
        ((Map) data[2]).put("quarkus.http.auth.form.new-cookie-interval", "PT1M");
        ((Map) data[2]).put("quarkus.http.console-path", "/quarkus");
        ((Map) data[2]).put("quarkus.native.publish-debug-build-process-port", "true");
        ((Map) data[2]).put("quarkus.http.auth.form.login-page", "/login.html");
        ((Map) data[2]).put("quarkus.debug.generated-classes-dir", null);
        ((Map) data[2]).put("quarkus.test.native-image-wait-time", "PT5M");
        ((Map) data[2]).put("quarkus.arc.exclude-types", null);
        ((Map) data[2]).put("quarkus.native.container-runtime", null);
        ((Map) data[2]).put("quarkus.application.version", "1.2.5.Final");
        ((Map) data[2]).put("quarkus..locales", "${user.language:en}-${user.country:}");
        ((Map) data[2]).put("quarkus.arc.transform-unproxyable-classes", "true");
        ((Map) data[2]).put("quarkus.arc.config-properties-default-naming-strategy", "kebab-case");
        ((Map) data[2]).put("quarkus.native.enable-jni", "true");
        ((Map) data[2]).put("quarkus.native.builder-image", "quay.io/quarkus/ubi-quarkus-native-image:20.1.0-java11");
        ((Map) data[2]).put("quarkus.arc.selected-alternatives", null);
        ((Map) data[2]).put("quarkus.platform.group-id", "io.quarkus");
        ((Map) data[2]).put("quarkus.native.native-image-xmx", null);
        ((Map) data[2]).put("quarkus.http.auth.form.timeout", "PT30M");
        // The recorder is created only after the last put. handleConfigChange receives the same
        // map object that was filled above, with all of its entries, including the null-valued
        // ones.
        data[0] = new ConfigChangeRecorder();
        ((ConfigChangeRecorder) data[0]).handleConfigChange((Map) data[2]);
    }
}
