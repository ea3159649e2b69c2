/*
 * Builds a banner supplier from a fixed text and the banner runtime config. It publishes the
 * supplier under "proxykey272" for later startup tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        // Two slots: slot 0 holds the recorder and slot 1 holds the config.
        Object[] results = new Object[2];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        // The runtime config comes from a static field and is kept in slot 1.
        BannerRuntimeConfig bannerRuntimeConfig = Config.BannerRuntimeConfig;
        results[1] = bannerRuntimeConfig;
        BannerRecorder bannerRecorder = new BannerRecorder();
        results[0] = bannerRecorder;
        // The banner text is a literal with embedded newline escapes, passed together with the
        // config object that was read above.
        startupContext.putValue("proxykey272", bannerRecorder.provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", bannerRuntimeConfig));
    }
}
