/*
 * Puts the single detector stored under "proxykey282" into a list and hands that list to
 * BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] results = new Object[3];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        Collection<Object> detectors = new ArrayList<>();
        results[1] = detectors;
        detectors.add(startupContext.getValue("proxykey282"));
        // Slots 1 and 2 hold the same list. control reads slot 2, and the cast to List holds
        // because the list is an ArrayList.
        results[2] = detectors;
        BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
        results[0] = blockingOperationRecorder;
        blockingOperationRecorder.control((List) results[2]);
    }
}
