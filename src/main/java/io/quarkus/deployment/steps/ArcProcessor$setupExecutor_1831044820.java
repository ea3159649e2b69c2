/*
 * Hands the ExecutorService stored under "proxykey280" to a new ArcRecorder, so an earlier task
 * must have filled that key. The value is cast without a check.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        // One slot, holding only the recorder.
        Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        ArcRecorder arcRecorder = new ArcRecorder();
        results[0] = arcRecorder;
        ExecutorService executor =(ExecutorService) startupContext.getValue("proxykey280");
        arcRecorder.initExecutor(executor);
    }
}
