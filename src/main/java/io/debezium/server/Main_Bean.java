/*
 * Registers Main as a class bean with no injected fields and no suppliers.
 */
package io.debezium.server;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;

public class Main_Bean extends ClassBean<Main> {

    public Main_Bean() {
        super("331ace1650b05695447edf11067f07609e7fc7a0", Main.class, List.of());
    }
}
