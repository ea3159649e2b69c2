/*
 * Receives the engine's lifecycle callbacks as a SourceEngine.Listener and serves the outcome as a
 * MicroProfile health check. The start and stop callbacks only log. completed is the only callback
 * that changes state, and call reads that state. The two volatile fields carry the state from the
 * thread that reports completion to the thread that asks for health.
 */
package io.debezium.server;

import io.debezium.engine.SourceEngine;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.jboss.logging.Logger;

/**
 * Follows the connector's lifecycle and reports it as a liveness check: DOWN, with the engine's
 * message, once the engine has ended with an error.
 */
@Liveness
@ApplicationScoped
public class ConnectorLifecycle implements HealthCheck, SourceEngine.Listener {

    private static final Logger LOGGER = Logger.getLogger(ConnectorLifecycle.class);

    /**
     * Starts true, so the check reports UP until a failed completion arrives. Only completed
     * changes it, and only to false.
     */
    private volatile boolean live = true;
    private volatile String message;

    @Override
    public void connectorStarted() {
        LOGGER.info("Connector started");
    }

    @Override
    public void connectorStopped() {
        LOGGER.info("Connector stopped");
    }

    @Override
    public void taskStarted() {
        LOGGER.info("Connector task started");
    }

    @Override
    public void taskStopped() {
        LOGGER.info("Connector task stopped");
    }

    @Override
    public void completed(boolean success, String message, Throwable error) {
        if (success) {
            LOGGER.info(message);
        } else {
            // message is written before live is cleared. A reader that sees live as false through
            // the volatile read therefore also sees this message.
            this.message = message;
            live = false;
            LOGGER.error(message, error);
        }
    }

    @Override
    public HealthCheckResponse call() {
        // A successful completion leaves live true, so the check stays UP after the engine has
        // ended normally.
        return live ? HealthCheckResponse.up("connector")
                : HealthCheckResponse.named("connector").down().withData("message", message).build();
    }
}
