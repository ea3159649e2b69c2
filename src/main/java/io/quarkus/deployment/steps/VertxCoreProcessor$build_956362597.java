/*
 * Configures Vert.x at startup from VertxConfiguration, LaunchMode.NORMAL, the ShutdownContext and
 * an empty list. It then publishes three results: the configureVertx result under proxykey274 and
 * the main and boss suppliers under proxykey285 and proxykey286. The synthetic-bean step reads all
 * three keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("VertxCoreProcessor.build");
       deploy_0(context, new Object[4]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       data[1] = Config.VertxConfiguration;
       // The list is created empty, aliased into data[3] and passed with no elements added.
       data[2] = new ArrayList();
       data[3] = data[2];
       data[0] = new VertxCoreRecorder();
       context.putValue("proxykey274", ((VertxCoreRecorder) data[0]).configureVertx((VertxConfiguration) data[1], LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) data[3]));
       // mainSupplier and bossSupplier are called on the same recorder instance, after
       // configureVertx has already run on it.
       context.putValue("proxykey285", ((VertxCoreRecorder) data[0]).mainSupplier());
       context.putValue("proxykey286", ((VertxCoreRecorder) data[0]).bossSupplier());
   }
}
