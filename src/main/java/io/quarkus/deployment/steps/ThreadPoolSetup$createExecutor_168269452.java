/*
 * Builds the application's executor at startup from ThreadPoolConfig and the ShutdownContext, with
 * the launch mode fixed to LaunchMode.NORMAL rather than read from anywhere, and publishes the
 * result in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
       // Two slots: 0 holds the recorder and 1 holds ThreadPoolConfig.
       deploy_0(context, new Object[2]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       data[1] = Config.ThreadPoolConfig;
       data[0] = new ExecutorRecorder();
       // The executor result is stored under proxykey280.
       context.putValue("proxykey280", ((ExecutorRecorder) data[0]).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (ThreadPoolConfig) data[1], LaunchMode.NORMAL));
   }
}
