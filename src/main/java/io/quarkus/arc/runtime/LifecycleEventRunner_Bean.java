/*
 * Registers LifecycleEventRunner as a class bean. It has no injected fields, so the supplier list
 * is empty.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;

public class LifecycleEventRunner_Bean extends ClassBean<LifecycleEventRunner> {

    public LifecycleEventRunner_Bean() {
        super("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", LifecycleEventRunner.class, List.of());
    }
}
