/*
 * Entry point: hands the Main class and the arguments to Quarkus.run.
 */
package io.quarkus.runner;

import io.debezium.server.Main;
import io.quarkus.runtime.Quarkus;

public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(Main.class, args);
    }
}
