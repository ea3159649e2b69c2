/*
 * Registers CommandLineArgumentsProducer as a class bean with no suppliers. It is the declaring
 * bean for the getCommandLineArgs producer method.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;

public class CommandLineArgumentsProducer_Bean extends ClassBean<CommandLineArgumentsProducer> {

    public CommandLineArgumentsProducer_Bean() {
        super("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", CommandLineArgumentsProducer.class, List.of());
    }
}
