/*
 * Initializes logging at startup by passing LogConfig, three new empty lists and the RuntimeValue
 * stored under "proxykey272" to LoggingSetupRecorder.initializeLogging. That RuntimeValue is taken
 * from the context, so the task that stores it must run earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2028700189 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
       // Eight slots: 0 holds the recorder, 1 holds LogConfig, and 2 to 7 hold three lists, each
       // stored twice.
       deploy_0(context, new Object[8]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       data[1] = Config.LogConfig;
       // Each list is created empty and then aliased into the next slot. data[3], data[5] and
       // data[7] are therefore three distinct empty ArrayLists, and nothing is added to them
       // before the call.
       data[2] = new ArrayList();
       data[3] = data[2];
       data[4] = new ArrayList();
       data[5] = data[4];
       data[6] = new ArrayList();
       data[7] = data[6];
       data[0] = new LoggingSetupRecorder();
       ((LoggingSetupRecorder) data[0]).initializeLogging((LogConfig) data[1], (List) data[3], (List) data[5], (List) data[7], (RuntimeValue) context.getValue("proxykey272"));
   }
}
