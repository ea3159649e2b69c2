/*
 * Wraps the raw command-line argument supplier via ArcRecorder.initCommandLineArgs and stores the
 * result under "proxykey263". The ArC generateResources task reads that key as its only listener,
 * so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class CommandLineArgumentsProcessor$commandLineArgs71756378 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("CommandLineArgumentsProcessor.commandLineArgs");
        Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        ArcRecorder arcRecorder = new ArcRecorder();
        results[0] = arcRecorder;
        Supplier<String[]> commandLine =(Supplier<String[]>) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        startupContext.putValue("proxykey263", arcRecorder.initCommandLineArgs(commandLine));
    }
}
